/*
 * Base activity that adds swipe-to-go-back through SwipeBackActivityHelper. The helper is created
 * in onCreate and finished in onPostCreate. The activity exposes the helper's SwipeBackLayout for
 * toggling the gesture or sliding the activity away.
 */
package cn.fennoto.company.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class GSwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {
  private SwipeBackActivityHelper swipeBackHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //滑动返回
    swipeBackHelper = new SwipeBackActivityHelper(this);
    swipeBackHelper.onActivityCreate();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    //滑动返回
    swipeBackHelper.onPostCreate();
  }

  /**
   * 内容中找不到时，从滑动返回布局中查找
   */
  @Override
  public View findViewById(int id){
    View v = super.findViewById(id);
    // Views held by the swipe-back layout are not found in the content, so lookup falls back to
    // the helper. The null check covers calls made before onCreate assigns the helper.
    if (v == null && swipeBackHelper != null){
      return swipeBackHelper.findViewById(id);
    }
    return v;
  }

  @Override
  public SwipeBackLayout getSwipeBackLayout() {
    return swipeBackHelper.getSwipeBackLayout();
  }

  @Override
  public void setSwipeBackEnable(boolean enable) {
    getSwipeBackLayout().setEnableGesture(enable);
  }

  @Override
  public void scrollToFinishActivity() {
    // The window is made translucent first, so the activity underneath shows while this one slides
    // out.
    Utils.convertActivityToTranslucent(this);
    getSwipeBackLayout().scrollToFinishActivity();
  }
}
