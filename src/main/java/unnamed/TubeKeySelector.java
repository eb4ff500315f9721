package unnamed;

import java.util.List;

/**
 * The Sand board's group test for its item animations (ListAnimations.rememberItemStates' selector,
 * BoardAnimator's "group -> done"): each tube is its own group, and group index is done when
 * that tube is full of one colour. Kind 0 is the only kind built.
 */
public final class TubeKeySelector implements Callback1 {
    public final PuzzleSubstate25 state;
    public final byte kind;

    public TubeKeySelector(PuzzleSubstate25 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        List tube = (List) this.state.tubes.get(((Number) index).intValue());
        if (tube.size() != this.state.height) {
            return Boolean.FALSE;
        }
        for (Object unit : tube) {
            if (((Number) unit).intValue() != ((Number) tube.get(0)).intValue()) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
