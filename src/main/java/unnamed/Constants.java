package unnamed;

import android.os.Build;

/** The platform's API level, read where behaviour depends on it (overscroll effects). */
public final class Constants {
    public static final int value = Build.VERSION.SDK_INT;

    private Constants() {
    }
}
