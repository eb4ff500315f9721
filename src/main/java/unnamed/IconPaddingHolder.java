package unnamed;

/**
 * The default alert-dialog host (LevelFactory3 kind 2, the value of ThemeDefaults2.DefaultShape; Material's
 * DefaultBasicAlertDialogOverride): the dialog's content in a box of its modifier, 280 to 560 dp wide, passing
 * its minimum constraints on. Composed in place, as AlertDialogs does (no dialog window host).
 */
public final class IconPaddingHolder implements ContentDecorator, ChannelHolderRenderer {
    public static final IconPaddingHolder INSTANCE = new IconPaddingHolder();

    private IconPaddingHolder() {
    }

    @Override
    public void decorate(ChannelHolder scope, Composer composer, int changed) {
        composer.startReplaceGroup(-1472235476);
        Modifier4 modifier = ModifierOps.widthIn(scope.modifier == null ? NoOpModifier.INSTANCE : scope.modifier, 280.0f, 560.0f);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (boxScope, c, ch) -> {
            Composer.call(scope.content, c, 0);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, BoxMeasurePolicy.of(AlignmentValue.TopStart, true), modifier, body, BoxScopeImpl.INSTANCE, 0);
        composer.endReplaceGroup();
    }

    @Override
    public void render(ChannelHolder scope, mo0 composer, int changed) {
        decorate(scope, composer, changed);
    }
}
