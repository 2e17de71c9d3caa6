/*
 * Hosts the workbench screen: a title bar whose right button opens WorkBenchSearchActivity, and a
 * scrollable TabLayout tied to a ViewPager of seven child fragments. The root view is inflated and
 * bound once, then reused on later onCreateView calls after it is detached from any old parent.
 * Tab titles and child fragments sit in two lists matched by index. The adapter's count, titles
 * and fragments stay in step only if both lists grow together.
 */
package cn.fennoto.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.WorkBenchSearchActivity;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchFragment extends BaseFragment {
    @BindView(R.id.workbench_tab)
    TabLayout workbenchTab;
    @BindView(R.id.workbench_vp)
    ViewPager workbenchVp;
    @BindView(R.id.workbench_title)
    GTitleBar gTitleBar;
    /**
     * Cached root view. It is null until the first onCreateView that runs with app set, and is
     * kept across view recreations.
     */
    View rootView5;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    public static final int REQUEST_CODE = 20001;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (app != null && rootView5 == null) {
            rootView5 = inflater.inflate(R.layout.fragment_workbench, null);
            ButterKnife.bind(this, rootView5);
            // initTabs runs only on this first inflate, so titles and fragments are filled once
            // and not duplicated when the view is reused.
            initTabs();
        } else {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView5.getParent();
            if (parent != null) {
                parent.removeView(rootView5);
            }
        }
        return rootView5;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        // gTitleBar is bound in onCreateView, so this must not run before it.
        gTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(app, WorkBenchSearchActivity.class));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void initTabs() {
        titles.add("待发布");
        titles.add("待确认");
        titles.add("待追费");
        titles.add("待配件");
        titles.add("未接单");
        titles.add("服务中");
        titles.add("全部");
        workbenchTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Order must match titles above: position i of the pager shows fragments.get(i) under
        // titles.get(i).
        fragments.add(new WorkToBeAnnouncedFragment());
        fragments.add(new WorkBenchTobeSureFragment());
        fragments.add(new WorkBenchMoneyFragment());
        fragments.add(new WorkBenchPartsFragment());
        fragments.add(new WorkBenchOrdersFragment());
        fragments.add(new WorkBenchReviewFragment());
        fragments.add(new WorkBenchAllFragment());
        for (int i = 0; i < titles.size(); i++) {
            workbenchTab.addTab(workbenchTab.newTab().setText(titles.get(i)));
        }
        workbenchVp.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager replaces the tabs with ones built from the adapter's getPageTitle, so
        // the labels come from titles either way.
        workbenchTab.setupWithViewPager(workbenchVp);
    }

    public void selectTab(int index) {
        // getTabAt returns null for an index outside 0 to 6, and select() then throws.
        workbenchTab.getTabAt(index).select();
    }

    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the same prebuilt instance for a position. FragmentPagerAdapter calls this
            // only when the child manager has no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
