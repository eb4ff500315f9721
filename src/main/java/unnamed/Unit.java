package unnamed;

public final class Unit {
    /**
     * The single shared instance, returned by functions that produce no value.
     */
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
