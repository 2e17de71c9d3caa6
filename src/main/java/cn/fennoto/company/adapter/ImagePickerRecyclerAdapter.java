/*
 * Adapter that shows a list of picked images, one image_picker_recycler_list_item row each.
 * onCreateViewHolder and onBindViewHolder pass the work to the public createItemHolder and
 * bindItemHolder. Each holder receives its image, its position and the pickerTag given at
 * construction. The raw BaseRecyclerAdapter type lets the overrides use plain
 * RecyclerView.ViewHolder.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.viewholder.ImagePickerRecyclerItemViewHolder;

import java.util.ArrayList;

public class ImagePickerRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Kept by reference from the constructor; null is allowed and gives zero rows.
     */
    ArrayList<ImageItem> images;

    /**
     * Passed unchanged to every row's bindImage.
     */
    String pickerTag;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever returns this holder type.
        bindItemHolder((ImagePickerRecyclerItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }


    public ImagePickerRecyclerAdapter(Context context, ArrayList<ImageItem> images, String pickerTag, Callback listener) {
        super(context, listener);
        this.images = images;
        this.pickerTag = pickerTag;
    }

    public ImagePickerRecyclerItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_picker_recycler_list_item, parent, false);
        ImagePickerRecyclerItemViewHolder holder = new ImagePickerRecyclerItemViewHolder(context, itemView, listener);
        return holder;
    }


    public void bindItemHolder(ImagePickerRecyclerItemViewHolder holder, int position) {
        // The position is passed too, so the holder knows its index in images.
        holder.bindImage(images.get(position), position, pickerTag);
    }

    @Override
    public int getItemCount() {
        // Null images count as an empty list.
        return images == null ? 0 : images.size();
    }

}
