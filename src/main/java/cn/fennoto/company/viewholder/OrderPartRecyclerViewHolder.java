/*
 * Fills one order-part row through bindPart, which sets title, description, time and the express
 * line. It then hides the state label for dealer logins, or styles it either as a tappable button
 * or as plain text. A tap on the button reports the part and its bound position through
 * OnPartActionListener. bindData leaves the row untouched, so rows are filled through bindPart.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.utils.DensityUtils;

public class OrderPartRecyclerViewHolder extends BaseRecyclerViewHolder<PartsDataModel> {

  View itemView;
  @BindView(R.id.textview_title)
  TextView textviewTitle;
  @BindView(R.id.textview_value)
  TextView textviewValue;
  @BindView(R.id.textview_cat)
  TextView textviewCat;
  @BindView(R.id.item_part_time)
  TextView partTime;

  @BindView(R.id.item_part_express_info)
  TextView partExpress;

  public OrderPartRecyclerViewHolder(Context context, View itemView, Callback callback) {
    super(context, itemView, callback);
    this.itemView = itemView;
  }

  @Override
  public void bindData(final PartsDataModel data) {

  }

  public void bindPart(final PartsDataModel part, final int position) {
    // Joins the name and the form text, for example name "Pump" and form "New" give "Pump(New)"; a
    // null value in either part shows as "null".
    textviewTitle.setText(part.getPartName() + "(" + part.getPartFormTxt() + ")");
    textviewCat.setText(part.getPartDesc());
    partExpress.setText(part.getExpressName() + ":  " + part.expressNo);
    partTime.setText(part.createdAt);
    // The express line shows only when all three conditions hold: the state, turned into text, is
    // not "-1"; partFrom is not "1"; and expressName is non-empty. Otherwise it is removed from
    // the layout.
    if (!TextUtils.equals("-1", part.state + "")
            && !TextUtils.equals("1", part.partFrom)
            && !TextUtils.isEmpty(part.expressName)) {
      partExpress.setVisibility(View.VISIBLE);
    } else {
      partExpress.setVisibility(View.GONE);
    }
    if (TextUtils.equals("1", application.loginInfo.getIsDealer())) {// 经销商就隐藏呗
      textviewValue.setVisibility(View.GONE);
    } else {
      textviewValue.setVisibility(View.VISIBLE);
      // State "0" turns the label into a green, bordered button with 14dp side padding and 7dp top
      // and bottom padding. A tap passes the part and its position to the callback, which must
      // implement OnPartActionListener or the cast throws ClassCastException.
      if (TextUtils.equals("0", part.getState())) {
        textviewValue.setTextColor(context.getResources().getColor(R.color.main_green));
        textviewValue.setBackgroundResource(R.drawable.btn_main_white_bg);
        textviewValue.setPadding(
                DensityUtils.dp2px(context, 14.0F),
                DensityUtils.dp2px(context, 7.0F),
                DensityUtils.dp2px(context, 14.0F),
                DensityUtils.dp2px(context, 7.0F)
        );
        textviewValue.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ((OnPartActionListener) callback).onPartAction(part, position);
          }
        });
      } else {
        // Resets the tap action, padding, colour and background, since a recycled holder may still
        // carry the state "0" styling.
        textviewValue.setOnClickListener(null);
        textviewValue.setPadding(0, 0, 0, 0);
        textviewValue.setTextColor(context.getResources().getColor(R.color.text_color_75));
        textviewValue.setBackgroundResource(0);
      }
      // Set in both branches, so the label text is always refreshed for a non-dealer row.
      textviewValue.setText(part.getPartStateTxt());
    }
  }

  /**
   * Must be implemented by the callback given to the constructor, for taps on state "0" labels to
   * be delivered.
   */
  public interface OnPartActionListener extends Callback {
    void onPartAction(PartsDataModel orderPartDataModel, int position);
  }

}
