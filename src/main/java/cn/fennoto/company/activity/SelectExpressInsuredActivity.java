/*
 * Lets the user pick an express company from a list or type one in, then returns the name. The
 * DataPresenter's data arrives in showExpressList, is kept in pendingExpressItems and is first
 * shown with no selection. Row taps come back through onExpressSelected, which records the name
 * and index and redraws the list. onEditFocusLost records the free-text row's position and editor
 * view. The finish button reads the typed text only when selectedIndex is -1, then returns the
 * name with RESULT_OK or prompts if it is empty.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ShowExpressInsuredListAdapter;
import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.DataPresenter;
import cn.fennoto.company.view.ExpressListView;
import cn.fennoto.company.viewholder.ExpressListInsuredTextViewHolder;
import cn.fennoto.company.viewholder.ExpressListInsuredViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 已选承运商
 */

public class SelectExpressInsuredActivity extends BaseMvpActivity implements ExpressListView, ExpressListInsuredTextViewHolder.EditFocusListener, ExpressListInsuredViewHolder.ExpressSelectListener {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.express_list)
    RecyclerView expressList;
    private ShowExpressInsuredListAdapter insuredAdapter;
    private List<ExpressData> expressItems = new ArrayList<>();
    @BindView(R.id.textview_finish)
    TextView textViewFinish;
    /**
     * Latest list from the presenter, kept so onExpressSelected can redraw the adapter with the
     * same items.
     */
    List<ExpressData> pendingExpressItems;
    String expressName;
    /**
     * Index of the current choice; it starts at 0 and is compared with -1 at finish to decide
     * whether the typed text is the answer.
     */
    int selectedIndex;
    /**
     * Editor view handed over by onEditFocusLost; it is null until then and is cast to EditText
     * wherever it is read.
     */
    View inputView;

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
                finish();
            }
        });
        textViewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When selectedIndex is -1, the typed text replaces any earlier tapped name; this
                // path expects inputView to have been set by onEditFocusLost.
                if (selectedIndex == -1) {
                    expressName = ((EditText) inputView).getText().toString().trim();
                }
                if (TextUtils.isEmpty(expressName)) {
                    showMessage("请选择或输入快递公司");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("name", expressName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        expressList.setLayoutManager(new LinearLayoutManager(context));
        insuredAdapter = new ShowExpressInsuredListAdapter(context, this);
        expressList.setAdapter(insuredAdapter);
        loadExpresses();
    }

    @Override
    public void onResultOk() {

    }

    public void loadExpresses() {
        showMessageRes(0);
        ((DataPresenter) presenter).loadData();
    }

    @Override
    public void showExpressList(List<ExpressData> expresses) {
        hideLoading();
        pendingExpressItems = expresses;
        insuredAdapter.setExpressData(expresses, "", -2);
    }

    @Override
    public void onExpressSelected(String expressName, int position, String currentValue, int selectedIndex) {

        this.expressName = expressName;
        this.selectedIndex = selectedIndex;
        String newValue = "";
        // Once an editor exists, its current text wins over the currentValue from the tap, so
        // redrawing keeps what was typed.
        if (inputView != null) {
            newValue = ((EditText) inputView).getText().toString().trim();
        } else {
            newValue = currentValue;
        }
        insuredAdapter.setExpressData(pendingExpressItems, newValue, selectedIndex);
    }

    @Override
    public void onEditFocusLost(int position, View widget) {
        // Records the editor's row as the selection and keeps its view, so finish and later taps
        // read the typed text from it before the adapter state is updated.
        selectedIndex = position;
        inputView = widget;
        insuredAdapter.setExpressState(position);
    }
}
