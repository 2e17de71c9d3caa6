/*
 * Shows the app's about screen: a version label built from AppUtils and the launcher icon loaded
 * through Glide, cropped and given rounded corners. BaseActivity drives it by calling initLayout,
 * then view binding, initListeners and initViews in turn, and the title bar's left click is left
 * to BaseActivity.onClick.
 */
package cn.fennoto.company.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.AppUtils;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_version)
    TextView textviewVersion;
    @BindView(R.id.imageview_launcher)
    ImageView imageViewLauncher;

    /**
     * Returning true makes BaseActivity turn swipe-back on for this screen.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initListeners() {
        // The activity itself is the listener, so BaseActivity.onClick handles the click and
        // swipe-finishes only for the frame_left id, ignoring fast repeat clicks.
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {
        // Prefixes the version name with V, so a version name of 1.2 is shown as V1.2.
        textviewVersion.setText("V" + AppUtils.getVersionName(context));
        // CenterCrop runs before the rounded-corner transformation with radius argument 10, so the
        // corners are rounded on the cropped bitmap; pic_empty shows until the load ends.
        Glide.with(context).load(R.mipmap.ic_launcher).placeholder(R.drawable.pic_empty)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new BitmapTransformation[]{new CenterCrop(context), new RoundedCornersTransformation(context, 10)})
                .into(imageViewLauncher);
    }

    @Override
    public void onResultOk() {

    }
}
