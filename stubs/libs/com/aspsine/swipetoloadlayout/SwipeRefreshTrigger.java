package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app.
 * Implemented by the header view: told when a refresh starts.
 */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
