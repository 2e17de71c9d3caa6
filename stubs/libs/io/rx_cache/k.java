package io.rx_cache;

/**
 * Stand-in for RxCache (no registry serves it), written for this app: the reply of a cached
 * request, of which the app reads only the data, through a().
 */
public interface k<T> {
    /** The data the reply carries. */
    T a();
}
