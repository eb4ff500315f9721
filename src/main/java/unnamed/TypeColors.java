package unnamed;

import java.util.List;

public class TypeColors {
    public static List swatches;
    public static long textColorFor(long p0){
        throw new UnsupportedOperationException("TypeColors.textColorFor");
    }
}
