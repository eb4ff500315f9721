/*
 * Holds one mutable static settingsIcon image, null until something assigns it.
 */
package unnamed;

public class TypographyHolder {
    public static VectorImage settingsIcon;
}
