/*
 * Callback that turns a cell index into a GradientBrush used for highlighting, with kind deciding
 * how state is read. Kind 0 treats state as a PuzzleSubstate04 and compares the grid value at that
 * index; any other kind treats state as an int[] and tests the index with td.x0. A matching cell
 * gets a tint built from fraction and an alpha over style.r, and any other cell gets style.r
 * unchanged.
 */
package unnamed;

import java.util.List;

public final class SelectionFunction implements Callback1 {
    public final BoardInfo style;
    public final Object state;
    public final float fraction;
    public final boolean isSelected;
    public final byte kind;

    public SelectionFunction(Object state, float fraction, boolean isSelected, BoardInfo style, byte kind) {
        this.kind = kind;
        this.state = state;
        this.fraction = fraction;
        this.isSelected = isSelected;
        this.style = style;
    }

    @Override
    public final Object i(Object obj) {
        byte kind = this.kind;
        // 0.4 is replaced only for selected matching cells.
        float defaultAlpha = 0.4f;
        BoardInfo style = this.style;
        boolean isSelected = this.isSelected;
        float fraction = this.fraction;
        Object state = this.state;
        switch (kind) {
            case 0: {
                PuzzleSubstate04 puzzle = (PuzzleSubstate04) state;
                // The argument must be an Integer index into puzzle.grid.
                int index = ((Integer) obj).intValue();
                CodewordGame game = CodewordGame.INSTANCE;
                long color;
                // The cell is highlighted when its number is the letter X's. The tint alpha is 0.55
                // when selected and 0.4 otherwise, blended over style.r.
                if (((Number) puzzle.grid.get(index)).intValue() == CodewordGame.letterIndex('x')) {
                    List palette = ListKt.a;
                    if (isSelected) {
                        defaultAlpha = 0.55f;
                    }
                    // fraction goes through ListKt.g and Color2.b with the chosen alpha, and lm1.t
                    // then combines the result with style.r.
                    color = lm1.t(Color2.b(defaultAlpha, ListKt.g(fraction)), style.r);
                } else {
                    color = style.r;
                }
                long transparent = Color2.g;
                // The same colour is passed for both of the first two brush arguments, with
                // Color2.g as the third.
                return new GradientBrush(color, color, transparent, null);
            }
            default: {
                int[] indices = (int[]) state;
                int index = ((Integer) obj).intValue();
                MiniCrossword crossword = MiniCrossword.INSTANCE;
                long color;
                if (td.x0(index, indices)) {
                    List palette = ListKt.a;
                    if (isSelected) {
                        defaultAlpha = 0.55f;
                    }
                    color = lm1.t(Color2.b(defaultAlpha, ListKt.g(fraction)), style.r);
                } else {
                    color = style.r;
                }
                long transparent = Color2.g;
                return new GradientBrush(color, color, transparent, null);
            }
        }
    }
}
