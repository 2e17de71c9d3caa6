package cn.fennoto.company.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.BlurTransformation;
import cn.fennoto.company.widget.CircleCropTransformation;
import cn.fennoto.company.widget.RoundedCornersTransformation;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 对图片加载库的二次封装
 */
public class ImageLoader {

    /**
     * Created lazily by getInstance. No other state is held; every call builds a new request from
     * the given context.
     */
    private static ImageLoader instance;

    /**
     * The second null check, under the class lock, keeps two racing threads from each creating an
     * instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }

    private ImageLoader() {
    }

    /**
     * When fromCache is true, NORMAL priority and DiskCacheStrategy.ALL are added. When false,
     * cache and priority stay at the library defaults. Both paths pass pic_empty.
     */
    public void loadImage(Context context, ImageView imageView, String imageUrl, boolean fromCache) {
        if (fromCache) {
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .f()
                    .a(Priority.NORMAL)
                    .a(DiskCacheStrategy.ALL)//缓存修改过或者没有修改过的图片
                    .a(imageView);
        } else {
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .a(imageView);
        }
    }

    /**
     * Same as loadImage but for a drawable resource id. Any exception while building the request
     * is dropped.
     */
    public void loadImageResource(Context context, ImageView imageView, Integer imageRes, boolean fromCache) {
        try {
            if (fromCache) {
                com.bumptech.glide.l.c(context)
                        .a(imageRes)
                        .j(R.drawable.pic_empty)
                        .f()
                        .a(Priority.NORMAL)
                        .a(DiskCacheStrategy.ALL)
                        .a(imageView);
            } else {
                com.bumptech.glide.l.c(context)
                        .a(imageRes)
                        .j(R.drawable.pic_empty)
                        .a(imageView);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The path becomes a file Uri. A null path throws from the File constructor, and that is not
     * caught here.
     */
    public void loadLocalImage(Context context, ImageView imageView, String localImagePath) {
        com.bumptech.glide.l.c(context)
                .a((Uri.fromFile(new File(localImagePath))))
                .a(imageView);
    }

    /**
     * 加载缩略图
     */
    public void loadThumbnail(Context context, final ImageView imageView, String imageUrl) {
        // Same settings as the cached loadImage path, plus ImageConfig.THUMBNAIL_SCALE (0.5f).
        com.bumptech.glide.l.c(context)
            .a(imageUrl)
            .j(R.drawable.pic_empty)
                .f()
            .a(com.bumptech.glide.Priority.NORMAL)
            .a(DiskCacheStrategy.ALL)
                .a(ImageConfig.THUMBNAIL_SCALE)
                .a(imageView);
    }

    /**
     * 加载指定的尺寸大小
     */
    public void loadImageResized(Context context, final ImageView imageView, String imageUrl, int desiredWidth, int desiredHeight) {
        try {
            // desiredWidth and desiredHeight are passed straight through. Exceptions are dropped.
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .f()
                    .a(Priority.NORMAL)
                    .a(DiskCacheStrategy.ALL)
                    .e(desiredWidth, desiredHeight)//指定加载的宽高
                    .a(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载模糊效果图片
     */
    public void loadRoundedImage(Context context, final ImageView imageView, String imageUrl) {
        // Applies only BlurTransformation; no corner rounding is done here.
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .j(R.drawable.pic_empty)
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .a(new BlurTransformation(context))
                .a(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, final ImageView imageView, String imageUrl) {
        try {
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .f()
                    .a(Priority.priority)
                    .a(DiskCacheStrategy.ALL)//缓存修改过或者没有修改过的图片
                    .a(new CircleCropTransformation(context))
                    .a(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载圆形图片，指定不从硬盘缓存中读取，指定错误的占位图
     */
    public void loadImageNoDiskCache(Context context, final ImageView imageView, String imageUrl) {
        try {
            // DiskCacheStrategy.NONE means nothing is read from or written to the disk cache for
            // this image.
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .f()
                    .d(R.drawable.pic_empty)
                    .a(com.bumptech.glide.Priority.NORMAL)
                    .a(DiskCacheStrategy.NONE)//什么都不缓存
                    .a(new CircleCropTransformation(context))
                    .a(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载图片，连续作用两种形状的遮罩
     */
    public void loadImageWithTwoTransforms(Context context, final ImageView imageView, String imageUrl) {
        // Transformations apply in order: blur first, then circle crop on the blurred result.
        // Swapping them changes the output.
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .j(R.drawable.pic_empty)
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .a(new BlurTransformation(context), new CircleCropTransformation(context))
                .a(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundedBitmap(Context context, final ImageView imageView, String imageUrl) {
        // f runs before RoundedCornersTransformation with ROUNDED_RADIUS (20). Each transformation
        // receives the previous result, so the order matters.
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .j(R.drawable.pic_empty)
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .a(new com.bumptech.glide.load.resource.bitmap.f(context),
                        new RoundedCornersTransformation(context, ImageConfig.ROUNDED_RADIUS))
                .a(imageView);
    }

    /**
     * 通过使用RoundedCornersTransformation对象，将圆角半径作为参数传入
     */
    public void loadRoundedImageWithRadius(Context context, final ImageView imageView,
                                           String imageUrl, int radius) {
        try {
            // radius comes from the caller instead of ROUNDED_RADIUS. Exceptions are dropped.
            com.bumptech.glide.l.c(context)
                    .a(imageUrl)
                    .j(R.drawable.pic_empty)
                    .f()
                    .d(R.color.white)
                    .a(Priority.NORMAL)
                    .a(DiskCacheStrategy.ALL)
                    .a(new com.bumptech.glide.load.resource.bitmap.f(context),
                            new RoundedCornersTransformation(context, radius))
                    .a(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载图片，模糊并加圆角
     */
    public void loadRoundedImageCropped(Context context, final ImageView imageView, String imageUrl) {
        // Blur first, then rounded corners with ROUNDED_RADIUS.
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .j(R.drawable.pic_empty)
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .a(new BlurTransformation(context), new RoundedCornersTransformation(context, ImageConfig.ROUNDED_RADIUS))
                .a(imageView);
    }

    public void loadBitmapToTarget(Context context, final String imageUrl, final com.bumptech.glide.request.b.j<Bitmap> target) {
        // The result goes to target, not a view, so the caller handles the bitmap. No placeholder
        // drawable is set.
        com.bumptech.glide.l.c(context)
            .a(imageUrl)
            .j()
            .a(com.bumptech.glide.Priority.NORMAL)
            .a(DiskCacheStrategy.ALL)
            .b(target);
    }

    public void loadImageAsBitmap(Context context, final ImageView imageView, String imageUrl) {
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .p()
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .j(R.drawable.pic_empty)
                .a(imageView);
    }

    public void loadImageAsBitmapThumbnail(Context context, final ImageView imageView, String imageUrl) {
        // Same as loadImageAsBitmap plus THUMBNAIL_SCALE.
        com.bumptech.glide.l.c(context)
                .a(imageUrl)
                .p()
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.ALL)
                .j(R.drawable.pic_empty)
                .a(ImageConfig.THUMBNAIL_SCALE)
                .a(imageView);
    }

    public void pauseRequests(final Context context) {
        com.bumptech.glide.l.c(context).e();
    }

    public void resumeRequests(final Context context) {
        com.bumptech.glide.l.c(context).c();
    }

    //清除磁盘缓存
    public void clearDiskCacheAsync(final Context context) {
        // Each call starts a new thread, so the caller returns before the cache is cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.bumptech.glide.l.b(context).l();
            }
        }).start();
    }

    //清除内存缓存
    public void clearMemory(final Context context) {
        // Runs on the caller's thread, unlike clearDiskCacheAsync.
        com.bumptech.glide.l.b(context).k();
    }

    static class ImageConfig {
        /**
         * Used by loadRoundedBitmap and loadRoundedImageCropped.
         */
        public static final int ROUNDED_RADIUS = 20;
        public static final int CIRCLE_RADIUS = 20;
        public static final float THUMBNAIL_SCALE = 0.5f;
    }

}
