package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Stand-in for the SwipeBackLayout library (no registry serves it), written for this app.
 * What an activity that can be swiped back offers.
 */
public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Slides the activity away and finishes it. */
    void scrollToFinishActivity();
}
