package unnamed;

public class ShadowValue {
    /** The companion instance. */
    public static final ShadowValue DEFAULT = new ShadowValue();
}
