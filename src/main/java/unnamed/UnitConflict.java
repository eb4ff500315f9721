package unnamed;

import java.util.ArrayList;

/**
 * One propagation step of a tally trial: the line that settled cells, the cells it forced to stay
 * (ones, also keep) and to go (twos, also lose).
 */
public final class UnitConflict {
    public final int line;
    public final int index;
    public final ArrayList ones;
    public final ArrayList keep;
    public final ArrayList twos;
    public final ArrayList lose;

    public UnitConflict(int line, ArrayList ones, ArrayList twos) {
        this.line = line;
        this.index = line;
        this.ones = ones;
        this.keep = ones;
        this.twos = twos;
        this.lose = twos;
    }

    @Override
    public String toString() {
        return "UnitConflict(line=" + line + ", ones=" + ones + ", twos=" + twos + ")";
    }
}
