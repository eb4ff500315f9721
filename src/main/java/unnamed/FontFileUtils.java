package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;

public class FontFileUtils {
    /**
     * The safe-drawing window insets as padding (WindowInsetsSource.safeDrawing): what the screens pad their content by
     * after its background (GUESS from GameScreens' screen root, as input-comp-w8 read ActionComposables' use; the name
     * is not the role). Takes the Composer its callers pass.
     */
    public static PaddingValues currentDensity(Composer p0){
        return WindowInsetsSource.safeDrawing(p0);
    }
    public static File getTempFile(Context p0) {
        // A fresh file in the cache directory, named by process, thread and a counter.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(p0.getCacheDir(), prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (java.io.IOException e) {
                // Try the next name.
            }
        }
        return null;
    }
    public static boolean copyToFile(File p0, Resources p1, int p2) {
        // Copies the raw resource p2 into file p0; false when either side fails.
        try (java.io.InputStream in = p1.openRawResource(p2); java.io.FileOutputStream out = new java.io.FileOutputStream(p0, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }
}
