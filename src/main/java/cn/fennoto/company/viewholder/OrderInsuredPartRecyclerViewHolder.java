/*
 * Shows one part record of an order; the part's state decides which sections, express lines and
 * action buttons appear. showPart first hides every optional view, then reveals the set for the
 * state. It also stores the part and position so the ButterKnife click handler onViewClicked can
 * pass them to OnPartActionListener. Express lines open LogisticsExpressActivity directly, while
 * button and address taps go through the callback. Action buttons show only when the login is not
 * flagged as dealer.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.LogisticsExpressActivity;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.PartsDataModel;

public class OrderInsuredPartRecyclerViewHolder extends BaseRecyclerViewHolder<PartsDataModel> {

    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_value)
    TextView textviewValue;
    @BindView(R.id.item_part_time)
    TextView partTime;
    @BindView(R.id.textview_cat)
    TextView textviewCat;
    @BindView(R.id.textview_mailing_address)
    TextView textviewMailingAddress;
    @BindView(R.id.textview_to_receive_address)
    TextView textviewToReceiveAddress;
    @BindView(R.id.textview_show_address1)
    TextView textviewShowAddress1;
    @BindView(R.id.textview_show_address2)
    TextView textviewShowAddress2;
    @BindView(R.id.button_stop1)
    Button buttonStop1;
    @BindView(R.id.button_manipulate1)
    Button buttonManipulate1;
    @BindView(R.id.button_stop2)
    Button buttonStop2;
    @BindView(R.id.button_manipulate2)
    Button buttonManipulate2;
    @BindView(R.id.linearlayout_button)
    LinearLayout linearLayoutButton;
    @BindView(R.id.button_review)
    Button buttonReview;

    @BindView(R.id.part1)
    View part1;
    @BindView(R.id.part2)
    View part2;
    @BindView(R.id.linearlayout_mailing)
    LinearLayout linearlayoutMailing;
    @BindView(R.id.linearlayout_to_receive)
    LinearLayout linearlayoutToReceive;

    View itemView;

    public OrderInsuredPartRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    /**
     * Set by showPart and read by onViewClicked; until showPart runs, a tap would pass null and 0.
     */
    PartsDataModel currentPart;
    int position;

    @Override
    public void bindData(final PartsDataModel part) {
    }

    public void showPart(final PartsDataModel part, final int position) {
        this.currentPart = part;
        this.position = position;
        // Every optional view is hidden first, so each state case only turns on its own views.
        // Without this, a reused holder would keep views from the previous part's state.
        buttonReview.setVisibility(View.GONE);
        part1.setVisibility(View.GONE);
        part2.setVisibility(View.GONE);
        linearlayoutMailing.setVisibility(View.GONE);
        linearlayoutToReceive.setVisibility(View.GONE);
        linearLayoutButton.setVisibility(View.GONE);
        buttonStop2.setVisibility(View.GONE);
        buttonManipulate2.setVisibility(View.GONE);
        buttonStop1.setVisibility(View.GONE);
        buttonManipulate1.setVisibility(View.GONE);
        // Both address links follow part.address: shown when it has text, hidden when it is null
        // or empty.
        if (TextUtils.isEmpty(part.address)) {
            textviewShowAddress1.setVisibility(View.GONE);
            textviewShowAddress2.setVisibility(View.GONE);
        } else {
            textviewShowAddress1.setVisibility(View.VISIBLE);
            textviewShowAddress2.setVisibility(View.VISIBLE);
        }

        textviewTitle.setText(part.getNameTxt());

        textviewCat.setText(part.getPartDesc());
        partTime.setText(part.createdAt);
        textviewValue.setText(part.getPartStateTxt());

        // A switch on a String throws NullPointerException if getState() returns null. A state not
        // listed here shows only the texts above and the address links.
        switch (part.getState()) {
            case "0":
                // Here and in the cases below, dealer flag "1" keeps the action buttons hidden
                // while the rest of the case still applies.
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    buttonReview.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                // The mailing line needs partFrom "0"; the return line needs getIsReturn() "1".
                part2.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", part.partFrom)) {
                    linearlayoutMailing.setVisibility(View.VISIBLE);
                    textviewMailingAddress.setText(part.getExpressTxt());
                }
                if (TextUtils.equals("1", part.getIsReturn())) {
                    linearlayoutToReceive.setVisibility(View.VISIBLE);
                    textviewToReceiveAddress.setText(part.getBackExpressTxt());
                }
                break;
            case "2":

                // Only state "2" uses the part1 section, with its own stop and manipulate buttons.
                part1.setVisibility(View.VISIBLE);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    buttonStop1.setVisibility(View.VISIBLE);
                    buttonManipulate1.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                part2.setVisibility(View.VISIBLE);
                // State "3" always shows the mailing line and offers only the stop button.
                linearlayoutMailing.setVisibility(View.VISIBLE);
                textviewMailingAddress.setText(part.getExpressTxt());
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    linearLayoutButton.setVisibility(View.VISIBLE);
                    buttonStop2.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                part2.setVisibility(View.VISIBLE);
                // This test is "not 1", unlike the "equals 0" test in states "1" and "5". So a
                // null or empty partFrom shows the mailing line in state "4" but not in those
                // states.
                if (!TextUtils.equals("1", part.partFrom)) {
                    linearlayoutMailing.setVisibility(View.VISIBLE);
                    textviewMailingAddress.setText(part.getExpressTxt());
                }
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    linearLayoutButton.setVisibility(View.VISIBLE);
                    buttonStop2.setVisibility(View.VISIBLE);
                }
                break;
            case "5":
                part2.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", part.partFrom)) {
                    linearlayoutMailing.setVisibility(View.VISIBLE);
                    textviewMailingAddress.setText(part.getExpressTxt());
                }
                // State "5" always shows the return line and is the only state that shows
                // buttonManipulate2.
                linearlayoutToReceive.setVisibility(View.VISIBLE);
                textviewToReceiveAddress.setText(part.getBackExpressTxt());
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    linearLayoutButton.setVisibility(View.VISIBLE);
                    buttonStop2.setVisibility(View.VISIBLE);
                    buttonManipulate2.setVisibility(View.VISIBLE);
                }
                break;
            case "-3":
                part2.setVisibility(View.VISIBLE);
                // State "-3" shows each express line only when its text is non-empty, whatever
                // partFrom holds.
                if (!TextUtils.isEmpty(part.getExpressTxt())) {
                    linearlayoutMailing.setVisibility(View.VISIBLE);
                    textviewMailingAddress.setText(part.getExpressTxt());
                }
                if (!TextUtils.isEmpty(part.getBackExpressTxt())) {
                    linearlayoutToReceive.setVisibility(View.VISIBLE);
                    textviewToReceiveAddress.setText(part.getBackExpressTxt());
                }
                break;
        }

        // Both express listeners are reset on every call so they use this part. The return line
        // passes backExpressNo and backExpressName, and the mailing line passes expressNo and
        // expressName, under the same extra keys.
        textviewToReceiveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsExpressActivity.class);
                intent.putExtra("expressNo", part.backExpressNo);
                intent.putExtra("expressName", part.backExpressName);
                context.startActivity(intent);
            }
        });
        textviewMailingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsExpressActivity.class);
                intent.putExtra("expressNo", part.expressNo);
                intent.putExtra("expressName", part.expressName);
                context.startActivity(intent);
            }
        });

    }

    /**
     * ButterKnife routes taps on these seven views here. The callback must implement
     * OnPartActionListener, or the cast throws ClassCastException.
     */
    @OnClick({R.id.button_manipulate2, R.id.button_manipulate1, R.id.button_stop2, R.id.button_stop1, R.id.button_review, R.id.textview_show_address1, R.id.textview_show_address2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both address views lead to the same callback.
            case R.id.textview_show_address1:
            case R.id.textview_show_address2:
                ((OnPartActionListener) callback).onShowAddressClick(currentPart, position);
                break;
            case R.id.button_review:
                ((OnPartActionListener) callback).onReviewClick(currentPart, position);
                break;
            case R.id.button_manipulate1:
                ((OnPartActionListener) callback).onManipulate1Click(currentPart, position);
                break;
            case R.id.button_manipulate2:
                ((OnPartActionListener) callback).onManipulate2Click(currentPart, position);
                break;
            // The stop buttons of the part1 and part2 sections share onStopClick, so the listener
            // cannot tell which one was pressed.
            case R.id.button_stop1:
            case R.id.button_stop2:
                ((OnPartActionListener) callback).onStopClick(currentPart, position);
                break;
        }
    }

    /**
     * Receives the actions of a part row, each with the part and the adapter position last given
     * to showPart.
     */
    public interface OnPartActionListener extends Callback {

        void onReviewClick(PartsDataModel part, int position);

        void onStopClick(PartsDataModel part, int position);

        /**
         * Fired from buttonManipulate1, which is shown only in state "2".
         */
        void onManipulate1Click(PartsDataModel part, int position);

        /**
         * Fired from buttonManipulate2, which is shown only in state "5".
         */
        void onManipulate2Click(PartsDataModel part, int position);

        void onShowAddressClick(PartsDataModel part, int position);

    }
}
