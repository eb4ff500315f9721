/*
 * Groups six mutable text style slots, each null until a caller assigns it.
 */
package unnamed;

public class TypographySet {
    public TextStyleSpec title;
    public TextStyleSpec body;
    public TextStyleSpec headlineEmphasis;
    public TextStyleSpec headline;
    public Style titleStyle;
    public Style captionStyle;
}
