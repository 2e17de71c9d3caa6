/*
 * Shows one product's name-and-version text in a row and reports a tap on that text, with the
 * bound item, to an OnProduceSelectListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.OrderProduceDataModel;

public class OrderProduceSelectRecyclerViewHolder extends BaseRecyclerViewHolder<OrderProduceDataModel> {

  View itemView;
  @BindView(R.id.textview_name)
  TextView textviewName;

  public OrderProduceSelectRecyclerViewHolder(Context context, View itemView, Callback callback) {
    super(context, itemView, callback);
    this.itemView = itemView;
  }

  @Override
  public void bindData(final OrderProduceDataModel data) {
    textviewName.setText(data.getNameVersion());
    // The listener is replaced on every bind, so a recycled row reports the item it now shows. The
    // callback must implement OnProduceSelectListener or the tap throws ClassCastException.
    textviewName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((OnProduceSelectListener) callback).onProduceSelected(data);
      }
    });
  }

  public interface OnProduceSelectListener extends Callback {
    void onProduceSelected(OrderProduceDataModel orderProduceModel);
  }
}
