/*
 * Row view showing a part's title, time and state text. The constructor inflates the row layout
 * into itself and binds the three text views, which setPartInfo then fills.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;

public class PartItemView extends RelativeLayout {
    @BindView(R.id.textview_parts_title)
    TextView textviewPartsTitle;
    @BindView(R.id.textview_time)
    TextView textviewTime;
    @BindView(R.id.textview_part_state)
    TextView textViewPartState;

    /**
     * Each call adds another copy of the layout under this view and binds again, so it is called
     * only once, from the constructor.
     */
    public void inflateLayout(Context context) {
        View view = View.inflate(context, R.layout.order_recycler_part_item, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Only a Context constructor exists, so this view is built in code rather than inflated from
     * XML, which needs a Context and AttributeSet constructor.
     */
    public PartItemView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public void setPartInfo(String title, String time, String state) {
        textviewPartsTitle.setText(title);
        textviewTime.setText(time);
        textViewPartState.setText(state);
    }

}
