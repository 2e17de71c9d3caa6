/*
 * Shows one tracking step of a shipment. bindTrace writes the given express name, the step's
 * AcceptStation text and its AcceptTime into three labels. bindData does nothing, so the list must
 * call bindTrace with the name.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.LogisticsExpressDataModel;

public class LogisticsExpressItemViewHolder extends BaseRecyclerViewHolder<LogisticsExpressDataModel.TracesEntity> {
    @BindView(R.id.textview_name)
    TextView textViewName;
    @BindView(R.id.textview_time)
    TextView textViewTime;
    @BindView(R.id.textview_no)
    TextView textViewNo;
    View itemView;

    public LogisticsExpressItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(LogisticsExpressDataModel.TracesEntity data) {
        //do noting
    }

    public void bindTrace(LogisticsExpressDataModel.TracesEntity trace, String expressName) {
        textViewNo.setText(expressName);
        // Trace must not be null; its fields are shown as they are, without formatting.
        textViewName.setText(trace.AcceptStation);
        textViewTime.setText(trace.AcceptTime);
    }
}
