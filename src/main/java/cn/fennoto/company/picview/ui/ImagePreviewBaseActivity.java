/*
 * Sets up the shared preview screen: start position, image source, views and pager. It takes
 * images from the Intent when EXTRA_FROM_ITEMS is true, and otherwise from ImageCache under
 * CURRENT_FOLDER_ITEMS_KEY. A photo tap calls the abstract toggleSystemUi. Subclasses run their
 * own setup after super.onCreate, when every protected field is filled.
 */
package cn.fennoto.company.picview.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.picview.ImageCache;
import cn.fennoto.company.picview.PickerConstants;
import cn.fennoto.company.picview.adapter.ImagePagerAdapter;
import cn.fennoto.company.picview.util.ScreenUtil;
import cn.fennoto.company.picview.view.ViewPagerFixed;

import java.util.ArrayList;

public abstract class ImagePreviewBaseActivity extends ImageBaseActivity {

    protected View contentView;
    protected View topBar;
    protected TextView countText;
    protected ViewPagerFixed viewPager;
    protected ImagePagerAdapter adapter;
    protected ArrayList<ImageItem> images;
    /**
     * 0-based index of the shown image, defaulting to the first image.
     */
    protected int currentPosition = 0;
    protected boolean fromItems = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Read before the adapter exists, so the pager can open on that page.
        currentPosition = getIntent().getIntExtra(PickerConstants.EXTRA_SELECTED_POSITION, 0);
        //获取是否从选择控件传递过来
        fromItems = getIntent().getBooleanExtra(PickerConstants.EXTRA_FROM_ITEMS, false);
        if (fromItems) {
            // An unchecked cast: the sender must put an ArrayList of ImageItem under
            // EXTRA_IMAGE_ITEMS.
            images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(PickerConstants.EXTRA_IMAGE_ITEMS);
        } else {
            //从缓存中获取当前文件夹的图片
            images = (ArrayList<ImageItem>) ImageCache.getInstance().get(ImageCache.CURRENT_FOLDER_ITEMS_KEY);
        }
        contentView = findViewById(R.id.content);
        topBar = findViewById(R.id.top_bar);

        //处理4.4以上的版本toolBar 和StatusBar 合并问题
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The status bar is translucent from KitKat, so content draws under it. Pushing the
            // top bar down by the status-bar height keeps it from sitting beneath the bar.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
            lp.topMargin = ScreenUtil.getStatusBarHeight((Context) this);
            topBar.setLayoutParams(lp);
        }

        // Plain finish with no result. ImagePreviewActivity replaces this listener.
        topBar.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        countText = (TextView) findViewById(R.id.tv_des);
        viewPager = (ViewPagerFixed) findViewById(R.id.viewpager);
        // The adapter holds this same list, so changes to images show after notifyDataSetChanged.
        adapter = new ImagePagerAdapter(this, images);
        adapter.setPhotoTapListener(new ImagePagerAdapter.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                toggleSystemUi();
            }
        });
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the chosen image without a scroll animation through
        // earlier pages.
        viewPager.setCurrentItem(currentPosition, false);
        // Shows the 1-based position and the total, e.g. 3 and 10 for index 2 of ten images.
        countText.setText(getString(R.string.preview_image_count, currentPosition + 1, images.size()));
    }

    /**
     * Called on every photo tap. Subclasses decide how the bars and system UI change.
     */
    public abstract void toggleSystemUi();
}
