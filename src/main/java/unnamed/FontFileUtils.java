package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;

public class FontFileUtils {
    public static void currentDensity(mo0 p0){
        throw new UnsupportedOperationException("FontFileUtils.currentDensity");
    }
    public static File getTempFile(Context p0){
        throw new UnsupportedOperationException("FontFileUtils.getTempFile");
    }
    public static boolean copyToFile(File p0, Resources p1, int p2){
        throw new UnsupportedOperationException("FontFileUtils.copyToFile");
    }
}
