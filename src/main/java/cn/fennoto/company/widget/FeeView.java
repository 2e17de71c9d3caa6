/*
 * Shows a fee as a title and a content text, using the fee_view layout inflated into this
 * LinearLayout.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;

public class FeeView extends LinearLayout {
    @BindView(R.id.textview_fee_title)
    TextView textviewFeeTitle;
    @BindView(R.id.textview_fee_content)
    TextView textviewFeeContent;
    Context context;

    public FeeView(Context context) {
        this(context, null);
    }

    public FeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root and attach set to true adds the layout's views as children;
        // ButterKnife.bind then fills the two text fields from them through FeeView_ViewBinding.
        View view = LayoutInflater.from(context).inflate(R.layout.fee_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void setTitleAndContent(String title,String content){
        this.textviewFeeTitle.setText(title);
        this.textviewFeeContent.setText(content);
    }
}
