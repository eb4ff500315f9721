package unnamed;

import java.util.List;

/** Why the pipes rules set a tile: the rule's name (PipesSolver.RULES) and the tiles it rests on. */
public final class Constraint {
    public final String name;
    public final List cells;

    public Constraint(String name, List cells) {
        this.name = name;
        this.cells = cells;
    }

    @Override
    public String toString() {
        return "Constraint(name=" + name + ", cells=" + cells + ")";
    }
}
