package unnamed;

import java.util.List;

public class ListKt {
    public static List COLOURS;
    public static List EMPTY;
    public static Object /* used: get(int)*/ HUES;
    public static List COLORS;
    public static Object /* used: get(int)*/ PALETTE;
    public static List entries;
    public static Object /* used: get(int)*/ pairs;
    public static List palette;
    public static Object DEFAULTS;
    public static List colorPairs;
    public static List VALUES;
    public static List a;
    public static List colors;
    public static List items;
    public static long fillColour(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.fillColour");
    }
    public static long outlineColour(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.outlineColour");
    }
    public static long cellColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.cellColor");
    }
    public static long toneColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.toneColor");
    }
    public static long toneFromHue(float p0){
        throw new UnsupportedOperationException("ListKt.toneFromHue");
    }
    public static void pairForSeed(int p0){
        throw new UnsupportedOperationException("ListKt.pairForSeed");
    }
    public static long hueColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.hueColor");
    }
    public static long tintColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.tintColor");
    }
    public static long arrowColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.arrowColor");
    }
    public static long accentColour(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.accentColour");
    }
    public static long accentColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.accentColor");
    }
    public static long backgroundFor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.backgroundFor");
    }
    public static long textOn(long p0){
        throw new UnsupportedOperationException("ListKt.textOn");
    }
    public static long accentFor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.accentFor");
    }
    public static long colorFor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.colorFor");
    }
    public static void contentColor(long p0){
        throw new UnsupportedOperationException("ListKt.contentColor");
    }
    public static long blend(int p0, long p1, long p2){
        throw new UnsupportedOperationException("ListKt.blend");
    }
    public static long foregroundColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.foregroundColor");
    }
    public static long backgroundColor(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.backgroundColor");
    }
    public static long contentColorFor(long p0){
        throw new UnsupportedOperationException("ListKt.contentColorFor");
    }
    public static long hueAccent(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.hueAccent");
    }
    public static long hueTint(float p0){
        throw new UnsupportedOperationException("ListKt.hueTint");
    }
    public static long scaleValue(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.scaleValue");
    }
    public static long g(float p0){
        throw new UnsupportedOperationException("ListKt.g");
    }
    public static void textColorFor(long p0){
        throw new UnsupportedOperationException("ListKt.textColorFor");
    }
    public static long ensureContrast(float p0, long p1, long p2){
        throw new UnsupportedOperationException("ListKt.ensureContrast");
    }
    public static long contrastColor(long p0){
        throw new UnsupportedOperationException("ListKt.contrastColor");
    }
    public static void colorOf(float p0, boolean p1){
        throw new UnsupportedOperationException("ListKt.colorOf");
    }
}
