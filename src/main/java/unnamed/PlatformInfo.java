package unnamed;

/**
 * What the message runtime knows of the platform: runtimeClass is Android's libcore memory class when
 * it is there (null on a plain JVM).
 */
public final class PlatformInfo {
    public static final Class runtimeClass = classForName("libcore.io.Memory");

    private PlatformInfo() {
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }
}
