/*
 * Renders one entry of a number picker list. Positions 0 to 4 show the labels 1 to 5, and a row
 * click reports the label through SelectNumberListener.onNumberSelected. Position 5 instead shows
 * the label "更多", reveals an emptied EditText and passes that view to onSetView. The callback must
 * implement SelectNumberListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class SelectNumberRecyclerViewHolder extends BaseRecyclerViewHolder<Integer> {
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.edit_value)
    EditText editValue;
    View rootView;

    public SelectNumberRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;
    }

    @Override
    public void bindData(final Integer number) {
        // number is unboxed here, so it must be non-null. Example: number 2 shows "3", and
        // clicking reports "3".
        if (number==5) {
            textViewTitle.setText("更多");
            editValue.setText("");
            editValue.setVisibility(View.VISIBLE);
            // Removes a listener set while this recycled holder showed a plain number, so tapping
            // this entry row reports nothing.
            rootView.setOnClickListener(null);
            ((SelectNumberListener) callback).onSetView(editValue);
        } else {
            textViewTitle.setText(String.valueOf(number+1));
            editValue.setVisibility(View.GONE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SelectNumberListener) callback).onNumberSelected(String.valueOf(number+1));
                }
            });

        }
    }

    /**
     * Implemented by the object passed as callback. The holder casts to it at bind time and at
     * click time.
     */
    public interface SelectNumberListener extends Callback {
        void onNumberSelected(String result);
        void onSetView(View view);

    }
}
