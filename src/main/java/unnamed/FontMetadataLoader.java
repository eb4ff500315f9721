/*
 * load reads the executor under the lock, then runs one task on it. The task fetches the fonts,
 * checks only the first one, builds a typeface from the whole array, and memory-maps the first
 * font's file read-only. A thrown status check or any other failure ends in onError, and success
 * ends in onValue.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji font from its provider (FontRequestMetadataLoader): on the executor the caller sets (under lock),
 * fetches the font, builds its typeface and maps the font file, then reports the emoji metadata read from it.
 */
public class FontMetadataLoader implements RepoLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(final SharedUtils listener) {
        ThreadPoolExecutor executor;
        synchronized (lock) {
            // The executor must be set before load runs. If it is null, execute throws on the
            // caller's thread, outside the task's try, and the listener is never told.
            executor = this.executor;
        }
        executor.execute(() -> {
            try {
                // The null cancellation signal means this fetch cannot be cancelled.
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                FontsContract.FontInfo font = fonts[0];
                if (font.getResultCode() != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + font.getResultCode() + ")");
                }
                Typeface typeface = FontsContract.buildTypeface(context, null, fonts);
                ByteBuffer buffer;
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.getUri(), "r", null);
                     FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                    FileChannel channel = in.getChannel();
                    // The mapping stays valid after the descriptor and stream close at the end of
                    // this block, so the buffer can outlive them.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
                if (typeface == null || buffer == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                listener.onValue(lg.create(typeface, buffer));
            } catch (Throwable t) {
                // Catching Throwable sends failures from any step, Errors included, to onError. An
                // exception thrown by onValue itself also lands here.
                listener.onError(t);
            }
        });
    }
}
