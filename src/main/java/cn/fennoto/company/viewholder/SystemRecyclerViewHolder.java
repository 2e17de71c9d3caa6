/*
 * Binds one row of a list that is either a titled item or a logout button. bindButton hides type 1
 * rows when loginInfo's isDealer is "1". Otherwise it shows the row, makes exactly one of the two
 * inner layouts visible and puts the title on it. Clicks on the button and on the item layout both
 * report the type and title through SystemActionListener, which the callback must implement.
 * bindData is empty, so the adapter must call bindButton.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class SystemRecyclerViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.linearlayout_logout)
    LinearLayout linearLayoutLogout;
    @BindView(R.id.linearlayout_item)
    LinearLayout linearLayoutItem;
    @BindView(R.id.button_logout)
    Button buttonLogout;
    View rootView;

    public SystemRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;
    }

    @Override
    public void bindData(String obj) {

    }

    /**
     * Requires application.loginInfo to be non-null. Type 4 is the logout button, and any other
     * type is a titled item.
     */
    public void bindButton(final int type, final String title) {
        // Example: a dealer (isDealer "1") with type 1 gets a collapsed, GONE row. The same type
        // for anyone else, or any other type for a dealer, is shown.
        if (TextUtils.equals("1", application.loginInfo.getIsDealer()) && type == 1) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            rootView.setLayoutParams(param);
            rootView.setVisibility(View.GONE);
        } else {
            // Restores full height, because this recycled holder may have been collapsed by an
            // earlier type 1 bind.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rootView.setLayoutParams(param);
            rootView.setVisibility(View.VISIBLE);
            // Both inner layouts are hidden first, so a recycled holder does not keep the layout
            // of its previous type visible.
            linearLayoutLogout.setVisibility(View.GONE);
            linearLayoutItem.setVisibility(View.GONE);
            if (type == 4) {
                linearLayoutLogout.setVisibility(View.VISIBLE);
                buttonLogout.setText(title);
            } else {
                linearLayoutItem.setVisibility(View.VISIBLE);
                textviewTitle.setText(title);
            }
            // Each bind replaces both listeners, so they report this bind's type and title, not
            // those of an earlier row.
            buttonLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SystemActionListener) callback).onActionClick(type, title);

                }
            });
            linearLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SystemActionListener) callback).onActionClick(type, title);
                }
            });

        }
    }

    /**
     * Receives the type and title exactly as they were passed to bindButton.
     */
    public interface SystemActionListener extends Callback {
        void onActionClick(int type, String title);
    }
}
