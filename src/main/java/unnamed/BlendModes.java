package unnamed;

public class BlendModes {
    public static void toBlendMode(int p0){
        throw new UnsupportedOperationException("BlendModes.toBlendMode");
    }
    public static void toPorterDuffMode(int p0){
        throw new UnsupportedOperationException("BlendModes.toPorterDuffMode");
    }
}
