package cn.fennoto.company.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public class BitmapUtils {

    /**
     * Writes bitmap as PNG to &lt;external storage&gt;/dirName/avator.png (the file the avatar upload
     * reads) and returns its file Uri, or null when it can't be written.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "avator.png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return Uri.fromFile(file);
        } catch (IOException e) {
            LogUtils.logError("BitmapUtils", "save failed: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Scales bitmap down, keeping its proportions, so that its longer side is at most maxSize
     * pixels; a smaller bitmap is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }
}
