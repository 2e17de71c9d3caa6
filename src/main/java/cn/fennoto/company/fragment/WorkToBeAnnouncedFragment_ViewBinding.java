package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 工作台-待发布
 */
public class WorkToBeAnnouncedFragment_ViewBinding<T extends WorkToBeAnnouncedFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public WorkToBeAnnouncedFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.swipeRefreshHeader = ((RefreshHeaderView) Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class));
        target.swipeTarget = ((RecyclerView) Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class));
        target.swipeLoadMoreFooter = ((LoadMoreFooterView) Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class));
        target.swipeToLoadLayout = ((SwipeToLoadLayout) Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkToBeAnnouncedFragment target = this.target;
        // Unbinding is allowed once per binding. Afterwards the fragment's four view fields are
        // null, so any later access to them throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.swipeRefreshHeader = null;
        target.swipeTarget = null;
        target.swipeLoadMoreFooter = null;
        target.swipeToLoadLayout = null;
        this.target = null;
    }
}
