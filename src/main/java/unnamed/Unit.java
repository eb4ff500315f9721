package unnamed;

public final class Unit {
    /**
     * The single shared instance, returned by functions that produce no value.
     */
    public static final Unit INSTANCE = new Unit();
    /** INSTANCE under the obfuscated name some files return. */
    public static final Unit a = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
