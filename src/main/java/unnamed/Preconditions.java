package unnamed;

public abstract class Preconditions {

    /**
     * Always throws; never returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
