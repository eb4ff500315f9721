package unnamed;

/**
 * The how-to-play sheet's dismiss button icon (HowToPlayScreen's header): a close cross where the sheet is closable
 * (showClose), else a back arrow, in the palette's primary text colour. GUESS: the icon's body stands in no file;
 * which icon each case shows is chosen from the button's role (it calls onDismiss).
 */
public final class BannerContent implements kotlin.jvm.functions.Function2 {
    public final boolean showClose;
    public final Palette palette;

    public BannerContent(boolean showClose, Palette palette) {
        this.showClose = showClose;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorIcon icon = showClose ? GameIcons.closeIcon() : GameIcons.backIcon();
            IconLabelComposables.drawIconWithLabel(icon, showClose ? "Close" : "Back", null, palette.primaryText, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
