/*
 * Shows a produce type as a checkbox whose checked state comes from a map keyed by type id.
 * bindChecked sets the label and the state, then forwards later user toggles to the inherited
 * callback. That callback must implement ProduceTypeListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ProduceType;

import java.util.HashMap;

public class ProduceTypeRecyclerViewHolder extends BaseRecyclerViewHolder<ProduceType> {

    @BindView(R.id.textview_tag_name)
    CheckBox textviewTagName;
    View itemView;

    public ProduceTypeRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(ProduceType model) {

    }

    public void bindChecked(HashMap<String, String> checkedMap, final ProduceType produceType) {
        // Removing the listener first stops the setChecked calls below from firing a listener left
        // over from an earlier binding of this reused row.
        textviewTagName.setOnCheckedChangeListener(null);
        // Checked only when the map holds the type's id as a key; a null or empty map leaves the
        // box unchecked.
        if (checkedMap != null && checkedMap.size() > 0 && checkedMap.containsKey(produceType.getId())) {
            textviewTagName.setChecked(true);
        } else {
            textviewTagName.setChecked(false);
        }
        textviewTagName.setText(produceType.getName());
        textviewTagName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ((ProduceTypeListener) callback).onCheckChanged(b, produceType.getId(), produceType.getId());
            }
        });
    }

    public interface ProduceTypeListener extends Callback {
        void onCheckChanged(boolean isChecked, String typeId, String typeName);
    }
}
