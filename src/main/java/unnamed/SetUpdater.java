/*
 * A two-argument callback that updates a state from a frame's time value, with the behaviour set
 * by the constructor used. Kind 0 adds the grid index at that point to a set of cells. Kind 1
 * replaces the state with the cell that ShikakuPuzzle.cellAt finds at that point.
 */
package unnamed;

import java.util.Set;

public final class SetUpdater implements Function2 {
    public final byte kind;
    public final float amount;
    public final ItemState source;
    public final MutableState state;

    public SetUpdater(float f, GridConfig gridConfig, MutableState mutableState) {
        this.kind = 1;
        this.amount = f;
        this.source = gridConfig;
        this.state = mutableState;
    }

    public SetUpdater(MutableState mutableState, float f, LitsState litsState) {
        this.kind = 0;
        this.state = mutableState;
        this.amount = f;
        this.source = litsState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        Object object3 = Unit.INSTANCE;
        MutableState mutableState = this.state;
        ItemState itemState = this.source;
        float f = this.amount;
        switch (by) {
            case 0: {
                LitsState litsState = (LitsState)itemState;
                Frame frame = (Frame)object;
                Offset offset = (Offset)object2;
                CellFactory2 cellFactory2 = CellFactory2.INSTANCE;
                Set set = (Set)mutableState.getValue();
                long l2 = frame.time;
                // The state is assigned the result of plus(set, index) rather than having its set
                // changed in place. gridIndexAt takes amount together with the board's width and
                // height.
                mutableState.setValue(LinkedSetUtil.plus(set, ComposeUtils2.gridIndexAt(f, litsState.width, litsState.height, l2)));
                break;
            }
            default: {
                GridConfig gridConfig = (GridConfig)itemState;
                Frame frame = (Frame)object;
                Offset offset = (Offset)object2;
                // The previous value is overwritten, not combined with the new one.
                mutableState.setValue(ShikakuPuzzle.cellAt(f, gridConfig, frame.time));
            }
        }
        return object3;
    }
}
