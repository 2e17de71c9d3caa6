/*
 * Presents a full-screen, swipeable intro of three pictures that leads to the login screen.
 * initViews builds one center-cropped ImageView per drawable and hands the list to a PagerAdapter.
 * The adapter attaches and detaches those same view instances as the ViewPager asks for pages.
 * Tapping the third page opens LoginActivity, sets the welcome flag in AppPreferences to false and
 * finishes, while the back key closes the activity at once.
 */
package cn.fennoto.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页
 */

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.normalviewpager)
    ViewPager normalviewpager;

    List<ImageView> pages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window has no title and is full screen before any
        // content view exists; requesting a window feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void initListeners() {


    }

    @Override
    public void initViews() {
        ImageView imv1 = new ImageView(this, null);
        imv1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImageResource(context, imv1, R.drawable.android1, false);

        ImageView imv2 = new ImageView(this);
        imv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImageResource(context, imv2, R.drawable.android2, false);

        ImageView imv3 = new ImageView(this);
        imv3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImageResource(context, imv3, R.drawable.android3, false);

        // List order is page order: index 2 is the last picture and the only page that gets the
        // exit click handler.
        pages = new ArrayList<>();
        pages.add(imv1);
        pages.add(imv2);
        pages.add(imv3);
        initPager();

    }

    @Override
    public void onResultOk() {

    }
    private void initPager() {
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(this, pages);
        normalviewpager.setAdapter(adapter);
        normalviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves the prebuilt views instead of creating new ones, so the page count is the list size
     * and each page key is the view itself.
     */
    public class WelcomePagerAdapter extends PagerAdapter {
        private Context context;
        private List<ImageView> pages;

        public WelcomePagerAdapter(Context context, List<ImageView> pages) {
            this.context = context;
            this.pages = pages;
        }

        public int getCount() {
            return pages.size();
        }

        /**
         * Matches because instantiateItem returns the very view it added.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public Object instantiateItem(ViewGroup container, int position) {
            return addPage(container, position);
        }

        /**
         * Removal is required because the same instance is added again when the page returns, and
         * adding a view that still has a parent throws.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        public ImageView addPage(ViewGroup container, int position) {
            container.addView(pages.get(position));

            // The listener is set again each time this page is instantiated, replacing the earlier
            // one.
            if (position == 2) {
                pages.get(position).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WelcomeActivity.this.context, LoginActivity.class);
                        startActivity(intent);
                        AppPreferences.getInstance(WelcomeActivity.this.context).setWelcomeShown(false);
                        finish();
                    }
                });
            }

            return pages.get(position);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the activity directly, without paging back through the
        // pictures.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
