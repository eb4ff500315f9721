package unnamed;

/**
 * The inside of an alert dialog's card (ThemeDefaults2.BoxWithBackground, Material's
 * AlertDialogContent without an icon): a column with 24 dp padding holding the title (16 dp below
 * it), the text (24 dp below it) and the buttons at the end, each in its content colour (16, the
 * unspecified colour, leaves the current one). The spacing is AlertDialogs' (the same dialog in
 * the project's other naming).
 */
public final class BoxContentLambda implements Function2 {
    public final Callback title;
    public final Callback text;
    /** The icon's colour; this card has no icon. */
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;
    public final Callback buttons;

    public BoxContentLambda(Callback title, Callback text, long iconColor, long titleColor, long textColor, long buttonColor,
            Callback buttons) {
        this.title = title;
        this.text = text;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttons = buttons;
    }

    /** content in the content colour color (as it is when color is unspecified). */
    static void inColor(long color, final Object content, Composer composer, int key) {
        // Each path in a group of its own, so the remembered lambda keeps its slot when the colour changes.
        if (color == ColorValue.DEFAULT) {
            composer.startReplaceGroup(key + 1);
            Composer.call(content, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(key);
        LocalProviders.provide(ContentColorLocal.LOCAL.provides(new ColorValue(color)),
                ComposableLambdas.remember(key, true,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                            Composer.call(content, c, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composer),
                composer, 56);
        composer.endReplaceGroup();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            if (this.title != null) {
                inner.startReplaceGroup(1107204113);
                inColor(this.titleColor, this.title, inner, 1107204114);
                Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 16.0f));
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(1107204115);
                inner.endReplaceGroup();
            }
            if (this.text != null) {
                inner.startReplaceGroup(1107204116);
                inColor(this.textColor, this.text, inner, 1107204117);
                Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 24.0f));
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(1107204118);
                inner.endReplaceGroup();
            }
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (rowScope, rc, rch) -> {
                inColor(this.buttonColor, this.buttons, (Composer) rc, 1107204119);
                return kotlin.Unit.INSTANCE;
            };
            Draw.layout(inner, RowColumnMeasurePolicy.row(AlignmentValue.End, AlignmentValue.CenterVertically),
                    ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), row, RowScopeInstance.INSTANCE, 0);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start),
                ModifierOps.padding(NoOpModifier.INSTANCE, 24.0f), body, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
