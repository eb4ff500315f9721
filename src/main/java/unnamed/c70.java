package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The profile installer's working state (UtilsKt.installProfile; the same role as AssetFileLoader, under the names
 * that function uses): c = the profile version this platform level wants (null where none applies), d = the device
 * profile file, e = the apk name, f = installation was checked as possible, g = the parsed profile, h = the
 * transcoded bytes. b(code, data) posts a result to the callback b on the executor.
 */
public final class c70 {
    public final Executor a;
    public final fb2 b;
    public final byte[] c;
    public final File d;
    public final String e;
    public boolean f = false;
    public d70[] g;
    public byte[] h;

    public c70(AssetManager assets, Executor executor, fb2 callback, String apkName, File profileFile) {
        this.a = executor;
        this.b = callback;
        this.e = apkName;
        this.d = profileFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version;
        // Level 31 and above share one value, as do 28 through 30. Levels below 25 get null.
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
        this.c = version;
    }

    /** Opens an asset; null when it can't be opened through a file descriptor (a compressed asset is reported as code 6). */
    public FileInputStream a(AssetManager assets, String name) throws IOException {
        try {
            return assets.openFd(name).createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                this.b.b(6, ex);
            }
            return null;
        }
    }

    /** Reports a result code to the callback, on the executor. */
    public void b(int code, Object data) {
        this.a.execute(() -> this.b.b(code, data));
    }
}
