package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the order timeline rows (times, contents, logistics lines); it draws as a plain
 * TextView.
 */
public class TextViewEn extends TextView {

    public TextViewEn(Context context) {
        super(context);
    }

    public TextViewEn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewEn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
