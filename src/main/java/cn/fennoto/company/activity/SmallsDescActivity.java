/*
 * Shows the detail entries of one order, whose id arrives as the "orderId" extra. The list starts
 * empty and a single request fetches the entries. Each result is passed to the adapter, and a
 * failure is shown as a message.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.SmallsDescRecyclerAdapter;
import cn.fennoto.company.entity.SmallDescDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import java.util.List;

import rx.Observer;

public class SmallsDescActivity extends BaseActivity {


    @BindView(R.id.gtitlebar_title) GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_desc_list) RecyclerView recyclerviewDescList;

    SmallsDescRecyclerAdapter adapter;

    /**
     * Read in initData and sent by initBinding, so initData must have run before initViews.
     */
    String orderId ;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        orderId = intent.getStringExtra( "orderId");

    }

    @Override
    protected void initLayout() {
        setContentView( R.layout.activity_smalls_desc);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener( this);
    }

    @Override
    public void initViews() {

        initBinding();

        recyclerviewDescList.setLayoutManager( new LinearLayoutManager( context));
        // Created with null data; the list stays empty until onNext hands over a result.
        adapter = new SmallsDescRecyclerAdapter( context, null);
        recyclerviewDescList.setAdapter( adapter);


    }


    @Override
    public void onResultOk() {

    }

    public void initBinding() {

        // The order id goes to the request unchanged; each onNext delivers a full list to the
        // adapter's setter.
        ApiClient.getInstance().getSmallDescs( orderId, new Observer<List<SmallDescDataModel>>() {
            @Override
            public void onCompleted() {

            }

            // On error the user is told, and the list keeps whatever the adapter was created with.
            @Override
            public void onError(Throwable e) {
                showMessage( e.getLocalizedMessage());
            }

            @Override
            public void onNext(List<SmallDescDataModel> smallDescDataModels) {
                adapter.setSmallDescList( smallDescDataModels);
            }
        });

    }
}
