/*
 * Wraps an optional delegate listener. On success it first runs the subclass's handleResult, then
 * notifyResult only if a delegate exists and asks for notification, then the delegate's onSuccess.
 * Start, failure, error and complete only forward to the delegate when it is non-null.
 */
package com.valrerix.smarthome.socket.service;

import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;

public abstract class ResponseHandler<T extends Message> extends OnResponseListener<T> {

    protected OnResponseListener delegate;

    public ResponseHandler(OnResponseListener delegate){
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (null != this.delegate) {
            this.delegate.onStart();
        }
    }

    @Override
    public void onSuccess(T response) {
        super.onSuccess(response);
        // handleResult runs even when the delegate is null, so the effects of a response do not
        // depend on anyone listening.
        handleResult(response);
        if (null != this.delegate) {
            if (delegate.isNotify()) {
                notifyResult(response);
            }
            this.delegate.onSuccess(response);
        }
    }

    @Override
    public void onFailure(T response) {
        if (null != this.delegate) {
            this.delegate.onFailure(response);
        }
    }

    @Override
    public void onError(Exception e) {
        if (null != this.delegate) {
            this.delegate.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (null != this.delegate) {
            this.delegate.onComplete();
        }
    }

    protected abstract void handleResult(T response);
    protected abstract void notifyResult(T response);
}
