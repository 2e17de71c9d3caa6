/*
 * Shows the platform's contact phone number from the login info and offers two actions. Tapping
 * the phone row opens the dialer with that number filled in, and tapping the feedback row opens
 * FeedbackActivity. The title bar's left button finishes the screen through BaseActivity.onClick.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_sys_tel)
    TextView textViewSysTel;
    @BindView(R.id.linearlayout_tel_400)
    LinearLayout linearlayoutTel400;
    @BindView(R.id.linearlayout_feedback)
    LinearLayout linearlayoutFeedback;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        linearlayoutTel400.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is read from application.loginInfo at tap time, so a number N becomes
                // the URI tel:N; ACTION_DIAL only fills in the dialer and needs no call
                // permission.
                intent.setData(Uri.parse("tel:" + application.loginInfo.getSystemTelephone()));
                startActivity(intent);
            }
        });
        linearlayoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        // Relies on loginInfo, which BaseActivity.onCreate fills from local storage when it is
        // missing.
        textViewSysTel.setText(application.loginInfo.getSystemTelephone());
    }

    @Override
    public void onResultOk() {

    }
}
