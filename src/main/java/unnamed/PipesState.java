/*
 * Immutable state of a pipes puzzle: grid width and height, the cell codes, the source index, a
 * move count and the set of turned indices. turnCell is the step that changes play; it returns a
 * new state with one cell rotated. isReady asks PipesRules whether the board is complete. Each
 * constructor fills the alias fields from the same values, so every alias matches its original.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PipesState implements ItemState {

    public static final PipesStateCompanion Companion = new PipesStateCompanion();

    /**
     * Per-field serializers by declaration position: only cells (slot 2) and turned (slot 5) get
     * one, created lazily in publication mode. The int fields have null.
     */
    public static final LazyValue[] childSerializers;

    public final int width;

    public final int height;

    public final List cells;

    public final int source;

    public final int moves;

    public final Set turned;

    /** Other names the files read: columns = width, rows = height, tiles = cells, selected/centerIndex = source. */
    public final int columns;
    /** Obfuscated names ComposeLambda's key handler reads: a = width, b = height. */
    public final int a;
    public final int b;
    public final int rows;
    public final List tiles;
    public final int selected;
    public final int centerIndex;

    static {
        ChildSerializerFactory cellsSerializer = new ChildSerializerFactory((byte) 26);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, LazyBuilders.lazyOf(mode, cellsSerializer), null, null, LazyBuilders.lazyOf(mode, new ChildSerializerFactory((byte) 27))};
    }

    // Used by the generated serializer; the bits of seen mark which fields were present.
    public PipesState(int seen, int width, int height, List cells, int source, int moves, Set turned) {
        // The low four bits stand for width, height, cells and source, which are all required; if
        // any is absent, SerializationChecks reports the missing fields.
        if (15 != (seen & 0xf)) {
            SerializationChecks.missingFields(seen, 15, PipesStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
        this.cells = cells;
        this.source = source;
        this.columns = width;
        this.rows = height;
        this.a = width;
        this.b = height;
        this.tiles = cells;
        this.selected = source;
        this.centerIndex = source;
        // Bit 0x10 marks moves; when it is absent the count starts at 0.
        if ((seen & 0x10) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        // Bit 0x20 marks turned; when it is absent it takes the same tf0.INSTANCE default that a
        // new game uses.
        if ((seen & 0x20) == 0) {
            this.turned = tf0.INSTANCE;
            return;
        }
        this.turned = turned;
    }

    /**
     * Starts a game with no moves and the default turned set.
     */
    public PipesState(int width, int height, int source, List cells) {
        this(width, height, cells, source, 0, tf0.INSTANCE);
    }

    public PipesState(int width, int height, List cells, int source, int moves, Set turned) {
        this.width = width;
        this.height = height;
        this.cells = cells;
        this.source = source;
        this.columns = width;
        this.rows = height;
        this.a = width;
        this.b = height;
        this.tiles = cells;
        this.selected = source;
        this.centerIndex = source;
        this.moves = moves;
        this.turned = turned;
    }

    /**
     * Keeps width, height and source, and replaces only cells, moves and turned.
     */
    public static final PipesState copyWith(PipesState pipesState, ArrayList list, int moves, LinkedHashSet set) {
        return new PipesState(pipesState.width, pipesState.height, list, pipesState.source, moves, set);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PipesState)) {
            return false;
        }
        PipesState pipesState = (PipesState)object;
        if (this.width == pipesState.width) {
            if (this.height == pipesState.height) {
                if (ListUtils2.areEqual(this.cells, pipesState.cells)) {
                    if (this.source != pipesState.source) {
                        return false;
                    }
                    if (this.moves != pipesState.moves) {
                        return false;
                    }
                    if (ListUtils2.areEqual(this.turned, pipesState.turned)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int getIndex() {
        // The move count serves as the item index.
        return this.moves;
    }

    @Override
    public int hashCode() {
        // A chain with multiplier 31 over width, height, cells, source and moves, with the hash of
        // turned added last.
        int hash = Integer.hashCode(this.width) * 31;
        int withCells = CodeHelpers.hashObject(CodeHelpers.hashInt(this.height, hash, 31), 31, this.cells);
        int withSource = CodeHelpers.hashInt(this.source, withCells, 31);
        int withMoves = CodeHelpers.hashInt(this.moves, withSource, 31);
        return this.turned.hashCode() + withMoves;
    }

    @Override
    public boolean isReady() {
        boolean allLinked;
        PipesRules rules = PipesRules.INSTANCE;
        List list = this.cells;
        IndexRange indexRange = ListUtils2.indices(list);
        // With no cells, the per-cell check passes trivially and readiness rests on the count
        // comparison below.
        if (indexRange instanceof Collection && ((Collection)indexRange).isEmpty()) {
            allLinked = true;
        } else {
            Iterator iterator = indexRange.iterator();
            do {
                if (!((IndexIterator)iterator).hasMore) {
                    allLinked = true;
                    break;
                }
                int index = ((IndexIterator)iterator).nextInt();
                rules = PipesRules.INSTANCE;
                // The scan stops at the first cell that PipesRules does not report as linked.
                if (PipesRules.isCellLinked(this, index)) continue;
                allLinked = false;
                break;
            } while (true);
        }
        if (allLinked) {
            rules = PipesRules.INSTANCE;
            // Passing isCellLinked for each cell is not enough: linkedCells must also be as large
            // as the cell list. With 12 cells, 11 linked cells means not ready.
            allLinked = PipesRules.linkedCells(this).size() == this.cells.size();
            return allLinked;
        }
        return false;
    }

    @Override
    public String toString() {
        int width = this.width;
        int height = this.height;
        List list = this.cells;
        int source = this.source;
        return "PipesState(width=" + width + ", height=" + height + ", cells=" + list + ", source=" + source + ", moves=" + this.moves + ", turned=" + this.turned + ")";
    }

    /** = turnCell (the key handler's name). */
    public final PipesState d(int index) {
        return turnCell(index);
    }

    public final PipesState turnCell(int index) {
        // Works on a copy so this state stays unchanged. For example, turning index 5 at moves 3
        // gives cell 5 rotated by PipesRules.rotated, moves 4, and 5 added to turned.
        ArrayList list = CollectionUtils.toArrayList(this.cells);
        PipesRules rules = PipesRules.INSTANCE;
        list.set(index, PipesRules.rotated(((Number)list.get(index)).intValue()));
        return PipesState.copyWith(this, list, this.moves + 1, LinkedSetUtil.plus(this.turned, index));
    }
}
