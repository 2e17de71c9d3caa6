/*
 * Shows a titled dealer name and phone row. Callers fill it through bindDealer, because bindData
 * leaves the views untouched, and a tap on the phone opens the dialer with that number.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.DealerNameTelModel;

public class OrderRecyclerItemDealerViewHolder extends BaseRecyclerViewHolder<DealerNameTelModel> {

    @BindView(R.id.textview_dealer_name)
    TextView textViewDealerName;

    @BindView(R.id.textview_dealer_tel)
    TextView textViewDealerTel;

    @BindView(R.id.textview_title)
    TextView textViewTitle;

    public OrderRecyclerItemDealerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }


    /**
     * The required override is empty, so only bindDealer puts data on screen.
     */
    @Override
    public void bindData(DealerNameTelModel data) {

    }

    /**
     * The title is shown as given; the click listener captures this data, so binding again
     * replaces it with the new dealer's number.
     */
    public void bindDealer(String title, final DealerNameTelModel data) {
        textViewTitle.setText(title);
        textViewDealerName.setText(data.getName());
        textViewDealerTel.setText(data.getMobile());
        textViewDealerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.getMobile()));
                context.startActivity(intent);
            }
        });
    }

}
