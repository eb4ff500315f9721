package unnamed;

public class FontWeightValue {
    public static FontWeightValue DEFAULT;
}
