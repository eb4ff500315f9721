package unnamed;

import java.util.List;

public class Palette {
    public long backgroundColor;
    public long primaryText;
    public Object secondaryText;
    public long accent;
    public static Palette DEFAULT;
    public static List HUES;
    public static Palette INSTANCE;
    public static float statusHeight;
    public static float gapHeight;
    public long error;
    public Object onSurface;
    public long primary;
    public long outline;
    public long cardBackground;
    public long warning;
    public long text;
    public static long whiteFill;
    public static long whiteEdge;
    public static long blackFill;
    public static long blackEdge;
    public Object /* used: color,brush()*/ selected;
    public Object background;
    public static Palette BASE;
    public long exitColor;
    public long boardColor;
    public long cellColor;
    public static long strongColor(float p0, boolean p1){
        throw new UnsupportedOperationException("Palette.strongColor");
    }
    public static long softColor(float p0, boolean p1){
        throw new UnsupportedOperationException("Palette.softColor");
    }
    public static long hueColor(float p0){
        throw new UnsupportedOperationException("Palette.hueColor");
    }
    public static long contrastColor(long p0){
        throw new UnsupportedOperationException("Palette.contrastColor");
    }
    public static long tintColor(float p0, boolean p1){
        throw new UnsupportedOperationException("Palette.tintColor");
    }
    public static long lineColor(float p0, boolean p1){
        throw new UnsupportedOperationException("Palette.lineColor");
    }
}
