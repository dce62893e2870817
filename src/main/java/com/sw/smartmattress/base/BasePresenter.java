/*
 * Base for presenters. It builds its model in the constructor and holds the view between
 * attachView and detachView. Detaching clears pending Rx subscriptions before it drops the view.
 */
package com.sw.smartmattress.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    //随视图解绑一起取消的订阅
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter() {
        mModel = createModel();
    }

    protected abstract M createModel();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    public boolean isAttachView() {
        return mView != null;
    }
}
