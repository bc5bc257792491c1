/*
 * Empty event class; receivers can react only to its type, since it holds no fields.
 */
package com.evrodex.genius.street.event;

public class LoginEvent {
}
