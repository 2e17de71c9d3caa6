/*
 * Overlay that covers the area below the status and title bars and shows either a loading panel or
 * a load-failed panel with a button. The constructor inflates the layout into itself, binds the
 * child views with ButterKnife and pads the top. Callers then pick a look with setStyle and attach
 * a handler with setRereshListener. Each style sets the backgrounds of the three nested layouts
 * and chooses which of the loading and failed panels is visible.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.StatusBarUtils;

public class LoadingView extends RelativeLayout {

    Context context;
    @BindView(R.id.frame_float)
    FrameLayout floatLayout;
    @BindView(R.id.frame_content)
    FrameLayout contentLayout;
    @BindView(R.id.linear_load_failed)
    LinearLayout failedLayout;
    @BindView(R.id.btn_reload)
    TextView button;
    @BindView(R.id.relative_parent)
    RelativeLayout parentLayout;
    @BindView(R.id.btn_desc)
    TextView btnDesc;//按钮说明文字

    /**
     * Accepted values for setStyle. Any other value leaves the current look unchanged, because the
     * switch has no default branch.
     */
    public static final int STYLE_LOADING = 0;
    public static final int STYLE_PARENT_WHITE = 1;
    public static final int STYLE_CONTENT_WHITE = 2;
    public static final int STYLE_FAILED = 3;
    public static final int STYLE_FAILED_CONTENT_WHITE = 4;
    public static final int STYLE_FAILED_NO_RETRY = 5;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root returns this view, so the binding below searches this
        // view's own children.
        View view = inflate(context, R.layout.view_loading, this);

        ButterKnife.bind(this, view);
        // 状态栏高度 + 标题栏高度
        int height = (int) (StatusBarUtils.getStatusBarHeight(context) + getResources().getDimension(R.dimen.title_bar_height));
        // The cast truncates the float sum. For example, a 72.0 px status bar plus a 144.5 px
        // title bar gives 216 px of top padding, which keeps the overlay clear of both bars.
        parentLayout.setPadding(0, height, 0, 0);
    }

    /**
     * Only the three failed styles touch the button. After STYLE_FAILED_NO_RETRY, the button stays
     * blank and non-clickable under any later loading style until a failed style with retry is set
     * again.
     */
    public void setStyle(int style){
        switch (style) {
            // The loading styles differ only in which layer is white. STYLE_LOADING puts a dialog
            // background on the floating panel over a transparent page, STYLE_PARENT_WHITE whitens
            // the whole area, and STYLE_CONTENT_WHITE whitens only the content frame.
            case STYLE_LOADING:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.drawable.bg_dialog);
                contentLayout.setBackgroundResource(R.color.transparent);
                failedLayout.setVisibility(GONE);
                floatLayout.setVisibility(VISIBLE);
                break;
            case STYLE_PARENT_WHITE:
                parentLayout.setBackgroundResource(R.color.white);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.transparent);
                failedLayout.setVisibility(GONE);
                floatLayout.setVisibility(VISIBLE);
                break;
            case STYLE_CONTENT_WHITE:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.white);
                failedLayout.setVisibility(GONE);
                floatLayout.setVisibility(VISIBLE);
                break;
            case STYLE_FAILED:
                parentLayout.setBackgroundResource(R.color.white);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.transparent);
                failedLayout.setVisibility(VISIBLE);
                floatLayout.setVisibility(GONE);
                button.setClickable(true);
                button.setBackgroundResource(R.drawable.btn_rectangle_white_bg);
                button.setText(R.string.reload);
                break;
            case STYLE_FAILED_CONTENT_WHITE:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.white);
                failedLayout.setVisibility(VISIBLE);
                floatLayout.setVisibility(GONE);
                button.setClickable(true);
                button.setBackgroundResource(R.drawable.btn_rectangle_white_bg);
                button.setText(R.string.reload);
                break;
            // The failed panel stays visible, but the button turns into a transparent,
            // non-clickable label with str_null text.
            case STYLE_FAILED_NO_RETRY:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.transparent);

                failedLayout.setVisibility(VISIBLE);
                floatLayout.setVisibility(GONE);
                button.setClickable(false);
                button.setBackgroundResource(R.color.transparent);
                button.setText(R.string.str_null);
                break;
        }
    }

    /**
     * setOnClickListener also marks the button clickable, so calling this after
     * STYLE_FAILED_NO_RETRY makes taps work again. Set the listener before choosing that style.
     */
    public void setRereshListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

}
