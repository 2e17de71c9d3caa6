package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.f;

public class LoadMoreFooterView extends TextView implements com.aspsine.swipetoloadlayout.d,f {

    public LoadMoreFooterView(Context context) {
        super(context);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a() {
        setText("正在加载更多");
    }

    @Override
    public void b() {
        setText("");
    }

    @Override
    public void a(int yOffset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // While not complete, the text switches once the offset reaches the view's full height
            // upward. With a height of 120 px, this happens at a yOffset of -120 or lower.
            if (yOffset <= -getHeight()) {
                setText("开始加载更多");
            } else {
                setText("准备加载更多");
            }
        } else {
            setText("加载更多");
        }
    }

    @Override
    public void c() {
        setText("加载更多！");
    }

    @Override
    public void d() {
        setText("完成加载更多");
    }

    @Override
    public void e() {
        setText("");
    }
}
