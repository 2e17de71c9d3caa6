/*
 * Shows a title and a time string in two text views that the matching binding class fills in.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderRecyclerItemTimeViewHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_time)
    TextView textViewTime;

    public OrderRecyclerItemTimeViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(String item) {

    }

    /**
     * Callers supply both strings on each call, and the time is shown exactly as given, with no
     * formatting here.
     */
    public void showTitleAndTime(String title, String time){
        textViewTitle.setText(title);
        textViewTime.setText(time);
    }
}
