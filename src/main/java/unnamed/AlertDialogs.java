package unnamed;

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, container,
 * icon, title and text colours, properties): a rounded card (28 dp corners, 24 dp padding) with the
 * title, the text and the buttons (dismiss then confirm) at its end, shown in its own dialog window
 * (DialogHost); a colour of 0 or 16 means the theme's (surface for the card). onDismissRequest is the
 * caller's to run from its buttons, and back in the dialog window runs it.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Object onDismissRequest, final Object confirmButton, Object modifier, final Object dismissButton,
            final Object title, final Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2081346864);
        final long containerArg = containerColor;
        final Object cardShape = shape != null ? shape : Shapes.rounded(28.0f);
        // The platform dialog's inset: the card keeps 24 dp from the window's edges.
        final Object base = ModifierOps.padding(modifier == null ? NoOpModifier.INSTANCE : modifier, 24.0f);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (dialogComposer, dialogChanged) -> {
            Composer composer2 = (Composer) dialogComposer;
            long container = containerArg;
            if (container == 0L || container == 16L) {
                BoardTheme theme = (BoardTheme) composer2.consume(ThemeLocals.LocalBoardTheme);
                container = theme.surfaceColor;
            }
            // A card taller than the window scrolls (as a long dialog's text does).
            Modifier4 card = ModifierOps.padding(ModifierHelpers.verticalScroll(ModifierOps.background(ModifierOps.clip(base, cardShape),
                    container, cardShape), ModifierHelpers.rememberScrollState(composer2), true), 24.0f);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, ch) -> {
                Composer inner = (Composer) c;
                if (title != null) {
                    Composer.call(title, inner, 0);
                    Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 16.0f));
                }
                if (text != null) {
                    Composer.call(text, inner, 0);
                    Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 24.0f));
                }
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> buttons = (rowScope, rc, rch) -> {
                    if (dismissButton != null) {
                        Composer.call(dismissButton, rc, 0);
                        Spacers.spacer((Composer) rc, ModifierOps.size(NoOpModifier.INSTANCE, 8.0f, 0.0f));
                    }
                    if (confirmButton != null) {
                        Composer.call(confirmButton, rc, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                Draw.layout(inner, RowColumnMeasurePolicy.row(AlignmentValue.End, AlignmentValue.CenterVertically),
                        ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), buttons, RowScopeInstance.INSTANCE, 0);
                return kotlin.Unit.INSTANCE;
            };
            Draw.layout(composer2, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), card, body, null, 0);
            return kotlin.Unit.INSTANCE;
        };
        DialogHost.show(onDismissRequest, content, composer);
        composer.endReplaceGroup();
    }
}
