/*
 * Concrete preview screen built on ImagePreviewBaseActivity. It keeps the page counter in step
 * with the current page, and it returns the image list with RESULT_CODE when the user leaves. A
 * tap on a photo toggles the top bar, the status-bar tint and fullscreen mode.
 */
package cn.fennoto.company.picview.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.fennoto.company.R;
import cn.fennoto.company.picview.PickerConstants;

public class ImagePreviewActivity extends ImagePreviewBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setOnClickListener replaces the base class's plain finish listener, so the back button
        // goes through onBackPressed and returns a result.
        topBar.findViewById(R.id.btn_back).setOnClickListener(this);
        // Arguments are the 1-based position and the total, e.g. index 0 of 5 images passes 1 and
        // 5.
        countText.setText(getString(R.string.preview_image_count, currentPosition + 1, images.size()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                // Stored so the shared currentPosition matches the visible page.
                currentPosition = position;
                countText.setText(getString(R.string.preview_image_count, currentPosition + 1, images.size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // ArrayList is Serializable, so the list travels as a Serializable extra. The caller reads
        // it back under the same key.
        intent.putExtra(PickerConstants.EXTRA_IMAGE_ITEMS, images);
        // The result is set before finish so the caller receives it. RESULT_CODE is sent in place
        // of RESULT_OK.
        setResult(PickerConstants.RESULT_CODE, intent);   //返回对应的状态码
        finish();
        super.onBackPressed();
    }

    @Override
    public void toggleSystemUi() {
        // Whether the top bar is visible decides the direction, so each tap flips between the two
        // states.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            // A transparent tint lets the image show where the status bar was.
            systemBarTint.setStatusBarTintResource(R.color.transparent);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar; the flag needs Jelly Bean or
                // later.
                int flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
                contentView.setSystemUiVisibility(flags);
            }
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            systemBarTint.setStatusBarTintResource(R.color.colorPrimary);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // LAYOUT_FULLSCREEN brings the status bar back while the layout still extends
                // under it, where the top bar's top margin makes room.
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                contentView.setSystemUiVisibility(flags);
            }
        }
    }
}
