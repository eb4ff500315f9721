/*
 * Composes one row of a list for a given index. When items yields a Pair at that index it emits an
 * item row through DaybookUi.itemRow; when it yields null it emits an "All levels" header through
 * DaybookUi.headerRow. It first folds per-argument change codes into $dirty and lets the composer
 * decide whether the body runs. Each row's click handler is cached in the composer and rebuilt
 * only when its inputs are reported changed. Parts of $dirty are shifted into the flag words
 * passed to both row functions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ListItemContent implements Function5 {
    public final ArrayList items;
    public final BoardInfo state;
    public final Supplier onSelect;
    public final Set selectedIds;
    public final Supplier onRemove;
    public final SuspendFunction1 onSubmit;
    public final LevelProgressCompanion style;

    public ListItemContent(
        final ArrayList items,
        final BoardInfo state,
        final Supplier onSelect,
        final Set selectedIds,
        final Supplier onRemove,
        final SuspendFunction1 onSubmit,
        final LevelProgressCompanion style
    ) {
        this.items       = items;
        this.state       = state;
        this.onSelect    = onSelect;
        this.selectedIds = selectedIds;
        this.onRemove    = onRemove;
        this.onSubmit    = onSubmit;
        this.style       = style;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3, final Object o4) {
        final int index = (Integer) o;
        final var contentHeight = (Dp) o1;
        final var modifier = (Modifier4) o2;
        final var mo = (Composer) o3;
        final int changed = (Integer) o4;

        // getClass() here only forces a NullPointerException when modifier is null, before any
        // composer call.
        modifier.getClass();

        // $dirty holds a 2-bit code per argument: 4 or 2 for index, 32 or 16 for contentHeight,
        // and 256 or 128 for modifier. A slot is filled from a composer query only when the
        // caller's changed left it zero, and the higher code is chosen when the query returns
        // true.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= (mo.e(index) ? 4 : 2);
        }

        if ((changed & 0x30) == 0) {
            $dirty |= (mo.d(contentHeight.e) ? 32 : 16);
        }

        if ((changed & 0x180) == 0) {
            $dirty |= (mo.g(modifier) ? 256 : 128);
        }

        // 0x493 masks bit 0, the low bit of each code and bit 1024, so the second argument is
        // false only for the exact pattern 1170 (2 + 16 + 128 + 1024). Whenever mo.O returns
        // false, the else branch only calls mo.R() and no row is emitted.
        if (mo.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            // A null result selects the header branch, and a Pair selects the item branch.
            final var item = (Pair) CollectionUtils.getOrNull(index, this.items);
            final var empty = Empty.INSTANCE;

            if (item == null) {
                mo.X(-1594968820);

                final var f = this.state;
                final var worldSeed = f.seed;
                final var isDarkTheme = ThemeSelector.isDarkTheme();
                final var thumbColor = Colour.DEFAULT;
                final var provided =
                    (Long) mo.k(DaybookUi.LOCAL_SEED);

                // A seed supplied through DaybookUi.LOCAL_SEED wins after FloatMath.resolveSeed;
                // otherwise the state's own seed is used. Only selected uses this resolved seed,
                // and the row and both lambdas still get worldSeed.
                final var seed = provided != null
                    ? FloatMath.resolveSeed(provided.longValue())
                    : worldSeed;

                final var title = "All levels";

                final var defaults = ListKt.DEFAULTS;

                final var selected = ComposeUtils.combine(seed, ListKt.entriesOf(f));
                final var onClick = this.onSelect;
                final var invalid = mo.g(onClick);

                // The cached handler is reused unless mo.g(onClick) is true or the slot still
                // holds the Empty sentinel. In either of those cases a new ClampedFloatSource is
                // built and handed to mo.g0.
                var remembered = mo.L();

                if (invalid || remembered == empty) {
                    remembered = new ClampedFloatSource(onClick, (byte) 0);

                    mo.g0((Object) remembered);
                }

                final var content = ListUtils2.composableLambda(-1668451405, new NumberedListIcon(contentHeight, isDarkTheme, worldSeed, f), mo);
                final var trailing = ListUtils2.composableLambda(-367934550, new OptionRowContent(this.style, isDarkTheme, f, worldSeed), mo);

                // 805309446 is a fixed part of the flag word. ($dirty << 9 & 458752) moves the
                // modifier code from bits 7-9 to bits 16-18, so 256 becomes 131072.
                DaybookUi.headerRow(
                    title,
                    worldSeed,
                    selected,
                    false,
                    (Supplier) remembered,
                    modifier,
                    null,
                    false,
                    false,
                    content,
                    trailing,
                    mo,
                    805309446 | ($dirty << 9 & 458752),
                    448
                );

                mo.q(false);
            } else {
                mo.X(-1593577602);

                // Item pairs carry the ItemState first and the Difficulty second.
                final var itemState = (ItemState) item.e;
                final var difficulty = (Difficulty) item.f;

                final var itemKey = itemState.getId();
                // Selection is looked up by the item's id in selectedIds, not by index.
                final var isSelected = this.selectedIds.contains(itemKey);

                final var spacing = contentHeight.e;
                final var onItemClick = this.onSubmit;
                // The IdForwarder is rebuilt when mo.g(onSubmit) or mo.i(itemState) is true, so
                // the handler stays bound to the ItemState currently at this index.
                final var invalid = (mo.g(onItemClick) | mo.i(itemState));

                var remembered = mo.L();

                if (invalid || remembered == empty) {
                    remembered = new IdForwarder(onItemClick, itemState, (byte) 1);

                    mo.g0((Object) remembered);
                }

                final var onClick = (Supplier) remembered;

                final var trailing = ListUtils2.composableLambda(29041845, new ItemOptionsLambda(difficulty, (byte) 1), mo);

                // ($dirty << 6 & 7168) moves the contentHeight code from bits 4-6 to bits 10-12,
                // so 32 becomes 2048. 12582912 is fixed, and the modifier code goes to bits 16-18
                // as in the header row.
                DaybookUi.itemRow(
                    itemState,
                    isSelected,
                    this.onRemove,
                    spacing,
                    onClick,
                    modifier,
                    false,
                    trailing,
                    mo,
                    ($dirty << 6 & 7168) | 12582912 | ($dirty << 9 & 458752),
                    64
                );

                mo.q(false);
            }
        } else {
            mo.R();
        }

        return Unit.INSTANCE;
    }
}
