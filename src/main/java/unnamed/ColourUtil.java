package unnamed;

public class ColourUtil {
    public static long blend(float p0, long p1, long p2){
        throw new UnsupportedOperationException("ColourUtil.blend");
    }
    public static long hueColour(float p0){
        throw new UnsupportedOperationException("ColourUtil.hueColour");
    }
}
