package cn.fennoto.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;

/**
 * The title bar: a back button on the left, the title in the middle, an action button on the right
 * and a line below. Each side button shows once its click listener is set.
 */
public class GTitleBar extends RelativeLayout {

    @BindView(R.id.img_left)
    ImageButton imgLeft;
    @BindView(R.id.img_right)
    ImageButton imgRight;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.frame_left)
    FrameLayout leftFrameLayout;
    @BindView(R.id.frame_right)
    FrameLayout rightFrameLayout;

    public GTitleBar(Context context) {
        this(context, null);
    }

    public GTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_title_bar, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.color.white);
    }

    public void setHeaderTitle(String title) {
        textTitle.setText(title);
    }

    /**
     * The click goes to frame_left, so a listener switching on view ids sees R.id.frame_left.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftFrameLayout.setVisibility(VISIBLE);
        leftFrameLayout.setOnClickListener(listener);
    }

    /**
     * The click goes to frame_right.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightFrameLayout.setVisibility(VISIBLE);
        rightFrameLayout.setOnClickListener(listener);
    }
}
