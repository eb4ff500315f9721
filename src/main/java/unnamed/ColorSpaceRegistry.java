/*
 * One static, mutable RGB-space slot that stays null until assigned.
 */
package unnamed;

public class ColorSpaceRegistry {
    public static RgbSpace SRGB;
}
