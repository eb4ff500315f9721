/*
 * Composable content for one cell that chooses what to draw from cellState's ordinal. Ordinal 0
 * draws a badge only if index is in badgeCells, 1 always draws it, and 2 draws a ring if index is
 * in ringCells and a crest otherwise. Ring and frame colours depend on whether the classic theme
 * is active. Each path opens groups under its own keys and closes every group it opens.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StateSwitchLambda implements Callback3 {
    public final CellState cellState;
    public final LinkedHashSet ringCells;
    public final int index;
    public final float size;
    /**
     * The source of the ring colour: its highlightColor in the classic theme, and otherwise the
     * highlight that AppColors gives for it.
     */
    public final BoardTheme theme;
    public final Set badgeCells;

    public StateSwitchLambda(CellState cellState, LinkedHashSet ringCells, int index, float size, BoardTheme theme, Set badgeCells) {
        this.cellState = cellState;
        this.ringCells = ringCells;
        this.index = index;
        this.size = size;
        this.theme = theme;
        this.badgeCells = badgeCells;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        KingsPuzzleType kingsPuzzleType = KingsPuzzleType.instance;
        // Flags 16 pass (0, false) to shouldExecute; a true result runs the switch, and a false
        // one leads to skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            switch (this.cellState.ordinal()) {
                case 0:
                    composer.startGroup(1797973643);
                    // Boxed to Integer so that the set lookup compares by value.
                    Object valueOf = this.index;
                    Set set = this.badgeCells;
                    if (set.contains(valueOf)) {
                        composer.startGroup(1797974294);
                        kingsPuzzleType.renderBadge(this.size, composer, 48);
                    } else {
                        // The empty group on the miss path keeps it closing the same two groups as
                        // the hit path.
                        composer.startGroup(-97354434);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startGroup(1797965302);
                    kingsPuzzleType.renderBadge(this.size, composer, 48);
                    composer.endGroup(false);
                    break;
                case 2:
                    composer.startGroup(1797955036);
                    Object valueOf2 = this.index;
                    LinkedHashSet linkedHashSet = this.ringCells;
                    float f = this.size;
                    // Cells in ringCells get the coloured ring; every other cell in this state
                    // gets the crest.
                    if (linkedHashSet.contains(valueOf2)) {
                        composer.startGroup(-97952393);
                        boolean classic = ThemeSelector.isClassicTheme();
                        BoardTheme boardTheme = this.theme;
                        long ringColor;
                        if (classic) {
                            ringColor = boardTheme.highlightColor;
                        } else {
                            // The object read for the palette call (ThemeDefaults.DEFAULT: in no file; the first commit's
                            // ThemeDefaults holds the main dispatcher); the read is unused.
                            ThemeDefaults defaults = null;
                            ringColor = AppColors.of(boardTheme).highlight;
                        }
                        // The frame colour follows the same classic-theme test, read again here.
                        long frameColor = ThemeSelector.isClassicTheme() ? KingsPuzzleType.accentColor : KingsPuzzleType.borderColor;
                        kingsPuzzleType.renderRing(f, ringColor, new PackedColor(frameColor), composer, 3072, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-97783257);
                        kingsPuzzleType.renderCrest(f, composer, 48);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                // An ordinal beyond 2 closes its group and reports through
                // Errors.noWhenBranchMatched; null is returned only if that call returns.
                default:
                    composer.startGroup(1797947385);
                    composer.endGroup(false);
                    Errors.noWhenBranchMatched();
                    return null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
