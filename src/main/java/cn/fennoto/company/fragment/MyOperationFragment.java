/*
 * Shows the account screen: logo, company name, order counts and wallet balance, all read from the
 * application-wide login info, plus rows that open other screens. loadData calls loadInfo, which
 * fetches the current user; on success the result replaces GApplication.loginInfo and is saved to
 * preferences as JSON before refreshInfo repaints, and on error refreshInfo repaints from whatever
 * login info is already held. Between onStart and onStop the fragment is registered on EventBus,
 * so onPayResult can add a paid amount to the shown balance. The settings, wallet and info screens
 * are started through the hosting activity, so their results reach the activity under the request
 * codes declared here.
 */
package cn.fennoto.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.ContactUsActivity;
import cn.fennoto.company.activity.MyWalletActivity;
import cn.fennoto.company.activity.SystemSettingActivity;
import cn.fennoto.company.activity.UserInfoUpdActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.event.PayResultEvent;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.ImageLoader;
import cn.fennoto.company.utils.JacksonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;

import rx.Observer;

public class MyOperationFragment extends BaseFragment {

    /**
     * Request codes passed to getActivity().startActivityForResult, so the hosting activity, not
     * this fragment, gets the results under these values.
     */
    public static final int REQUEST_SYSTEM_SETTING = 1001;
    public static final int REQUEST_WALLET = 1002;
    public static final int REQUEST_USER_INFO = 1003;

    /**
     * Cached inflated view, kept across onCreateView calls so the layout is inflated and bound
     * only once per fragment instance.
     */
    View rootView;

    @BindView(R.id.imageview_header)
    ImageView imageviewHeader;
    @BindView(R.id.textview_company_name)
    TextView textviewCompanyName;
    @BindView(R.id.button_accaunt)
    Button buttonAccaunt;
    @BindView(R.id.linearlayout_count_order)
    LinearLayout linearlayoutCountOrder;
    @BindView(R.id.linearlayout_month_orders)
    LinearLayout linearlayoutMonthOrders;
    @BindView(R.id.textview_wallet)
    TextView textviewWallet;
    @BindView(R.id.linearlayout_wallet)
    LinearLayout linearlayoutWallet;
    @BindView(R.id.linearlayout_ser_setting)
    LinearLayout linearlayoutSerSetting;
    @BindView(R.id.linearlayout_contact_us)
    LinearLayout linearlayoutContactUs;
    @BindView(R.id.linearlayout_info)
    LinearLayout linearlayoutInfo;
    @BindView(R.id.textview_orders_all)
    TextView textviewOrdersAll;
    @BindView(R.id.textview_month_orders)
    TextView textviewMonthOrders;
    @BindView(R.id.linearlayout_orders_doing)
    LinearLayout linearlayoutOrdersDoing;
    @BindView(R.id.textview_orders_doing)
    TextView textViewOrdersDoing;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound only when app is set and no view is cached yet; later
        // calls reuse the same view and bindings.
        if (app != null && rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_myoperation, container, false);
            ButterKnife.bind(this, rootView);
        } else {
            // reuse the inflated view, detached from its previous parent
            ViewGroup p = (ViewGroup) rootView.getParent();
            // Android rejects adding a view that still has a parent, so a view cached from an
            // earlier creation must leave its old container first.
            if (null != p) {
                p.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so onPayResult can touch the views only while the
        // fragment is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so a restart does not register the same
        // subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        // The bound views must exist before this runs; every click goes to this fragment's
        // onClick.
        linearlayoutContactUs.setOnClickListener(this);
        linearlayoutSerSetting.setOnClickListener(this);
        linearlayoutWallet.setOnClickListener(this);
        linearlayoutInfo.setOnClickListener(this);
        buttonAccaunt.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        loadInfo();
    }


    /**
     * Chooses the screen by the clicked view's id. Contact-us is started from the fragment with no
     * result expected; the other screens go through the activity with a request code. The info row
     * and the account button open the same screen.
     */
    @Override
    public void onClick(View view) {
    	super.onClick(view);
        int id = view.getId();
        if (id == R.id.linearlayout_contact_us) {//-------联系我们
            startActivity(new Intent(context, ContactUsActivity.class));
        } else if (id == R.id.linearlayout_ser_setting) {//-------设置
            Intent intent = new Intent(context, SystemSettingActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_SYSTEM_SETTING);
        } else if (id == R.id.linearlayout_wallet) {//-------我的钱包
            Intent intent = new Intent(context, MyWalletActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_WALLET);
        } else if (id == R.id.linearlayout_info || id == R.id.button_accaunt) {//-------个人信息
            Intent intent = new Intent(context, UserInfoUpdActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_USER_INFO);
        }
    }

    public void refreshInfo() {
        // The logo is loaded only when the login info has a non-empty logo and the image view is
        // bound. The header time is appended as a query string, so logo "a.png" with header time 5
        // becomes "a.png?5", and the URL changes whenever that stored value changes.
        if (!TextUtils.isEmpty(GApplication.getInstance().loginInfo.getLogo()) && null != imageviewHeader) {
            ImageLoader.getInstance().loadCircleImage(app.getApplicationContext(), imageviewHeader,
                    GApplication.getInstance().loginInfo.getLogo() + "?" + app.getDataStore().getHeaderTime());
        }

        // Each text comes straight from the global login info, so this shows whatever was last
        // stored there, whether fresh from the server or left over after a failed fetch.
        textviewCompanyName.setText(GApplication.getInstance().loginInfo.getName());
        textviewOrdersAll.setText(GApplication.getInstance().loginInfo.getOrderAll());
        textviewMonthOrders.setText(GApplication.getInstance().loginInfo.getOrderMonth());
        textViewOrdersDoing.setText(GApplication.getInstance().loginInfo.getOrderDoing());
        // The balance is shown with the "元" suffix appended.
        textviewWallet.setText(GApplication.getInstance().loginInfo.getBalance() + "元");
    }

    public void loadInfo() {
        // Each response object is cast to ApiLogin; onCompleted does nothing.
        ApiClient.getInstance().getCurrentUser(new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed fetch still repaints, using the login info that was already held.
                refreshInfo();
            }

            @Override
            public void onNext(Object o) {
                saveAndRefresh((ApiLogin) o);
            }

            public void saveAndRefresh(ApiLogin info) {
                // The global login info is replaced before refreshInfo runs, because refreshInfo
                // reads only that global. The preferences keep a JSON copy of the same object.
                GApplication.getInstance().loginInfo = info;
                AppPreferences.getInstance(context).setUserInfo(JacksonUtil.getInstance().writeValueAsString(info));
                refreshInfo();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it writes to a view. The event amount is added to the stored
     * balance with BigDecimal, and toPlainString avoids exponent notation; for example, a balance
     * of 100 and a payment of 25.5 show "125.5元". Only the text changes: loginInfo keeps its old
     * balance, so the next refreshInfo shows the stored value again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        BigDecimal d1 = new BigDecimal(GApplication.getInstance().loginInfo.getBalance());
        BigDecimal d2 = new BigDecimal(event.money);
        BigDecimal result = d1.add(d2);
        textviewWallet.setText(result.toPlainString() + "元");
    }

}
