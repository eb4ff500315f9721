package unnamed;

/** Token holder whose level Defaults reads when it loads; level 0 is the base level. */
public final class BaseTokens {
    public static final int level = 0;

    private BaseTokens() {
    }
}
