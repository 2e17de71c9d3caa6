/*
 * Footer label for a swipe-to-load layout that shows a different prompt at each stage of the
 * load-more gesture. It is empty on prepare and reset, shows a pull-progress prompt while moving,
 * and shows fixed text on release, while loading and on completion.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class LoadMoreFooterView extends TextView implements SwipeLoadMoreTrigger, SwipeTrigger {

    public LoadMoreFooterView(Context context) {
        super(context);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLoadMore() {
        setText("正在加载更多");
    }

    @Override
    public void onPrepare() {
        setText("");
    }

    /**
     * yOffset is negative when the footer is pulled up, and the "start" prompt appears once it
     * reaches minus the view height. With a 60 px footer, -30 keeps the "prepare" prompt and -60
     * switches to "start". After completion, any move shows the plain label.
     */
    @Override
    public void onMove(int yOffset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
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
    public void onRelease() {
        setText("加载更多！");
    }

    @Override
    public void onComplete() {
        setText("完成加载更多");
    }

    @Override
    public void onReset() {
        setText("");
    }
}
