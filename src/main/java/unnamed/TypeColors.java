package unnamed;

import java.util.List;

public class TypeColors {
    public static List swatches;
    /** The text colour on a piece of colour p0: black or white, whichever contrasts more (Color2.onColor). */
    public static long textColorFor(long p0){
        return Color2.onColor(p0);
    }
}
