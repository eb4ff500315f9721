package unnamed;

import kotlin.Unit;

/**
 * Tapping a found set above the Sets board (kind 0): lights its three cards, or turns the light
 * off when that set is already lit.
 */
public final class SetSelectHandler implements Callback1 {
    public final IntState shownSet;
    public final byte kind;

    public SetSelectHandler(IntState shownSet, byte kind) {
        this.shownSet = shownSet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int tapped = ((Number) index).intValue();
        shownSet.setIntValue(shownSet.getIntValue() == tapped ? -1 : tapped);
        return Unit.INSTANCE;
    }
}
