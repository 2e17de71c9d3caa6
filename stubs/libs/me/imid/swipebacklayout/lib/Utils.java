package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the SwipeBackLayout library (no registry serves it), written for this app.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Clears the window's background so that what lies below can show while the activity slides
     * away. (The platform call that makes an opaque activity translucent is hidden; the stand-in
     * does not reach for it.)
     */
    public static void convertActivityToTranslucent(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
