package unnamed;

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, container,
 * icon, title and text colours, properties): a rounded card (28 dp corners, 24 dp padding) with the
 * title, the text and the buttons (dismiss then confirm) at its end. As for the other dialogs here
 * (see RecordDialog), the project has no dialog window host, so the card is composed in place; a
 * colour of 0 or 16 means the theme's (surface for the card). onDismissRequest is the caller's to run
 * from its buttons, and back runs it while the card shows (as a dialog window's back press does).
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Object onDismissRequest, final Object confirmButton, Object modifier, final Object dismissButton,
            final Object title, final Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2081346864);
        // GUESS: the dialog's default properties dismiss it on back; registered after the screen's own handler, it
        // takes the press first.
        final kotlin.jvm.functions.Function0 dismiss = onDismissRequest instanceof kotlin.jvm.functions.Function0
                ? (kotlin.jvm.functions.Function0) onDismissRequest : null;
        ComposeUtils2.BackHandler(dismiss != null, onDismissRequest instanceof Func0 ? (Func0) onDismissRequest : new Func0() {
            @Override
            public Object invoke() {
                return dismiss.invoke();
            }
        }, composer, 0);
        long container = containerColor;
        if (container == 0L || container == 16L) {
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            container = theme.surfaceColor;
        }
        Object cardShape = shape != null ? shape : Shapes.rounded(28.0f);
        Object base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        // With no window to bound it, a card taller than the screen scrolls (as a long dialog's text does).
        Modifier4 card = ModifierOps.padding(ModifierHelpers.verticalScroll(ModifierOps.background(ModifierOps.clip(base, cardShape),
                container, cardShape), ModifierHelpers.rememberScrollState(composer), true), 24.0f);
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
        Draw.layout(composer, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), card, body, null, 0);
        composer.endReplaceGroup();
    }
}
