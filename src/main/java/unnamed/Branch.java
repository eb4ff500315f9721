package unnamed;

import java.util.ArrayList;

/**
 * A trial that failed: assuming value (1 filled / on, 2 empty / off) in cell, line ran out of ways
 * to meet its count after the listed propagation steps (lines, also unitConflicts). The dominoes
 * solver's forced move uses the (cell, partner) form: the cell the rules fixed and the square it
 * pairs with (-1 when the move came from the domino's cage).
 */
public class Branch {
    public final int cell;
    public final int value;
    public final int mode;
    public final int line;
    public final ArrayList lines;
    public final ArrayList unitConflicts;
    public final int partner;

    public Branch(int cell, int value, int line, ArrayList steps) {
        steps.getClass();
        this.cell = cell;
        this.value = value;
        this.mode = value;
        this.line = line;
        this.lines = steps;
        this.unitConflicts = steps;
        this.partner = -1;
    }

    public Branch(int cell, int partner) {
        this.cell = cell;
        this.partner = partner;
        this.value = 0;
        this.mode = 0;
        this.line = -1;
        this.lines = new ArrayList();
        this.unitConflicts = this.lines;
    }

    @Override
    public String toString() {
        return "Branch(cell=" + cell + ", value=" + value + ", line=" + line + ", steps=" + lines + ", partner=" + partner + ")";
    }
}
