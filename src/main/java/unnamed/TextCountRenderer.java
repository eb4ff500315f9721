/*
 * Composable lambda that shows count text such as "3 of 10": the first number is the board's count
 * of present found keys, and the second is its total key count. The text is drawn with the colour
 * passed as the first argument.
 */
package unnamed;

import java.util.Set;

public final class TextCountRenderer implements CellFunction {
    public final PuzzleBoard puzzleData;
    public final Set foundKeys;

    public TextCountRenderer(PuzzleBoard puzzleData, Set set) {
        this.puzzleData = puzzleData;
        this.foundKeys = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        long cellModifier = ((Color2) obj).value;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When the caller left the colour's change bits (1–2) unset, they are filled from
        // comparison with the last value: 4 if it changed, 2 if not.
        if ((i & 6) == 0) {

            if (composer.changedLong(cellModifier)) {
                i |= 4;
            } else {
                i |= 2;
            }
        }
        // Skipping is possible only when bits 0, 1 and 4 read as 18: bit 4 set, colour unchanged
        // and bit 0 clear.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            String countText =
                    this.puzzleData.countPresentKeys(this.foundKeys)
                            + " of "
                            + this.puzzleData.keys.size();
            // Shifting by 3 moves the colour's change bits into the 16–64 range that the callee
            // expects for its second parameter.
            LabelText.easeInOutCubic(countText, cellModifier, composer, (i << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
