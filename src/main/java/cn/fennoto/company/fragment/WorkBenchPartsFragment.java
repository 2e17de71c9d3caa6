/*
 * Shows a paged list of work-bench entries for the logged-in user inside a swipe-to-load list.
 * initViews wires the list, header and footer, then asks for page 1. Refresh, load-more and an
 * OrderInfoDataModel event all go through requestData. Its reply is checked against the page field
 * and then handed to showData, which replaces or extends listItems. The page field is the state
 * shared by the listeners, the request callbacks and showData.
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

public class WorkBenchPartsFragment extends CachedViewFragment {
  @BindView(R.id.swipe_refresh_header) RefreshHeaderView swipeRefreshHeader;
  @BindView(R.id.swipe_target) RecyclerView swipeTarget;
  @BindView(R.id.swipe_load_more_footer) LoadMoreFooterView swipeLoadMoreFooter;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;

  private WorkBenchRecyclerAdapter adapter;

  /**
   * Holds every entry shown since the last page-1 reply, and the adapter is handed this same list
   * after each append.
   */
  private List<WorkBenchData.ListBean> listItems = new ArrayList<>();

  /**
   * The highest page asked for: load-more raises it, refresh or an event sets it back to 1, and a
   * failure of its own request lowers it.
   */
  private int page = 1;

  @Override protected View createView(LayoutInflater inflater, ViewGroup container) {
    // Inflated with no parent, so the root's layout attributes are not resolved against container.
    return inflater.inflate(R.layout.fragment_workbench_child, null);
  }

  @Override protected void initData() {
  }

  @Override protected void initViews() {
    swipeTarget.setLayoutManager(new LinearLayoutManager(context));
    swipeTarget.addItemDecoration(
        new RecyclerViewDivider(app, 0, 20, getResources().getColor(R.color.aty_bg_ee)));

    swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
    swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

    adapter = new WorkBenchRecyclerAdapter(context, null);
    swipeTarget.setAdapter(adapter);

    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        // An empty page may have turned load-more off, so a refresh turns it back on before
        // restarting at page 1.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        page = 1;
        requestData(page + "");
        // The refresh indicator is stopped as soon as the request is sent, not when its reply
        // arrives.
        swipeToLoadLayout.setRefreshing(false);
      }
    });

    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        // The field is raised before the request so the reply for this page passes the check in
        // onNext.
        page += 1;
        requestData(page + "");
        swipeToLoadLayout.setLoadingMore(false);
      }
    });

    page = 1;
    requestData(page + "");
  }

  /**
   * This parameter shadows the page field and is sent to the server. A response for a page beyond
   * the field page, asked for before a refresh, is dropped.
   */
  public void requestData(final String page) {
    String uid = app.loginInfo.id;
    ApiClient.getInstance().getMerchantOrdersByAddPart(uid, "1", page, new Observer<WorkBenchData>() {
      @Override public void onNext(WorkBenchData data) {
        // With the field at 3, a refresh sets it to 1, so a late reply for page 3 fails 3 > 1 and
        // is dropped.
        if (Integer.parseInt(page) > WorkBenchPartsFragment.this.page) return;
        handleData(data);
      }

      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        // Only a failure of the page the field still names, above 1, lowers it. A failed page 3
        // with the field at 3 makes it 2, so the next load-more asks for 3 again.
        if (WorkBenchPartsFragment.this.page > 1
            && page.equals(WorkBenchPartsFragment.this.page + "")) {
          WorkBenchPartsFragment.this.page -= 1;
        }
        showMessage(e.getLocalizedMessage());
      }

      public void handleData(WorkBenchData data) {
        showData(data);
      }
    });
  }

  public void showData(WorkBenchData data) {
    swipeToLoadLayout.setVisibility(View.VISIBLE);
    // The field page is read here, not the page the reply was for, so any reply shown while the
    // field is 1 replaces the list.
    if (page == 1) listItems.clear();
    if (data.list != null && data.list.size() > 0) {
      listItems.addAll(data.list);
      adapter.setItems(listItems);
    } else {
      // An empty page 1 clears the screen, while an empty later page keeps what is shown. Either
      // way load-more stays off until a refresh or an event.
      if (1 == page) adapter.setItems(null);
      swipeToLoadLayout.setLoadMoreEnabled(false);
    }
  }

  /**
   * An OrderInfoDataModel posted to the bus reloads from page 1 on the main thread, whatever the
   * model holds.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onRefEvent(OrderInfoDataModel model) {
    swipeToLoadLayout.setLoadMoreEnabled(true);
    page = 1;
    requestData(page + "");
  }
}
