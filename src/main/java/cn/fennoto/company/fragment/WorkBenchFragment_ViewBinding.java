/*
 * Binds the tab strip, pager and title bar of a WorkBenchFragment from its root view and drops
 * them on unbind. onCreateView binds against the cached root only once.
 */
package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

/**
 * 工作台主fragment
 */
public class WorkBenchFragment_ViewBinding<T extends WorkBenchFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public WorkBenchFragment_ViewBinding(T target, View source) {
        this.target = target;
        // No cast is needed because the generic findRequiredViewAsType returns the requested
        // class; a missing id or wrong type fails immediately.
        target.workbenchTab = Utils.findRequiredViewAsType(source, R.id.workbench_tab, "field 'workbenchTab'", TabLayout.class);
        target.workbenchVp = Utils.findRequiredViewAsType(source, R.id.workbench_vp, "field 'workbenchVp'", ViewPager.class);
        target.gTitleBar = ((GTitleBar) Utils.findRequiredViewAsType(source, R.id.workbench_title, "field 'gTitleBar'", GTitleBar.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchFragment target = this.target;
        // Calling unbind again throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.workbenchTab = null;
        target.workbenchVp = null;
        target.gTitleBar = null;
        this.target = null;
    }
}
