/*
 * Lists express companies for a single choice and returns the picked name. initViews sets up the
 * adapter with this activity as its click listener and asks the DataPresenter to load data. The
 * presenter answers through showExpressList, which hides the loading state and fills the adapter.
 * A tap on any row finishes with the name under the "name" extra.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ShowExpressListAdapter;
import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.DataPresenter;
import cn.fennoto.company.view.ExpressListView;
import cn.fennoto.company.viewholder.ExpressListViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示已选快递公司   添加零配件     单选
 */

public class SelectExpressActivity extends BaseMvpActivity implements ExpressListView, ExpressListViewHolder.ExpressClickListener {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.express_list)
    RecyclerView expressList;
    private ShowExpressListAdapter expressAdapter;
    private List<ExpressData> expressItems = new ArrayList<>();

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public DataPresenter initContent() {
        return new DataPresenter(this, this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_part_express_list);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the title bar closes without setting a result.
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        expressList.setLayoutManager(new LinearLayoutManager(context));
        expressAdapter = new ShowExpressListAdapter(context, this);
        expressList.setAdapter(expressAdapter);
        loadExpresses();
    }

    @Override
    public void onResultOk() {

    }

    public void loadExpresses() {
        // The state shown here is cleared by hideLoading in showExpressList.
        showMessageRes(0);
        ((DataPresenter) presenter).loadData();
    }

    @Override
    public void showExpressList(List<ExpressData> expresses) {
        hideLoading();
        expressAdapter.setExpressList(expresses);
    }

    /**
     * The result code is 11, not RESULT_OK, so a caller reading the name must match on 11.
     */
    @Override
    public void onExpressClicked(String expressName, int position) {
        Intent intent = new Intent();
        intent.putExtra("name", expressName);
        setResult(11, intent);
        finish();
    }
}
