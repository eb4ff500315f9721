package unnamed;

/**
 * The JSON configuration (kotlinx's JsonConfiguration) as the first commit builds it: c the pretty-print indent,
 * d the class discriminator, f the discriminator mode. GUESS: a is ignoreUnknownKeys (the one setting the app's
 * instances change from the default); b, e, g and h are settings the calls do not name.
 */
public final class c21 {
    public final boolean a;
    public final boolean b;
    public final String c;
    public final String d;
    public final boolean e;
    public final mq f;
    public final boolean g;
    public final int h;

    public c21(boolean a, boolean b, String c, String d, boolean e, mq f, boolean g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
