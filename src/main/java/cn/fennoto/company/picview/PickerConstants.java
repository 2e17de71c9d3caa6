/*
 * Holds the Intent extra keys and the result code shared by the picker and preview screens.
 */
package cn.fennoto.company.picview;

/**
 * 常量类
 */

public class PickerConstants {

    public static final String TAG = PickerConstants.class.getSimpleName();
    /**
     * When true in the Intent, the preview reads its images from EXTRA_IMAGE_ITEMS instead of
     * ImageCache.
     */
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_POSITION = "selected_image_position";
    public static final int RESULT_CODE = 1005;     //预览界面返回码
}
