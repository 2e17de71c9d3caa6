/*
 * Shows the dealer account page: company and dealer names, a header image and three order counts,
 * all read from GApplication's loginInfo. The root view is inflated and bound once and reused on
 * later onCreateView calls. loadData requests the current user from ApiClient; a result replaces
 * loginInfo, is stored as JSON in AppPreferences and then shown, while an error shows the
 * loginInfo already held. Taps on the rows and the account button open the contact, settings and
 * dealer info screens.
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
import cn.fennoto.company.activity.DealerInfoActivity;
import cn.fennoto.company.activity.SystemSettingActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.ImageLoader;
import cn.fennoto.company.utils.JacksonUtil;

import rx.Observer;

public class DealerOperationFragment extends BaseFragment {
    /**
     * Passed to the activity's startActivityForResult, so the result arrives in the host activity,
     * not in this fragment.
     */
    public static final int REQUEST_CODE_SYSTEM_SETTING = 1001;

    /**
     * Root view kept across view recreation so the bound fields and the values already shown
     * survive when the fragment is reattached.
     */
    View rootView2;
    @BindView(R.id.imageview_header)
    ImageView imageviewHeader;

    @BindView(R.id.textview_company_name)
    TextView textviewCompanyName;

    @BindView(R.id.textview_dealer_name)
    TextView textviewDealerName;

    @BindView(R.id.button_accaunt)
    Button buttonAccaunt;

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

    @BindView(R.id.textview_orders_doing)
    TextView textViewOrdersDoing;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (app != null && rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.fragment_dealer_operation, container, false);
            ButterKnife.bind(this, rootView2);
        } else {
            // Later calls reuse the cached view; it is first detached from its old parent, since a
            // view that has a parent cannot be added to another.
            ViewGroup parent = (ViewGroup) rootView2.getParent();
            if (parent != null) {
                parent.removeView(rootView2);
            }
        }
        return rootView2;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Inflation happens in onCreateView above, so this hook returns null.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        // These views must already be bound; each tap goes to this fragment's onClick.
        linearlayoutContactUs.setOnClickListener(this);
        linearlayoutSerSetting.setOnClickListener(this);
        linearlayoutInfo.setOnClickListener(this);
        buttonAccaunt.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        fetchUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linearlayout_contact_us:
                Intent intObCu = new Intent(context, ContactUsActivity.class);
                startActivity(intObCu);
                break;

            case R.id.linearlayout_ser_setting:
                Intent SysIntent = new Intent(context, SystemSettingActivity.class);//系统设置
                getActivity().startActivityForResult(SysIntent, REQUEST_CODE_SYSTEM_SETTING);
                break;
            case R.id.linearlayout_info:
            // The info row and the account button open the same screen.
            case R.id.button_accaunt:
                Intent tentDr = new Intent(context, DealerInfoActivity.class);
                startActivity(tentDr);
                break;
        }
    }

    public void updateStats() {
        // The header image is loaded only when a logo exists and the view is bound; the stored
        // header time is appended as a query, so a logo value L with time T loads L?T and a new
        // time gives a new URL.
        if (!TextUtils.isEmpty(GApplication.getInstance().loginInfo.getLogo()) &&
                imageviewHeader != null)
            ImageLoader.getInstance().loadCircleImage(app.getApplicationContext(), imageviewHeader,
                    GApplication.getInstance().loginInfo.getLogo()+"?"+app.getDataStore().getHeaderTime());
        // The text fields are set without null checks, so this needs the bound views.
        textviewCompanyName.setText(GApplication.getInstance().loginInfo.getName());
        textviewDealerName.setText(GApplication.getInstance().loginInfo.getDealerName());
        textviewOrdersAll.setText(GApplication.getInstance().loginInfo.getOrderAll());
        textviewMonthOrders.setText(GApplication.getInstance().loginInfo.getOrderMonth());
        textViewOrdersDoing.setText(GApplication.getInstance().loginInfo.getOrderDoing());
    }

    public void fetchUserInfo() {
        ApiClient.getInstance().getCurrentUser(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the page still shows whatever loginInfo already holds.
                updateStats();
            }

            @Override
            public void onNext(Object o) {
                saveLogin((ApiLogin) o);
            }

            public void saveLogin(ApiLogin data) {
                // loginInfo is replaced before updateStats reads it; swapping these steps would
                // show the previous user data.
                GApplication.getInstance().loginInfo = data;
                AppPreferences.getInstance(context).setUserInfo(JacksonUtil.getInstance().writeValueAsString(data));
                updateStats();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
