/*
 * Shows and refreshes the merchant's wallet figures and routes to the wallet's sub-screens. The
 * figures are read only from application.loginInfo: initViews shows the values already held, and
 * each onResume replaces loginInfo with the server's current user, saves it as JSON in
 * AppPreferences and redraws. onClick maps each of the five tappable views to a screen, the terms
 * link opening a web view on the URL that loginInfo holds.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.widget.GTitleBar;

import rx.Observer;

/**
 * The wallet: the merchant's balance, available and frozen amounts from loginInfo, fetched again
 * each time the screen shows (a recharge may have changed them), with links to recharge, the bills,
 * the recharge history, the frozen funds and the recharge terms.
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_balance)
    TextView textviewBalance;
    @BindView(R.id.textview_available)
    TextView textviewAvailable;
    @BindView(R.id.textview_freeze)
    TextView textviewFreeze;
    @BindView(R.id.button_recharge)
    Button buttonRecharge;
    @BindView(R.id.textview_about)
    TextView textviewAbout;
    @BindView(R.id.linearlayout_xiaofei)
    LinearLayout linearlayoutXiaofei;
    @BindView(R.id.linearlayout_chongzhi)
    LinearLayout linearlayoutChongzhi;
    @BindView(R.id.linearlayout_dongjie)
    LinearLayout linearLayoutDongjie;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonRecharge.setOnClickListener(this);
        textviewAbout.setOnClickListener(this);
        linearlayoutXiaofei.setOnClickListener(this);
        linearlayoutChongzhi.setOnClickListener(this);
        linearLayoutDongjie.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        gtitlebarTitle.setHeaderTitle("我的钱包");
        // The amounts already held show at once, so the fields are filled while the fetch is still
        // pending.
        showWallet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return from a sub-screen opened here, such as the recharge one, triggers another
        // fetch.
        loadWallet();
    }

    @Override
    public void onResultOk() {

    }

    /**
     * Shows the amounts loginInfo holds.
     */
    public void showWallet() {
        // The texts are set as the getters return them, so the figures appear in whatever format
        // the server sent.
        textviewBalance.setText(application.loginInfo.getBalance());
        textviewAvailable.setText(application.loginInfo.getAvailable());
        textviewFreeze.setText(application.loginInfo.getFreeze());
    }

    /**
     * Fetches the merchant again, keeps it as loginInfo and in the stored login, then shows it. On
     * failure the amounts already shown stay.
     */
    public void loadWallet() {
        ApiClient.getInstance().getCurrentUser(new Observer<ApiLogin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(ApiLogin info) {
                // Replacing the shared loginInfo lets other screens that read it see the new
                // figures as well.
                application.loginInfo = info;
                // Keeps the stored user copy in step with loginInfo, serialized as JSON.
                AppPreferences.getInstance(context).setUserInfo(JacksonUtil.getInstance().writeValueAsString(info));
                showWallet();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_recharge:
                openActivity(RechargeActivity.class);
                break;
            case R.id.linearlayout_xiaofei:
                openActivity(BillsActivity.class);
                break;
            case R.id.linearlayout_chongzhi:
                openActivity(RechargesListActivity.class);
                break;
            case R.id.linearlayout_dongjie:
                openActivity(FrozenActivity.class);
                break;
            case R.id.textview_about:
                Intent intent = new Intent(context, WebViewActivity.class);
                // The terms URL comes from loginInfo, so it is the one from the latest successful
                // fetch.
                intent.putExtra("url", application.loginInfo.getMerchantRecharge());
                startActivity(intent);
                break;
        }
    }
}
