package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A named group of cells ("row 2", "column 3"...); iterating it walks its cells. The sun/moon solver's rows and
 * columns (NamedList) are groups too: its quota source reads them as CellGroup.
 */
public class CellGroup implements Iterable {
    public final List cells;
    public final String name;

    public CellGroup(List cells, String name) {
        cells.getClass();
        this.cells = cells;
        this.name = name;
    }

    @Override
    public final Iterator iterator() {
        return cells.iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellGroup)) {
            return false;
        }
        CellGroup group = (CellGroup) other;
        return cells.equals(group.cells) && Objects.equals(name, group.name);
    }

    @Override
    public int hashCode() {
        return cells.hashCode() * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "CellGroup(cells=" + cells + ", name=" + name + ")";
    }
}
