/*
 * Mutable bag of family, fonts, style and weight, all initially null.
 */
package unnamed;

public class FontRequest {
    public FontFamily family;
    public Fonts fonts;
    public FontStyle style;
    public FontWeight weight;
}
