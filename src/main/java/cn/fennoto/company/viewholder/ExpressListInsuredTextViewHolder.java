/*
 * Shows an express row as a text input. bindEditable hides the name label, shows the input area,
 * fills the field with the given value and may give it focus. When the field gains focus on a row
 * not bound with focus -1, it tells the callback, which must implement EditFocusListener or the
 * cast fails.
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

public class ExpressListInsuredTextViewHolder extends BaseRecyclerViewHolder<ExpressData> {
    @BindView(R.id.express_name_tv)
    TextView textView;
    @BindView(R.id.linearlayout_input)
    LinearLayout linearLayoutInput;
    @BindView(R.id.edit_content)
    EditText editText;
    /**
     * Same row view the constructor passed to super; it hides the inherited itemView field.
     */
    View itemView;

    public ExpressListInsuredTextViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(ExpressData data) {
        //do noting
    }

    public void bindEditable(final ExpressData data, int position, String value, final int focus) {
        linearLayoutInput.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        editText.setText(value);
        // Focus -1 marks the row that takes focus now. Value must then be non-null, because its
        // length puts the cursor at the end: "abc" places it at 3.
        if (focus == -1) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(value.length());
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = editText.getText().toString().trim();
                if (hasFocus && focus != -1) {
                    ((EditFocusListener)callback).onEditFocusLost(-1, editText);
                }
            }
        });
    }

    public interface EditFocusListener extends Callback {
        void onEditFocusLost(int position, View view);
    }
}
