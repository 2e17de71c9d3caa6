/*
 * Receives a request's result, failure or completion from CallbackSubscriber.
 */
package cn.fennoto.company.net.retrofit;

/**
 * 事件回调，在获取到结果后用于抛出
 */
public interface ResultCallback<T> {
    void onResult(T t);

    void onFailure(Throwable ex);

    void onComplete();
}
