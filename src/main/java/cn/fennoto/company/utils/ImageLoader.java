/*
 * Wraps Glide behind one lazily created singleton, so callers request images by url, resource id
 * or file path with a preset placeholder, crop, priority and cache policy. Each load method builds
 * a new Glide request from the given Context and sends it to an ImageView or a Bitmap target. The
 * variants differ in the transformations applied, in disk cache use, and in whether a thumbnail or
 * a fixed size is loaded. The remaining methods pause or resume requests and clear Glide's memory
 * and disk caches, and the nested ImageConfig supplies the corner radius and thumbnail scale.
 */
package cn.fennoto.company.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.BlurTransformation;
import cn.fennoto.company.widget.CircleCropTransformation;
import cn.fennoto.company.widget.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

/**
 * 对图片加载库的二次封装
 */
public class ImageLoader {

    /**
     * Created by the first getInstance call; the loader holds no other state.
     */
    private static ImageLoader instance;

    /**
     * Double-checked lock: the outer test skips locking once the instance exists, and the inner
     * one keeps two threads that both saw null from creating two loaders.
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

    public void loadImage(Context context, ImageView imageView, String imageUrl, boolean fromCache) {
        // With fromCache the image is center-cropped and both the source and the transformed
        // result are kept on disk. Without it the request keeps Glide's default crop and cache
        // strategy.
        if (fromCache) {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .centerCrop()
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存修改过或者没有修改过的图片
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .into(imageView);
        }
    }

    public void loadImageResource(Context context, ImageView imageView, Integer imageRes, boolean fromCache) {
        // Uses the same options as loadImage but for a resource id. Any exception thrown while the
        // request is built is swallowed, and the view stays as it was.
        try {
            if (fromCache) {
                Glide.with(context)
                        .load(imageRes)
                        .placeholder(R.drawable.pic_empty)
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(imageRes)
                        .placeholder(R.drawable.pic_empty)
                        .into(imageView);
            }
        } catch (Exception e) {

        }
    }

    public void loadLocalImage(Context context, ImageView imageView, String localImagePath) {
        // The path is wrapped in a file Uri, and no placeholder or crop is set.
        Glide.with(context)
                .load((Uri.fromFile(new File(localImagePath))))
                .into(imageView);
    }

    /**
     * 加载缩略图
     */
    public void loadThumbnail(Context context, final ImageView imageView, String imageUrl) {
        // thumbnail(0.5f) loads a half-size version of the same image next to the full one and
        // shows it until the full-size result arrives.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.pic_empty)
                .centerCrop()
            .priority(com.bumptech.glide.Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(ImageConfig.THUMBNAIL_SCALE)
                .into(imageView);
    }

    /**
     * 加载指定的尺寸大小
     */
    public void loadImageResized(Context context, final ImageView imageView, String imageUrl, int desiredWidth, int desiredHeight) {
        try {
            // override fixes the decoded size in pixels instead of using the view's measured size;
            // exceptions during setup are swallowed.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .centerCrop()
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(desiredWidth, desiredHeight)//指定加载的宽高
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载模糊效果图片
     */
    public void loadRoundedImage(Context context, final ImageView imageView, String imageUrl) {
        // Blurs the image with BlurTransformation before it reaches the view.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.pic_empty)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new BlurTransformation(context))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, final ImageView imageView, String imageUrl) {
        try {
            // Crops the image to a circle with CircleCropTransformation; exceptions during setup
            // are swallowed.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .centerCrop()
                    .priority(Priority.priority)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存修改过或者没有修改过的图片
                    .bitmapTransform(new CircleCropTransformation(context))
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载圆形图片，指定不从硬盘缓存中读取，指定错误的占位图
     */
    public void loadImageNoDiskCache(Context context, final ImageView imageView, String imageUrl) {
        try {
            // Nothing is written to or read from disk, so every call fetches the image again
            // unless the memory cache still holds it. A failed load shows the same drawable as the
            // placeholder.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .centerCrop()
                    .error(R.drawable.pic_empty)
                    .priority(com.bumptech.glide.Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//什么都不缓存
                    .bitmapTransform(new CircleCropTransformation(context))
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载图片，连续作用两种形状的遮罩
     */
    public void loadImageWithTwoTransforms(Context context, final ImageView imageView, String imageUrl) {
        // Transformations run in the order given: the image is blurred first, and the blurred
        // result is then cropped to a circle.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.pic_empty)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new BlurTransformation(context), new CircleCropTransformation(context))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundedBitmap(Context context, final ImageView imageView, String imageUrl) {
        // CenterCrop runs before RoundedCornersTransformation with ROUNDED_RADIUS (20). Each transformation
        // receives the previous result, so the order matters.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.pic_empty)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new CenterCrop(context),
                        new RoundedCornersTransformation(context, ImageConfig.ROUNDED_RADIUS))
                .into(imageView);
    }

    /**
     * 通过使用RoundedCornersTransformation对象，将圆角半径作为参数传入
     */
    public void loadRoundedImageWithRadius(Context context, final ImageView imageView,
                                           String imageUrl, int radius) {
        try {
            // A failed load shows the white color resource, and the radius comes from the caller
            // instead of ImageConfig.ROUNDED_RADIUS.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pic_empty)
                    .centerCrop()
                    .error(R.color.white)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context),
                            new RoundedCornersTransformation(context, radius))
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载图片，模糊并加圆角
     */
    public void loadRoundedImageCropped(Context context, final ImageView imageView, String imageUrl) {
        // Blurs first, then rounds the corners of the blurred image by ROUNDED_RADIUS (20).
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.pic_empty)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new BlurTransformation(context), new RoundedCornersTransformation(context, ImageConfig.ROUNDED_RADIUS))
                .into(imageView);
    }

    public void loadBitmapToTarget(Context context, final String imageUrl, final SimpleTarget<Bitmap> target) {
        // asBitmap makes Glide decode to a Bitmap and pass it to the target's callback instead of
        // an ImageView. No placeholder is set because there is no view to show one.
        Glide.with(context)
            .load(imageUrl)
            .asBitmap()
            .priority(com.bumptech.glide.Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(target);
    }

    public void loadImageAsBitmap(Context context, final ImageView imageView, String imageUrl) {
        // Decoding as a Bitmap means an animated source is shown as a still image.
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_empty)
                .into(imageView);
    }

    public void loadImageAsBitmapThumbnail(Context context, final ImageView imageView, String imageUrl) {
        // Same as loadImageAsBitmap, plus a half-size thumbnail shown until the full image is
        // ready.
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_empty)
                .thumbnail(ImageConfig.THUMBNAIL_SCALE)
                .into(imageView);
    }

    public void pauseRequests(final Context context) {
        // Requests tracked for this context stay stopped until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(final Context context) {
        Glide.with(context).resumeRequests();
    }

    //清除磁盘缓存
    public void clearDiskCacheAsync(final Context context) {
        // Glide's clearDiskCache does disk I/O and must not run on the main thread, so it runs on
        // a new thread, and the method returns before the clearing finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    //清除内存缓存
    public void clearMemory(final Context context) {
        // Unlike clearDiskCacheAsync, this runs on the caller's thread, which Glide requires to be
        // the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * ROUNDED_RADIUS is the corner radius passed to RoundedCornersTransformation, and
     * THUMBNAIL_SCALE is the size multiplier for thumbnail requests.
     */
    static class ImageConfig {
        public static final int ROUNDED_RADIUS = 20;
        public static final int CIRCLE_RADIUS = 20;
        public static final float THUMBNAIL_SCALE = 0.5f;
    }

}
