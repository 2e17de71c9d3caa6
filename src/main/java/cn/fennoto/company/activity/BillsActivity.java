/*
 * Lists bills page by page, with pull-to-refresh and load-more, and opens OrderInfoActivity for a
 * tapped bill. loadBills stores the requested page in pageNumber and sends the request through
 * ApiClient. On reply, onBillsLoaded clears the list for page one, appends the results, moves
 * pageNumber to the next page and hands the whole list to the adapter. An empty page one shows the
 * empty layout, and any empty page turns load-more off until the next refresh.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.BillsRecyclerAdapter;
import cn.fennoto.company.entity.BillsDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.ReceiveBillsItemViewHolder;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class BillsActivity extends BaseActivity implements ReceiveBillsItemViewHolder.OnBillableClickListener {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.linear_null)
    RelativeLayout linearLayoutNull;

    BillsRecyclerAdapter billsAdapter;
    List<BillsDataModel.ListEntity> bills = new ArrayList<>();
    /**
     * Holds the page last requested, as a string; after a non-empty reply it holds the next page
     * to fetch.
     */
    String pageNumber = "1";
    /**
     * Counts the requests sent. Only the answer to the latest one is shown.
     */
    int billsRequestCount = 0;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bills_list);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {
        // Only this first load shows the loading overlay; refresh and load-more load without it.
        loadBills("1", true);

        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

        billsAdapter = new BillsRecyclerAdapter(context, this);
        swipeTarget.setAdapter(billsAdapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh turns load-more back on, since an earlier empty page may have turned it
                // off.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                loadBills("1", false);
                // The refresh spinner is dismissed at once; the request keeps running and its
                // reply arrives later.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After each non-empty reply pageNumber already points at the next page, so after
                // pages 1 and 2 it is 3.
                loadBills(pageNumber, false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onResultOk() {

    }

    public void onBillsLoaded(BillsDataModel billsDataModel) {
        linearLayoutNull.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);

        // Page one replaces the list, so a refresh starts from an empty list.
        if (TextUtils.equals("1", pageNumber)) bills.clear();

        if (billsDataModel.getList() != null && billsDataModel.getList().size() > 0) {
            // Advances the page, for example from "2" to "3"; the adapter gets the same list
            // object every time.
            pageNumber = String.valueOf(Integer.valueOf(pageNumber) + 1);
            bills.addAll(billsDataModel.getList());
            billsAdapter.setBills(bills);
        } else {
            // An empty later page keeps what is already shown and only stops load-more.
            if (TextUtils.equals("1", pageNumber)) {
                linearLayoutNull.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setVisibility(View.GONE);
            }
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }


    public void loadBills(String pagenumber, boolean showProcess) {
        pageNumber = pagenumber;
        // Each call takes a new number, and showBills drops any reply whose number is no longer
        // the latest.
        final int requestCount = ++billsRequestCount;
        if (showProcess) showMessageRes(0);
        ApiClient.getInstance().getBill(pagenumber, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the overlay is hidden and the error text is shown, even for an older
                // request.
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Object o) {
                showBills((BillsDataModel) o);
            }

            public void showBills(BillsDataModel billsDataModel) {
                hideLoading();
                // The overlay is hidden for every reply, but only the latest request's data
                // reaches the list. For example, if a refresh is sent as request 3 after load-more
                // request 2, the reply to request 2 is ignored.
                if (requestCount != billsRequestCount) return;
                onBillsLoaded(billsDataModel);
            }
        });
    }

    @Override
    public void onBillableClick(String id) {
        Intent intent = new Intent(BillsActivity.this, OrderInfoActivity.class);
        intent.putExtra("order_id", id);
        startActivity(intent);
    }
}
