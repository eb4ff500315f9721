package unnamed;

/**
 * Icon(painter, contentDescription, modifier, tint) under the name the training screens call: hands on to the first
 * commit's IconLabelComposables.DrawIconContent. Bit 2 of defaults leaves out the modifier.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.DrawIconContent(painter, contentDescription, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier, tint,
                composer, changed);
    }
}
