package cn.fennoto.company.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input filter: digits with at most one point and at most two digits after it. An edit that
 * would break this is dropped.
 */
public class PriceInputFilter implements InputFilter {

    /** Digits allowed after the decimal point. */
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // Keeps the text as it was.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
