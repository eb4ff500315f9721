package unnamed;

import java.util.ArrayList;

/**
 * The thermometers hint catalog's step functions (ThermometerHintCatalog's DelayedStep), by kind:
 * 3 the board after its next technique hint is applied (null when the next hint is a mistake, the
 * fallback or none), 4 the board's marks square by square ('#' filled, 'x' crossed, '.' open).
 */
public final class ModeAction implements SuspendFunction1 {
    public final byte kind;

    public ModeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ThermometersState state = (ThermometersState) value;
        if (kind == 3) {
            Explanation hint = ThermometersPuzzle.INSTANCE.getHint(state);
            if (hint == null || hint.isMistake || hint.isFallback) {
                return null;
            }
            return hint.nextState.test(state);
        }
        String marks = state.marks;
        ArrayList squares = new ArrayList(marks.length());
        for (int i = 0; i < marks.length(); i++) {
            squares.add(marks.charAt(i));
        }
        return squares;
    }
}
