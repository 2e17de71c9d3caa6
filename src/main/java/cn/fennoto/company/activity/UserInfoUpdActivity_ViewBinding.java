/*
 * Fills the view fields of a UserInfoUpdActivity from an inflated view tree, and later clears
 * them. The constructor looks up twenty-one views by resource id, casts each to its field's
 * declared type and keeps the activity in target. unbind reverses this by setting each of those
 * fields back to null and then dropping target. The calls are meant to pair: construct once after
 * the layout exists, then unbind at most once, because a second unbind finds target null and
 * throws.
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

public class UserInfoUpdActivity_ViewBinding<T extends UserInfoUpdActivity> implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind, and its
   * null state marks the binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source being a root view that contains all of these ids. If an
   * id is missing or its view has another type, the lookup fails with an error naming the quoted
   * field. So a layout change that drops or retypes one of these views breaks construction instead
   * of leaving a null field behind.
   */
  @UiThread
  public UserInfoUpdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.imageviewUserPic = Utils.findRequiredViewAsType(source, R.id.imageview_user_pic, "field 'imageviewUserPic'", ImageView.class);
    target.linearlayoutPic = Utils.findRequiredViewAsType(source, R.id.linearlayout_pic, "field 'linearlayoutPic'", LinearLayout.class);
    target.editInputName = Utils.findRequiredViewAsType(source, R.id.edit_input_name, "field 'editInputName'", EditText.class);
    target.editInputUsername = Utils.findRequiredViewAsType(source, R.id.edit_input_username, "field 'editInputUsername'", EditText.class);
    target.editInputPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_phone, "field 'editInputPhone'", EditText.class);
    target.editInputSellersName = Utils.findRequiredViewAsType(source, R.id.edit_input_sellers_name, "field 'editInputSellersName'", EditText.class);
    target.editInputSellersPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_sellers_phone, "field 'editInputSellersPhone'", EditText.class);
    target.editInputSupportName = Utils.findRequiredViewAsType(source, R.id.edit_input_support_name, "field 'editInputSupportName'", EditText.class);
    target.editInputSupport = Utils.findRequiredViewAsType(source, R.id.edit_input_support, "field 'editInputSupport'", EditText.class);
    target.editInputBackPiecesName = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_name, "field 'editInputBackPiecesName'", EditText.class);
    target.editInputBackPiecesPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_phone, "field 'editInputBackPiecesPhone'", EditText.class);
    target.textviewBackPiecesArea = Utils.findRequiredViewAsType(source, R.id.textview_back_pieces_area, "field 'textviewBackPiecesArea'", TextView.class);
    target.editInputBackPiecesAddress = Utils.findRequiredViewAsType(source, R.id.edit_input_back_pieces_address, "field 'editInputBackPiecesAddress'", EditText.class);
    target.editInputBizLicense = Utils.findRequiredViewAsType(source, R.id.edit_input_biz_license, "field 'editInputBizLicense'", EditText.class);
    target.textviewArea = Utils.findRequiredViewAsType(source, R.id.textview_area, "field 'textviewArea'", TextView.class);
    target.editInputAddress = Utils.findRequiredViewAsType(source, R.id.edit_input_address, "field 'editInputAddress'", EditText.class);
    target.textviewMerType = Utils.findRequiredViewAsType(source, R.id.textview_mer_type, "field 'textviewMerType'", TextView.class);
    target.textviewBizType = Utils.findRequiredViewAsType(source, R.id.textview_biz_type, "field 'textviewBizType'", TextView.class);
    target.recyclerviewTags = Utils.findRequiredViewAsType(source, R.id.recyclerview_tags, "field 'recyclerviewTags'", RecyclerView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of a completed unbind, so a repeated call lands here and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding views of a layout that is being torn
    // down. This list must match the constructor's, or a bound view would stay referenced.
    target.gtitlebarTitle = null;
    target.imageviewUserPic = null;
    target.linearlayoutPic = null;
    target.editInputName = null;
    target.editInputUsername = null;
    target.editInputPhone = null;
    target.editInputSellersName = null;
    target.editInputSellersPhone = null;
    target.editInputSupportName = null;
    target.editInputSupport = null;
    target.editInputBackPiecesName = null;
    target.editInputBackPiecesPhone = null;
    target.textviewBackPiecesArea = null;
    target.editInputBackPiecesAddress = null;
    target.editInputBizLicense = null;
    target.textviewArea = null;
    target.editInputAddress = null;
    target.textviewMerType = null;
    target.textviewBizType = null;
    target.recyclerviewTags = null;
    target.buttonSubmit = null;

    this.target = null;
  }
}
