/*
 * Shows workbench entries from ApiClient.getWorkBenchDetail for the logged-in user as a paged,
 * pull-to-refresh RecyclerView list. The page field is shared by everything here: pull-down and an
 * OrderInfoDataModel event set it to 1, load-more raises it, and a failed later page lowers it.
 * showData reads page to choose between rebuilding and extending items. initViews installs the
 * adapter and listeners and issues the first request, so it must run before any other loadData
 * call.
 */
package cn.fennoto.company.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.WorkBenchRecyclerAdapter;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RecyclerViewDivider;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 工作台-未接单
 */
public class WorkBenchOrdersFragment extends CachedViewFragment {
    private List<WorkBenchData.ListBean> items = new ArrayList<>();
    private WorkBenchRecyclerAdapter adapter;
    private int page = 1;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_workbench_child, null);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(app, LinearLayoutManager.HORIZONTAL, 20,
                getResources().getColor(R.color.aty_bg_ee)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

        adapter = new WorkBenchRecyclerAdapter(context, null);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turned back on because showData may have disabled it after an empty page.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                page = 1;
                loadData(page + "");
                // Clears the refresh spinner straight after issuing the request rather than on its
                // reply.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData(page + "");
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        page = 1;
        loadData(page + "");
    }

    /**
     * The argument is what gets sent; a response for a page beyond the field page, asked for
     * before a refresh, is dropped. showData decides replace or append from the field page.
     */
    public void loadData(final String page) {
        String userId = app.loginInfo.id;
        // The String argument goes out as given, since page + "" adds nothing; it follows the user
        // id and the fixed "10".
        ApiClient.getInstance().getWorkBenchDetail(userId, "10", page + "", new Observer() {
            @Override
            public void onNext(Object o) {
                // Replies for pages past the current one are dropped. Example: page was raised to
                // 2, a refresh set it back to 1, and the reply for "2" has 2 > 1.
                if (Integer.parseInt(page) > WorkBenchOrdersFragment.this.page)
                    return;
                WorkBenchData data = (WorkBenchData) o;
                handleData(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Comparing with the field means only a failure of the newest page is undone. A
                // failed "2" while page is 2 gives page 1, and the next load-more asks for 2
                // again; a failed first page keeps page at 1.
                if (page.equals(WorkBenchOrdersFragment.this.page + "") && WorkBenchOrdersFragment.this.page > 1)
                    WorkBenchOrdersFragment.this.page--;
                showMessage(e.getLocalizedMessage());
            }

            public void handleData(WorkBenchData workBenchData) {
                showData(workBenchData);

            }

        });

    }

    public void showData(WorkBenchData data) {
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        if (page == 1)
            items.clear();
        if (data.list != null && data.list.size() > 0) {
            items.addAll(data.list);
            adapter.setItems(items);
        } else {
            // An empty first page hands null to the adapter; an empty later page leaves existing
            // rows in place.
            if (1 == page)
                adapter.setItems(null);
            // Paging stops here until a refresh or event re-enables it.
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefEvent(OrderInfoDataModel orderInfoData) {
        swipeToLoadLayout.setLoadMoreEnabled(true);
        page = 1;
        loadData(page + "");
    }
}
