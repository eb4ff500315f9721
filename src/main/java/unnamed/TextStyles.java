package unnamed;

public class TextStyles extends dx1 {
    public TextStyleSpec title;
    public TextStyleSpec body;
    public Style bodyMedium;
    public TextStyle2 labelLarge;
    public TextStyle2 titleMedium;
    public Color3 bodyStyle;

    /**
     * The roles under these names, from the type scale that extends this (fc3): title and body are its titleMedium
     * and bodyMedium (GUESS: which roles the short names are).
     */
    protected final void roles(Style titleMedium, Style bodyMedium, Style labelLarge) {
        this.title = titleMedium == null ? null : new TextStyleSpec(titleMedium.spanStyle, titleMedium.paragraphStyle);
        this.body = bodyMedium == null ? null : new TextStyleSpec(bodyMedium.spanStyle, bodyMedium.paragraphStyle);
        this.titleMedium = titleMedium;
        this.bodyMedium = bodyMedium;
        this.labelLarge = labelLarge;
    }
    /** The calculator board's message line alignment: centred under the card (GUESS). */
    public static TextAlignment messageStyle() {
        return TextAligns.center();
    }
}
