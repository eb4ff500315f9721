package unnamed;

/**
 * What a tap on a sand tube did: the new selection (value, null for none), the tube a pour went
 * into (index, null for none) and the state after the pour (null when unchanged).
 */
public final class TapResult {
    public final Object value;
    public final Integer index;
    public final PuzzleSubstate25 state;

    public TapResult(Object value, Integer index, PuzzleSubstate25 state) {
        this.value = value;
        this.index = index;
        this.state = state;
    }
}
