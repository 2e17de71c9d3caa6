/*
 * Shows the tracking trace of one shipment. initData reads the express number and name from the
 * launching intent. initViews sets up the list and calls loadLogistics, which requests the trace
 * through ApiClient and passes the result to showTraces for the adapter.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.LogisticsExpressRecyclerAdapter;
import cn.fennoto.company.entity.LogisticsExpressDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import rx.Observer;

public class LogisticsExpressActivity extends BaseActivity {
  @BindView(R.id.gtitlebar_title) GTitleBar gtitlebarTitle;
  @BindView(R.id.recyclerview_list) RecyclerView recyclerviewList;
  LogisticsExpressRecyclerAdapter adapter;

  String expressNo;
  String expressName;

  @Override
  public boolean isSwipeBackEnabled() {
    return true;
  }

  @Override
  public void initData() {
    // Missing extras leave these null. They are passed unchanged to the request and the adapter.
    expressNo=getIntent().getStringExtra("expressNo");

    expressName=getIntent().getStringExtra("expressName");

  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_logistics_express);
  }

  @Override
  public void initListeners() {
    gtitlebarTitle.setOnLeftClickListener(this);
  }

  @Override
  public void initViews() {
    // The adapter starts with no traces and is filled by showTraces once the request returns.
    adapter =new LogisticsExpressRecyclerAdapter(context,null);
    recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
    recyclerviewList.setAdapter(adapter);
    loadLogistics();
  }

  public void showTraces(LogisticsExpressDataModel traces) {
    // A null model, a null Traces field and an empty list all become a null trace list, so the
    // adapter gets one form for no data.
    if (traces!=null && traces.Traces!=null && traces.Traces.size()>0){
      adapter.setTraces(traces.Traces,expressNo);
    }
    else adapter.setTraces(null,expressNo);
  }

  @Override
  public void onResultOk() {

  }

  public void loadLogistics() {
    showMessageRes(0);
    ApiClient.getInstance().getLogisticsExpress(expressNo, expressName, new Observer() {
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
        handleData((LogisticsExpressDataModel) o);
      }

      public void handleData(LogisticsExpressDataModel o) {
        // hideLoading also runs in onCompleted and onError, so the indicator is cleared whichever
        // way the request ends.
        hideLoading();
        LogisticsExpressActivity.this.showTraces(o);
      }
    });
  }
}
