/*
 * Loads a typeface synchronously for a font request, keyed by a cache string. A cached typeface
 * returns at once. Otherwise the fonts are fetched through FontProvider, checked for errors,
 * turned into a typeface and cached. Each outcome is wrapped in a FontResult that carries either
 * the typeface or an integer status. The static executor runs queued tasks on at most one thread,
 * which exits after 10 s idle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final MemoryCache memCache = new MemoryCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock = new Object();
    public static final ResultCache fontResultCache = new ResultCache();

    static {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With zero core threads and an unbounded queue, the first task starts one thread and
        // later tasks wait in order. The thread ends after 10 000 ms without work.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, new LinkedBlockingDeque(), new FontThreadFactory());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
    }

    public static FontResult fetchFontSync(String cacheKey, Context context, List list) {
        Typeface typeface;
        MemoryCache memoryCache = memCache;
        // Each begin here is matched by Trace.endSection in a finally, so early returns still
        // close their section.
        TypefaceLoaderBase.beginTraceSection("getFontSync");
        try {
            Typeface typeface2 = (Typeface) memoryCache.get(cacheKey);
            if (typeface2 != null) {
                return new FontResult(typeface2);
            }
            FontFamilyResult fetchFontFamily;
            try {
                fetchFontFamily = FontProvider.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontResult(-1);
            }
            List list2 = (List) fetchFontFamily.families;
            int requestErrorCode;
            if (!fetchFontFamily.error) {
                FontInfo[] fonts = (FontInfo[]) list2.get(0);
                if (fonts != null && fonts.length != 0) {
                    // The first non-zero result code decides; negative codes are reported as -3.
                    requestErrorCode = 0;
                    // For example, codes 0, 2, -1 yield 2, and codes 0, -5 yield -3.
                    for (FontInfo font : fonts) {
                        int resultCode = font.resultCode;
                        if (resultCode != 0) {
                            requestErrorCode = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                } else {
                    requestErrorCode = 1;
                }
            } else {
                requestErrorCode = -2;
            }
            if (requestErrorCode != 0) {
                return new FontResult(requestErrorCode);
            }
            // Several families go through the fallback builder only on API 29 or later; in every
            // other case only the first family is used.
            if (list2.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceLoaderBase.beginTraceSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceHolder.instance.createFromFontInfoWithFallback(context, list2);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fontInfos = (FontInfo[]) list2.get(0);
                TypefaceLoaderBase.beginTraceSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceHolder.instance.createFromFontFiles(context, fontInfos);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface == null) {
                return new FontResult(-3);
            }
            // Only successes are cached, so an error is retried on the next call with the same
            // key.
            memoryCache.put(cacheKey, typeface);
            return new FontResult(typeface);
        } finally {
            Trace.endSection();
        }
    }
}
