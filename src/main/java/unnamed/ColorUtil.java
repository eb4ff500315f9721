/*
 * Replaces a packed colour's alpha by handing both arguments straight to Color2.withAlpha.
 */
package unnamed;

public class ColorUtil {

    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
