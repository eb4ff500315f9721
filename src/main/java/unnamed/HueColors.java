package unnamed;

import java.util.List;

public class HueColors {
    public static List PALETTE;
    public static long fill(float p0){
        throw new UnsupportedOperationException("HueColors.fill");
    }
    public static long shade(float p0, boolean p1){
        throw new UnsupportedOperationException("HueColors.shade");
    }
}
