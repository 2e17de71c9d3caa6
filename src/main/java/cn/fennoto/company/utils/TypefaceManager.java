/*
 * Loads font files from assets or from file paths and applies them to views, either to single
 * views or recursively to every TextView in a view tree. Loaded typefaces are cached by path
 * behind soft references, so repeated requests reuse one Typeface until memory pressure clears it.
 * A global variant writes the loaded font into a static Typeface field through reflection. One
 * lazily created instance owns the cache.
 */
package cn.fennoto.company.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 字体管理类
 */
public class TypefaceManager {
    private static final String TAG = TypefaceManager.class.getSimpleName();

    private static TypefaceManager instance = null;
    public static Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * Asset paths and file paths share this map, keyed by the path string alone.
     */
    private Map<String, SoftReference<Typeface>> typefaceCache;

    private TypefaceManager() {
        super();

        typefaceCache = new HashMap<String, SoftReference<Typeface>>();
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static TypefaceManager getInstance() {
        if (instance == null) {
            synchronized (TypefaceManager.class) {
                if (instance == null) {
                    instance = new TypefaceManager();
                }
            }
        }
        return instance;
    }

    public void applyAssetFont(@NonNull View view, @NonNull String assetsPath) {
        applyTypeface(view, loadAssetTypeface(view.getContext(), assetsPath));

    }

    public void applyAssetFontWithStyle(@NonNull View view, @NonNull String assetsPath, int style) {
        applyTypefaceWithStyle(view, loadAssetTypeface(view.getContext(), assetsPath), style);
    }

    public void applyFileFont(@NonNull View view, @NonNull String fontFilePath) {
        applyTypeface(view, loadFileTypeface(fontFilePath));
    }

    public void applyFileFontWithStyle(@NonNull View view, @NonNull String fontFilePath, int style) {
        applyTypefaceWithStyle(view, loadFileTypeface(fontFilePath), style);
    }

    private void applyTypeface(@NonNull View view, @NonNull Typeface typeface) {
        if (view == null || typeface == null)
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Keeps the TextView's current style, falling back to 0 (normal) when it has no
            // typeface; e.g. a bold label stays bold in the new font.
            textView.setTypeface(typeface, textView.getTypeface() == null ? 0 : textView.getTypeface().getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Non-TextView leaves that are not ViewGroups are ignored.
                applyTypeface(viewGroup.getChildAt(i), typeface);
            }
        }
    }

    private void applyTypefaceWithStyle(@NonNull View view, @NonNull Typeface typeface, int style) {
        if (view == null || typeface == null)
            return;
        // Values outside NORMAL..BOLD_ITALIC (0..3) fall back to NORMAL; e.g. style 5 becomes 0.
        if (style < Typeface.NORMAL || style > Typeface.BOLD_ITALIC) {
            style = Typeface.NORMAL;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(typeface, style);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypefaceWithStyle(viewGroup.getChildAt(i), typeface, style);
            }
        }
    }


    private Typeface loadAssetTypeface(Context context, String assetsPath) {
        Typeface typeface = null;
        // A cached reference may have been cleared by the garbage collector, in which case the
        // font is loaded again.
        SoftReference<Typeface> wr = typefaceCache.get(assetsPath);
        if (wr != null) {
            typeface = wr.get();
            if (typeface != null) {
                return typeface;
            }
        }

        // A fresh load replaces the cleared entry so later calls hit the cache.
        typeface = Typeface.createFromAsset(context.getAssets(), assetsPath);
        SoftReference<Typeface> swr = new SoftReference<Typeface>(typeface);
        typefaceCache.put(assetsPath, swr);

        return typeface;
    }

    private Typeface loadFileTypeface(String fontFilePath) {
        Typeface typeface = null;
        SoftReference<Typeface> wr = typefaceCache.get(fontFilePath);
        if (wr != null) {
            typeface = wr.get();
            if (typeface != null) {
                return typeface;
            }
        }

        // Same caching as for assets, keyed by the file path.
        typeface = Typeface.createFromFile(fontFilePath);
        SoftReference<Typeface> swr = new SoftReference<Typeface>(typeface);
        typefaceCache.put(fontFilePath, swr);

        return typeface;
    }

    public void setGlobalAssetFont(@NonNull Context context, @NonNull String assetsPath) {
        replaceSystemTypeface(loadAssetTypeface(context, assetsPath));
    }

    public void setGlobalFileFont(@NonNull Context context, @NonNull String fontFilePath) {
        replaceSystemTypeface(loadFileTypeface(fontFilePath));
    }

    private void replaceSystemTypeface(@NonNull Typeface typeface) {
        // Only the MONOSPACE static field of Typeface is overwritten, so views using the monospace
        // family pick up the new font.
        setStaticField(null, "MONOSPACE", typeface);
    }

    private void setStaticField(Object obj, String fieldName, Object value) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null object targets a static field; a missing field or denied access is printed
            // and otherwise ignored.
            field.set(obj, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
