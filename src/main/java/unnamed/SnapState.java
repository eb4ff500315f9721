/*
 * Serializable puzzle state for a width-by-height grid. waypoints holds one number per cell,
 * positive for a waypoint; path lists cell indices in visiting order; moves is reported as the
 * item index. isReady accepts a path that covers every cell exactly once and steps only between
 * cells SnapRules.neighbours lists as adjacent. The path must also meet the waypoints in order 1
 * to n, starting on 1 and ending on n. Fields are final; copy builds a new state with a new path
 * and optionally new moves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SnapState implements ItemState {
    public static final SnapStateCompanion Companion = new SnapStateCompanion();
    public static final LazySerializer[] childSerializers;
    public final int width;
    public final int height;
    public final List waypoints;
    public final List path;
    public final int moves;
    /** columns = width, rows = height (ActionCallback's names). */
    public final int columns;
    public final int rows;

    static {
        PuzzleLevelFactory factory = new PuzzleLevelFactory((byte) 26);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Only the third and fourth serializer entries are built, lazily; the other three
        // positions stay null.
        childSerializers = new LazySerializer[]{null, null, new Lazy(factory), new Lazy(new PuzzleLevelFactory((byte) 27)), null};
    }

    public SnapState(int seen, int width, int height, int moves, List waypoints, List path) {
        // The first four fields are required; moves defaults to 0
        if (15 != (seen & 15)) {
            SharedUtilsKt.throwMissingFields(seen, 15, PuzzleSubstate28Serializer.a.c());
            throw null;
        }
        this.width = width;
        this.height = height;
        this.columns = width;
        this.rows = height;
        this.waypoints = waypoints;
        this.path = path;
        // Bit 16 of seen marks moves as present; for example, seen 15 leaves moves at 0, while
        // seen 31 takes the given value.
        if ((seen & 16) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
    }

    /** = copy (ActionCallback's name for it). */
    public static SnapState copyWith(SnapState snapState, List list, int moves, int mask) {
        return copy(snapState, list, moves, mask);
    }

    /**
     * Keeps width, height and waypoints, takes list as the new path, and keeps the current moves
     * when mask bit 16 is set; copy(s, p, 0, 16) therefore keeps s.moves.
     */
    public static SnapState copy(SnapState snapState, List list, int i, int i2) {
        int i3 = snapState.width;
        int i4 = snapState.height;
        List list2 = snapState.waypoints;
        if ((i2 & 16) != 0) {
            i = snapState.moves;
        }
        snapState.getClass();
        return new SnapState(i3, i4, i, list2, list);
    }

    @Override
    public final int getIndex() {
        return this.moves;
    }

    @Override
    public final boolean isReady() {
        SnapRules snapRules = SnapRules.a;
        List list = this.path;
        int i = this.width;
        int i2 = this.height;
        int i3 = i * i2;
        // Both lists must hold exactly one entry per cell; a 3 by 2 grid needs 6 of each.
        if (list.size() != i3 || this.waypoints.size() != i3) {
            return false;
        }
        // The path must visit every cell exactly once
        boolean[] zArr = new boolean[i3];
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // Out-of-range indices and repeats fail at once, so after this loop the path is a
            // permutation of the cells.
            if (intValue < 0 || intValue >= i3 || zArr[intValue]) {
                return false;
            }
            zArr[intValue] = true;
        }
        // Each step must go to a cell that SnapRules.neighbours lists as beside the previous one.
        for (int i4 = 1; i4 < i3; i4++) {
            int intValue2 = ((Number) list.get(i4 - 1)).intValue();
            if (!SnapRules.neighbours(intValue2, i, i2).contains(list.get(i4))) {
                return false;
            }
        }
        List list2 = this.waypoints;
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            // Collect the waypoint numbers in the order the path reaches them, skipping cells
            // whose number is not positive.
            Integer num = (Integer) list2.get(((Number) it2.next()).intValue());
            Integer num2 = num.intValue() > 0 ? num : null;
            if (num2 != null) {
                arrayList.add(num2);
            }
        }
        // Waypoints must be met in the order 1, 2, ..., size
        int size = arrayList.size();
        // A path meeting no waypoints fails, and one meeting 1, 3, 2 fails because that list
        // differs from 1, 2, 3.
        if (size <= 0 || !arrayList.equals(CollectionUtils.T0(new IntRange(1, size, 1)))) {
            return false;
        }
        Iterator it3 = list2.iterator();
        int i5 = 0;
        while (it3.hasNext()) {
            if (((Number) it3.next()).intValue() > 0 && (i5 = i5 + 1) < 0) {
                ListUtils2.W();
                throw null;
            }
        }
        // The first path cell must hold 1, and the last must hold the highest number. With
        // waypoints [1, 0, 0, 2] and path [0, 1, 3, 2], the collected list is 1, 2, but cell 2
        // holds 0, so the result is false.
        return size == i5 && ((Number) list2.get(((Number) CollectionUtils.n0(list)).intValue())).intValue() == 1 && ((Number) list2.get(((Number) CollectionUtils.v0(list)).intValue())).intValue() == size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapState)) {
            return false;
        }
        SnapState snapState = (SnapState) obj;
        // columns and rows are not compared, since both constructors set them equal to width and
        // height.
        return this.width == snapState.width && this.height == snapState.height && ListUtils2.j(this.waypoints, snapState.waypoints) && ListUtils2.j(this.path, snapState.path) && this.moves == snapState.moves;
    }

    @Override
    public final int hashCode() {
        // Feeds the same five fields that equals compares into the hash.
        return Integer.hashCode(this.moves) + Strings.e(Strings.e(Strings.b(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.waypoints), 31, this.path);
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        List list = this.waypoints;
        List list2 = this.path;
        int i3 = this.moves;
        StringBuilder t = Strings.t(i, i2, "SnapState(width=", ", height=", ", waypoints=");
        TextBuilder.y(t, list, ", path=", list2, ", moves=");
        return Strings.q(t, i3, ")");
    }

    /**
     * Plain all-fields constructor with moves before the two lists; copy uses it.
     */
    public SnapState(int i, int i2, int i3, List list, List list2) {
        this.width = i;
        this.height = i2;
        this.columns = i;
        this.rows = i2;
        this.waypoints = list;
        this.path = list2;
        this.moves = i3;
    }
}
