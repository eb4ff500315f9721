package unnamed;

import java.util.List;

public class MathHelper {
    public static List palette;
    public static long hueColor(float p0){
        throw new UnsupportedOperationException("MathHelper.hueColor");
    }
    public static long toneColor(float p0, boolean p1){
        throw new UnsupportedOperationException("MathHelper.toneColor");
    }
}
