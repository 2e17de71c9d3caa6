/*
 * Lets a user rate an order with stars, check review tags and write text, then submit everything
 * through ReviewPresenter. initViews reads the orderId extra and asks the presenter for a review
 * template. The showOptions callback fills the flow layout with one toggle per option, and
 * showSelected closes the screen with a stars extra. The ReleaseOptionsView getters expose the
 * rating, the text and the checked tag values. selectedTags is the state that the tag toggles and
 * getTags share.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.ReviewPresenter;
import cn.fennoto.company.view.ReleaseOptionsView;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.widget.FlowLayout;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderEvaluationActivity extends BaseMvpActivity implements ReleaseOptionsView {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.edittext_content)
    EditText edittextContent;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.textview_rating_text)
    TextView textViewRatingText;

    String orderId;

    /**
     * Holds the checked tag values as map keys; the "1" values are not read in this class.
     * showOptions replaces the map, so any tags checked before a reload are dropped.
     */
    Map<String, String> selectedTags = new HashMap<>();

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public ReviewPresenter initContent() {
        return new ReviewPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_evaluation);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonSubmit.setOnClickListener(this);

        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Exact comparisons only match whole stars. A fractional rating or 0 leaves the
                // previous text in place.
                if (rating == 1f) {
                    textViewRatingText.setText("非常不满意，各方面都很差");
                } else if (rating == 2f) {
                    textViewRatingText.setText("不满意，比较差");
                } else if (rating == 3f) {
                    textViewRatingText.setText("一般，还有待改善");
                } else if (rating == 4f) {
                    textViewRatingText.setText("比较满意，还可做得更好");
                } else if (rating == 5f) {
                    textViewRatingText.setText("非常满意，无可挑剔");
                }
            }
        });

    }

    @Override
    public void initViews() {
        // Null when the caller passed no orderId extra, and it is sent with the submit as it is.
        orderId = getIntent().getStringExtra("orderId");
        ((ReviewPresenter) presenter).loadReviewTemplate();

    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int resId = view.getId();
        if (resId == R.id.button_submit) {
            ((ReviewPresenter) presenter).submitReview(orderId);
        }
    }

    @Override
    public float getAmount() {
        return ratingbar.getRating();
    }

    @Override
    public String getUnit() {
        return edittextContent.getText().toString().trim();
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if(selectedTags!=null){
            for(String key: selectedTags.keySet()){
                tags.add(key);
            }
        }
        return tags;
    }

    @Override
    public void showOptions(List<KeyValueData> keyValueDataList) {

        // Clearing the views and resetting selectedTags together keeps the map in step with the
        // visible toggles. A null or empty list leaves no toggles and no tags.
        flowlayout.removeAllViews();

        selectedTags = new HashMap<>();
        if (keyValueDataList != null && keyValueDataList.size() > 0) {
            for (final KeyValueData item : keyValueDataList) {

                // Each tag is 28dp tall with 5dp side margins, converted to pixels for the screen
                // density.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 28));
                lp.setMargins(DensityUtils.dp2px(context, 5), 0, DensityUtils.dp2px(context, 5), 0);

                CheckBox checkbox = new CheckBox(context);
                checkbox.setLayoutParams(lp);
                checkbox.setTag(item.getValue());
                checkbox.setBackgroundResource(R.drawable.checkbox_evaluation);
                checkbox.setTextColor(context.getResources().getColorStateList(R.color.checked_evaluation_textcolor));

                checkbox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                checkbox.setText(item.getValue());
                checkbox.setGravity(Gravity.CENTER);
                // Hides the check mark so that the background drawable alone shows the checked
                // state.
                checkbox.setButtonDrawable(0);
                checkbox.setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 10), 0);
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // Options with the same value share one key, so unchecking either one
                            // removes that value for both.
                            selectedTags.put(item.getValue(), "1");
                        } else {
                            selectedTags.remove(item.getValue());
                        }
                    }
                });

                flowlayout.addView(checkbox);
            }
        }

    }

    @Override
    public void showSelected(String name) {
        // Hands name back to the caller as the stars extra together with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("stars", name);
        setResult(RESULT_OK, intent);
        finish();
    }


}
