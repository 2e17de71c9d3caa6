package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

/**
 * The pull-down header of a SwipeToLoadLayout: a line of text telling how far the refresh has got,
 * as LoadMoreFooterView does for loading more.
 */
public class RefreshHeaderView extends TextView implements SwipeRefreshTrigger, SwipeTrigger {

    public RefreshHeaderView(Context context) {
        super(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRefresh() {
        setText("正在刷新");
    }

    @Override
    public void onPrepare() {
        setText("");
    }

    @Override
    public void onMove(int yOffset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // The header is pulled down, so the offset grows; it shows whole at its own height.
            if (yOffset >= getHeight()) {
                setText("开始刷新");
            } else {
                setText("准备刷新");
            }
        } else {
            setText("刷新");
        }
    }

    @Override
    public void onRelease() {
        setText("刷新！");
    }

    @Override
    public void onComplete() {
        setText("完成刷新");
    }

    @Override
    public void onReset() {
        setText("");
    }
}
