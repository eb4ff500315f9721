package unnamed;

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, container,
 * icon, title and text colours, properties): a rounded card (28 dp corners, 24 dp padding) with the
 * title, the text and the buttons (dismiss then confirm) at its end, shown in its own dialog window
 * (DialogHost) or in place (see below); a colour of 0 or 16 means the theme's (surface for the card).
 * onDismissRequest is the caller's to run from its buttons, and back runs it while the card shows.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Object onDismissRequest, final Object confirmButton, Object modifier, final Object dismissButton,
            final Object title, final Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2081346864);
        // The card goes to a dialog window when its caller hands the dialog's properties or leaves them at their default
        // (defaults bit 2048, properties null); otherwise it is composed in place.
        final boolean window = properties != null || (defaults & 2048) != 0;
        if (!window) {
            // The dialog's default properties dismiss it on back; registered after the screen's own handler, it takes
            // the press first.
            final kotlin.jvm.functions.Function0 dismiss = onDismissRequest instanceof kotlin.jvm.functions.Function0
                    ? (kotlin.jvm.functions.Function0) onDismissRequest : null;
            ComposeUtils2.BackHandler(dismiss != null, onDismissRequest instanceof Func0 ? (Func0) onDismissRequest : new Func0() {
                @Override
                public Object invoke() {
                    return dismiss.invoke();
                }
            }, composer, 0);
        }
        final long containerArg = containerColor;
        final Object cardShape = shape != null ? shape : Shapes.rounded(28.0f);
        // In a window, the platform dialog's inset: the card keeps 24 dp from the window's edges.
        final Object base = window ? ModifierOps.padding(modifier == null ? NoOpModifier.INSTANCE : modifier, 24.0f)
                : modifier == null ? NoOpModifier.INSTANCE : modifier;
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (dialogComposer, dialogChanged) -> {
            Composer composer2 = (Composer) dialogComposer;
            long container = containerArg;
            if (container == 0L || container == 16L) {
                BoardTheme theme = (BoardTheme) composer2.consume(ThemeLocals.LocalBoardTheme);
                container = theme.surfaceColor;
            }
            // In a window, the title, the text (scrolling when the card would be taller than the window) and the buttons
            // under it; in place, with no window to bound it, the whole card scrolls.
            Object background = ModifierOps.background(ModifierOps.clip(base, cardShape), container, cardShape);
            Object scroll = ModifierHelpers.verticalScroll(window ? NoOpModifier.INSTANCE : background,
                    ModifierHelpers.rememberScrollState(composer2), true);
            Modifier4 card = ModifierOps.padding(window ? background : scroll, 24.0f);
            final Object textScroll = window ? scroll : NoOpModifier.INSTANCE;
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, ch) -> {
                Composer inner = (Composer) c;
                Draw.layout(inner, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), NoOpModifier.INSTANCE,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (titleScope, tc, tch) -> {
                            if (title != null) {
                                Composer.call(title, tc, 0);
                                Spacers.spacer((Composer) tc, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 16.0f));
                            }
                            return kotlin.Unit.INSTANCE;
                        }, null, 0);
                Draw.layout(inner, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), textScroll,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (textScope, tc, tch) -> {
                            if (text != null) {
                                Composer.call(text, tc, 0);
                                Spacers.spacer((Composer) tc, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, 24.0f));
                            }
                            return kotlin.Unit.INSTANCE;
                        }, null, 0);
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> buttons = (rowScope, rc, rch) -> {
                    if (dismissButton != null) {
                        Composer.call(dismissButton, rc, 0);
                    }
                    if (confirmButton != null) {
                        Composer.call(confirmButton, rc, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                // AlertDialog's button flow row: 8 dp apart at the end of a line, a button that no longer fits on the next
                // line, 12 dp below.
                kotlin.jvm.functions.Function2<Object, Object, Object> end = (space, dir) ->
                        HorizontalBias.End.align(0, (Integer) space, (LayoutDirection) dir);
                Draw.layout(inner, FlowRows.measurePolicy(new SpacedArrangement(8.0f, true, end),
                        new SpacedArrangement(12.0f, true, null), inner, 0),
                        ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), buttons, RowScopeInstance.INSTANCE, 0);
                return kotlin.Unit.INSTANCE;
            };
            Draw.layout(composer2, window ? CardPolicy.INSTANCE : RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start),
                    card, body, null, 0);
            return kotlin.Unit.INSTANCE;
        };
        if (window) {
            DialogHost.show(onDismissRequest, content, composer);
        } else {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The card's column: the title and the buttons take their height, the text (the middle child) what is left of the
     * window's height, so the buttons stay on screen (as AlertDialog's text sits in a weight that does not fill).
     */
    static final class CardPolicy implements LayoutPolicy {
        static final CardPolicy INSTANCE = new CardPolicy();

        @Override
        public ByteLookup measure(MeasureInput scope, java.util.List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            final Placeable top = ((Measurable) measurables.get(0)).measure(Constraints.create(0, maxWidth, 0, Constraints.Infinity));
            final Placeable bottom = ((Measurable) measurables.get(2)).measure(Constraints.create(0, maxWidth, 0, Constraints.Infinity));
            int left = maxHeight == Constraints.Infinity ? Constraints.Infinity : Math.max(0, maxHeight - top.height - bottom.height);
            final Placeable middle = ((Measurable) measurables.get(1)).measure(Constraints.create(0, maxWidth, 0, left));
            int width = Math.max(Constraints.minWidth(constraints), Math.max(top.width, Math.max(middle.width, bottom.width)));
            int height = Math.max(Constraints.minHeight(constraints), top.height + middle.height + bottom.height);
            java.util.function.Consumer<PlacementScope> place = s -> {
                s.place(top, 0, 0);
                s.place(middle, 0, top.height);
                s.place(bottom, 0, top.height + middle.height);
            };
            return scope.layout(width, height, (java.util.Map) null, place);
        }
    }
}
