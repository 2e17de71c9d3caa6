/*
 * Small menu window shown near the top right of the screen, offering order cancellation and
 * logistics viewing depending on the order. The constructor inflates and binds the menu, decides
 * which entries show, then sets size, focus and outside-touch dismissal. show builds and displays
 * a window in one call. Each entry calls the matching CancelListener method and then dismisses the
 * window.
 */
package cn.fennoto.company.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.utils.LogUtils;

public class PopupWindowCancel extends PopupWindow {

    private static final String TAG = LogUtils.buildTag(PopupWindowCancel.class);
    String orderStatus;
    String logisticsFlag;
    @BindView(R.id.textview_cancel)
    TextView textviewCancel;
    @BindView(R.id.textview_logistics)
    TextView textViewLogistics;
    @BindView(R.id.view_line)
    View viewLine;

    Context context;
    int screenWidth;
    CancelListener listener;
    private View contentView;

    /**
     * context must be an Activity because of the cast below, or construction throws
     * ClassCastException. Binding must happen before setupButtons, which reads the bound views.
     */
    public PopupWindowCancel(Context context, CancelListener listener, String logisticsFlag, String orderStatus) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.logisticsFlag = logisticsFlag;
        this.orderStatus = orderStatus;

        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_cancel, null);
        ButterKnife.bind(this, contentView);
        setupButtons();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕的宽、高
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setBackgroundResource(R.color.white);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss a PopupWindow, and a fully
        // transparent colour keeps that background invisible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        update();
    }

    /**
     * Cancel appears only for status 5, 10 or 20 when the user's dealer flag is not "1". Logistics
     * appears only when logisticsFlag is "0". The divider stays visible only when both entries are
     * shown, because the logistics branch hides it again. Example: status "10", a non-dealer and
     * flag "1" show cancel alone with no divider.
     */
    public void setupButtons() {
        //订单状态为 5、10、20 时 非经销商 可以取消
        if (TextUtils.equals("5", orderStatus) || TextUtils.equals("10", orderStatus) || TextUtils.equals("20", orderStatus)) {
            // If loginInfo on the application instance is null, this call throws.
            if (!TextUtils.equals("1", GApplication.getInstance().loginInfo.getIsDealer())) {
                textviewCancel.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                textviewCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, while the window is still showing.
                        listener.onCancelOrder();
                        PopupWindowCancel.this.dismiss();
                    }
                });
            } else {//经销商 不可以 取消
                viewLine.setVisibility(View.GONE);
                textviewCancel.setVisibility(View.GONE);
            }
        } else {
            viewLine.setVisibility(View.GONE);
            textviewCancel.setVisibility(View.GONE);
        }
        //查看物流  flag = 0
        if (TextUtils.equals(logisticsFlag, "0")) {
            textViewLogistics.setVisibility(View.VISIBLE);
            textViewLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelLogistics();
                    PopupWindowCancel.this.dismiss();
                }
            });
        } else {
            viewLine.setVisibility(View.GONE);
            textViewLogistics.setVisibility(View.GONE);
        }
    }

    //    view 弹窗依附的控件
    public static PopupWindowCancel show(Context context, View view, CancelListener listener, String logisticsFlag, String orderStatus) {
        PopupWindowCancel popupWindowCancel = new PopupWindowCancel(context, listener, logisticsFlag, orderStatus);
        // The offsets place the window 16 dp from the right edge and 52 dp from the top of the
        // window that contains view. Apart from that window, the position of view itself does not
        // matter.
        popupWindowCancel.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, DensityUtils.dp2px(context, 16.0f), DensityUtils.dp2px(context, 52.0f));
        return popupWindowCancel;
    }

    /**
     * 开始出场动画
     */
    public void startExitAnimation() {
        // Animates only the cancel entry and does not dismiss the window.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.bottomview_anim_exit);
        textviewCancel.startAnimation(anim);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 监听回调
     */
    public interface CancelListener {
        /**
         * onCancelOrder is called when the cancel entry is tapped, and onCancelLogistics when the
         * logistics entry is tapped.
         */
        void onCancelOrder();

        void onCancelLogistics();
    }

}
