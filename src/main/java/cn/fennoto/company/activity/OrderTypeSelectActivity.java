/*
 * Lets the user pick an order category from a list loaded by ApiClient.getCategories and returns
 * the chosen names, ids and price to the caller through setResult before finishing. With no pid
 * the user goes from the top level to a middle level first. The int step field records which level
 * the shared adapter shows: loadCategories sets it when a middle list arrives, onTypeSelected
 * raises it just before returning, and onBackPressed lowers it while swapping the adapter back to
 * the cached topCategories or middleCategories list. The add-type button opens
 * OrderProduceTypesActivity, and a RESULT_OK from there reloads the top list.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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

public class OrderTypeSelectActivity extends BaseActivity implements OrderTypeSelectRecyclerViewHolder.TypeSelectListener {
    /**
     * Request code for the add-type screen; onActivityResult matches it and reloads the top list
     * only when that screen returns RESULT_OK.
     */
    public static final int REQUEST_PRODUCE_TYPES = 20001;

    public static final String BIG_CAT = "big_cat";//大类名称
    public static final String MIDDLE_CAT = "middle_cat";//中类名称
    public static final String SMALL_CAT = "small_cat";//小类名称
    public static final String BIG_CAT_ID = "big_cat_id";//大类id
    public static final String SMALL_CAT_ID = "small_cat_id";//小类id
    public static final String PRICE = "price";//价格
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
     * orderType and level are read from the launching intent in initData and go unchanged into
     * every getCategories request; an empty level also lets the add-type button show at step 0.
     */
    private String orderType;
    private String level;
    /**
     * Selection fields set by onTypeSelected and read by initBinding when it builds the result
     * intent; any field left unset on the chosen path goes out as null.
     */
    private String bigCat;
    private String middleCat;
    private String smallCat;
    private String bigCatId;
    private String smallCatId;
    private String price;
    private String middleCatId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Absent extras come back null, and that null replaces pid's empty default;
        // TextUtils.isEmpty treats null like "", so a missing pid or level takes the same branches
        // as an empty one.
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
        // The back arrow goes through onBackPressed, so at steps 1 and 2 it climbs one level
        // instead of closing the screen.
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        textViewAddType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderProduceTypesActivity.class);
                // topCategories is sent as a Serializable extra; the cast holds because the field
                // stays the same ArrayList, which handleCategories only clears and refills.
                intent.putExtra("produce_checked", (Serializable) topCategories);
                startActivityForResult(intent, REQUEST_PRODUCE_TYPES);
            }
        });
    }

    @Override
    public void initViews() {
        // The add-type button shows only when no level was given and the top list is on screen;
        // onBackPressed and onTypeSelected repeat this test after each change of step.
        if (TextUtils.isEmpty(level) && step == 0) {
            textViewAddType.setVisibility(View.VISIBLE);
        } else {
            textViewAddType.setVisibility(View.GONE);
        }

        // One adapter serves every level, and each level replaces its contents through
        // setCategories instead of creating a new adapter.
        adapter = new OrderTypeSelectRecyclerAdapter(context, 1, this);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(OrderTypeSelectActivity.this));
        recyclerviewList.setAdapter(adapter);

        // Type "0" marks the response as the top list; the pid field, possibly null or empty, is
        // sent as the parent.
        loadCategories("0", pid);
    }


    @Override
    public void onResultOk() {
    }

    OrderTypeSelectRecyclerAdapter adapter;
    /**
     * Parent id from the intent. When it is non-empty, the first tap on the top list returns at
     * once with a price; when it is empty the user must also pick from the middle list.
     */
    private String pid = "";


    /**
     * Packs the selection under BIG_CAT, MIDDLE_CAT, SMALL_CAT, BIG_CAT_ID, MIDDLE_CAT_ID and
     * PRICE, sets RESULT_OK and finishes. For example, on the no-pid path price is never assigned,
     * so PRICE is null.
     */
    private void initBinding() {
        Intent intent = new Intent();
        intent.putExtra(BIG_CAT, bigCat);
        intent.putExtra(MIDDLE_CAT, middleCat);
        intent.putExtra(SMALL_CAT, smallCat);
        intent.putExtra(BIG_CAT_ID, bigCatId);
        intent.putExtra(MIDDLE_CAT_ID, middleCatId);
        intent.putExtra(PRICE, price);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Cached list for each level. onBackPressed hands them back to the adapter, so they must keep
     * the last loaded contents; loadCategories refills them in place with clear and addAll.
     */
    private List<CategoriesDataModel> topCategories = new ArrayList<>();
    private List<CategoriesDataModel> middleCategories = new ArrayList<>();
    private List<CategoriesDataModel> smallCategories = new ArrayList<>();


    //当前层级：0大类，1中类，2小类
    private int step = 0;

    @Override
    public void onBackPressed() {
        // The method does not return after the normal back handling here, so the visibility check
        // at the end still runs.
        if (step == 0) {
            super.onBackPressed();
        }
        // At steps 1 and 2, back only shows the cached parent list again and lowers step, and the
        // activity stays open. Example: at step 1, back shows topCategories, step becomes 0, and
        // the add-type button can reappear if level is empty.
        if (step == 1) {
            adapter.setCategories(topCategories);
            step--;
        } else if (step == 2) {
            adapter.setCategories(middleCategories);
            step--;
        }
        if (TextUtils.isEmpty(level) && step == 0) {
            textViewAddType.setVisibility(View.VISIBLE);
        } else {
            textViewAddType.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // The back key is consumed here and sent to onBackPressed; returning true stops the
        // default key handling, so level-by-level navigation is not bypassed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onTypeSelected(String cid, String cat, String cost) {
        // From the top step without a pid, step advances only when the middle list arrives. A
        // failed load leaves it at the top step.
        if (TextUtils.isEmpty(pid)) {
            if (step == 0) {
                // The tapped id becomes the parent of the type "1" request, and the big-category
                // name and id are kept for the later result.
                loadCategories("1", cid);
                bigCat = cat;
                bigCatId = cid;
            } else if (step == 1) {
                middleCat = cat;
                middleCatId = cid;
                // Example: tap top item "7", the middle list loads and step becomes 1, then tap a
                // middle item. Step becomes 2 and the result carries both names and ids.
                step++;
                initBinding();
            }
        } else {
            // With a pid the top list is final: the first tap stores name, id and cost and returns
            // them, and no middle list is loaded.
            if (step == 0) {
                bigCat = cat;
                bigCatId = cid;
                price = cost;
                step++;
                initBinding();
            }
        }

        if (TextUtils.isEmpty(level) && step == 0) {
            textViewAddType.setVisibility(View.VISIBLE);
        } else {
            textViewAddType.setVisibility(View.GONE);
        }

    }


    /**
     * type chooses how the response is used. "0" fills the top list or shows the empty view; "1"
     * fills the middle list and sets step to 1; "2" fills the small list and returns at once if it
     * is empty, otherwise advances step. The parameter pid, not the field, is sent as the parent
     * along with orderType and level.
     */
    public void loadCategories(final String type, final String pid) {
        showMessageRes(0);
        // The raw Observer gets each emission as Object; onNext casts it to
        // List<CategoriesDataModel>, so an emission of another type fails there with
        // ClassCastException.
        ApiClient.getInstance().getCategories(pid, orderType, level, new Observer() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the error text is shown; the lists, step and visibility stay as
                // they were.
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Object o) {
                handleCategories((List<CategoriesDataModel>) o);
            }

            public void handleCategories(List<CategoriesDataModel> categories) {
                // Loading is hidden here as well as in onCompleted and onError, so the indicator
                // clears whichever callback runs first.
                hideLoading();
                if (TextUtils.equals("0", type)) {
                    // A null or empty top list swaps the RecyclerView for the empty-state layout
                    // and leaves topCategories as it was.
                    if (categories != null && categories.size() > 0) {
                        recyclerviewList.setVisibility(View.VISIBLE);
                        linearLayoutNull.setVisibility(View.GONE);
                        topCategories.clear();
                        topCategories.addAll(categories);
                        adapter.setCategories(topCategories);
                    } else {
                        recyclerviewList.setVisibility(View.GONE);
                        linearLayoutNull.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.equals("1", type)) {
                    middleCategories.clear();
                    middleCategories.addAll(categories);
                    adapter.setCategories(middleCategories);
                    // Step is assigned 1 rather than incremented, so a repeated middle response
                    // cannot push it past 1; the add-type button is hidden below the top level.
                    step = 1;
                    textViewAddType.setVisibility(View.GONE);
                }
                if (TextUtils.equals("2", type)) {
                    smallCategories.clear();
                    smallCategories.addAll(categories);
                    // An empty small list leaves nothing more to choose, so the current selection
                    // is returned immediately.
                    if (smallCategories.size() == 0) {
                        initBinding();
                    } else {
                        adapter.setCategories(smallCategories);
                        step++;
                    }
                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add-type screen reloads the top list with the same pid, which
        // picks up any categories added there.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PRODUCE_TYPES:
                    loadCategories("0", pid);
                    break;
            }
        }
    }
}
