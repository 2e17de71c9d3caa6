/*
 * Shows a paged list of workbench entries in a pull-to-refresh RecyclerView, requesting pages from
 * ApiClient.getWorkBenchSummary for the logged-in user. The page field holds the last page asked
 * for: refresh and EventBus events reset it to 1, load-more raises it, and a failed later page
 * lowers it again. Each response passes a stale check in loadData and then reaches showData.
 * showData rebuilds items on page 1, appends otherwise, and turns load-more off once a page comes
 * back empty. initViews sets up the adapter, the listeners and the first request, so it must run
 * before any other load.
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

public class WorkBenchAllFragment extends CachedViewFragment {

    private List<WorkBenchData.ListBean> items = new ArrayList<>();
    private WorkBenchRecyclerAdapter adapter;
    /**
     * Starts at 1. It is read after the response arrives, so showData follows its current value,
     * not the page the request was for.
     */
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
                swipeToLoadLayout.setLoadMoreEnabled(true);
                page = 1;
                loadData(page + "");
                // The refresh indicator stops as soon as the request is issued, without waiting
                // for its result.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so that loadData's response check treats this page as
                // current; onError lowers it back if this page fails.
                page++;
                loadData(page + "");
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        page = 1;
        loadData(page + "");
    }

    /**
     * The argument is the value sent to the server; a response for a page beyond the field page,
     * asked for before a refresh, is dropped. showData decides between replacing and appending
     * from the field page.
     */
    public void loadData(final String page) {
        String userId = app.loginInfo.id;
        ApiClient.getInstance().getWorkBenchSummary(userId, page, new Observer() {
            @Override
            public void onNext(Object o) {
                // Example: pages up to 3 were asked for, then a refresh set page to 1; a late
                // reply for "3" has 3 > 1 and is ignored.
                if (Integer.parseInt(page) > WorkBenchAllFragment.this.page)
                    return;
                WorkBenchData data = (WorkBenchData) o;
                handleData(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the newest later page is rolled back. A failure for "3" while page is 3
                // sets page to 2, so the next load-more asks for 3 again; a failed page 1 is left
                // alone.
                if (page.equals(String.valueOf(WorkBenchAllFragment.this.page)) && !"1".equals(page))
                    WorkBenchAllFragment.this.page--;
                showMessage(e.getMessage());
            }

            public void handleData(WorkBenchData data) {
                showData(data);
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
            // An empty first page clears the adapter; an empty later page keeps the rows already
            // shown.
            if (1 == page)
                adapter.setItems(null);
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
