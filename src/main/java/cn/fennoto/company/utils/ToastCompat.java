package cn.fennoto.company.utils;

import android.content.Context;

/**
 * A ToastUtil toast made on the application context, so that it still shows when the calling
 * activity finishes right after (as BaseActivity.showMessageToast's callers do).
 */
public class ToastCompat {

    public static ToastUtil makeText(Context context, String text, int duration, int styleRes) {
        return ToastUtil.makeText(context.getApplicationContext(), text, duration, styleRes);
    }
}
