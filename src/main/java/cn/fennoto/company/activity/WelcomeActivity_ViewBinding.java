/*
 * Binds the single ViewPager of a WelcomeActivity by id and type, keeping the activity in target.
 * unbind nulls that field and target, so calling unbind twice throws IllegalStateException.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.normalviewpager = Utils.findRequiredViewAsType(source, R.id.normalviewpager, "field 'normalviewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.normalviewpager = null;

    this.target = null;
  }
}
