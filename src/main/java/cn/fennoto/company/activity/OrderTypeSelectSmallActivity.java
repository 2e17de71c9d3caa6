/*
 * Loads the sub-categories of the order whose id arrives as the "orderId" extra, and returns the
 * tapped item's name, id and cost to the caller. initViews attaches the adapter and then calls
 * initBinding, which runs the getSubCategories request and fills the list. onTypeSelected stores
 * the tap, and initContent sends the result and finishes.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderTypeSelectRecyclerAdapter;
import cn.fennoto.company.entity.CategoriesDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.OrderTypeSelectRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class OrderTypeSelectSmallActivity extends BaseActivity implements OrderTypeSelectRecyclerViewHolder.TypeSelectListener {
    public static final String SMALL_CAT = "small_cat";//小类名称
    /**
     * Result key under which the tapped item's own id is returned; onTypeSelected stores that id
     * in parentId.
     */
    public static final String PARENT_ID = "parentId";
    public static final String PRICE = "price";//价格

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    private String smallCat;
    private String parentId;
    private String price;
    String orderId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // orderId is the only input to the request; a missing extra sends null to
        // getSubCategories.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_type_select);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setHeaderTitle("选择费用类型");
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {

        adapter = new OrderTypeSelectRecyclerAdapter(context, 2, this);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(OrderTypeSelectSmallActivity.this));
        recyclerviewList.setAdapter(adapter);

        // The request starts only after the adapter is attached, because its response goes
        // straight to adapter.setCategories.
        initBinding();
    }


    @Override
    public void onResultOk() {
    }

    OrderTypeSelectRecyclerAdapter adapter;


    /**
     * Puts the name, id and price under SMALL_CAT, PARENT_ID and PRICE, sets RESULT_OK and
     * finishes.
     */
    private void initContent() {
        Intent intent = new Intent();
        intent.putExtra(SMALL_CAT, smallCat);
        intent.putExtra(PARENT_ID, parentId);
        intent.putExtra(PRICE, price);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private List<CategoriesDataModel> categories = new ArrayList<>();

    @Override
    public void onTypeSelected(String id, String name, String cost) {
        smallCat = name;
        parentId = id;
        price = cost;
        initContent();
    }


    /**
     * Shows loading, requests the sub-categories of orderId and replaces the cached list with the
     * response; on error only the message is shown.
     */
    public void initBinding() {
        showMessageRes(0);
        ApiClient.getInstance().getSubCategories(orderId, new Observer() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Object o) {
                // The emission arrives as Object and is cast to List<CategoriesDataModel>; an
                // emission of another type fails here with ClassCastException.
                handleCategories((List<CategoriesDataModel>) o);
            }

            public void handleCategories(List<CategoriesDataModel> categories) {
                hideLoading();
                // The list is cleared and refilled in place, and there is no empty-state view, so
                // an empty response leaves the list blank.
                OrderTypeSelectSmallActivity.this.categories.clear();
                OrderTypeSelectSmallActivity.this.categories.addAll(categories);
                adapter.setCategories(OrderTypeSelectSmallActivity.this.categories);
            }
        });

    }

}
