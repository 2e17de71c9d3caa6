package cn.fennoto.company.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.fennoto.company.adapter.BannerPagerAdapter;
import cn.fennoto.company.entity.LoopViewEntity;

import java.util.List;

/**
 * The banner carousel: a ViewPager paged by BannerPagerAdapter, which turns on to the next image
 * every LOOP_INTERVAL ms while looping.
 */
public class LoopView extends FrameLayout {

    /** Time each image stays before the next one slides in. */
    private static final long LOOP_INTERVAL = 3000;

    private ViewPager viewPager;
    private BannerPagerAdapter adapter;
    private OnItemClickListener listener;
    private boolean stopLoop;
    private Handler handler = new Handler();

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                adapter.scrollToCenter();
            }
            handler.postDelayed(this, LOOP_INTERVAL);
        }
    };

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given images, starting at the first. A click reports the image's index in data.
     */
    public void setLoopData(List<LoopViewEntity> data) {
        adapter = new BannerPagerAdapter(getContext(), viewPager, data);
        adapter.setOnBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                listener.onBannerClick(position);
            }
        });
        viewPager.setAdapter(adapter);
        // Three pages show the previous, current and next image: the current one is the middle.
        viewPager.setCurrentItem(adapter.getCount() > 1 ? 1 : 0, false);
    }

    /**
     * true keeps the banner on its image: startLoop then does nothing, and a running loop stops.
     */
    public void setStopLoop(boolean stopLoop) {
        this.stopLoop = stopLoop;
        if (stopLoop) {
            stopLoop();
        }
    }

    /**
     * Starts turning the images; before setLoopData it waits for the data.
     */
    public void startLoop() {
        handler.removeCallbacks(loopTask);
        if (!stopLoop) {
            handler.postDelayed(loopTask, LOOP_INTERVAL);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    /**
     * 轮播图点击
     */
    public interface OnItemClickListener {
        void onBannerClick(int position);
    }
}
