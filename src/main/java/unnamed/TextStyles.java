package unnamed;

public class TextStyles {
    public TextStyleSpec title;
    public TextStyleSpec body;
    public Style bodyMedium;
    public TextStyle2 labelLarge;
    public TextStyle2 titleMedium;
    public Color3 bodyStyle;
    /** The calculator board's message line alignment: centred under the card (GUESS). */
    public static TextAlignment messageStyle() {
        return TextAligns.center();
    }
}
