/*
 * Read-only screen that shows the logged-in dealer's name, contact, phone and full address. Views
 * are injected from the annotated ids; initViews fills them through initBinding, and the title
 * bar's left button closes the screen.
 */
package cn.fennoto.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class DealerInfoActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.textview_contacts)
    TextView textviewContacts;
    @BindView(R.id.textview_phone_num)
    TextView textviewPhoneNum;
    @BindView(R.id.textview_address)
    TextView textviewAddress;


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dealer_info);
    }

    @Override
    public void initListeners() {
        // The title bar's left button just finishes the activity and returns to whatever launched
        // it.
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        initBinding();
    }

    @Override
    public void onResultOk() {

    }

    public void initBinding() {
        // Both conditions must hold, so when not in app or with no login info the four text views
        // keep whatever the layout set; loginInfo is checked for null before any of its getters
        // run.
        if (application.getDataStore().isInApp() && application.loginInfo != null) {
            textviewName.setText(application.loginInfo.dealerName);
            textviewContacts.setText(application.loginInfo.getUsername());
            textviewPhoneNum.setText(application.loginInfo.getPhone());
            textviewAddress.setText(application.loginInfo.getFullAddress());
        }
    }

}
