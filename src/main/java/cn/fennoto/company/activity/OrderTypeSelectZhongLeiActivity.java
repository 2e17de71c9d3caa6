/*
 * Lists the middle-level categories under the big category whose id arrives as the "bigCatId"
 * extra, and returns the tapped item's name and id to the caller before finishing. The request
 * goes through ApiClient.getCategories with that id as the parent plus the intent's orderType and
 * level. A null or empty response shows the empty-state layout instead of the list.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class OrderTypeSelectZhongLeiActivity extends BaseActivity implements OrderTypeSelectRecyclerViewHolder.TypeSelectListener {

    public static final String MIDDLE_CAT = "middle_cat";//中类名称
    public static final String MIDDLE_CAT_ID = "middle_cat_id";//中类id

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.textview_add_type)
    TextView textViewAddType;
    @BindView(R.id.linear_null)
    RelativeLayout linearLayoutNull;

    /**
     * All three are read from the launching intent in initData; absent extras stay null and are
     * sent to the server as they are.
     */
    String orderType;
    String bigCatId;
    String level;
    private String middleCat;
    private String middleCatId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        bigCatId = getIntent().getStringExtra("bigCatId");
        orderType = getIntent().getStringExtra("orderType");
        level = getIntent().getStringExtra("level");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_type_select);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {
        gtitlebarTitle.setHeaderTitle("请选择中类");
        // No add-type listener is set in this class, so the button is hidden for the whole life of
        // the screen.
        textViewAddType.setVisibility(View.GONE);

        adapter = new OrderTypeSelectRecyclerAdapter(context, 1, this);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(OrderTypeSelectZhongLeiActivity.this));
        recyclerviewList.setAdapter(adapter);

        // The big category id is the parent sent to getCategories, so only its children are
        // listed.
        loadCategories("0", bigCatId);
    }


    @Override
    public void onResultOk() {
    }

    OrderTypeSelectRecyclerAdapter adapter;


    /**
     * Puts the chosen name and id under MIDDLE_CAT and MIDDLE_CAT_ID, sets RESULT_OK and finishes;
     * the caller reads them by those keys.
     */
    private void initBinding() {
        Intent intent = new Intent();
        intent.putExtra(MIDDLE_CAT, middleCat);
        intent.putExtra(MIDDLE_CAT_ID, middleCatId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private List<CategoriesDataModel> categories = new ArrayList<>();


    @Override
    public void onTypeSelected(String cid, String cat, String cost) {
        // Every tap is final; cost is not kept, so only the name and id reach the caller.
        middleCat = cat;
        middleCatId = cid;
        initBinding();
    }


    /**
     * Shows loading, requests the children of pid with the intent's orderType and level, and fills
     * the cached list or shows the empty-state layout.
     */
    public void loadCategories(final String type, final String pid) {
        showMessageRes(0);
        ApiClient.getInstance().getCategories(pid, orderType, level, new Observer() {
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
                // A null or empty result hides the list and leaves the earlier cached entries in
                // place.
                if (categories != null && categories.size() > 0) {
                    recyclerviewList.setVisibility(View.VISIBLE);
                    linearLayoutNull.setVisibility(View.GONE);
                    OrderTypeSelectZhongLeiActivity.this.categories.clear();
                    OrderTypeSelectZhongLeiActivity.this.categories.addAll(categories);
                    adapter.setCategories(OrderTypeSelectZhongLeiActivity.this.categories);
                } else {
                    recyclerviewList.setVisibility(View.GONE);
                    linearLayoutNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
