/*
 * Holds what is needed to read a profile asset: an executor for delivering results, a listener, a
 * name, a target file and a version byte array picked from the running platform level.
 * openAssetStream opens a named asset as a stream through a file descriptor. postCallback wraps a
 * code and a payload in a ResultTask and hands it to the executor, so results arrive on whatever
 * thread that executor uses.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public DexProfileData[] callbacks;
    public byte[] data;
    public boolean loaded = false;
    public final Executor executor;
    public final fb2 listener;
    public final String name;
    public final File file;
    public final byte[] key;

    public AssetFileLoader(AssetManager am, Executor executor, fb2 listener, String name, File file) {
        this.executor = executor;
        this.listener = listener;
        this.name = name;
        this.file = file;
        // version bytes chosen by platform level; null where none applies
        int sdk = Build.VERSION.SDK_INT;
        byte[] version;
        // Levels 31 and up share one version, and 28 to 30 share another. Any level below 25 falls
        // to the default and leaves key null. Example: level 29 reaches case 29 and gets
        // profileVersion28.
        if (sdk >= 31) {
            version = CommonStatics.profileVersion31;
        } else {
            switch (sdk) {
                case 25:
                    version = CommonStatics.profileVersion25;
                    break;
                case 26:
                    version = CommonStatics.profileVersion26;
                    break;
                case 27:
                    version = CommonStatics.profileVersion27;
                    break;
                case 28:
                case 29:
                case 30:
                    version = CommonStatics.profileVersion28;
                    break;
                default:
                    version = null;
                    break;
            }
        }
        this.key = version;
    }

    public final FileInputStream openAssetStream(AssetManager am, String fileName) throws IOException {
        try {
            // A FileNotFoundException whose message contains "compressed" is reported to the
            // listener. Any FileNotFoundException, reported or not, yields null, so callers must
            // handle a null stream.
            return am.openFd(fileName).createInputStream();
        } catch (FileNotFoundException ex) {
            String msg = ex.getMessage();
            if (msg != null && msg.contains("compressed")) {
                listener.onCompressedAsset();
            }
            return null;
        }
    }

    public final void postCallback(int what, Serializable obj) {
        ResultTask task = new ResultTask(this, what, obj);
        executor.execute(task);
    }
}
