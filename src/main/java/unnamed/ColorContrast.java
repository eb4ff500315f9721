package unnamed;

import java.util.List;

public class ColorContrast {
    public static List presets;
    public static float contrastRatio(long p0, long p1){
        throw new UnsupportedOperationException("ColorContrast.contrastRatio");
    }
    public static long shadeForLevel(int p0, long p1, long p2){
        throw new UnsupportedOperationException("ColorContrast.shadeForLevel");
    }
}
