/*
 * Describes one picked image by file path, size, pixel dimensions, name, MIME type and time added.
 * Two items count as equal when their paths match ignoring case and their addTime values are the
 * same.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * (图片的数据结构)
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1073983116640794877L;
    public String path;
    public long size;
    public int width;
    public int height;

    public String name; // 图片的名字
    public String mimeType;// 图片类型
    public long addTime; // 添加时间

    /**
     * Compares the paths with equalsIgnoreCase, so "/a/B.jpg" equals "/a/b.jpg"; addTime must also
     * match. If o is not an ImageItem, the cast throws, and the result falls back to Object
     * identity.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            if (this.path.equalsIgnoreCase(other.path) ) {
                if (this.addTime == other.addTime) {
                    return true;
                }
            }
            return false;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    /**
     * Uses only addTime, so items equal under equals always share a hash. For example, addTime
     * 4294967298 (0x100000002) gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        return (int) (addTime ^ (addTime >>> 32));
    }
}
