/*
 * Immutable state of a colour code-guessing puzzle. It holds a secret row of colour indices, past
 * guesses, the row being entered (where a negative entry counts as unfilled) and a move count that
 * serves as the state index. Changes always build a new state through copy: withCurrent sets one
 * slot, and nextGuessState moves a full row into the guesses and starts a fresh row. The puzzle is
 * solved when the last guess equals the secret, and lost when it is unsolved with guesses at
 * maxGuesses. The alias fields mirror the primary fields for other readers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TowerState implements PuzzleState {
    public static final TowerStateCompanion Companion = new TowerStateCompanion();
    public static final LazyRef[] serializers;
    public final int slots;
    public final int colours;
    public final int maxGuesses;
    public final List secret;
    public final List guesses;
    public final List current;
    public final int moves;
    /** The names the Code Breaker screens read: slotCount = slots, colourCount = colours, pattern = guesses, placements = current. */
    public final int slotCount;
    public final int colourCount;
    /** = colours (the key handler's obfuscated name: digit keys 1..b pick a colour). */
    public final int b;
    /** The tutorial check's names (SudokuFunction case 5): limit = colours (what scoring counts over), history = guesses. */
    public final int limit;
    public final List history;
    public final List pattern;
    public final List placements;

    public TowerState(int slots, int colours, int maxGuesses, List secret, List guesses, List current, int moves) {
        this(slots, colours, maxGuesses, moves, secret, guesses, current);
    }
    
    public TowerState(int slots, int colours, int maxGuesses, int moves, List secret, List guesses, List current) {
        super();
        secret.getClass();
        this.slots = slots;
        this.colours = colours;
        this.maxGuesses = maxGuesses;
        this.secret = secret;
        this.guesses = guesses;
        this.current = current;
        this.moves = moves;
        slotCount = slots;
        colourCount = colours;
        b = colours;
        limit = colours;
        history = guesses;
        pattern = guesses;
        placements = current;
    }
    
    /**
     * Example: seenFields 63 gives moves 0, while 127 keeps the moves argument. Any value missing
     * one of the low six bits throws before any field is set.
     */
    public TowerState(int seenFields, int slots, int colours, int maxGuesses, int moves, List secret, List guesses, List current) {
        super();
        // the low six bits flag the required fields
        if (63 != (seenFields & 0x3f)) {
            SharedUtilsKt.throwMissingFields(seenFields, 63, TowerStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slots = slots;
        this.colours = colours;
        this.maxGuesses = maxGuesses;
        this.secret = secret;
        this.guesses = guesses;
        this.current = current;
        slotCount = slots;
        colourCount = colours;
        b = colours;
        limit = colours;
        history = guesses;
        pattern = guesses;
        placements = current;
        if ((seenFields & 0x40) == 0) {
            this.moves = 0;
            return;
        }
        this.moves = moves;
    }
    
    /**
     * Slots, colours, maxGuesses and secret always come from state, and current and moves always
     * come from the arguments. Bit value 16 in mask keeps the old guesses in place of list.
     * withCurrent passes 31 with a null list, so its guesses stay. nextGuessState passes 15, so
     * the new list is used.
     */
    public static TowerState copy(TowerState state, ArrayList list, List list1, int moves, int mask) {
        int slots = state.slots;
        int colours = state.colours;
        int maxGuesses = state.maxGuesses;
        List secret = state.secret;
        List newGuesses = (mask & 16) != 0 ? state.guesses : list;
        secret.getClass();
        // Without bit 16 set, a null list throws here.
        newGuesses.getClass();
        list1.getClass();
        return new TowerState(slots, colours, maxGuesses, moves, secret, newGuesses, list1);
    }
    
    @Override
    public final boolean isReady() {
        return ListUtils2.equalsSafe(
                CollectionUtils.lastOrEmpty(guesses),
                secret
        );
    }
    
    @Override
    public final boolean isHidden() {
        // A solved state is never lost, even at the guess limit.
        if (!isReady() && guesses.size() >= maxGuesses) {
            return true;
        }
        return false;
    }
    
    /** Out of guesses without solving (the Code Breaker screens' name). */
    public final boolean isLost() {
        return isHidden();
    }

    /** Every slot of the row being entered holds a colour. */
    public final boolean isRowFull() {
        return hasValidPositions();
    }

    /**
     * True when no entry of current is negative, and an empty row counts as full. Example: [2, 0,
     * −1] gives false and [2, 0, 1] gives true.
     */
    public final boolean hasValidPositions() {
        List current = this.current;
        if (current != null && current.isEmpty()) {
            return true;
        }
        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            if (((Number)iterator.next()).intValue() < 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Delegates to GuessScoring.score with the colour count, the guess and the secret.
     */
    public final PipRange buildFeedback(List guess) {
        guess.getClass();
        List defaults = GuessScoring.DEFAULTS;
        List secret = this.secret;
        return GuessScoring.score(colours, guess, secret);
    }
    
    /**
     * Compares the seven primary fields. The alias fields are copies of these, so they need no
     * check.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TowerState)) {
            return false;
        }
        TowerState z = (TowerState)object;
        if (slots != z.slots) {
            return false;
        }
        if (colours != z.colours) {
            return false;
        }
        if (maxGuesses != z.maxGuesses) {
            return false;
        }
        if (!ListUtils2.equalsSafe(secret, z.secret)) {
            return false;
        }
        if (!ListUtils2.equalsSafe(guesses, z.guesses)) {
            return false;
        }
        if (!ListUtils2.equalsSafe(current, z.current)) {
            return false;
        }
        if (moves == z.moves) return true;
        return false;
    }
    
    /**
     * An incomplete row returns this same object unchanged. Otherwise current becomes the newest
     * guess, a new row of slots entries is built through advanceIndex, and moves rises by one; for
     * example, 2 guesses become 3.
     */
    public final TowerState nextGuessState() {
        if (!hasValidPositions()) {
            return this;
        }
        List newArrayList = ListUtils2.singletonList(current);
        ArrayList arrayList = CollectionUtils.plus(guesses, newArrayList);
        int slots = this.slots;
        ArrayList newArrayList2 = new ArrayList(slots);
        for (int i = 0; i < slots; i = TextBuilder.advanceIndex(-1, i, 1, newArrayList2)) {
        }
        return copy(this, arrayList, newArrayList2, moves + 1, 15);
    }
    
    /**
     * Copies current, sets slot i to colour i2 and counts a move. An index outside the row throws
     * IndexOutOfBoundsException from set.
     */
    public final TowerState withCurrent(int i, int i2) {
        ArrayList newArrayList = CollectionUtils.toMutableList(current);
        newArrayList.set(i, Integer.valueOf(i2));
        return TowerState.copy(this, null, newArrayList, moves + 1, 31);
    }
    
    @Override
    public final int getIndex() {
        return moves;
    }
    
    @Override
    public final int hashCode() {
        // A chain of ×31 steps over the fields in equals order, with moves added last.
        int hashCode = Integer.hashCode(slots) * 31;
        hashCode = Strings.mix(colours, hashCode, 31);
        hashCode = Strings.mix(maxGuesses, hashCode, 31);
        hashCode = Strings.combine(hashCode, 31, secret);
        hashCode = Strings.combine(hashCode, 31, guesses);
        hashCode = Strings.combine(hashCode, 31, current);
        return Integer.hashCode(moves) + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Strings.buildHeader(slots, colours, "TowerState(slots=", ", colours=", ", maxGuesses=");
        builder.append(maxGuesses);
        builder.append(", secret=");
        builder.append(secret);
        builder.append(", guesses=");
        TextBuilder.appendList(builder, guesses, ", current=", current, ", moves=");
        return Strings.appendClose(builder, moves, ")");
    }
    
    static {
        final PuzzleFactory puzzleFactory = new PuzzleFactory((byte) 8);
        final LazyMode publication = LazyMode.PUBLICATION;
        // Only positions 3, 4 and 5 get a serializer, each created lazily in publication mode from
        // its own PuzzleFactory.
        serializers = new LazyRef[] { null, null, null, SharedUtils.createTransition(publication, puzzleFactory), SharedUtils.createTransition(publication, new PuzzleFactory((byte) 9)), SharedUtils.createTransition(publication, new PuzzleFactory((byte) 10)), null };
    }
}
