package cn.fennoto.company.utils;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * A toast with its own animation: a plain Toast whose window takes the given animation style
 * (R.style.Lite_Animation_Toast).
 */
public class ToastUtil {

    private Toast toast;

    private ToastUtil(Toast toast) {
        this.toast = toast;
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1); styleRes is a style holding
     * android:windowEnterAnimation and android:windowExitAnimation.
     */
    public static ToastUtil makeText(Context context, String text, int duration, int styleRes) {
        Toast toast = Toast.makeText(context, text, duration);
        setAnimations(toast, styleRes);
        return new ToastUtil(toast);
    }

    public void show() {
        toast.show();
    }

    /**
     * Toast has no public setter for its window animations: they sit in the window params of its
     * hidden mTN. Where a platform lays these out otherwise, the toast keeps the system animation.
     */
    private static void setAnimations(Toast toast, int styleRes) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field paramsField = tn.getClass().getDeclaredField("mParams");
            paramsField.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) paramsField.get(tn);
            params.windowAnimations = styleRes;
        } catch (Exception e) {
            LogUtils.logError("ToastUtil", "toast animation not set: " + e);
        }
    }
}
