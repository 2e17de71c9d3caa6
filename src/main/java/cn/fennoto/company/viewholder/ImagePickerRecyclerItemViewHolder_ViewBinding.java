/*
 * Connects an ImagePickerRecyclerItemViewHolder to the image view of its row by id, and clears
 * that field again on unbind.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ImagePickerRecyclerItemViewHolder_ViewBinding<T extends ImagePickerRecyclerItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImagePickerRecyclerItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    this.target = null;
  }
}
