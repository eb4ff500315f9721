package unnamed;

/**
 * A system bar style: a is the scrim colour on a light bar, b on a dark bar; c tells which
 * (0 auto from detectDarkMode d, 1 light, 2 dark).
 */
public final class SystemBarStyle {
    public final int a;
    public final int b;
    public final int c;
    public final kotlin.jvm.functions.Function1 d;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = nightMode;
        this.d = detectDarkMode;
    }
}
