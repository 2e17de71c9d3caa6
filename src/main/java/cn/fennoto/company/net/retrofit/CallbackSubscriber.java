/*
 * Adapts an RxJava Subscriber to a ResultCallback: each onNext item goes to onResult, onError goes
 * to onFailure, and onCompleted goes to onComplete. Timeout and connect failures also show a short
 * toast through the given context. A null callback is allowed; the toasts and progress calls still
 * run.
 */
package cn.fennoto.company.net.retrofit;

import android.content.Context;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public class CallbackSubscriber<T> extends Subscriber<T> {
    private ResultCallback callback;
    private Context context;

    public CallbackSubscriber(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    private void showProgress() {
    }
    private void hideProgress() {
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public void onCompleted() {
        if (callback != null)
            callback.onComplete();
        hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // The callback is told of every error. Only SocketTimeoutException and ConnectException
        // also raise the toast, so other errors, such as an ApiException from HttpClientProvider,
        // reach only onFailure.
        if (callback != null)
            callback.onFailure(e);
        if (e instanceof SocketTimeoutException ) {
            Toast.makeText(context,"网络中断，请检查您的网络状态",Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context,"网络中断，请检查您的网络状态",Toast.LENGTH_SHORT).show();
        }
        hideProgress();
    }

    @Override
    public void onNext(T t) {
        if (callback != null)
            callback.onResult(t);
    }
}
