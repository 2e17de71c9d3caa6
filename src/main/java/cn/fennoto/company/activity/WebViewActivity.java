/*
 * Shows a web page inside the app, taking its address and an optional header title from the
 * launching intent. initData reads the "url" and "title" extras, and initViews depends on both.
 * initViews loads the address and installs two clients: the view client keeps each navigation in
 * this WebView, records the current address and toggles an offline panel, while the chrome client
 * fills the title bar and drives the progress bar. The back key walks the page history before
 * closing the activity.
 */
package cn.fennoto.company.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.NetworkUtils;
import cn.fennoto.company.widget.GTitleBar;

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_DATA = "WebViewActivity.data";

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webview_bar)
    ProgressBar webviewBar;
    @BindView(R.id.webView_error)
    RelativeLayout webViewError;


    /**
     * Starts as the intent's address and is overwritten with each page's address when that page
     * starts loading.
     */
    String url;
    String reserved;
    String title;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {

        // A title from the intent takes priority. When it is empty, onReceivedTitle later shows
        // the page's own title.
        if (!TextUtils.isEmpty(title)) {
            gtitlebarTitle.setHeaderTitle(title);
        }

        WebSettings webSettings = webView.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置混合加载模式，满足https 与http双同时访问
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding, so that page is
                // not displayed.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address here and returning true keeps link clicks inside this
                // WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewActivity.this.url = url;

                // Checked at each page start: with no network connection the error layout is shown
                // over the page, otherwise it is hidden.
                findViewById(R.id.webView_error).setVisibility(
                        NetworkUtils.isNetworkConnected(context) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The header follows the page title only when the intent supplied none.
                super.onReceivedTitle(view, WebViewActivity.this.title);
                if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                    gtitlebarTitle.setHeaderTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    webviewBar.setVisibility(View.GONE);
                } else {
                    if (webviewBar.getVisibility() == View.GONE) {
                        webviewBar.setVisibility(View.VISIBLE);
                    }
                    //加载中
                    newProgress = (int) (newProgress * 1.5);
                    webviewBar.setProgress(newProgress - 1);
                    webviewBar.setSecondaryProgress(newProgress);

                }
                //如果解析出来的数值是100则说明网页解析完毕 隐藏ProgessBar 如果小于100则显示ProgessBar加载进度
            }
        });

    }


    @Override
    public void onResultOk() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, the key goes back one page and is consumed. Without history, the activity
        // finishes and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
