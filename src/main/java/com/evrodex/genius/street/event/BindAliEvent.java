/*
 * Event carrying a tag, an account and a name, all public and set once by the constructor.
 */
package com.evrodex.genius.street.event;

public class BindAliEvent {
    public String tag, ali_account, ali_name;

    public BindAliEvent(String tag, String ali_account, String ali_name) {
        this.tag = tag;
        this.ali_account = ali_account;
        this.ali_name = ali_name;
    }
}
