/*
 * Picks a cell's text colour from its index and a boolean flag, returned as a Color3.
 */
package unnamed;

public final class MoveResolver implements Function2 {
    public final boolean enabled;
    public final BoardTheme state;
    public final CipherState input;
    public final long limit;
    public final ButtonColors colour;
    public final MutableState flow;

    public MoveResolver(boolean enabled, BoardTheme state, CipherState input, long limit, ButtonColors colour, MutableState flow) {
        this.enabled = enabled;
        this.state = state;
        this.input = input;
        this.limit = limit;
        this.colour = colour;
        this.flow = flow;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int i = ((Number) first).intValue();
        boolean mid = (Boolean) second;
        BoardTheme state = this.state;
        long color = state.textColor;
        boolean enabled = this.enabled;
        MutableState flow = this.flow;
        CipherState input = this.input;
        // When disabled, the colour comes from CipherPuzzle.cellStyle; when enabled, cells in
        // flow's set take markedColor before any other rule.
        if (!enabled) {
            color = CipherPuzzle.cellStyle(this.colour, input, flow, i).color;
        } else if (((SetCountPair) flow.getValue()).items.contains(i)) {
            color = state.markedColor;
        } else {
            Integer selectedIndex;
            // The test reduces to mid being true and the cell not being the selected index; e.g.
            // mid true with selectedIndex 5 gives limit for cell 3 but textColor for cell 5, and
            // mid false keeps textColor.
            if ((!mid || (selectedIndex = input.selectedIndex) == null || selectedIndex.intValue() != i) && mid) {
                color = this.limit;
            }
        }

        return new Color3(color);
    }
}
