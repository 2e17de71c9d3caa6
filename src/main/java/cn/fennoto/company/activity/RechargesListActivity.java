/*
 * Lists recharge bills page by page in a pull-to-refresh, load-more list. loadBills records the
 * page, stamps the request with a counter and fetches that page through ApiClient; only the answer
 * to the latest request reaches showBills. showBills either appends the rows and advances
 * currentPage, or, on an empty page, turns off load-more and shows the empty view if it was the
 * first page. Refresh restarts at page 1 and re-enables load-more; load-more requests currentPage.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.RechargesRecyclerAdapter;
import cn.fennoto.company.entity.BillsDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 充值列表
 */
public class RechargesListActivity extends BaseActivity
{
    @BindView(R.id.gtitlebar_title)
    GTitleBar        gtitlebarTitle;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView      swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.linear_null)
    RelativeLayout    linearLayoutNull;

    RechargesRecyclerAdapter adapter;

    List<BillsDataModel.ListEntity> billsList = new ArrayList<> ();
    /**
     * Page to request next, as a decimal string; loadBills sets it to the page being fetched and
     * showBills raises it by one after a non-empty page.
     */
    String currentPage = "1";
    /**
     * Counts the requests sent. Only the answer to the latest one is shown.
     */
    int rechargesRequestCount = 0;


    @Override
    protected void initLayout()
    {
        setContentView(R.layout.activity_recharges_list);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initListeners()
    {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews()
    {
        // Passes true so only this first load shows the loading message; refresh and load-more
        // pass false.
        loadBills ("1",true);
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new RechargesRecyclerAdapter(context,null);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and turns load-more back on, since an empty page
                // turns it off.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                loadBills ("1",false);
                // The refresh indicator is stopped right after the request is sent, not when the
                // response arrives.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore() {
                loadBills (currentPage,false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
    public void showBills (BillsDataModel billsDataModel){
        linearLayoutNull.setVisibility (View.GONE);
        swipeToLoadLayout.setVisibility (View.VISIBLE);
        // Page 1 replaces the list instead of extending it.
        if (TextUtils.equals ("1",currentPage)){billsList.clear ();}
        if (billsDataModel.getList ()!=null&&billsDataModel.getList ().size ()>0){
            // e.g. page "1" with rows makes currentPage "2", so the next load-more asks for page
            // 2; an empty page leaves it unchanged.
            currentPage = (Integer.valueOf (currentPage)+1)+"";
            billsList.addAll (billsDataModel.getList ());
            adapter.setBills (billsList);
        } else {
            // Only an empty first page swaps in the empty view; an empty later page keeps the rows
            // already shown.
            if (TextUtils.equals ("1",currentPage))
            {
                linearLayoutNull.setVisibility (View.VISIBLE);
                swipeToLoadLayout.setVisibility (View.GONE);
            }
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }

    }

    public void loadBills (String page , boolean isshowLoading){
        currentPage = page;
        // Stamps this request; if another loadBills runs before the answer arrives, e.g. a refresh
        // while page 3 loads, the counter moves on and handleBills drops this answer.
        final int requestCount = ++rechargesRequestCount;
        if (isshowLoading) {
            showMessageRes(0);
        }
        ApiClient.getInstance().getRecharges (page,new Observer<BillsDataModel>()
        {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BillsDataModel billsDataModel) {
                handleBills (billsDataModel);
            }

            public void handleBills(BillsDataModel billsDataModel) {
                hideLoading();
                // The loading indicator is hidden before this check, so an outdated answer still
                // hides it.
                if (requestCount != rechargesRequestCount) return;
                showBills (billsDataModel);
            }
        });
    }
}
