/*
 * Generated-style view binder that fills the view fields of a UserInfoActivity (or a subclass)
 * from an inflated view tree and clears them again. The constructor looks up each widget by
 * resource id under the given source view and stores it on the target. unbind() later sets those
 * same fields to null. The binder keeps the target only between these two calls, so the order is
 * construct, use, then unbind exactly once.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

/**
 * The generic bound lets one binder serve UserInfoActivity and any subclass of it, with the fields
 * written through the subclass type.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that it
   * has already run.
   */
  protected T target;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.imageviewUserPic = Utils.findRequiredViewAsType(source, R.id.imageview_user_pic, "field 'imageviewUserPic'", ImageView.class);
    target.linearlayoutPic = Utils.findRequiredViewAsType(source, R.id.linearlayout_pic, "field 'linearlayoutPic'", LinearLayout.class);
    target.editInputName = Utils.findRequiredViewAsType(source, R.id.edit_input_name, "field 'editInputName'", EditText.class);
    target.editInputUsername = Utils.findRequiredViewAsType(source, R.id.edit_input_username, "field 'editInputUsername'", EditText.class);
    target.editInputPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_phone, "field 'editInputPhone'", EditText.class);
    target.editInputBizLicense = Utils.findRequiredViewAsType(source, R.id.edit_input_biz_license, "field 'editInputBizLicense'", EditText.class);
    target.textviewArea = Utils.findRequiredViewAsType(source, R.id.textview_area, "field 'textviewArea'", TextView.class);
    target.editInputAddress = Utils.findRequiredViewAsType(source, R.id.edit_input_address, "field 'editInputAddress'", EditText.class);
    target.textviewMerType = Utils.findRequiredViewAsType(source, R.id.textview_mer_type, "field 'textviewMerType'", TextView.class);
    target.textviewBizType = Utils.findRequiredViewAsType(source, R.id.textview_biz_type, "field 'textviewBizType'", TextView.class);
    target.recyclerviewTags = Utils.findRequiredViewAsType(source, R.id.recyclerview_tags, "field 'recyclerviewTags'", RecyclerView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    target.editInputSellersName = Utils.findRequiredViewAsType(source, R.id.edit_input_sellers_name, "field 'editInputSellersName'", EditText.class);
    target.editInputSellersPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_sellers_phone, "field 'editInputSellersPhone'", EditText.class);
    target.editInputSupportName = Utils.findRequiredViewAsType(source, R.id.edit_input_support_name, "field 'editInputSupportName'", EditText.class);
    target.editInputSupport = Utils.findRequiredViewAsType(source, R.id.edit_input_support, "field 'editInputSupport'", EditText.class);
    target.editInputBackPiecesName = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_name, "field 'editInputBackPiecesName'", EditText.class);
    target.editInputBackPiecesPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_phone, "field 'editInputBackPiecesPhone'", EditText.class);
    target.textviewBackPiecesArea = Utils.findRequiredViewAsType(source, R.id.textview_back_pieces_area, "field 'textviewBackPiecesArea'", TextView.class);
    target.editInputBackPiecesAddress = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_address, "field 'editInputBackPiecesAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method null the fields through it and then clear the member at
    // the end.
    T target = this.target;
    // A second unbind() lands here, because the first call sets the target member to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is reset here, so the activity holds no view
    // references after unbinding.
    target.gtitlebarTitle = null;
    target.imageviewUserPic = null;
    target.linearlayoutPic = null;
    target.editInputName = null;
    target.editInputUsername = null;
    target.editInputPhone = null;
    target.editInputBizLicense = null;
    target.textviewArea = null;
    target.editInputAddress = null;
    target.textviewMerType = null;
    target.textviewBizType = null;
    target.recyclerviewTags = null;
    target.buttonSubmit = null;
    target.editInputSellersName = null;
    target.editInputSellersPhone = null;
    target.editInputSupportName = null;
    target.editInputSupport = null;
    target.editInputBackPiecesName = null;
    target.editInputBackPiecesPhone = null;
    target.textviewBackPiecesArea = null;
    target.editInputBackPiecesAddress = null;

    // Releasing the target both drops this binder's reference and arms the repeat-call check
    // above.
    this.target = null;
  }
}
