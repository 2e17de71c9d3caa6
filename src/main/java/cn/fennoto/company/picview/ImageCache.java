/*
 * Holds image lists by string key in one process-wide instance. ImagePreviewBaseActivity reads the
 * list under CURRENT_FOLDER_ITEMS_KEY when its Intent carries no items.
 */
package cn.fennoto.company.picview;

import cn.fennoto.company.entity.ImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存类
 */
public class ImageCache {

    private static ImageCache instance;
    public static final String CURRENT_FOLDER_ITEMS_KEY = "dh_current_image_folder_items";

    private Map<String, List<ImageItem>> items = new HashMap<>();

    /**
     * The second null test inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static ImageCache getInstance() {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null)
                    instance = new ImageCache();
            }
        }
        return instance;
    }

    private ImageCache() {
    }

    /**
     * 缓存item
     */
    public void put(String key, List<ImageItem> list) {
        // A put under an existing key replaces the earlier list.
        if (items != null) {
            items.put(key, list);
        }
    }

    /**
     * 获取缓存item
     */
    public Object get(String key) {
        if (items == null || instance == null) {
            throw new RuntimeException("你必须先初始化");
        }
        // Returns null for an unknown key. Callers cast the result to the list type they stored.
        return items.get(key);
    }

}
