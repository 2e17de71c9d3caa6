/*
 * Screen that lists the tracking entries of one work order. initData reads the order id from the
 * launching intent. initViews attaches an adapter to the list and starts the request through
 * ApiClient at once. The observer passes the loaded list to the adapter or shows the error text.
 * The request uses whatever orderId holds when initBinding runs, so it depends on initData having
 * run before then.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.WorkOrderTrackRecyclerAdapter;
import cn.fennoto.company.entity.TrackDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import java.util.List;

import rx.Observer;

public class WorkOrderTrackActivity extends BaseActivity {


    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    /**
     * Created in initViews with a null Callback, then filled by showTracks.
     */
    WorkOrderTrackRecyclerAdapter trackAdapter;

    String orderId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Null when the intent has no "orderId" extra; that null is then passed to getTracks
        // unchanged.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_work_order_track);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {
        trackAdapter = new WorkOrderTrackRecyclerAdapter(context, null);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewList.setAdapter(trackAdapter);
        // Loading starts as soon as the list and adapter are in place.
        initBinding();
    }


    @Override
    public void onResultOk() {

    }


    /**
     * Replaces the adapter's whole track list with the loaded one.
     */
    public void showTracks(List<TrackDataModel> trackList) {
        trackAdapter.setTrackList(trackList);
    }

    public void initBinding() {
        showMessageRes(0);
        ApiClient.getInstance().getTracks(orderId, new Observer() {

            @Override
            public void onNext(Object obj) {
                // Unchecked cast: getTracks has to emit a List, or this line throws
                // ClassCastException.
                onTracksLoaded((List<TrackDataModel>) obj);
            }

            @Override
            public void onCompleted() {
                // On success hideLoading runs twice, once in onTracksLoaded and again here.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // The localized message of a Throwable can be null.
                showMessage(e.getLocalizedMessage());
            }

            public void onTracksLoaded(List<TrackDataModel> trackList) {
                hideLoading();
                showTracks(trackList);
            }
        });
    }
}
