package androidx.compose.ui.platform;

import unnamed.AndroidLocals;
import unnamed.LocalKey;

/**
 * The host's Android composition locals under their androidx name (the same keys as
 * unnamed.AndroidLocals): a is the configuration.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = AndroidLocals.CONFIGURATION;

    private AndroidCompositionLocals_androidKt() {
    }

    public static LocalKey getLocalView() {
        return AndroidLocals.LOCAL_VIEW;
    }

    public static LocalKey getLocalContext() {
        return AndroidLocals.LOCAL_CONTEXT;
    }

    public static LocalKey getLocalConfiguration() {
        return AndroidLocals.CONFIGURATION;
    }
}
