package cn.fennoto.company.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

/**
 * The "order published" page, opened by MainActivity for REQUEST_RELEASE_ORDER once an order is
 * published. "工作台" goes back to the main screen's work-bench tab; "再发一单" opens a new release
 * form whose result goes on to MainActivity, as the first one did.
 */
public class FinishOrderActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.button_workbench)
    Button buttonWorkbench;
    @BindView(R.id.button_again)
    Button buttonAgain;

    /**
     * The work-bench tab the main screen shows, "未接单", where a newly published order waits.
     */
    private static final int WORKBENCH_TAB_NEW_ORDERS = 4;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_finish_order);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonWorkbench.setOnClickListener(this);
        buttonAgain.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        gtitlebarTitle.setHeaderTitle("发布成功");
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_workbench:
                // Clears everything above the main screen, which gets the tab in onNewIntent.
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra(MainActivity.EXTRA_WORKBENCH_TAB, WORKBENCH_TAB_NEW_ORDERS);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mainIntent);
                finish();
                break;
            case R.id.button_again:
                // The release form answers MainActivity's request in place of this page.
                Intent releaseIntent = new Intent(this, ReleaseOrderActivity.class);
                releaseIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(releaseIntent);
                finish();
                break;
        }
    }
}
