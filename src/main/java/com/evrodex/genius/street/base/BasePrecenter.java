/*
 * Presenter contract: attachView binds a view of type T, detachView unbinds it.
 */
package com.evrodex.genius.street.base;

public interface BasePrecenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
}
