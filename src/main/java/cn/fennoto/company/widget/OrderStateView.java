/*
 * One step of an order progress row: a 48 dp circle with a title, coloured by the step's state.
 * The constructor inflates the layout into this view and binds the title and the circle. bindItem
 * then sets the text, margins and colours for one position in a row of count steps.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.DensityUtils;

public class OrderStateView extends LinearLayout {
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.relative_margin)
    RelativeLayout relativeLayoutMargin;

    Context context;

    public OrderStateView(Context context) {
        this(context, null);
    }


    public OrderStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.order_state_view, this, true));
    }

    /**
     * Margins go only on inner sides, so the row has no outer gap. With count 3 and margin 10,
     * position 0 gets a right margin of 10, position 2 a left margin of 10, and position 1 both.
     * With count 1, position 0 takes the first branch and gets only a right margin. The new params
     * replace any earlier layout params on the circle.
     */
    public void bindItem(String title, int position, int margin, int count, int orderState) {
        textviewTitle.setText(title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 48.0f), DensityUtils.dp2px(context, 48.0f));
        if (position == 0) {
            params.setMargins(0, 0, margin, 0);
        } else if (position == count - 1) {
            params.setMargins(margin, 0, 0, 0);

        } else {
            params.setMargins(margin, 0, margin, 0);
        }
        relativeLayoutMargin.setLayoutParams(params);

        // State 2 gives a filled green circle with white text. State 3 gives a white circle with
        // green text. Every other value gives a gray circle with gray text.
        if (orderState == 2) {
            textviewTitle.setTextColor(getResources().getColor(R.color.white));
            relativeLayoutMargin.setBackgroundResource(R.drawable.oval_green);
        } else if (orderState == 3) {
            textviewTitle.setTextColor(getResources().getColor(R.color.main_green));
            relativeLayoutMargin.setBackgroundResource(R.drawable.oval_while);
        } else {
            textviewTitle.setTextColor(getResources().getColor(R.color.text_color_bd));
            relativeLayoutMargin.setBackgroundResource(R.drawable.oval_gray);
        }
    }
}
