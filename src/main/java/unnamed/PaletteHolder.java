package unnamed;

import java.util.ArrayList;

public class PaletteHolder {
    public static ArrayList colors;
}
