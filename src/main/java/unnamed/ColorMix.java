package unnamed;

import java.util.List;

public class ColorMix {
    public static List PALETTE;
}
