/*
 * Keeps the view a presenter drives and gathers RxJava subscriptions in one CompositeSubscription
 * so they can all be cancelled together. destroy cancels them and drops the container, and the
 * next addSubscription builds a fresh one.
 */
package com.zlw.superbroker.fe.base.view;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <ul>
 *     <li>获取视图代表。{@link #view}</li>
 *     <li>添加Subscription。{@link #addSubscription(Subscription)}</li>
 * </ul>
 */
public class BasePresenter<T extends ViewMarker> {

    /**
     * 视图代表。
     */
    public T view;

    /**
     * Subscription的容器。
     */
    private volatile CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * 设置视图代表。
     * @param v 视图代表
     */
    public void setView(T v) {
        this.view = v;
    }

    /**
     * 添加{@link Subscription}，必要时先重新创建容器。
     *
     * @see #showLoading()
     */
    public void addSubscription(Subscription s) {
        // An unsubscribed CompositeSubscription would cancel anything added to it at once, and
        // clearSubscriptions leaves the field null, so the container is rebuilt first.
        showLoading();
        subscriptions.add(s);
    }

    /**
     * 容器为空或已取消订阅时，重新创建容器。
     */
    public void showLoading() {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
    }

    /**
     * 取消所有订阅并丢弃容器。
     */
    public void clearSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
            // Dropping the spent container to null lets the null check in showLoading rebuild it.
            subscriptions = null;
        }
    }

    public void resume(){}

    public  void  pause(){}

    public  void destroy(){clearSubscriptions();}

}
