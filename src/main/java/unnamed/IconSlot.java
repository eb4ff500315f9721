package unnamed;

/**
 * An icon button's content: the icon drawn in the current content colour (as IndexUtils.i / t01.h do with a
 * composable block), for the slots typed Callback (Draw.defaultIcon, BundleFactory.primaryIcon/secondaryIcon).
 */
public final class IconSlot implements Callback {
    public final VectorIcon icon;
    public final String description;

    public IconSlot(VectorIcon icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public Object i(Object composer) {
        return f(composer, 0);
    }

    @Override
    public Object f(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        long tint = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        IconLabelComposables.drawIconWithLabel(this.icon, this.description, null, tint, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
