/*
 * Binds one notification row. bindData renders the content as HTML, shows the title only when it
 * has text, and uses push_type to decide both the layout of the row and where a tap leads. Only
 * push_type "9", "15" and "16" get the extra section, the smaller bottom padding and a tap target;
 * any other type is display only.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.MyWalletActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.WebViewActivity;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.MessageData;
import cn.fennoto.company.utils.DensityUtils;

public class MessageItemViewHolder extends BaseRecyclerViewHolder<MessageData.MessageBean> {

    @BindView(R.id.textview_message_time)
    TextView textviewMessageTime;
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_content)
    TextView textviewContent;
    @BindView(R.id.linearlayout_init)
    LinearLayout linearlayoutInit;
    @BindView(R.id.linearlayout_pad)
    LinearLayout linearLayoutPad;

    View itemView;

    public MessageItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(final MessageData.MessageBean bean) {
        // Html.fromHtml turns markup in the content into styled text, so tags are rendered rather
        // than shown.
        textviewContent.setText(Html.fromHtml(bean.content));
        // TextUtils.isEmpty also treats a null title as empty, which hides the title view.
        if (!TextUtils.isEmpty(bean.title)) {
            textviewTitle.setVisibility(View.VISIBLE);
            textviewTitle.setText(bean.title);
        } else {
            textviewTitle.setVisibility(View.GONE);
        }
        textviewMessageTime.setText(bean.created_at);
        // TextUtils.equals is null-safe, so a missing push_type falls to the else branch.
        if (TextUtils.equals("9", bean.push_type) || TextUtils.equals("15", bean.push_type)
                || TextUtils.equals("16", bean.push_type)) {
            linearlayoutInit.setVisibility(View.VISIBLE);
            // With the extra section shown, the bottom padding is 15, otherwise 25. The top
            // padding is 15 in both cases, and each value is passed through DensityUtils.dp2px
            // with the holder's context.
            linearLayoutPad.setPadding(0, DensityUtils.dp2px(context, 15f), 0, DensityUtils.dp2px(context, 15f));
        } else {
            linearlayoutInit.setVisibility(View.GONE);
            linearLayoutPad.setPadding(0, DensityUtils.dp2px(context, 15f), 0, DensityUtils.dp2px(context, 25f));
        }

        // Replaced on each bind so it reads the current bean. Type "9" opens OrderInfoActivity
        // with the order_id extra, "15" opens MyWalletActivity, "16" opens WebViewActivity with
        // short_url as the url extra, and other types ignore the tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("9", bean.push_type)) {
                    Intent intent = new Intent(context, OrderInfoActivity.class);
                    intent.putExtra("order_id", bean.order_id);
                    context.startActivity(intent);
                } else if (TextUtils.equals("15", bean.push_type)) {
                    Intent intent = new Intent(context, MyWalletActivity.class);
                    context.startActivity(intent);
                } else if (TextUtils.equals("16", bean.push_type)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bean.short_url);
                    context.startActivity(intent);
                }
            }
        });

    }
}
