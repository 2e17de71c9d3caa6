package cn.fennoto.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.MessageCenterActivity;
import cn.fennoto.company.activity.RechargeActivity;
import cn.fennoto.company.activity.ReleaseOrderActivity;
import cn.fennoto.company.activity.WebViewActivity;
import cn.fennoto.company.adapter.OrderStatusGridAdapter;
import cn.fennoto.company.entity.CarouselModel;
import cn.fennoto.company.entity.HomeDataModel;
import cn.fennoto.company.entity.LoopViewEntity;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.ListPresenter;
import cn.fennoto.company.view.HomeView;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.widget.LoopView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页MainFragment
 */
public class HomeFragment extends PresenterFragment implements OrderStatusGridAdapter.OnStatusClickListener, HomeView, ConfirmDialogFragment.OnDialogButtonListener {

    /**
     * Both request codes go through the activity's startActivityForResult, so results arrive at
     * the activity.
     */
    public static final int REQUEST_RELEASE_ORDER = 10001;   //发布订单请求
    public static final int REQUEST_MESSAGE_CENTER = 10002;   //消息中心请求

    /**
     * Root view cached across view recreation; setupViews runs only on the first inflation.
     */
    View rootView3;

    @BindView(R.id.button_release)
    Button buttonRelease;

    @BindView(R.id.imageview_message_light)
    ImageView imageviewMessageLight;

    @BindView(R.id.textview_message)
    TextView textviewMessage;

    @BindView(R.id.gridview_order)
    GridView gridViewOrder;

    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;

    @BindView(R.id.loop_view_banner)
    LoopView loopViewBanner;

    OrderStatusGridAdapter orderAdapter;

    List<LoopViewEntity> banners;

    @Override
    public BasePresenter createPresenter() {
        // The presenter must be a ListPresenter; setupViews and refreshData cast it.
        return newPresenter();
    }

    public ListPresenter newPresenter() {
        return new ListPresenter(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The first call inflates, binds and sets up, and needs app non-null. Later calls reuse
        // the view after detaching it from its old parent.
        if (app != null && rootView3 == null) {
            rootView3 = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, rootView3);
            setupViews();
        } else {
            ViewGroup parent = (ViewGroup) rootView3.getParent();
            if (parent != null) {
                parent.removeView(rootView3);
            }
        }
        return rootView3;
    }

    @Override
    protected void initData() {
        buttonRelease.setOnClickListener(this);
        textviewMessage.setOnClickListener(this);
    }

    /**
     * Runs once per cached root view, so the carousel is requested only once, while refreshData
     * can run repeatedly.
     */
    public void setupViews() {
        orderAdapter = new OrderStatusGridAdapter(context, this);

        gridViewOrder.setAdapter(orderAdapter);

        ((ListPresenter) presenter).load("app_carousel_merchant");
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    public void refreshData() {
        ((ListPresenter) presenter).refresh();
    }

    @Override
    public void showCarousel(final List<CarouselModel> carousels) {
        // A null or empty list hides the banner.
        if (carousels != null && carousels.size() > 0) {
            // Banners are built in the same order as carousels, so a click position indexes
            // carousels directly.
            banners = new ArrayList<>();
            for (CarouselModel model : carousels) {
                LoopViewEntity banner = new LoopViewEntity();
                banner.setImageUrl(model.getThumbUrl());
                banners.add(banner);
            }

            loopViewBanner.setOnItemClickListener(new LoopView.OnItemClickListener() {
                @Override
                public void onBannerClick(int position) {
                    CarouselModel model = carousels.get(position);
                    // Banners without a link URL ignore clicks.
                    if (!TextUtils.isEmpty(model.getLinkUrl())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", model.getLinkUrl());
                        startActivity(intent);
                    }
                }
            });
            // A single banner is not looped.
            if (banners.size() == 1) {
                loopViewBanner.setStopLoop(true);
            }
            loopViewBanner.setLoopData(banners);
            loopViewBanner.setVisibility(View.VISIBLE);
        } else {
            loopViewBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHomeData(HomeDataModel data) {
        // Order must match the grid positions mapped in onStatusClick.
        String[] counts = {data.getOrderConfirmCut(), data.getOrderAll(), data.getOrderAddfeeCut(),
                data.getOrderAddpartCut()};
        // Only "0" hides the unread indicator; any other value, including null, shows it.
        if (TextUtils.equals("0", data.getMessageState())) {
            imageviewMessageLight.setVisibility(View.GONE);
        } else {
            imageviewMessageLight.setVisibility(View.VISIBLE);
        }
        orderAdapter.setCounts(counts);
        // The flag is cleared before showing, so the recharge alert appears at most once until
        // something sets it again.
        if(data.getAmountState()>0 && app.showRechargeAlert){
            app.showRechargeAlert=false;
            DialogUtil.showRechargeDialog(context,data.getAlertTxt(),this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_release:
                Intent HomeIntOr = new Intent(context, ReleaseOrderActivity.class);//发布订单（主界面发布订单形式）
                getActivity().startActivityForResult(HomeIntOr, REQUEST_RELEASE_ORDER);
                break;
            case R.id.textview_message:
                Intent messageIntent = new Intent(context, MessageCenterActivity.class);
                getActivity().startActivityForResult(messageIntent, REQUEST_MESSAGE_CENTER);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looping follows the visible lifecycle: started on resume, stopped on pause.
        loopViewBanner.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        loopViewBanner.stopLoop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStatusClick(int position) {
        // Grid positions map to workbench tabs: 0→1, 1→6, 2→2, 3→3. Any other position passes 0.
        int factory = 0;
        switch (position) {
            case 0:
                factory = 1;
                break;
            case 1:
                factory = 6;
                break;
            case 2:
                factory = 2;
                break;
            case 3:
                factory = 3;
                break;
        }
        ((MainActivity) context).openWorkbenchTab(factory);
        EventBus.getDefault().post(new OrderInfoDataModel());
    }

    @Override
    public void onDialogResult(Bundle extras, String tag, int code) {
        // Only code 1 opens the recharge screen; every other code is ignored.
        if (code == 1) {
            startActivity(new Intent(context, RechargeActivity.class));
        }
    }
}
