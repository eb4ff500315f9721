/*
 * Holds one LITS grid as an immutable value: its size, a region list and a shaded flag per square,
 * the solution, and a move count. Edits never change a state. setShaded and toggleShade copy the
 * shaded list, alter the copy and build a new state through copyWith with a higher move count. The
 * extra fields repeat width, height, region and shaded under other names, and isReady defers to
 * IndexTable.isSolved. Serialization uses the masked constructor, with lazily built serializers
 * for the three list fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * The state of a LITS puzzle: its regions, which squares are shaded, the
 * solution, and how many moves have been made.
 */
public final class LitsState
        implements ItemState {
    public static final LitsStateCompanion Companion = new LitsStateCompanion();
    /**
     * Holds one slot per serialized element. Only slots 2 to 4 get a lazy serializer; the others
     * stay null.
     */
    public static final Lazy[] $childSerializers;
    public final int width;
    public final int height;
    public final List region;
    public final List shaded;
    public final List solution;
    public final int moves;
    // Map-B names of the fields: a width, b height, d shaded; filled shaded and mapping region.
    public final int a, b;
    public final List d, filled, mapping;
    /** region and shaded under the names the LITS hint search reads (ValueDispatcher). */
    public final List layout, marks;

    static {
        LazyInitializer regionSerializer = new LazyInitializer((byte) 25);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, new Lazy(regionSerializer),
                new Lazy(new LazyInitializer((byte) 26)),
                new Lazy(new LazyInitializer((byte) 27)), null};
    }

    public LitsState(int seen, int width, int height, int moves, List region, List shaded, List solution) {
        // The low five bits of seen must all be set. Bit 0x20, which decides moves, is optional,
        // and without it moves starts at 0.
        if (31 != (seen & 0x1f)) {
            PluginExceptions.throwMissingFieldException(seen, 31, LitsStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
        this.region = region;
        this.shaded = shaded;
        this.solution = solution;
        this.a = width;
        this.b = height;
        this.d = this.filled = shaded;
        this.mapping = region;
        this.layout = region;
        this.marks = shaded;
        if ((seen & 0x20) == 0) {
            this.moves = 0;
            return;
        }
        this.moves = moves;
    }

    public static LitsState copyWith(LitsState state, ArrayList shaded, int moves) {
        int width = state.width;
        int height = state.height;
        List region = state.region;
        List solution = state.solution;
        // Only the shaded list and the move count change. Width, height, region and solution are
        // passed on as the same references.
        return new LitsState(width, height, moves, region, shaded, solution);
    }

    @Override
    public final boolean isReady() {
        IndexTable table = IndexTable.INSTANCE;
        List region = this.region;
        List shaded = this.shaded;
        return table.isSolved(this.width, height, region, shaded);
    }

    public final LitsState setShaded(Collection cells, boolean to) {
        ArrayList shaded = CollectionUtils.toMutableList(this.shaded);
        int changes = 0;

        for (Number number : (Collection<Number>) cells) {
            int cell = number.intValue();
            // Only squares whose flag actually differs are written and counted, so a duplicate or
            // already-matching cell adds no move. For shaded [false, true], cells {0, 1} and to
            // true, only square 0 changes and moves rises by 1.
            if (((Boolean) shaded.get(cell)).booleanValue() != to) {
                shaded.set(cell, to);
                changes++;
            }
        }

        // Nothing changed, so the same instance comes back and moves does not grow.
        if (changes == 0) {
            return this;
        }
        return copyWith(this, shaded, moves + changes);
    }

    public final LitsState toggleShade(int cell) {
        ArrayList shaded = CollectionUtils.toMutableList(this.shaded);
        // Every call counts exactly one move, since the flag always flips.
        shaded.set(cell, !(Boolean) shaded.get(cell));
        return copyWith(this, shaded, moves + 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LitsState)) {
            return false;
        }
        LitsState other = (LitsState) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!ListUtils2.areEqual(region, other.region)) {
            return false;
        }
        if (!ListUtils2.areEqual(shaded, other.shaded)) {
            return false;
        }
        if (!ListUtils2.areEqual(solution, other.solution)) {
            return false;
        }
        // moves takes part in equality, so two states with the same shading but different move
        // counts are unequal.
        return moves == other.moves;
    }

    @Override
    public final int getMoves() {
        return moves;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        int combined = CommonOutlines.hashObject(CommonOutlines.hashObject(CommonOutlines.hashObject(
                CommonOutlines.hashInt(height, result, 31), 31, region), 31, shaded), 31, this.solution);
        return Integer.hashCode(moves) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonOutlines.builderWithInts(width, height, "LitsState(width=", ", height=", ", region=");
        TextOutlines.appendValues(builder, region, ", shaded=", shaded, ", solution=");
        return builder.append(solution).append(", moves=").append(moves).append(")").toString();
    }

    public LitsState(int width, int height, int moves, List region, List shaded, List solution) {
        this.width = width;
        this.height = height;
        this.region = region;
        this.shaded = shaded;
        this.solution = solution;
        this.moves = moves;
        this.a = width;
        this.b = height;
        this.d = this.filled = shaded;
        this.mapping = region;
        this.layout = region;
        this.marks = shaded;
    }

    public final LitsState d(List cells, Boolean to) {
        // Unboxes to before delegating, so a null flag throws a NullPointerException.
        return setShaded(cells, to.booleanValue());
    }

    public final LitsState e(int cell) {
        return toggleShade(cell);
    }
}
