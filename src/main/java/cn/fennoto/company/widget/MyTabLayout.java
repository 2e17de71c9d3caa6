/*
 * Tab strip whose scrollable tabs get a minimum width of the screen width divided by 4.5, so about
 * four and a half tabs fit across the screen. Each constructor sets this value through reflection
 * on a private TabLayout field, after the superclass constructor has finished.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class MyTabLayout extends TabLayout {
    private static final String SCROLLABLE_TAB_MIN_WIDTH_FIELD = "mScrollableTabMinWidth";
    private static final float TAB_DIVISOR = 4.5f;

    public MyTabLayout(Context context) {
        super(context);
        initTabWidth();

    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabWidth();

    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabWidth();
    }

    /**
     * 获取TabLayout源码中的字段mScrollableTabMinWidth并设置值
     */
    private void initTabWidth() {
        // 得到Tab的宽度
        float tabWidth = getResources().getDisplayMetrics().widthPixels / TAB_DIVISOR;
        // On a 1080 px wide screen the minimum width is 240 px. If the field is absent or
        // inaccessible, the exception is only printed and the default minimum width stays in
        // effect.
        try {
            Field field;
            field = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH_FIELD);
            field.setAccessible(true);
            field.set(this, (int) tabWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
