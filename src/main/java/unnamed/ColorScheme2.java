package unnamed;

import java.util.List;

public class ColorScheme2 {
    public static List palette;
    public static List EMPTY;
    public static List colorSchemes;
    public static List PALETTE;
    public static List PAIRS;
    public static long offsetToLong(float p0){
        throw new UnsupportedOperationException("ColorScheme2.offsetToLong");
    }
    public static long computeLong(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorScheme2.computeLong");
    }
    public static long contrastColor(long p0){
        throw new UnsupportedOperationException("ColorScheme2.contrastColor");
    }
    public static long colorFor(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorScheme2.colorFor");
    }
    public static void hueTint(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorScheme2.hueTint");
    }
    public static void hueColour(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorScheme2.hueColour");
    }
    public static void hueDeep(float p0){
        throw new UnsupportedOperationException("ColorScheme2.hueDeep");
    }
    public static boolean isDark(Palette p0){
        throw new UnsupportedOperationException("ColorScheme2.isDark");
    }
    public static void pickHue(int p0){
        throw new UnsupportedOperationException("ColorScheme2.pickHue");
    }
    public static long tint(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorScheme2.tint");
    }
    public static long hueColor(float p0){
        throw new UnsupportedOperationException("ColorScheme2.hueColor");
    }
    public static void contentColourFor(Object p0){
        throw new UnsupportedOperationException("ColorScheme2.contentColourFor");
    }
    public static void pairFor(int p0){
        throw new UnsupportedOperationException("ColorScheme2.pairFor");
    }
}
