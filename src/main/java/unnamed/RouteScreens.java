package unnamed;

import java.util.List;

/**
 * The frame of the app's route screens (PuzzleScreenContent: techniques, summary, settings): frame() puts a
 * first-commit list content in the app's screen frame; list() puts plain rows of text in the same frame where no
 * list content stands in any file (the achievements route): one full-width row per entry
 * (SettingRows.actionRow), tappable when it has an action, a heading row after a divider. GUESS: list()'s rows.
 */
public final class RouteScreens {
    static final float HEADER = 56.0F;
    static final float ROW = 52.0F;

    private RouteScreens() {
    }

    /** One row: its text, whether it heads a group, and what a tap does (null: not tappable). */
    public static final class Row {
        public final String text;
        public final boolean heading;
        public final kotlin.jvm.functions.Function0<Object> onTap;

        public Row(String text, boolean heading, kotlin.jvm.functions.Function0<Object> onTap) {
            this.text = text;
            this.heading = heading;
            this.onTap = onTap;
        }
    }

    public static void list(String title, final Object onBack, final List rows, Composer composer) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, changed) -> {
            Composer mo = (Composer) c;
            for (int i = 0; i < rows.size(); i++) {
                Row row = (Row) rows.get(i);
                mo.startMovableGroup(-1026486213, Integer.valueOf(i));
                if (row.heading && i > 0) {
                    HEADING_SPACE.invoke(null, mo, Integer.valueOf(0));
                }
                SettingRows.actionRow(row.text, null, true, row.onTap, mo);
                mo.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        };
        fn0 back = () -> Composer.call(onBack);
        ActionComposables.Screen(title, "", back, null, null,
                ComposableFactory.composableLambda(title.hashCode() ^ 1, content, composer), composer, 0, 24);
    }

    /** A heading row's room above it: the settings list's divider. */
    static final SettingsSpacers HEADING_SPACE = new SettingsSpacers((byte) 0);

    /**
     * A route's screen in the app's own frame (ActionComposables.Screen, as the training screens: back arrow, title,
     * subtitle, scrolling column) around a list's content (a LazyListScope block filling an ActionQueue, as the
     * first commit's list contents are written): its items are composed in order, as LazyLists composes them.
     */
    public static void frame(String title, String subtitle, final Supplier onBack, final qn0 listContent, Composer composer) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, changed) -> {
            mo0 mo = (mo0) c;
            ActionQueue queue = new ActionQueue(listContent);
            for (int index = 0; index < queue.taskQueue.size; index++) {
                MutableIntervalList.Interval interval = queue.taskQueue.get(index);
                mo.startMovableGroup(-1026486212, queue.itemAt(index));
                Composer.call(((LazyListInterval) interval.value).item, LazyLists.ITEM_SCOPE, Integer.valueOf(index - interval.startIndex), mo,
                        Integer.valueOf(0));
                mo.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        };
        fn0 back = () -> Composer.call(onBack);
        ActionComposables.Screen(title, subtitle, back, null, null,
                ComposableFactory.composableLambda(title.hashCode(), content, composer), composer, 0, 24);
    }
}
