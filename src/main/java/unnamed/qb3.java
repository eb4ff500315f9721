package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/**
 * Font resource loading (the typeface compat helpers): b is the typeface cache and b(...) its key for a font file,
 * a loads a single font file, a(...) a font family read from XML.
 */
public class qb3 {
    /** Loaded typefaces by b(resources, id, path, cookie). */
    public static final mk1 b = new mk1(16);
    public static final FontFileLoader a = new FontFileLoader();

    /** The cache key of a font file resource: package, path, asset cookie and id. */
    public static String b(Resources resources, int resId, String path, int assetCookie) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + assetCookie + '-' + resId;
    }

    /**
     * The typeface of a font family: its font closest to regular weight, upright first; null when the family has
     * no loadable font. The loaded typeface is cached under the family resource's key.
     */
    public static Typeface a(Context context, mm0 family, Resources resources, int resId, String path, int assetCookie,
            Object unused) {
        mm0.Entry best = null;
        for (mm0.Entry entry : family.entries) {
            if (best == null || score(entry) < score(best)) {
                best = entry;
            }
        }
        if (best == null) {
            return null;
        }
        Typeface typeface = a.k(context, resources, best.resId, path);
        if (typeface != null) {
            b.b(b(resources, resId, path, assetCookie), typeface);
        }
        return typeface;
    }

    private static int score(mm0.Entry entry) {
        return Math.abs(entry.weight - 400) * 2 + (entry.italic ? 1 : 0);
    }

    /** Loads one font file resource as a typeface. */
    public static final class FontFileLoader {
        public Typeface k(Context context, Resources resources, int resId, String path) {
            try {
                return resources.getFont(resId);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
