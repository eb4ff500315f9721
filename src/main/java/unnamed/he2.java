package unnamed;

/** Reflection.getOrCreateKotlinClass under an obfuscated name: the class reference of a Java class. */
public final class he2 {
    private he2() {
    }

    public static ClassReference a(Class cls) {
        return new ClassReference(cls);
    }
}
