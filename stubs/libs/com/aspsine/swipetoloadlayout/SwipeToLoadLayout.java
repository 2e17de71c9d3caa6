package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the SwipeToLoadLayout library (no registry serves it), written for this app with
 * only what the app calls. Holds three children, found by their ids' entry names:
 * swipe_refresh_header (hidden above the top), swipe_target (fills the layout) and
 * swipe_load_more_footer (hidden below the bottom). Pulling the target down from its top shows the
 * header and, once the header shows whole, starts a refresh; pulling it up at its end with
 * load-more enabled starts loading more the same way. No animation: views jump into place.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING_MORE = 2;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = IDLE;
    /** How far the target is moved: positive while pulled down, negative while pulled up. */
    private int offset;
    /** The view being pulled into sight (header or footer), null while no pull goes on. */
    private View pulling;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String name = entryName(child.getId());
            if ("swipe_refresh_header".equals(name)) {
                headerView = child;
            } else if ("swipe_target".equals(name)) {
                targetView = child;
            } else if ("swipe_load_more_footer".equals(name)) {
                footerView = child;
            }
        }
    }

    /** The id's resource entry name, or "" for a view without a resource id. */
    private String entryName(int id) {
        try {
            return getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /** The header view; it must implement SwipeRefreshTrigger and SwipeTrigger. */
    public void setRefreshHeaderView(View view) {
        headerView = view;
        if (view.getParent() == null) {
            addView(view);
        }
    }

    /** The footer view; it must implement SwipeLoadMoreTrigger and SwipeTrigger. */
    public void setLoadMoreFooterView(View view) {
        footerView = view;
        if (view.getParent() == null) {
            addView(view);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true starts a refresh (header shown, listener called); false ends the running one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && status == IDLE && refreshEnabled && headerView != null) {
            ((SwipeTrigger) headerView).onPrepare();
            ((SwipeTrigger) headerView).onMove(headerView.getMeasuredHeight(), false, true);
            startRefresh();
        } else if (!refreshing && status == REFRESHING) {
            finish(headerView);
        }
    }

    /** true starts loading more (footer shown, listener called); false ends the running one. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && status == IDLE && loadMoreEnabled && footerView != null) {
            ((SwipeTrigger) footerView).onPrepare();
            ((SwipeTrigger) footerView).onMove(-footerView.getMeasuredHeight(), false, true);
            startLoadMore();
        } else if (!loadingMore && status == LOADING_MORE) {
            finish(footerView);
        }
    }

    private void startRefresh() {
        status = REFRESHING;
        moveTo(headerView.getMeasuredHeight());
        ((SwipeTrigger) headerView).onRelease();
        ((SwipeRefreshTrigger) headerView).onRefresh();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        status = LOADING_MORE;
        moveTo(-footerView.getMeasuredHeight());
        ((SwipeTrigger) footerView).onRelease();
        ((SwipeLoadMoreTrigger) footerView).onLoadMore();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    /** Ends a refresh or load-more: the view hears onComplete, is hidden again, then onReset. */
    private void finish(View view) {
        status = IDLE;
        ((SwipeTrigger) view).onComplete();
        moveTo(0);
        ((SwipeTrigger) view).onReset();
    }

    private void moveTo(int y) {
        offset = y;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            startPull(ev.getY() - downY);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == null) {
                    startPull(dy);
                }
                if (pulling != null) {
                    // The target follows the finger at half its speed, and only in the pull's way.
                    int y = pulling == headerView ? Math.max((int) dy / 2, 0) : Math.min((int) dy / 2, 0);
                    moveTo(y);
                    ((SwipeTrigger) pulling).onMove(y, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != null) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger moved past the slop in a way the target can't scroll. */
    private void startPull(float dy) {
        if (status != IDLE || targetView == null) {
            return;
        }
        if (dy > touchSlop && refreshEnabled && headerView != null && !targetView.canScrollVertically(-1)) {
            pulling = headerView;
        } else if (dy < -touchSlop && loadMoreEnabled && footerView != null && !targetView.canScrollVertically(1)) {
            pulling = footerView;
        }
        if (pulling != null) {
            ((SwipeTrigger) pulling).onPrepare();
        }
    }

    /** A pull that showed the whole header or footer starts loading; a shorter one falls back. */
    private void release() {
        View view = pulling;
        pulling = null;
        if (view == headerView && offset >= headerView.getMeasuredHeight()) {
            startRefresh();
        } else if (view == footerView && -offset >= footerView.getMeasuredHeight()) {
            startLoadMore();
        } else {
            moveTo(0);
            ((SwipeTrigger) view).onReset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == targetView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = getMeasuredHeight() - getPaddingBottom() + offset;
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), top);
        }
        if (targetView != null) {
            targetView.layout(left, top, left + targetView.getMeasuredWidth(),
                    top + targetView.getMeasuredHeight());
        }
        if (footerView != null) {
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(),
                    bottom + footerView.getMeasuredHeight());
        }
    }
}
