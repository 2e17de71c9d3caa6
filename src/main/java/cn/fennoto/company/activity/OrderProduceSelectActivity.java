/*
 * Shows a paged, pull-to-refresh list of products from ApiClient and returns the one the user taps
 * to the calling activity. loadProduces records the page and a request number. Its observer passes
 * the reply to showProduces only if no newer request was started since. showProduces appends each
 * page to produceList and advances pageIndex. Tapping a row calls onProduceSelected, which copies
 * four product values into the result intent and finishes.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderProduceSelectRecyclerAdapter;
import cn.fennoto.company.entity.OrderProduceDataModel;
import cn.fennoto.company.entity.OrderProduceListDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.OrderProduceSelectRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class OrderProduceSelectActivity
		extends BaseActivity implements OrderProduceSelectRecyclerViewHolder.OnProduceSelectListener {
	/**
	 * Extra keys under which initBinding puts the selected product's values in the result intent.
	 */
	public static final String PRODUCE_ID = "produce_id";
	public static final String PARENT_NAME = "parent_name";
	public static final String BIG_CAT = "big_cat";
	public static final String BIG_CAT_ID = "big_cat_id";
	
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

	OrderProduceSelectRecyclerAdapter adapter;
	/**
	 * Next page to request, kept as a decimal string; loadProduces overwrites it and showProduces
	 * advances it after a non-empty page.
	 */
	String pageIndex = "1";
	/**
	 * Counts the requests sent. Only the answer to the latest one is shown.
	 */
	int produceRequestCount = 0;

	/**
	 * Rows from every page loaded since the last page-one load; this is the list handed to the
	 * adapter.
	 */
	private List<OrderProduceDataModel> produceList = new ArrayList<>();
	private String selectedProduceId;
	private String parentName;
	private String bigCat;
	private String bigCatId;
	
	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}
	
	@Override
	public void initData() {
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_order_produce_select);
	}
	
	@Override
	public void initListeners() {
		gtitlebarTitle.setOnLeftClickListener(this);
	}
	
	@Override
	public void initViews() {
		// Requests the first page with the loading message; showProduces later uses adapter, which
		// is assigned below.
		loadProduces("1", true);
		swipeTarget.setLayoutManager(new LinearLayoutManager(context));
		swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
		swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
		adapter = new OrderProduceSelectRecyclerAdapter(context, OrderProduceSelectActivity.this);
		swipeTarget.setLayoutManager(new LinearLayoutManager(OrderProduceSelectActivity.this));
		swipeTarget.setAdapter(adapter);
		swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Turned back on because showProduces disables loading more after an empty page.
				swipeToLoadLayout.setLoadMoreEnabled(true);
				// Refresh Data
				loadProduces("1", false);
				// The spinner stops at once; the data arrives later through the observer.
				swipeToLoadLayout.setRefreshing(false);
			}
		});
		
		swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// pageIndex already holds the next page, e.g. "3" after pages 1 and 2 came back
				// non-empty.
				loadProduces(pageIndex, false);
				swipeToLoadLayout.setLoadingMore(false);
			}
		});
	}
	
	@Override
	public void onResultOk() {
	}
	
	private void initBinding() {
		Intent intent = new Intent();
		intent.putExtra(PRODUCE_ID, selectedProduceId);
		intent.putExtra(PARENT_NAME, parentName);
		intent.putExtra(BIG_CAT, bigCat);
		intent.putExtra(BIG_CAT_ID, bigCatId);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	
	
	@Override
	public void onProduceSelected(OrderProduceDataModel produce) {
		selectedProduceId = produce.getId();
		parentName = produce.getNameVersion();
		bigCat = produce.getCategoryName();
		bigCatId = produce.getCategoryId();
		// Selecting a row ends the screen: initBinding sets the result and finishes.
		initBinding();
	}

	/**
	 * 按index请求数据
	 * @param pageIndex
	 * @param showLoading
	 */
	public void loadProduces(String pageIndex, final boolean showLoading){
		// showProduces reads this field when the reply arrives; the request-number check keeps
		// only the latest request's reply.
		this.pageIndex=pageIndex;
		final int requestCount = ++produceRequestCount;
		if(showLoading)
			showMessageRes(0);
		ApiClient.getInstance().getProducts(application.loginInfo.getId(), pageIndex,new Observer() {
			public void onCompleted() {
				hideLoading();
			}
			public void onError(Throwable e) {
				hideLoading();
				showMessage(e.getLocalizedMessage());
			}
			public void onNext(Object o) {
				OrderProduceListDataModel loadData=(OrderProduceListDataModel)o;
				onListLoaded(loadData);
			}
			
			public void onListLoaded(OrderProduceListDataModel loadData) {
				hideLoading();
				// Example: page "1" is sent as number 4, and a refresh starts number 5 before it
				// answers. The reply to 4 is dropped here, though the loading message above is
				// still hidden.
				if (requestCount != produceRequestCount) return;
				showProduces(loadData.getList());
			}
		});
	}

	/**
	 * 展示分页加载内容
	 * @param loadData
	 */
	public void showProduces(List<OrderProduceDataModel> loadData){

		// Clear the cached list on the first page
		if(TextUtils.equals("1",pageIndex)){
			produceList.clear();
		}

		if(loadData!=null && loadData.size()>0){
			//update pageIndex
			pageIndex = String.valueOf(Integer.valueOf(pageIndex) + 1);
			produceList.addAll(loadData);
			adapter.setOrders(produceList);

		}else{
			// A last page or no result
			if(TextUtils.equals("1",pageIndex))
				adapter.setOrders(null);
			// Loading more stays off until a refresh turns it back on; on page one the adapter is
			// also emptied.
			swipeToLoadLayout.setLoadMoreEnabled(false);
		}

	}
	
}
