/*
 * An immutable value built from the constructor arguments. A defaults bitmask can replace chosen
 * arguments with -1, the shared empty list or null. Two extra fields point at the same tags and
 * items lists under other names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GridConfig2 {
    public final List tags;
    public final int rows;
    public final int columns;
    public final int spanX;
    public final int spanY;
    public final List labels;
    public final Conflict style;
    public final byte flags;
    public final int index;
    public final List items;
    // The deduction's candidates under ClueText's names: removed (tags) and set (items)
    public final List tagCandidates;
    public final List itemCandidates;

    // Each set bit of defaults replaces the matching argument with its default value.
    public GridConfig2(int flags, int index, List items, List tags, int columns, int rows, int spanX, int spanY, ArrayList labels, Conflict style, int defaults) {
        // This one empty-list instance is the default for items, tags and labels.
        of0 emptyList = of0.e;
        // Bit 1 is never tested, so flags is always taken as given. For example, defaults 0x30
        // sets columns and rows to -1 and leaves all the other arguments as passed.
        if ((defaults & 2) != 0) {
            index = -1;
        }
        if ((defaults & 4) != 0) {
            items = emptyList;
        }
        if ((defaults & 8) != 0) {
            tags = emptyList;
        }
        if ((defaults & 0x10) != 0) {
            columns = -1;
        }
        if ((defaults & 0x20) != 0) {
            rows = -1;
        }
        if ((defaults & 0x40) != 0) {
            spanX = -1;
        }
        if ((defaults & 0x80) != 0) {
            spanY = -1;
        }
        // labels arrives as an ArrayList but is stored as a List, so the shared empty default can
        // take its place.
        List labelList = labels;
        if ((defaults & 0x100) != 0) {
            labelList = emptyList;
        }
        if ((defaults & 0x200) != 0) {
            style = null;
        }
        // Narrowing to a byte keeps only the low 8 bits of flags.
        this.flags = (byte)flags;
        this.index = index;
        this.items = items;
        this.tags = tags;
        this.columns = columns;
        this.rows = rows;
        this.spanX = spanX;
        this.spanY = spanY;
        this.labels = labelList;
        this.style = style;
        // These fields hold the same list objects as tags and items, so both names always show the
        // same contents.
        this.tagCandidates = tags;
        this.itemCandidates = items;
    }
}
