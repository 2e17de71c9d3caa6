/*
 * Butter Knife's binder for the one bound field of MainActivity: the constructor finds the view by
 * id in source and stores it on the target, and unbind clears both references.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

/**
 * Butter Knife binding: assigns the tab bar when constructed and nulls it on unbind.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks radiogroup_tab or that view is not a RadioGroup.
    target.radiogroupTab = Utils.findRequiredViewAsType(source, R.id.radiogroup_tab, "field 'radiogroupTab'", RadioGroup.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiogroupTab = null;

    this.target = null;
  }
}
