/*
 * Shows a read-only summary after a review. The stars extra is parsed into the rating bar,
 * RESULT_OK is set as soon as the views are ready, and the OK button closes the screen.
 */
package cn.fennoto.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderEvaluationFinishActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    /**
     * Default value, overwritten in initViews by the intent extra.
     */
    String stars = "0";

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_evaluation_finish);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        stars = getIntent().getStringExtra("stars");
        // Float.valueOf throws if the extra is missing or not numeric. For example, "4" shows four
        // stars.
        ratingbar.setRating(Float.valueOf(stars));
        // Setting OK here means the caller sees success however the screen is left.
        setResult(RESULT_OK);
    }


    @Override
    public void onResultOk() {

    }

}
