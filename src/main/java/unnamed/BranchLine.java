package unnamed;

import java.util.ArrayList;

/** One step of a what-if trial (Branch.lines): the squares a line rule filled and emptied in line. */
public final class BranchLine {
    public final int line;
    public final ArrayList fills;
    public final ArrayList empties;

    public BranchLine(int line, ArrayList fills, ArrayList empties) {
        this.line = line;
        this.fills = fills;
        this.empties = empties;
    }
}
