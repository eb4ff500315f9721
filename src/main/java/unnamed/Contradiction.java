package unnamed;

/**
 * What goes wrong when a guess is followed through: a kind (per game), the square it happens at (-1 when none) and,
 * for path games, the path cut off (-1 when none).
 */
public class Contradiction {
    public final int kind;
    public final int cell;
    public final int path;

    public Contradiction(int kind, int cell, int path) {
        this.kind = kind;
        this.cell = cell;
        this.path = path;
    }

    public Contradiction(int kind, int cell) {
        this(kind, cell, -1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Contradiction contradiction = (Contradiction) other;
        return kind == contradiction.kind && cell == contradiction.cell && path == contradiction.path;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + cell) * 31 + path;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(kind=" + kind + ", cell=" + cell + ", path=" + path + ")";
    }
}
