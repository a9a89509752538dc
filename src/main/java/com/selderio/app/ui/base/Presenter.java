/*
 * Contract for a presenter that is attached to and detached from an MvpView.
 */
package com.selderio.app.ui.base;

public interface Presenter<V extends MvpView> {

    void attachView(V _mvpView);

    void detachView();

}
