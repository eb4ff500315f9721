/*
 * Static, non-final slots for colour spaces and untyped objects, each null until something assigns
 * it; the class has no methods.
 */
package unnamed;

public class ColorSpaces {
    public static Object Oklab;
    public static ColorSpace UNSUPPORTED;
    public static ColorSpace NEEDS_API_34_FIRST;
    public static ColorSpace NEEDS_API_34_SECOND;
    public static ColorSpace NEEDS_API_36;
    public static ColorSpace REMAPPED_FIRST;
    public static ColorSpace REMAPPED_SECOND;
    public static Object TARGET;
}
