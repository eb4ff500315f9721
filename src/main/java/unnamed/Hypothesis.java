package unnamed;

import java.util.ArrayList;

/** A thermometers assumption that failed: value (1 filled, 2 empty) in cell broke line after the listed deduction steps. */
public final class Hypothesis {
    public final int cell;
    public final int value;
    public final int line;
    public final ArrayList steps;

    public Hypothesis(int cell, int value, int line, ArrayList steps) {
        steps.getClass();
        this.cell = cell;
        this.value = value;
        this.line = line;
        this.steps = steps;
    }

    @Override
    public String toString() {
        return "Hypothesis(cell=" + cell + ", value=" + value + ", line=" + line + ", steps=" + steps + ")";
    }
}
