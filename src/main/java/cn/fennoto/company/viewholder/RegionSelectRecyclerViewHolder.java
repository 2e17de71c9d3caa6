/*
 * Shows a region's full name in a list row. A tap on that name reports the region's id and full
 * name to the callback given at construction, which must implement OnRegionSelectListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.RegionModel;

public class RegionSelectRecyclerViewHolder extends BaseRecyclerViewHolder<RegionModel> {
    @BindView(R.id.textview_name)
    TextView textviewName;
    View rowView;

    public RegionSelectRecyclerViewHolder(Context context, View rootView, Callback listener) {
        super(context, rootView, listener);
        rowView=rootView;
    }

    @Override
    public void bindData(final RegionModel model) {
        textviewName.setText(model.getFull_name());
        // The listener sits on the name text view rather than on the stored row view.
        textviewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnRegionSelectListener)callback).onRegionSelected(model.getId(),model.getFull_name());
            }
        });
    }

    /**
     * Contract the constructor's callback must fulfil for region picks to be delivered.
     */
    public interface OnRegionSelectListener extends Callback {
        void onRegionSelected(String id,String name);
    }
}
