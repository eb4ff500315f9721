/*
 * Maps a cell index to the StrokeStyle used to draw that cell of the cipher board. In the enabled
 * mode it colours only the selected cell; otherwise it passes the stored colours, board and frame
 * state to CipherPuzzle.cellStyle.
 */
package unnamed;

public final class CheerAnimationMapper implements ActionFunction {
    public final boolean enabled;
    public final MutableState frame;
    public final boolean highlighted;
    public final long duration;
    public final CipherState state;
    public final BoardTheme target;
    public final ButtonColors config;

    public CheerAnimationMapper(boolean enabled, CipherState state, long duration, boolean highlighted, BoardTheme target, ButtonColors config, MutableState frame) {
        this.enabled = enabled;
        this.state = state;
        this.duration = duration;
        this.highlighted = highlighted;
        this.target = target;
        this.config = config;
        this.frame = frame;
    }

    @Override
    public final Object evaluate(Object obj) {
        // The argument must be an Integer cell index; any other type throws ClassCastException at
        // this cast.
        int cellIndex = (Integer) obj;
        boolean guessMode = this.enabled;
        CipherState localBoard = this.state;
        if (guessMode) {
            Integer selected = localBoard.selectedIndex;
            // The selected cell gets the duration colour at alpha 0.55 when highlighted, or 0.4
            // when not. Every other cell, and every cell when nothing is selected, gets the
            // target's surface colour. The same value fills the first two StrokeStyle slots.
            long j = selected != null && selected.intValue() == cellIndex ? Color3.withAlpha(this.highlighted ? 0.55f : 0.4f, this.duration) : this.target.surfaceColor;
            long textColor = Color3.baseColor;
            return new StrokeStyle(j, j, textColor, null);
        }
        return CipherPuzzle.cellStyle(this.config, localBoard, this.frame, cellIndex);
    }
}
