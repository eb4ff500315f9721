package unnamed;

public class ShadowValue {
    public static ShadowValue DEFAULT;
}
