package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app.
 * Implemented by the footer view: told when loading more starts.
 */
public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
