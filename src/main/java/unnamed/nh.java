package unnamed;

/** Colour(argb) under its short name: a 0xAARRGGBB value as the packed colour the toolkit draws with. */
public class nh {
    public static long b(long argb) {
        return Color2.fromArgbLong(argb);
    }
}
