/*
 * Home-screen composables built from shared blocks. iconButton wraps an icon, tinted with the
 * button's provided content colour, as an icon button's content. howToPlay emits one row per rule
 * of a game type. summaryDialog places howToPlay, drawn in the theme's primary colour, as the body
 * of an alert dialog with a text title and a Close text button in the confirm slot.
 */
package unnamed;

import java.util.List;

/**
 * The home screen's small components: iconButton (an icon button showing icon with its content
 * description), howToPlay (the game's rules, one per line behind an accent dot, spacing dp apart) and
 * summaryDialog (a dialog titled label with those rules and a Close button that calls onDismiss).
 */
public final class ButtonComposables {
    /**
     * Built once and shared by every summaryDialog's Close button.
     */
    private static final ComposableBlock CLOSE = Buttons.label(-1760447013, "Close");

    private ButtonComposables() {
    }

    public static void iconButton(final ImageVector icon, final String contentDescription, Object modifier, Object onClick,
            Composer composer, int changed) {
        // The tint is read inside the block, so it follows the content colour in effect where the
        // button draws it.
        ComposableBlock content = ComposableLambdas.remember(-1139213316, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    // Tinted in the content colour the button provides (Material's Icon default).
                    long tint = ((ColorValue) ((Composer) c).consume(ContentColorLocal.LOCAL)).value;
                    IconLabelComposables.drawIconWithLabel(icon, contentDescription, null, tint, (Composer) c, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        Buttons.iconButton(onClick, modifier, true, null, null, null, content, composer, changed, modifier == null ? 6 : 4);
    }

    /** The rules of gameType, one line each (style), behind a dot in accent, spacing dp apart. */
    public static void howToPlay(GameType gameType, Style style, final long accent, float spacing, Composer composer, int changed,
            int defaults) {
        // This group is closed by endReplaceGroup before return, even when rules is null and
        // nothing else is emitted.
        composer.startReplaceGroup(-2127104745);
        List rules = gameType.getRules();
        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                // Spacers go only between rows, so 3 rules give 2 spacers of spacing dp height and
                // zero width.
                if (i > 0) {
                    Spacers.spacer(composer, ModifierOps.size(NoOpModifier.INSTANCE, 0.0f, spacing));
                }
                // String.valueOf turns a non-string entry into its toString text and a null entry
                // into "null".
                final String rule = String.valueOf(rules.get(i));
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> line = (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> dot = s -> {
                        DrawScope d = (DrawScope) s;
                        // The radius is half the canvas width and the centre is its midpoint, so
                        // the 6 by 6 canvas below gets a dot of radius 3 at (3, 3).
                        d.drawCircle(accent, DrawScope.xOf(d.size) / 2.0f, DrawScope.pack(DrawScope.xOf(d.size) / 2.0f,
                                DrawScope.yOf(d.size) / 2.0f), 1.0f, null);
                        return kotlin.Unit.INSTANCE;
                    };
                    // Each row is a 6 dp dot, an 8 dp gap, then the rule text.
                    Draw.canvas(ModifierOps.size(NoOpModifier.INSTANCE, 6.0f, 6.0f), dot, inner, 0);
                    Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 8.0f, 0.0f));
                    TextComposables.text(rule, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, inner, 0, 0,
                            style == null ? 262142 : 131070);
                    return kotlin.Unit.INSTANCE;
                };
                Draw.layout(composer, RowColumnMeasurePolicy.row(AlignmentValue.Start, AlignmentValue.CenterVertically), null,
                        line, RowScopeInstance.INSTANCE, 0);
            }
        }
        composer.endReplaceGroup();
    }

    /** A dialog titled label showing the rules of gameType, closed with its Close button (onDismiss). */
    public static void summaryDialog(final String label, final GameType gameType, Object modifier, Object style, Object color,
            Object shape, final Object onDismiss, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1309573094);
        ComposableBlock title = ComposableLambdas.remember(1309573095, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    TextComposables.text(label, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                            262142);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ComposableBlock text = ComposableLambdas.remember(1309573096, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    // The accent is read inside the body block, and the rules are spaced 6 dp
                    // apart.
                    long accent = ColorSchemes.currentColor(ColorRole.Primary, (Composer) c);
                    howToPlay(gameType, null, accent, 6.0f, (Composer) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ComposableBlock close = ComposableLambdas.remember(1309573097, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Buttons.textButton(onDismiss, null, true, null, null, null, null, CLOSE, (Composer) c, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        // onDismiss is both the dialog's dismiss request and, through the close block, the Close
        // button's action. When bit 4 of defaults is set, the given modifier is dropped and null
        // is passed instead.
        AlertDialogs.alertDialog(onDismiss, close, (defaults & 4) != 0 ? null : modifier, null, title, text, null, 0L, 0L, 0L, 0L,
                null, composer, 0, 2048);
        composer.endReplaceGroup();
    }
}
