package unnamed;

import java.util.Set;

/** One Light deduction: technique kind, the squares it settles (value 1 fill, 2 cross out) and what shows why. */
public final class LightMove {
    public final String kind;
    public final Set cells;
    public final int value;
    public final Set related;
    public final int line;

    public LightMove(String kind, Set cells, int value, Set related, int line) {
        this.kind = kind;
        this.cells = cells;
        this.value = value;
        this.related = related;
        this.line = line;
    }
}
