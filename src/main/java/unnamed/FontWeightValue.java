package unnamed;

public class FontWeightValue {
    /** The companion instance. */
    public static final FontWeightValue DEFAULT = new FontWeightValue();
}
