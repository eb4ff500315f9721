package unnamed;

public class ColorSnap {
    /** Whichever of first and second is the nearer colour to color (red, green, blue distance; a tie gives first). */
    public static long nearest(long p0, long p1, long p2){
        return distance(p0, p1) <= distance(p0, p2) ? p1 : p2;
    }

    private static float distance(long a, long b) {
        float red = Color2.red(a) - Color2.red(b);
        float green = Color2.green(a) - Color2.green(b);
        float blue = Color2.blue(a) - Color2.blue(b);
        return red * red + green * green + blue * blue;
    }
}
