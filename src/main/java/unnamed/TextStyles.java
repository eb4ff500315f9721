package unnamed;

public class TextStyles {
    public TextStyleSpec title;
    public TextStyleSpec body;
    public Style bodyMedium;
    public TextStyle2 labelLarge;
    public TextStyle2 titleMedium;
    public Color3 bodyStyle;
    public static void messageStyle(){
        throw new UnsupportedOperationException("TextStyles.messageStyle");
    }
}
