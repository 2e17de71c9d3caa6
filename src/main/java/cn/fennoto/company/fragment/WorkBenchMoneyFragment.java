/*
 * Lists workbench orders fetched page by page through ApiClient.getMoneyWorkOrders for the
 * logged-in user, inside a pull-to-refresh RecyclerView. initViews wires the adapter, the refresh
 * and load-more listeners and the first page-1 request, and all later requests also go through
 * loadData. The page field is shared by the listeners, the response callbacks and showData, which
 * replaces the list when page is 1 and appends otherwise. An EventBus OrderInfoDataModel event
 * reloads from page 1 the same way a pull-down refresh does.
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
 * 工作台-待追费
 */
public class WorkBenchMoneyFragment extends CachedViewFragment {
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
                // Load-more is re-enabled because an earlier empty page may have switched it off
                // in showData.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                page = 1;
                loadData(page + "");
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so a reply for this page passes the stale check
                // in loadData.
                page++;
                loadData(page + "");
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        page = 1;
        loadData(page + "");
    }

    /**
     * The argument is sent to the server; a response for a page beyond the field page, asked for
     * before a refresh, is dropped. showData reads the field page to choose between replacing and
     * appending.
     */
    public void loadData(final String page) {
        String userId = app.loginInfo.id;
        // page + "" leaves the String argument unchanged; it and the "1" go to getMoneyWorkOrders
        // as given.
        ApiClient.getInstance().getMoneyWorkOrders(userId, page + "", "1", new Observer() {
            @Override
            public void onNext(Object o) {
                // Example: after load-more reached page 4, a pull-down sets page to 1, so a late
                // reply for "4" (4 > 1) is discarded instead of appended.
                if (Integer.parseInt(page) > WorkBenchMoneyFragment.this.page)
                    return;
                WorkBenchData data = (WorkBenchData) o;
                handleData(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shows the error text. The list is left as it was, and a failed later page steps
                // the page back so it is requested again.
                if (page.equals(WorkBenchMoneyFragment.this.page + "") && WorkBenchMoneyFragment.this.page > 1)
                    WorkBenchMoneyFragment.this.page--;
                showMessage(e.getLocalizedMessage());
            }

            public void handleData(WorkBenchData workBenchData) {
                showData(workBenchData);
            }

        });

    }

    public void showData(WorkBenchData data) {
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        // A new first page empties items, so the list is rebuilt rather than extended.
        if (page == 1)
            items.clear();
        if (data.list != null && data.list.size() > 0) {
            items.addAll(data.list);
            adapter.setItems(items);
        } else {
            // If the first page has no rows, the adapter is given null; on a later page the rows
            // already shown stay.
            if (1 == page)
                adapter.setItems(null);
            // Any empty reply ends paging until a refresh or event turns load-more back on.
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
