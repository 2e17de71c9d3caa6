package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app.
 * Called when loading more starts, by a pull up at the target's end or by setLoadingMore(true).
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
