package unnamed;

import java.util.Collections;

/**
 * The thermometers hint catalog's other hints (kind 25, DelayedStep's fallback): from the board a
 * hint was made for, the hints of the same technique it offers (the game finds one hint a board,
 * so at most that one).
 */
public final class ModeMapper implements BinaryFunction {
    public final byte kind;

    public ModeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object technique) {
        Explanation hint = ThermometersPuzzle.INSTANCE.getHint((ItemState) start);
        if (hint == null || !hint.kind.equals(technique)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(hint);
    }
}
