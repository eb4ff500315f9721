package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The profile installer's verification step (ProfileVerifier): after each install attempt (UtilsKt.installProfile)
 * it judges whether the app runs compiled with its baseline profile and keeps the verdict in the files directory
 * ("profileInstalled": version, result code, the package's last update time, the size of the current profile
 * installed), so that later checks for the same package update read the same verdict.
 */
public final class ProfileVerifier {
    public static final int CACHE_VERSION = 1;
    public static final int NO_PROFILE = 0;
    public static final int COMPILED_WITH_PROFILE = 1;
    public static final int PROFILE_ENQUEUED_FOR_COMPILATION = 2;
    public static final int COMPILED_WITH_PROFILE_NON_MATCHING = 3;
    public static final int ERROR_PACKAGE_NAME_DOES_NOT_EXIST = 65536;
    public static final int ERROR_CANT_WRITE_CACHE_FILE = 131072;
    public static final String CACHE_FILE = "profileInstalled";

    /** The verdict of the last call. */
    public static volatile int lastResult = NO_PROFILE;

    private ProfileVerifier() {
    }

    /**
     * Writes the verdict for the installed update and returns its result code. justWritten says the installer has
     * just written the current profile for this update.
     */
    public static int c(Context context, boolean justWritten) {
        Context app = context.getApplicationContext();
        String packageName = app.getPackageName();
        File reference = new File(new File("/data/misc/profiles/ref/", packageName), "primary.prof");
        long referenceSize = reference.length();
        boolean hasReference = reference.exists() && referenceSize > 0;
        File current = new File(new File("/data/misc/profiles/cur/0/", packageName), "primary.prof");
        long currentSize = current.length();
        boolean hasCurrent = current.exists() && currentSize > 0;
        long lastUpdateTime;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(packageName, 0);
            lastUpdateTime = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            lastResult = ERROR_PACKAGE_NAME_DOES_NOT_EXIST;
            return lastResult;
        }
        File cacheFile = new File(app.getFilesDir(), CACHE_FILE);
        long[] cached = read(cacheFile);
        int result;
        // A verdict kept for this very update stands; otherwise it is judged from the profiles on disk.
        if (cached != null && cached[2] == lastUpdateTime && cached[1] != ERROR_CANT_WRITE_CACHE_FILE) {
            result = (int) cached[1];
        } else if (hasReference) {
            result = COMPILED_WITH_PROFILE;
        } else if (hasCurrent) {
            result = PROFILE_ENQUEUED_FOR_COMPILATION;
        } else {
            result = NO_PROFILE;
        }
        if (justWritten && hasCurrent && result != COMPILED_WITH_PROFILE) {
            result = PROFILE_ENQUEUED_FOR_COMPILATION;
        }
        // Compiled from an older, larger profile than the one installed now.
        if (cached != null && cached[1] == PROFILE_ENQUEUED_FOR_COMPILATION && result == COMPILED_WITH_PROFILE
                && referenceSize < cached[3]) {
            result = COMPILED_WITH_PROFILE_NON_MATCHING;
        }
        long installedSize = justWritten ? currentSize : (cached != null ? cached[3] : 0L);
        if (cached == null || cached[0] != CACHE_VERSION || cached[1] != result || cached[2] != lastUpdateTime
                || cached[3] != installedSize) {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(cacheFile))) {
                out.writeInt(CACHE_VERSION);
                out.writeInt(result);
                out.writeLong(lastUpdateTime);
                out.writeLong(installedSize);
            } catch (IOException e) {
                result = ERROR_CANT_WRITE_CACHE_FILE;
            }
        }
        lastResult = result;
        return result;
    }

    /** The kept verdict as {version, result, last update time, installed size}, or null when there is none. */
    private static long[] read(File cacheFile) {
        if (!cacheFile.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(cacheFile))) {
            return new long[]{in.readInt(), in.readInt(), in.readLong(), in.readLong()};
        } catch (IOException e) {
            return null;
        }
    }
}
