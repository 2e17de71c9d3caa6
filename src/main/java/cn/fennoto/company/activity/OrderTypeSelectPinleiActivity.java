/*
 * Shows one flat list of order categories loaded by ApiClient.getCategories and returns the tapped
 * category's name and id to the caller, then finishes. pid, orderType and level come from the
 * launching intent. The add-type button is always shown; it opens OrderProduceTypesActivity with
 * the current list, and a RESULT_OK from there reloads the list. There is no step tracking: the
 * first tap ends the screen.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class OrderTypeSelectPinleiActivity extends BaseActivity implements OrderTypeSelectRecyclerViewHolder.TypeSelectListener {
    /**
     * Request code for the add-type screen; onActivityResult reloads the list only when that
     * screen returns RESULT_OK.
     */
    public static final int REQUEST_PRODUCE_TYPES = 20001;

    public static final String BIG_CAT = "big_cat";//大类名称
    public static final String BIG_CAT_ID = "big_cat_id";//大类id

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.textview_add_type)
    TextView textViewAddType;
    @BindView(R.id.linear_null)
    RelativeLayout linearLayoutNull;

    private String orderType;
    private String level;
    private String bigCat;
    private String bigCatId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Absent extras come back null, and that null replaces pid's empty default as the parent
        // sent to the server.
        orderType = getIntent().getStringExtra("orderType");
        pid = getIntent().getStringExtra("pid");
        level = getIntent().getStringExtra("level");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_type_select);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        textViewAddType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderProduceTypesActivity.class);
                // categories is sent as a Serializable extra; the cast holds because the field
                // stays the same ArrayList, which handleCategories only clears and refills.
                intent.putExtra("produce_checked", (Serializable) categories);
                startActivityForResult(intent, REQUEST_PRODUCE_TYPES);
            }
        });
    }

    @Override
    public void initViews() {
        // Unlike the multi-level selector, the add-type button shows here whatever level was
        // passed.
        textViewAddType.setVisibility(View.VISIBLE);

        adapter = new OrderTypeSelectRecyclerAdapter(context, 1, this);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(OrderTypeSelectPinleiActivity.this));
        recyclerviewList.setAdapter(adapter);

        loadCategories("0", pid);
    }


    @Override
    public void onResultOk() {
    }

    OrderTypeSelectRecyclerAdapter adapter;
    private String pid = "";


    /**
     * Puts the chosen name and id under BIG_CAT and BIG_CAT_ID, sets RESULT_OK and finishes; the
     * caller reads them by those keys.
     */
    private void initBinding() {
        Intent intent = new Intent();
        intent.putExtra(BIG_CAT, bigCat);
        intent.putExtra(BIG_CAT_ID, bigCatId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private List<CategoriesDataModel> categories = new ArrayList<>();


    @Override
    public void onTypeSelected(String cid, String cat, String cost) {

        // Every tap is final; cost is not kept, so only the name and id reach the caller.
        bigCat = cat;
        bigCatId = cid;
        initBinding();
    }


    /**
     * Requests the children of pid with the intent's orderType and level, then shows them, or
     * shows the empty-state layout when the response is null or empty.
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
                // A null or empty result hides the list but keeps the cached categories, which the
                // add-type button still sends.
                if (categories != null && categories.size() > 0) {
                    recyclerviewList.setVisibility(View.VISIBLE);
                    linearLayoutNull.setVisibility(View.GONE);
                    OrderTypeSelectPinleiActivity.this.categories.clear();
                    OrderTypeSelectPinleiActivity.this.categories.addAll(categories);
                    adapter.setCategories(OrderTypeSelectPinleiActivity.this.categories);
                } else {
                    recyclerviewList.setVisibility(View.GONE);
                    linearLayoutNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PRODUCE_TYPES:
                    // Reloads with the same pid so categories added on the other screen appear.
                    loadCategories("0", pid);
                    break;
            }
        }
    }
}
