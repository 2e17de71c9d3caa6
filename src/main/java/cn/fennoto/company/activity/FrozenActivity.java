/*
 * Shows a paged list of frozen entries with pull-to-refresh and load-more, and opens order details
 * when an entry is tapped. loadPage records the requested page in currentPage, fetches it through
 * ApiClient and hands the result to showFrozenList. showFrozenList replaces or extends frozenList
 * and advances currentPage. Refresh always reloads page "1" and load-more requests currentPage. A
 * request serial lets only the latest request's result reach the list.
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
import cn.fennoto.company.adapter.FrozenRecyclerAdapter;
import cn.fennoto.company.entity.FrozenDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.ReceiveFrozenItemViewHolder;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class FrozenActivity extends BaseActivity implements ReceiveFrozenItemViewHolder.OnFrozenClickListener {
  @BindView(R.id.gtitlebar_title) GTitleBar gtitlebarTitle;
  @BindView(R.id.swipe_refresh_header) RefreshHeaderView swipeRefreshHeader;
  @BindView(R.id.swipe_target) RecyclerView swipeTarget;
  @BindView(R.id.swipe_load_more_footer) LoadMoreFooterView swipeLoadMoreFooter;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.linear_null) RelativeLayout linearLayoutNull;


  FrozenRecyclerAdapter adapter;
  List<FrozenDataModel.ListEntity> frozenList = new ArrayList<>();
  /**
   * Page number as a string. After a non-empty response it is the next page to request; otherwise
   * it is the page just requested.
   */
  String currentPage = "1";
  /**
   * Every loadPage increments this. A response is shown only if the serial it captured still
   * equals this value.
   */
  private int pageRequestSerial;

  @Override
  public boolean isSwipeBackEnabled() {
    return true;
  }

  @Override
  public void initData() {

  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_frozen_list);
  }

  @Override
  public void initListeners() {
    gtitlebarTitle.setOnLeftClickListener(this);
  }

  @Override
  public void initViews() {
    loadPage("1", true);

    swipeTarget.setLayoutManager(new LinearLayoutManager(context));
    swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
    swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
    adapter = new FrozenRecyclerAdapter(context, this);
    swipeTarget.setAdapter(adapter);
    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        // An earlier empty page turns load-more off, so refresh turns it back on before restarting
        // from page 1.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        loadPage("1", false);
        swipeToLoadLayout.setRefreshing(false);
      }
    });
    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        loadPage(currentPage, false);
        swipeToLoadLayout.setLoadingMore(false);
      }
    });
  }

  @Override
  public void onResultOk() {

  }

  public void showFrozenList(FrozenDataModel frozenList) {
    linearLayoutNull.setVisibility(View.GONE);
    swipeToLoadLayout.setVisibility(View.VISIBLE);
    // A response for page 1 replaces the list instead of appending to it.
    if (TextUtils.equals("1", currentPage)) {
      this.frozenList.clear();
    }

    if (frozenList.getList() != null && frozenList.getList().size() > 0) {
      // Worked example: after page "1" returns entries, currentPage becomes "2", so the next
      // load-more requests page 2. An empty page leaves currentPage unchanged.
      currentPage = String.valueOf(Integer.valueOf(currentPage) + 1);
      this.frozenList.addAll(frozenList.getList());
      adapter.setFrozenList(this.frozenList);

    } else {
      // Only an empty first page shows the empty view. An empty later page keeps the rows already
      // shown and just stops load-more.
      if (TextUtils.equals("1", currentPage)) {
        linearLayoutNull.setVisibility(View.VISIBLE);
        swipeToLoadLayout.setVisibility(View.GONE);
      }
      swipeToLoadLayout.setLoadMoreEnabled(false);
    }
  }

  public void loadPage(String current, boolean showLoading) {
    this.currentPage = current;
    final int serial = ++pageRequestSerial;
    if (showLoading) {
      showMessageRes(0);
    }

    ApiClient.getInstance().getFrozen(current, new Observer() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        hideLoading();
        showMessage(e.getLocalizedMessage());
      }

      @Override
      public void onNext(Object o) {
        handleData((FrozenDataModel) o);
      }

      public void handleData(FrozenDataModel o) {
        hideLoading();
        // Drops stale results. If a refresh (serial 5) starts while a load-more (serial 4) is
        // pending, the serial-4 response is ignored, so it cannot append to the refreshed list or
        // advance its page. hideLoading runs before this check, so the indicator clears either
        // way.
        if (serial != pageRequestSerial) {
          return;
        }
        FrozenActivity.this.showFrozenList(o);
      }
    });
  }

  @Override
  public void onFrozenClick(String orderId) {
    Intent it = new Intent(this, OrderInfoActivity.class);
    it.putExtra("order_id", orderId);
    startActivity(it);
  }
}
