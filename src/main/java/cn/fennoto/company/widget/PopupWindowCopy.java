package cn.fennoto.company.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fennoto.company.R;

/**
 * The copy popup: a "复制" button over a text view; a tap puts the view's text on the clipboard.
 */
public class PopupWindowCopy extends PopupWindow {

    public PopupWindowCopy(final Context context, final TextView textView) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_copy, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With a background set, a touch outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView.findViewById(R.id.textview_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
                dismiss();
            }
        });
    }

    /**
     * Shows the button just above textView, at its left edge.
     */
    public static PopupWindowCopy show(Context context, TextView textView) {
        PopupWindowCopy popupWindowCopy = new PopupWindowCopy(context, textView);
        View contentView = popupWindowCopy.getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindowCopy.showAsDropDown(textView, 0, -textView.getHeight() - contentView.getMeasuredHeight());
        return popupWindowCopy;
    }
}
