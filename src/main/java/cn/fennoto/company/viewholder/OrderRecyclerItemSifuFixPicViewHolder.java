/*
 * Displays a list of images in a four-column grid, rebuilding the grid each time data is bound.
 * bindData creates a new ImagePickerRecyclerAdapter over the list, tagged fix and given the
 * inherited callback. It then installs a GridLayoutManager and that adapter on the bound
 * RecyclerView.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ImagePickerRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ImageItem;

import java.util.ArrayList;

public class OrderRecyclerItemSifuFixPicViewHolder extends BaseRecyclerViewHolder<ArrayList<ImageItem>> {
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    ImagePickerRecyclerAdapter imageAdapter;

    public OrderRecyclerItemSifuFixPicViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(ArrayList<ImageItem> item) {
        imageAdapter = new ImagePickerRecyclerAdapter(context, item, "fix", callback);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerViewImg.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setAdapter(imageAdapter);
    }
}
