package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app.
 * What the header and footer views hear of a swipe, in order: onPrepare when a pull starts,
 * onMove as it goes (yScrolled is positive for the header, negative for the footer), onRelease
 * when the pull goes far enough and loading starts, onComplete when loading ends, onReset once
 * the view is hidden again.
 */
public interface SwipeTrigger {
    void onPrepare();

    void onMove(int yScrolled, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
