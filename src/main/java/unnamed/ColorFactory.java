/*
 * Builds packed colours from an ARGB long or from float components.
 */
package unnamed;

public class ColorFactory {
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }

    /**
     * ColorMath ignores colorSpace and always packs the components as sRGB, id 0.
     */
    public static long color(float red, float green, float blue, float alpha, RgbSpace colorSpace) {
        return ColorMath.fromComponents(red, green, blue, alpha, colorSpace);
    }
}
