/*
 * Passes packed-colour work on to Color2, with argument orders that put the fraction or alpha
 * first.
 */
package unnamed;

public class ColorMath {
    /**
     * p4 goes unused; each component is clamped to 0..1 and rounded to a byte, so 0.5 red packs as
     * 128.
     */
    public static long fromComponents(float p0, float p1, float p2, float p3, RgbSpace p4){
        return Color2.pack(p0, p1, p2, p3, 0);
    }
    public static int toArgb(long p0){
        return Color2.toArgb(p0);
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    /** Colour(argb): ColorTones hands it 0xAARRGGBB values (a game's colour, its palette's tones) and draws the result. */
    public static long toLinearColor(long p0){
        return Color2.fromArgbLong(p0);
    }
    /**
     * The fraction comes first here but last in Color2.lerp, and is clamped to 0..1: 0.25 gives a
     * quarter of the way from p1 to p2.
     */
    public static long lerpColor(float p0, long p1, long p2){
        return Color2.lerp(p1, p2, p0);
    }
    public static float luminance(long p0){
        return Color2.luminance(p0);
    }
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long lerp(float p0, long p1, long p2){
        return Color2.lerp(p1, p2, p0);
    }

    /**
     * Returns 0 when both colours are fully transparent.
     */
    public static long compositeOver(long fg, long bg) {
        return Color2.compositeOver(fg, bg);
    }
}
