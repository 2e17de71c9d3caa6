/*
 * Shows a looping image banner with a ViewPager that holds three reused ImageViews, or one when
 * there is a single entity. The center page shows entity currentPosition, the left page its
 * predecessor and the right page its successor, wrapping at both ends. When a swipe comes to rest
 * on a side page, onPageScrolled moves currentPosition by one. refreshImages then reloads all
 * three images through Glide and jumps back to the center without animation, so swiping can
 * continue in either direction.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.fennoto.company.entity.LoopViewEntity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Number of pages when there are two or more entities: previous, current and next.
     */
    private static final int viewCount = 3;
    private static final int firstIndex = 0;
    private static final int centerIndex = 1;
    private Context context;
    private List<LoopViewEntity> entities;
    private ViewPager viewPager;
    private ArrayList<ImageView> imageViews;
    /**
     * Index into entities of the image on the center page, also reported to the click listener.
     */
    private int currentPosition;

    private OnBannerClickListener clickListener;

    public BannerPagerAdapter(Context context, ViewPager viewPager, List<LoopViewEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.viewPager = viewPager;
        // Clearing first leaves this adapter as the pager's only page listener, so an earlier
        // adapter on the same pager stops driving the loop.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
        if (null != entities && !entities.isEmpty()) {
            initImageViews(false);
            loadInitialImages();
        }
    }

    public void setEntities(List<LoopViewEntity> entities) {
        this.entities = entities;
        if (null != entities && !entities.isEmpty()) {
            // New entities restart at the first one; notifyDataSetChanged still runs for a null or
            // empty list, and the old views then stay in place.
            currentPosition = 0;
            initImageViews(true);
            loadInitialImages();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged remove every page and instantiate them again,
        // which is needed because setEntities replaces the ImageView list.
        return POSITION_NONE;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.clickListener = onBannerClickListener;
    }

    public void scrollToCenter() {
        if (null != entities && !entities.isEmpty()) {
            // Animates to the right-hand page; once it comes to rest, onPageScrolled advances
            // currentPosition by one and recenters.
            viewPager.setCurrentItem(centerIndex + 1, true);
        }
    }

    /**
     * Builds one view for a single entity and three otherwise. The same views are reused until the
     * entities are replaced.
     */
    private void initImageViews(boolean refresh) {
        imageViews = new ArrayList<>();
        int count = entities.size();
        if (count == 1) {
            ImageView imageView = createImageView();
            imageViews.add(imageView);
        } else {
            for (int i = 0; i < viewCount; i++) {
                ImageView imageView = createImageView();
                imageViews.add(imageView);
            }
        }
    }

    /**
     * Seeds the pages for currentPosition 0: page 0 gets the last entity, page 1 entity 0 and page
     * 2 entity 1; with 4 entities that is 3, 0, 1.
     */
    private void loadInitialImages() {
        int count = entities.size();
        if (count == 1) {
            Glide.with(context).load(entities.get(firstIndex).getImageUrl()).into(imageViews.get(firstIndex));
        } else {
            int j;
            for (int i = 0; i < viewCount; i++) {
                if (i == firstIndex) {
                    j = count - 1;
                } else {
                    j = i - 1;
                }
                Glide.with(context).load(entities.get(j).getImageUrl()).into(imageViews.get(i));
            }
        }
    }

    public void setCurrentPosition(int currentPosition) {
        if (null != entities && !entities.isEmpty()) {
            // A value equal to the size wraps to 0; other values are stored unchanged, and
            // refreshImages then indexes entities with them.
            if (currentPosition == entities.size()) {
                this.currentPosition = 0;
            } else {
                this.currentPosition = currentPosition;
            }
            int count = entities.size();
            if (count == 1) {
                Glide.with(context).load(entities.get(firstIndex).getImageUrl()).into(imageViews.get(firstIndex));
            } else {
                refreshImages();
            }
        }
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setClickable(true);
        imageView.setOnClickListener(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // The same ImageView instances are reused across pages, and Android rejects adding a view
        // that still has a parent, so it is detached first.
        if (imageView.getParent() != null)
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (entities.size() == 1) {
            return;
        }
        // An offset of 0 means the pager has come to rest exactly on position; position 1 is the
        // center, so only a rest on page 0 or 2 moves the loop.
        if (0.0F == positionOffset) {
            if (position > centerIndex) {
                currentPosition++;
            } else if (position < centerIndex) {
                currentPosition--;
            } else {
                return;
            }
            // Wraps both ends; e.g. with 5 entities, swiping right from 4 gives 5, which becomes
            // 0, and swiping left from 0 gives -1, which becomes 4.
            if (currentPosition == -1) {
                currentPosition = entities.size() - 1;
            } else if (currentPosition == entities.size()) {
                currentPosition = 0;
            }
            refreshImages();
        }
    }

    private void refreshImages() {
        // Loads previous, current and next into pages 0, 1 and 2; e.g. with 5 entities and
        // currentPosition 0 the pages show 4, 0, 1.
        if (currentPosition == 0) {
            Glide.with(context).load(entities.get(entities.size() - 1).getImageUrl()).into(imageViews.get(0));
        } else {
            Glide.with(context).load(entities.get(currentPosition - 1).getImageUrl()).into(imageViews.get(0));
        }
        Glide.with(context).load(entities.get(currentPosition).getImageUrl()).into(imageViews.get(1));

        if (currentPosition == entities.size() - 1) {
            Glide.with(context).load(entities.get(0).getImageUrl()).into(imageViews.get(2));
        } else if (currentPosition == 0 && entities.size() == 2) {
            Glide.with(context).load(entities.get(entities.size() - 1).getImageUrl()).into(imageViews.get(2));
        } else {
            Glide.with(context).load(entities.get(currentPosition + 1).getImageUrl()).into(imageViews.get(2));
        }
        // Jumping to the center without animation keeps a page on each side; a rest on the center
        // returns early in onPageScrolled, so this does not trigger another refresh.
        viewPager.setCurrentItem(centerIndex, false);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        // Every page shares this listener, so the reported index is the center entity whichever
        // view was clicked.
        if (clickListener != null) {
            clickListener.onBannerClick(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
