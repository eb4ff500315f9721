package unnamed;

/**
 * LazyColumn, composed whole: the content (a LazyListScope block) fills an ActionQueue with its item runs, then every
 * item is composed in order (each in a group keyed by its item key) inside a column that scrolls vertically.
 * Nothing is left out of composition, so long lists cost what a plain scrolling column does. The state scrolls the
 * column when it is a ScrollState; any other list state (ListScrollState...) gets a remembered scroll state of its
 * own. Parameters as the callers pass them: changed, defaults (bit 7: userScrollEnabled left at true), the
 * arrangement / alignment / fling / overscroll slots (always defaulted), content, composer, state, modifier,
 * contentPadding, reverseLayout (items bottom first), userScrollEnabled.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(int changed, int defaults, Object arrangement, Object alignment, Object flingBehavior,
            Object overscroll, Object content, Composer composer, Object state, Object modifier, Object contentPadding,
            boolean reverseLayout, boolean userScrollEnabled) {
        mo0 mo = (mo0) composer;
        mo.X(1412316240);
        ActionQueue queue = new ActionQueue(scope -> {
            Composer.call(content, scope);
            return Unit.INSTANCE;
        });
        ScrollState scroll = state instanceof ScrollState ? (ScrollState) state : ModifierHelpers.rememberScrollState(mo);
        boolean scrollEnabled = (defaults & 0x80) != 0 || userScrollEnabled;
        Object base = modifier != null ? modifier : NoOpModifier.INSTANCE;
        Modifier4 scrolled = ModifierHelpers.verticalScroll(base, scroll, scrollEnabled);
        if (contentPadding != null) {
            scrolled = Draw.withInsets(scrolled, contentPadding);
        }
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), scrolled);
        int count = queue.taskQueue.size;
        for (int n = 0; n < count; n++) {
            int index = reverseLayout ? count - 1 - n : n;
            MutableIntervalList.Interval interval = queue.taskQueue.get(index);
            mo.startMovableGroup(-1026486212, queue.itemAt(index));
            Composer.call(((LazyListInterval) interval.value).item, ITEM_SCOPE, Integer.valueOf(index - interval.startIndex), mo,
                    Integer.valueOf(0));
            mo.endMovableGroup();
        }
        mo.q(true);
        mo.q(false);
    }

    /** The item scope of the composed-whole list (no fill-parent sizes are measured). */
    public static final ListItemScope ITEM_SCOPE = new ListItemScope();
}
