package com.selderio.app.ui.base;

/**
 * Holds the attached view. Subclasses call checkViewAttached() before asking for data, so that a
 * load started with no view fails at once rather than when its result arrives.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        if (mMvpView == null) {
            throw new IllegalStateException(
                    "Call Presenter.attachView(MvpView) before asking the presenter for data");
        }
    }
}
