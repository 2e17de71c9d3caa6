/*
 * Shows an express row as a selectable label. bindSelectable hides the input area, shows the name,
 * marks the chosen row with a check icon on the right, and reports taps to the callback, which
 * must implement ExpressSelectListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ExpressData;

public class ExpressListInsuredViewHolder extends BaseRecyclerViewHolder<ExpressData> {
    @BindView(R.id.express_name_tv)
    TextView textView;
    @BindView(R.id.linearlayout_input)
    LinearLayout linearLayoutInput;
    @BindView(R.id.edit_content)
    EditText editText;
    View itemView;

    public ExpressListInsuredViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(ExpressData data) {
        //do noting
    }

    public void bindSelectable(final ExpressData data, final int position, final String tag, final int selected) {
        linearLayoutInput.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        textView.setText(data.name);
        // Selected holds the position of the chosen row, so with selected 2 only the row at
        // position 2 gets the icon. Other rows clear it, which matters because holders are reused.
        if (selected == position) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_checked, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A tap reports the name as the code and the bound position as both index and selected.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressSelectListener)callback).onExpressSelected(data.name, position, tag, position);
            }
        });
    }
    public interface ExpressSelectListener extends Callback {
        void onExpressSelected(String code, int index, String tag, int selected);
    }
}
