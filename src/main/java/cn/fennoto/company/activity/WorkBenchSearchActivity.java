/*
 * Searches work-bench records by phone number or order number and shows the results as a paged,
 * pull-to-refresh list. Two check boxes pick the search type and the text field supplies the
 * query. requestSearch sends type, text and page number to the WorkBenchPresenter, whose reply
 * arrives through showWorkBench and goes to showSearchResult. pageIndex is shared state: the
 * search button and pull-down reset it to 1, load-more advances it, and showSearchResult reads it
 * to decide whether to replace or extend records.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.WorkBenchRecyclerAdapter;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.WorkBenchPresenter;
import cn.fennoto.company.view.WorkBenchView;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RecyclerViewDivider;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchSearchActivity extends BaseMvpActivity implements CompoundButton.OnCheckedChangeListener, WorkBenchView {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.btn_reload)
    TextView btnReload;
    @BindView(R.id.linear_null)
    RelativeLayout linearNull;

    @BindView(R.id.workbench_search_edit)
    EditText workbenchSearchEdit;
    @BindView(R.id.workbench_search_delete)
    ImageView workbenchSearchDelete;
    @BindView(R.id.workbench_search_icon)
    ImageView workbenchSearchIcon;
    @BindView(R.id.work_search_order)
    CheckBox workSearchOrder;

    @BindView(R.id.work_search_mobile)
    CheckBox workSearchMobile;
    @BindView(R.id.imageview_back)
    ImageView imageViewBack;
    @BindView(R.id.workbench_search_btn)
    TextView workbenchSearchBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.work_search_tv)
    TextView workSearchTv;
    @BindView(R.id.work_search_config_layout)
    RelativeLayout workSearchConfigLayout;

    /**
     * Set to 1 by the mobile box and to 2 by the order box in onCheckedChanged; it stays 0 until
     * one of the boxes fires a change.
     */
    private int searchType;

    /**
     * Holds every page received since the last page-1 result, and is what gets passed to the
     * adapter.
     */
    private List<WorkBenchData.ListBean> records = new ArrayList<>();
    private WorkBenchRecyclerAdapter adapter;
    private int pageIndex = 1;

    /**
     * Builds the presenter with this activity passed for both constructor arguments.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public WorkBenchPresenter initContent() {
        return new WorkBenchPresenter(this, this);
    }
    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_workbench_search);
    }

    @Override
    public void initListeners() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
    }

    @Override
    public void initViews() {
        //设置 RecyclerView
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(application, 0, 20,
                getResources().getColor(R.color.aty_bg_ee)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        // Starts with no items; showSearchResult supplies them.
        adapter = new WorkBenchRecyclerAdapter(context, null);
        swipeTarget.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from page 1 and re-enables load-more. The spinner is stopped
                // right away, not when the reply arrives.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                pageIndex = 1;
                requestSearch(pageIndex);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances only when there is a query. With an empty field, requestSearch
                // just shows a prompt and the page number stays put.
                if (!TextUtils.isEmpty(workbenchSearchEdit.getText())) {
                    pageIndex++;
                }
                requestSearch(pageIndex);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        workSearchMobile.setOnCheckedChangeListener(this);
        workSearchOrder.setOnCheckedChangeListener(this);
        workbenchSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows the clear icon; the clear button hides it again, but deleting text by
                // hand does not.
                if (s.length() > 0) {
                    workbenchSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        workbenchSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search icon reappears only when the field loses focus while empty.
                if (hasFocus == false && workbenchSearchEdit.getText().length() == 0) {
                    workbenchSearchIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void showWorkBench(WorkBenchData data) {
        showSearchResult(data);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The boxes act as a pair: checking one unchecks the other, and unchecking one checks the
        // other. Example: checking mobile sets type 1 and unchecks order, whose listener calls
        // setChecked(true) on mobile. Mobile is already checked, so no further event fires, and
        // the order box turns grey.
        switch (buttonView.getId()) {
            case R.id.work_search_mobile:
                if (isChecked) {
                    searchType = 1;
                    workSearchOrder.setChecked(false);
                    workbenchSearchEdit.setHint("搜索手机号");
                    workSearchMobile.setTextColor(getResources().getColor(R.color.main_green));
                } else {
                    workSearchOrder.setChecked(true);
                    workSearchMobile.setTextColor(getResources().getColor(R.color.text_color_75));
                }
                break;
            case R.id.work_search_order:
                if (isChecked) {
                    searchType = 2;
                    workSearchMobile.setChecked(false);
                    workbenchSearchEdit.setHint("搜索单号");
                    workSearchOrder.setTextColor(getResources().getColor(R.color.main_green));
                } else {
                    workSearchMobile.setChecked(true);
                    workSearchOrder.setTextColor(getResources().getColor(R.color.text_color_75));
                }
                break;
        }
    }

    @OnClick({R.id.workbench_search_delete, R.id.workbench_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.workbench_search_delete:
                workbenchSearchEdit.setText("");
                workbenchSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.workbench_search_btn:
                // A new search starts at page 1 so that showSearchResult replaces the old list.
                pageIndex = 1;
                requestSearch(pageIndex);

                break;
        }
    }
    private void requestSearch(int pageNo) {
        String controlId = workbenchSearchEdit.getText().toString();
        // An empty query sends nothing and shows a prompt. The presenter field is cast to
        // WorkBenchPresenter, the type initBinding returns.
        if (!TextUtils.isEmpty(controlId)) {
            ((WorkBenchPresenter) presenter).search(searchType, controlId, pageNo);
        } else {
            showMessage("请输入搜索内容");
        }
    }

    public void showSearchResult(WorkBenchData data) {
        // The first reply swaps the search options panel for the result list.
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        workSearchConfigLayout.setVisibility(View.GONE);
        // Page-1 results replace earlier ones; later pages append to them.
        if (pageIndex == 1) {
            records.clear();
        }
        if (data.list != null && data.list.size() > 0){
            linearNull.setVisibility(View.GONE);
            records.addAll(data.list);
            adapter.setItems(records);
        } else {
            // An empty first page clears the list and shows the empty panel. An empty later page
            // leaves the existing items and panels as they are.
            if (pageIndex == 1) {
                adapter.setItems(null);
                linearNull.setVisibility(View.VISIBLE);
            }
        }
    }
}
