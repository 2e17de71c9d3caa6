/*
 * Locates the app's file cache folder on external storage and checks whether external storage is
 * mounted.
 */
package cn.fennoto.company.utils;

import android.os.Environment;

import cn.fennoto.company.application.GApplication;

import java.io.File;

/**
 * 文件缓存
 */

public class StorageUtil {
    /**
     * 获取文件目录
     */
    public static File getCacheDirectory() {
        // A "MyCache" subfolder of the app's external cache directory.
        File newFile = new File(GApplication.getInstance().getApplicationContext().getExternalCacheDir(), "MyCache");
        if (!newFile.exists()) {
            // The result of mkdirs is only logged, so the File is returned even when creation
            // failed.
            LogUtils.logError("file", "文件不存在  创建文件    " + newFile.mkdirs());
        } else {
            LogUtils.logError("file", "文件存在");
        }
        return newFile;
    }

    /**
     * 判断外部存储设备是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
