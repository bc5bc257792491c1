/*
 * Callbacks a view gives presenters: page state, progress dialog and messages.
 */
package com.evrodex.genius.street.base;

public interface BaseView <T>{
     void setPageState(PageState pageState);
     void showProgressDialog();
     void hideProgressDialog();
     void showMessage(String string);
}
