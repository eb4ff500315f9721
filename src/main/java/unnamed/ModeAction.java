package unnamed;

import java.util.ArrayList;

/**
 * The thermometers hint catalog's step functions (ThermometerHintCatalog's DelayedStep), by kind:
 * 3 the board's next technique hint (an Explanation, or null when none applies), 4 the board's marks square by square ('#' filled, 'x' crossed, '.' open).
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
            // The first commit's thermometers hint (ValueConverter kind 3: HintBuilder2's deductions), as the
            // catalogue's explanations (StartSuspend) read it.
            return new ValueConverter(kind).invoke(state);
        }
        String marks = state.marks;
        ArrayList squares = new ArrayList(marks.length());
        for (int i = 0; i < marks.length(); i++) {
            squares.add(marks.charAt(i));
        }
        return squares;
    }
}
