/*
 * Feeds a ViewPager that reports Integer.MAX_VALUE pages and maps each page to entity position
 * modulo the list size, so swiping cycles through the images. Every page inflates a fresh layout,
 * loads its image rounded through ImageLoader, and reports the same modulo index to the click
 * listener.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.LoopViewEntity;
import cn.fennoto.company.utils.ImageLoader;

import java.util.List;

public class InfiniteLoopPagerAdapter extends PagerAdapter {
    private List<LoopViewEntity> entities;
    private final int maxCount = Integer.MAX_VALUE;
    private int position;
    private int offset;
    private OnLoopItemClickListener clickListener;
    private Context context;

    public InfiniteLoopPagerAdapter(Context context, List<LoopViewEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return maxCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited result keeps existing pages when notifyDataSetChanged runs, so pages
        // already built keep their images.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.loopview_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.loop_image);
        // E.g. with 3 entities page 7 shows entity 1; an empty list makes this modulo divide by
        // zero, so entities must be non-empty before pages are built.
        ImageLoader.getInstance().loadRoundedImageWithRadius(context, imageView, entities.get(position % entities.size()).getImageUrl(), 4);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the same wrapped index that chose the image.
                clickListener.onLoopItemClick(position % entities.size());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnLoopItemClickListener(OnLoopItemClickListener listener) {
        clickListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public interface OnLoopItemClickListener {
        void onLoopItemClick(int position);
    }
}
