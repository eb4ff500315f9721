/*
 * Holds one position of a grid puzzle whose cells are grouped into tubes. marks has one character
 * per cell: '#' filled, 'x' crossed, '.' the default. tubes lists cell indices into marks, and
 * moves counts edits. replaceCharAt is the editing path: a tap fills or crosses a run of one tube
 * and returns a new instance with moves + 1, or returns this when nothing changed. isReady checks
 * a finished grid in two passes, tube continuity and then per-line counts. The mask constructor
 * rebuilds a state from serialized fields, supplying defaults for marks and moves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThermometersState implements PuzzleState, CharReplacer, KeyedSnapshot {
    /**
     * Side length of the grid. The constructors build default marks from size * size cells, yet
     * length() and count() return size itself.
     */
    public final int size;
    /**
     * Each inner list holds indices into marks, ordered from the bottom of the tube (position 0)
     * upward.
     */
    public final List tubes;
    public final String fill;
    public final String marks;
    /**
     * replaceCharAt adds 1 for each tap that changes something; withText adds whatever i it is
     * given.
     */
    public final int moves;
    /** Other names the files read: answer and cells = marks, thermometers = tubes, clues = fill (GaugeDrawer's key). */
    public final String answer;
    public final String cells;
    public final List thermometers;
    public final String clues;

    @Override
    public final boolean isReady() {
        String str = marks;
        List list = tubes;
        // Inside a tube, a filled cell needs a filled cell below it.
        if (list == null || !list.isEmpty()) {
            for (List list2 : (List<List>) list) {
                // Compares each position i with i - 1, so a filled cell after an unfilled one
                // fails. For example, a three-cell tube reading "#.#" fails at i = 2.
                sz0 range = l50.h0(1, list2.size());
                if (range instanceof Collection && ((Collection) range).isEmpty()) {
                    continue;
                }
                Iterator iterator = range.iterator();
                while (((tz0) iterator).g) {
                    int i = ((tz0) iterator).nextInt();
                    if (str.charAt(((Number) list2.get(i)).intValue()) == '#') {
                        int it = i - 1;
                        if (str.charAt(((Number) list2.get(it)).intValue()) != '#') {
                            return false;
                        }
                    }
                }
            }
        }
        // Every row and column must hold as many filled cells as its clue.
        ArrayList marks2 = TypefaceLoaderBase.indexesOfOnes(this);
        int rows = size;
        int columns = size;
        // Lines are numbered over rows + columns, 10 for a 5 by 5 grid; IndexUtils.indexesOf turns
        // each number into that line's cell positions.
        sz0 range = l50.h0(0, rows + columns);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator2 = range.iterator();
            while (((tz0) iterator2).g) {
                int index = ((tz0) iterator2).nextInt();
                ArrayList indices = IndexUtils.indexesOf(rows, columns, index);
                int count = 0;
                if (indices.isEmpty()) {
                    count = 0;
                } else {
                    int total = indices.size();
                    int position = 0;
                    while (position < total) {
                        Object element = indices.get(position);
                        position++;
                        // Only '#' counts here; crossed and '.' cells are treated as empty.
                        if (str.charAt(((Number) element).intValue()) == '#' && ++count < 0) {
                            ss.W();
                            throw null;
                        }
                    }
                }
                // A single line whose count differs from its target makes the whole check false.
                if (count != ((Number) marks2.get(index)).intValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int length() {
        return size;
    }

    @Override
    public final CharReplacer replaceAllWith(List list, char c, char c1) {
        // Both bulk replacements go through replaceMatching and cast its result, so that result
        // must be a ThermometersState.
        return (ThermometersState) replaceMatching(list, c, new DotCharMatcher(c, c1));
    }

    @Override
    public final CharReplacer replaceAt(Collection collection, char c) {
        return (ThermometersState) replaceMatching(collection, c, new WrappedFunction((byte) 12));
    }

    public ThermometersState(int size, int moves, String fill, String marks, List tubes) {
        this.size = size;
        this.tubes = tubes;
        this.fill = fill;
        this.marks = marks;
        this.moves = moves;
        this.answer = marks;
        this.cells = marks;
        this.thermometers = tubes;
        this.clues = fill;
    }

    @Override
    public final int count() {
        return size;
    }

    @Override
    public final String text() {
        return marks;
    }

    @Override
    public final int getIndex() {
        return moves;
    }

    @Override
    public final CharReplacer withText(String str, int i) {
        // Adds i rather than 1, so a caller replacing the whole text decides the move cost; tubes
        // and fill carry over unchanged.
        int n = moves + i;
        List tubes = this.tubes;
        String fill = this.fill;
        return new ThermometersState(size, n, fill, str, tubes);
    }

    /** What tutorial checks compare (MapMatchPredicate): the marks. */
    public final String key() {
        return marks;
    }

    @Override
    public final String label() {
        // The two mark characters replaceCharAt writes: '#' for fill and 'x' for cross.
        return "#x";
    }

    @Override
    public final CharReplacer replaceCharAt(int n, char c) {
        List list = tubes;
        // Only the first tube containing n is edited. A cell that is in no tube ends in
        // Errors.fail, and null is returned.
        for (List tube : (List<List>) list) {
            if (tube.contains(n)) {
                int indexOf = tube.indexOf(n);
                String str = marks;
                char[] chars = str.toCharArray();
                int position = 0;
                // Any c other than '#' takes the cross branch.
                if (c == '#') {
                    // Filling fills the tube up to the cell; tapping the topmost filled cell empties it.
                    boolean clearTapped = str.charAt(n) == '#' && (indexOf == tube.size() - 1
                            || str.charAt(((Number) tube.get(indexOf + 1)).intValue()) != '#');
                    Iterator iterator = tube.iterator();
                    while (iterator.hasNext()) {
                        int next = position + 1;
                        int cell = ((Number) iterator.next()).intValue();
                        // Cells below the tapped one become '#' even if they were crossed; cells
                        // above lose a '#' but keep an 'x'.
                        if (position >= indexOf && (position != indexOf || clearTapped)) {
                            if (chars[cell] == '#') {
                                chars[cell] = '.';
                            }
                        } else {
                            chars[cell] = '#';
                        }
                        position = next;
                    }
                } else {
                    // Crossing marks the cell and everything above it; crossing the lowest crossed cell clears them.
                    boolean clearTapped = str.charAt(n) == 'x'
                            && (indexOf == 0 || str.charAt(((Number) tube.get(indexOf - 1)).intValue()) != 'x');
                    Iterator iterator = tube.iterator();
                    while (iterator.hasNext()) {
                        int next = position + 1;
                        int cell = ((Number) iterator.next()).intValue();
                        // Cells from the tapped one upward become 'x' even when they were filled.
                        if (position >= indexOf && !clearTapped) {
                            chars[cell] = 'x';
                        } else if (chars[cell] == 'x') {
                            chars[cell] = '.';
                        }
                        position = next;
                    }
                }
                String result = new String(chars);
                // An unchanged string returns this, so a tap with no effect costs no move.
                if (result.equals(str)) {
                    return this;
                }
                int newMoves = moves + 1;
                List tubes = this.tubes;
                String fill = this.fill;
                return new ThermometersState(size, newMoves, fill, result, tubes);
            }
        }
        Errors.fail("Collection contains no element matching the predicate.");
        return null;
    }

    public ThermometersState(int size, List tubes, String fill, String marks, int mask, int marker) {
        // Starts at moves 0; when mask has bit 8 set, the given marks are replaced by the default
        // built from "." and size * size.
        this(size, 0,
            fill, (mask & 8) != 0 ? mx2.r(".", size * size) : marks,
            tubes);
    }

    public static final o91[] serializers;

    static {
        // Five slots, the same count as the fields the mask constructor reads; only slot 1 holds a
        // serializer.
        serializers = new o91[]{
            null,
            s20.M(pc1.PUBLICATION, new PuzzleFactory((byte) 3)),
            null, null, null
        };
    }

    public ThermometersState(int mask, int size, List tubes, String fill, String marks, int moves) {
        // Bits 1, 2 and 4 must all be set. For example, mask 13 lacks bit 2, so the missing fields
        // are reported and an exception is thrown.
        if (7 != (mask & 7)) {
            SharedUtilsKt.throwMissingFields(mask, 7, PuzzleSubstate33Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.tubes = tubes;
        this.fill = fill;
        // Bit 8 records whether marks was present; without it, the grid starts from the "."-based
        // default.
        if ((mask & 8) == 0) {
            this.marks = mx2.r(".", size * size);
        } else {
            this.marks = marks;
        }
        // The aliases copy the final marks, so they stay consistent even when the default replaced
        // the input.
        this.answer = this.marks;
        this.cells = this.marks;
        this.thermometers = tubes;
        this.clues = fill;
        // Bit 16 records whether moves was present; mask 15 leaves moves at 0.
        if ((mask & 16) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
    }

    public static final ThermometersStateCompanion Companion = new ThermometersStateCompanion();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThermometersState(size=");
        sb.append(size);
        sb.append(", tubes=");
        sb.append(tubes);
        sb.append(", fill=");
        TextBuilder.appendFields(sb, fill, ", marks=", marks, ", moves=");
        return Strings.appendInt(sb, moves, ")");
    }

    @Override
    public final int hashCode() {
        // Mixes size, tubes, fill, marks and moves, the same five fields equals compares, so equal
        // states hash alike; the alias fields repeat these and are left out.
        int result = size;
        result = Integer.hashCode(result) * 31;
        int _result = Strings.mixList(result, 31, tubes);
        int __result = Strings.mixString(_result, 31, fill);
        int ___result = Strings.mixString(__result, 31, marks);
        int result_moves = Integer.hashCode(moves);
        return ___result + result_moves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ThermometersState))
            return false;
        ThermometersState it = (ThermometersState) other;
        if (size != it.size)
            return false;
        if (!ss.j(tubes, it.tubes))
            return false;
        if (!ss.j(fill, it.fill))
            return false;
        if (!ss.j(marks, it.marks))
            return false;
        if (moves != it.moves)
            return false;
        return true;
    }
}
