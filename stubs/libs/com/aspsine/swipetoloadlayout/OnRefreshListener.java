package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app.
 * Called when a refresh starts, by a pull down or by setRefreshing(true).
 */
public interface OnRefreshListener {
    void onRefresh();
}
