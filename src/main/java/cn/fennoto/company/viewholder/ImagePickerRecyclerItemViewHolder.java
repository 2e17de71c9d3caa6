/*
 * Shows one picked image per row. bindImage loads the item's path into the image view with corner
 * radius 4 and reports taps to the callback, which must implement ImageClickListener. bindData
 * does nothing, so callers must use bindImage.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.utils.ImageLoader;

public class ImagePickerRecyclerItemViewHolder extends BaseRecyclerViewHolder<ImageItem> {
    @BindView(R.id.iv_img)
    ImageView ivImage;
    View itemView;

    public ImagePickerRecyclerItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(ImageItem data) {
    }
    public void bindImage(final ImageItem imageItem, final int position, final String tag) {
        ImageLoader.getInstance().loadRoundedImageWithRadius(context, ivImage, imageItem.path, 4);

        // A tap passes back the tapped view, the bound position and the tag unchanged.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageClickListener)callback).onImageClicked(v, position, tag);
            }
        });
    }
    public interface ImageClickListener extends Callback {
        void onImageClicked(View view, int position, String tag);
    }
}
