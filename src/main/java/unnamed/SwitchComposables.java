package unnamed;

import java.util.List;

/**
 * Composables SwitchLambda's kinds 0, 11 and 13 restart, which stand in no other file: the plainest forms their
 * names and parameters imply. GUESSES.
 */
public final class SwitchComposables {
    private SwitchComposables() {
    }

    /** The generator's board view: content drawn in a box (the board and state are what content draws from). */
    public static void IrregularCanvasView(LazyValue board, GeneratorState state, Callback content, Composer composer,
            int changed) {
        // The box calls its content with (scope, composer, changed); Callback.f is content's (composer, changed) call.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> inBox = (scope, c, ch) -> content.f(c, Integer.valueOf(0));
        Draw.box(NoOpModifier.INSTANCE, null, inBox, composer, 0, 2);
    }

    /** One text row per item, then footer (composable content). */
    public static void ItemList(List items, LazyValue unused, kotlin.jvm.functions.Function2 footer, Composer composer,
            int changed) {
        composer.startReplaceableGroup(-1472816383);
        for (int i = 0; i < items.size(); i++) {
            composer.startMovableGroup(-1472816384, Integer.valueOf(i));
            TextComposables.BasicText(String.valueOf(items.get(i)), null, 0L, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 65534);
            composer.endMovableGroup();
        }
        if (footer != null) {
            footer.invoke(composer, Integer.valueOf(0));
        }
        composer.endReplaceableGroup();
    }

    /** The days of a calendar row as one line of day numbers; the selected day stands in brackets. */
    public static void CalendarRow(List days, CalendarDate selected, Modifier modifier, Composer composer, int changed) {
        StringBuilder line = new StringBuilder();
        for (Object day : days) {
            if (line.length() > 0) {
                line.append(' ');
            }
            String number = day instanceof CalendarDate
                    ? String.valueOf(((CalendarDate) day).date.getDayOfMonth()) : String.valueOf(day);
            line.append(day != null && day.equals(selected) ? "[" + number + "]" : number);
        }
        TextComposables.BasicText(line.toString(), Modifier4.wrap(modifier), 0L, null, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 65532);
    }
}
