package unnamed;

/** Button colour defaults: colors(container, content) builds a button's colour set. */
public final class ButtonColorDefaults implements ColorDefaults {
    public static final ButtonColorDefaults INSTANCE = new ButtonColorDefaults();

    private ButtonColorDefaults() {
    }

    public static ButtonColorSet colors(long containerColor, long contentColor, Composer composer) {
        return ButtonColors.colors(containerColor, contentColor, composer);
    }
}
