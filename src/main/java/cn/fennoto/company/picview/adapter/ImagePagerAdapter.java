/*
 * Supplies ViewPager pages for full-screen image preview. Each page is a new PhotoView, loaded
 * through ImageLoader at the screen size measured once in the constructor. Taps on a photo are
 * forwarded to photoTapListener. getItemPosition returns POSITION_NONE, so after a data change
 * every page is rebuilt from the current list.
 */
package cn.fennoto.company.picview.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.picview.util.ScreenUtil;
import cn.fennoto.company.utils.ImageLoader;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<ImageItem> images = new ArrayList<>();
    private Activity activity;
    private int screenWidth;
    private int screenHeight;
    public ImagePagerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.images = images;
        // The screen size is captured once, so every image is requested at these pixel bounds,
        // e.g. 1080x1920, whatever its file size.
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * Only swaps the list. The pager sees the change only after notifyDataSetChanged is called.
     */
    public void setImages(ArrayList<ImageItem> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        ImageItem item = images.get(position);
        ImageLoader.getInstance().loadImageResized(activity, photoView, item.path, screenWidth, screenHeight);
        // The listener is looked up at tap time, so one set after the pages exist still receives
        // taps.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                if (photoTapListener != null) photoTapListener.onPhotoTap(view, v, v1);
            }
        });
        container.addView(photoView);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        return photoView;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，刷新数据时重建所有页面
        return POSITION_NONE;
    }

    /**
     * Null means taps are ignored.
     */
    public OnPhotoTapListener photoTapListener;

    public void setPhotoTapListener(OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
