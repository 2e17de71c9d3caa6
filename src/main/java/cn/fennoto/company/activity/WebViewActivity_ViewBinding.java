/*
 * Binds and clears the four views a WebViewActivity uses. The constructor looks up each view by id
 * and type, failing with an error that names the field if one is missing, and keeps the activity
 * in target. unbind nulls the four fields and target, so a second unbind throws.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webviewBar = Utils.findRequiredViewAsType(source, R.id.webview_bar, "field 'webviewBar'", ProgressBar.class);
    target.webViewError = Utils.findRequiredViewAsType(source, R.id.webView_error, "field 'webViewError'", RelativeLayout.class);
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only after a completed unbind, so reaching this line means unbind ran
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.webviewBar = null;
    target.webViewError = null;
    target.gtitlebarTitle = null;

    this.target = null;
  }
}
