/*
 * Shows an inspection text above a four-column image grid. showInspect sets the text and builds a
 * fresh ImagePickerRecyclerAdapter over the given image list. It hands that adapter the inherited
 * context and callback, so taps on the grid reach the same listener as the holder.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ImagePickerRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ImageItem;

import java.util.ArrayList;

public class OrderRecyclerItemSifuCheckViewHolder extends BaseRecyclerViewHolder<ArrayList<ImageItem>> {
    @BindView(R.id.textview_inspect)
    TextView textviewInspect;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;

    /**
     * Replaced on every showInspect call; holds the adapter currently attached to the grid.
     */
    ImagePickerRecyclerAdapter imageAdapter;

    public OrderRecyclerItemSifuCheckViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(ArrayList<ImageItem> imgs) {

    }

    public void showInspect(String inspectation, ArrayList<ImageItem> imgs) {
        textviewInspect.setText(inspectation);
        imageAdapter = new ImagePickerRecyclerAdapter(context, imgs, "inpect", callback);
        // Four columns, so eight images fill two rows and a ninth starts a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerViewImg.setLayoutManager(gridLayoutManager);
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setAdapter(imageAdapter);
    }

}
