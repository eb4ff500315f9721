/*
 * Builds the Modifier for one board cell from its index. It chains three things in order with
 * then: a highlight animation from the tutorial layout, a border on found cells, and a cursor
 * border. A click handler then wraps the whole chain. The click lambda is an IndexedTask kept in
 * the composition and rebuilt only when the action, the slot state or the index changes. The
 * replaceable group opened at the start is closed just before the result is returned.
 */
package unnamed;

import java.util.Set;

public final class CellRenderer implements CellFunction {
    public final Set foundIndices;
    public final BoardHighlight cellLayout;
    public final long duration;
    public final boolean enabled;
    public final Puzzle slotState;
    public final ClassicPalette colors;
    public final boolean focused;
    public final AppColors theme;
    public final ActionFunction onClick;
    public final ButtonShape animationSpec;

    public CellRenderer(BoardHighlight cellLayout, long duration, ButtonShape animationSpec, Set foundIndices, boolean focused, AppColors theme, ClassicPalette colors, Puzzle slotState, boolean enabled, ActionFunction onClick) {
        this.cellLayout = cellLayout;
        this.duration = duration;
        this.animationSpec = animationSpec;
        this.foundIndices = foundIndices;
        this.focused = focused;
        this.theme = theme;
        this.colors = colors;
        this.slotState = slotState;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer boxedIndex = (Integer) obj;
        int index = boxedIndex;
        Composer composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        composer.startReplaceableGroup(2110749904);
        HighlightState boardCellState = SharedUtilsKt.highlightState(TutorialStep.toHighlight(this.cellLayout), index, true);
        Modifier3 base = NoOpModifier.INSTANCE;
        Modifier3 animatedBoardCell = SharedUtilsKt.highlight(Clip.withKey(base, index), boardCellState, this.duration, this.animationSpec, 4.0f, 48);
        // Found cells get a border of width 2: the theme error colour with radius 4 while focused,
        // otherwise the palette error text colour with radius 6.
        Modifier3 it = !this.foundIndices.contains(boxedIndex) ? base : this.focused ? ColorUtils.border(base, 2.0f, this.theme.error, DpSize.dp(4.0f)) : ColorUtils.border(base, 2.0f, this.colors.errorText, DpSize.dp(6.0f));
        Modifier3 it2 = animatedBoardCell.then(it);
        // The cursor border is drawn only when not focused, and only on the cell whose index
        // equals slotState.cursor. It is never drawn on a found cell, which already has its own
        // border, and a null cursor draws none.
        if (!this.focused) {
            Integer num = this.slotState.cursor;
            if (num != null && index == num.intValue() && !this.foundIndices.contains(boxedIndex)) {
                base = ColorUtils.border(base, 2.0f, this.colors.focused.startColor, DpSize.dp(6.0f));
            }
        }
        Modifier3 finalModifier = it2.then(base);
        ActionFunction actionFunction = this.onClick;
        // The index counts as changed in two cases. Either the caller's bits mark it changed
        // (($changed & 6) == 4), or they do not mark it unchanged and composer.changed(index)
        // reports a new value.
        boolean invalid = composer.changed(actionFunction) | composer.changedInstance(this.slotState) | ((((($changed & 14) ^ 6) > 4 && composer.changed(index)) || ($changed & 6) == 4));
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == ComposeDefaults.EMPTY) {
            // IndexedTask captures the index, action and slot state. Rebuilding it whenever any of
            // them changes keeps a click from using stale values.
            rememberedValue = new IndexedTask((byte) 3, index, actionFunction, this.slotState);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 lazyValue = (Function0) rememberedValue;
        // The click is active only when enabled is true.
        Modifier3 clickable = Arrangements.clickable(finalModifier, this.enabled, null, null, lazyValue, 14);
        composer.endGroup(false);
        return clickable;
    }
}
