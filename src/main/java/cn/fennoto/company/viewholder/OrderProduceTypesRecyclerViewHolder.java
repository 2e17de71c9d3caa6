/*
 * Shows one product type as a named row with a checkbox, which starts checked when the type's id
 * is a key of the selection map. Tapping anywhere on the row flips the box and reports the type
 * and its new state to an OnProduceTypeToggleListener. Rows are filled through bindType, while
 * bindData leaves them untouched.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ProduceType;

import java.util.Map;

public class OrderProduceTypesRecyclerViewHolder extends BaseRecyclerViewHolder<ProduceType> {

  View itemView;
  @BindView(R.id.textview_name)
  TextView textviewName;
  @BindView(R.id.checkbox_ischecked)
  CheckBox checkBoxIsChecked;

  public OrderProduceTypesRecyclerViewHolder(Context context, View itemView, Callback callback) {
    super(context, itemView, callback);
    this.itemView = itemView;
  }

  @Override
  public void bindData(final ProduceType data) {

  }

  public void bindType(final ProduceType data, Map<String, String> selectedTypeList) {

    textviewName.setText(data.getName());
    // Only the keys are consulted and the values are ignored. The map is not changed here, so the
    // listener has to update it, or a rebind of this row restores the old state.
    if (selectedTypeList.containsKey(data.getId())) {
      checkBoxIsChecked.setChecked(true);
    } else {
      checkBoxIsChecked.setChecked(false);
    }
    // Set on itemView, replacing the listener left from a previous bind. It reads the box's
    // current state rather than the map, so a checked box becomes unchecked and reports false. The
    // callback must implement OnProduceTypeToggleListener or the cast throws ClassCastException.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (checkBoxIsChecked.isChecked()) {
          checkBoxIsChecked.setChecked(false);
          ((OnProduceTypeToggleListener) callback).onTypeToggled(data, false);
        } else {
          checkBoxIsChecked.setChecked(true);
          ((OnProduceTypeToggleListener) callback).onTypeToggled(data, true);
        }
      }
    });
  }

  public interface OnProduceTypeToggleListener extends Callback {
    void onTypeToggled(ProduceType model, boolean checked);
  }

}
