/*
 * Subclasses FileProvider without changes, giving the picker its own provider class.
 */
package cn.fennoto.company.picview;

import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
