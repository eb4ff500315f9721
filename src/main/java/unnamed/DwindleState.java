/*
 * Holds one word-swipe puzzle: a letter grid of width × height, goal words with letter positions,
 * found and bonus word lists, a move count and a flag. Instances never change. applyLetter
 * classifies a word through DwindleCheck and returns a copy built by copy$default, with the word
 * appended and moves raised by one. The bit-mask constructor fills defaults for fields absent from
 * serialized input. Both constructors set the three alias fields from their sources, so each alias
 * always equals its source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DwindleState implements ItemState {
    public final int width, height;
    public final String letters;
    public final List<PlacedWord2> goals;
    public final List<String> found;
    public final List<String> bonus;
    public final int moves;
    public final boolean diagonal;
    /** Other names DwindlePuzzle reads: strictWords = the boolean flag above (only well-known words), bonusFound = bonus. */
    public final boolean strictWords;
    public final List<String> bonusFound;
    /** = goals (the words to find, the tutorial's name). */
    public final List<PlacedWord2> words;
    public static final SerializerHolder7 Companion = new SerializerHolder7();
    /**
     * Per-property serializer slots in constructor order. Only the three list properties, goals,
     * found and bonus at indices 3 to 5, get lazily built serializers, and the rest are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, new Lazy(new ProviderFactory((byte) 28)), new Lazy(new ProviderFactory((byte) 29)), new Lazy(new LevelFactory2((byte) 0)), null, null};

    public @Override int getIndex() {
        // The move count serves as the ItemState index, so the index rises by one with each
        // accepted word.
        return moves;
    }

    public DwindleState(final int seen, final int dim, final int dim2, final String s, final List<PlacedWord2> list, final List<String> list2, final List<String> list3, final int n, final boolean b) {
        // Bits 0x1 to 0x8 mark width, height, letters and goals as present, and all four are
        // required. For example, seen 0x7 reaches throwMissingFields because 0x7 & 0xF is not 0xF.
        if (0xF != (seen & 0xF)) {
            SharedUtilsKt.throwMissingFields(seen, 15, DwindleStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = dim;
        this.height = dim2;
        this.letters = s;
        this.goals = list;
        // Higher bits mark optional fields. When a bit is clear, found and bonus default to empty,
        // moves to 0 and the flag to true, so seen 0xF alone yields a puzzle with no progress.
        if ((seen & 0x10) == 0x0) {
            this.found = EmptyList.INSTANCE;
        }
        else {
            this.found = list2;
        }
        if ((seen & 0x20) == 0x0) {
            this.bonus = EmptyList.INSTANCE;
        }
        else {
            this.bonus = list3;
        }
        if ((seen & 0x40) == 0x0) {
            this.moves = 0;
        }
        else {
            this.moves = n;
        }
        if ((seen & 0x80) == 0x0) {
            this.diagonal = true;
        }
        else {
            this.diagonal = b;
        }
        this.strictWords = this.diagonal;
        this.bonusFound = this.bonus;
        this.words = this.goals;
    }

    @Override
    public final boolean isReady() {
        // An empty goal list counts as complete at once. Otherwise every goal word must appear in
        // found, and bonus words play no part.
        if (this.goals != null && this.goals.isEmpty()) {
            return true;
        }
        for (final PlacedWord2 placedWord2 : this.goals) {
            if (!this.found.contains(placedWord2.word)) {
                return false;
            }
        }
        return true;
    }

    // 统计每个字母位置仍被多少个未找到的目标词使用.
    public final int[] letterCounts() {
        final DwindleState downingShiftState = this;
        // Keeps one counter per letter. Every position in an unfound goal must be below
        // letters.length(), or the increment throws. For example, two unfound goals sharing
        // position 4 give array[4] == 2, and finding one of them drops it to 1.
        final int[] array = new int[this.letters.length()];
        for (final PlacedWord2 placedWord2 : downingShiftState.goals) {
            if (downingShiftState.found.contains(placedWord2.word)) {
                continue;
            }
            final Iterator iterator = placedWord2.positions.iterator();
            while (iterator.hasNext()) {
                ++array[((Number) iterator.next()).intValue()];
            }
        }
        return array;
    }

    /** = applyLetter (a word swiped and let go: the tutorial's name). */
    public final DwindleState submit(final String word) {
        return applyLetter(word);
    }

    public final DwindleState applyLetter(final String s) {
        final DwindleState downingShiftState = this;
        // Ordinal 0 records a goal word and ordinal 1 a bonus word. Any other result returns this
        // same instance with moves unchanged.
        switch (DwindleCheck.of(downingShiftState, s).ordinal()) {
            case 0: {
                // Mask 175 is 0xAF. Bit 0x10 is clear, so the new found list is used, and bit 0x20
                // is set, so bonus is kept.
                return copy$default(downingShiftState, CollectionUtils.appendElement(downingShiftState.found, s), null, downingShiftState.moves + 1, 175);
            }
            case 1: {
                // Mask 159 is 0x9F. Bit 0x10 is set, so found is kept, and bit 0x20 is clear, so
                // the new bonus list is taken.
                return copy$default(downingShiftState, null, CollectionUtils.appendElement(downingShiftState.bonus, s), downingShiftState.moves + 1, 159);
            }
            default: {
                return downingShiftState;
            }
        }
    }

    public DwindleState(final int width, final int height, final String letters, final List<PlacedWord2> goals, final List<String> found, final List<String> bonus, final int moves, final boolean diagonal) {
        super();
        this.width = width;
        this.height = height;
        this.letters = letters;
        this.goals = goals;
        this.found = found;
        this.bonus = bonus;
        this.moves = moves;
        this.diagonal = diagonal;
        this.strictWords = diagonal;
        this.bonusFound = bonus;
        this.words = goals;
    }

    // mask 的 0x10 / 0x20 位表示沿用原有的 found / bonus.
    public static DwindleState copy$default(final DwindleState downingShiftState, final ArrayList found, final ArrayList bonus, final int moves, final int mask) {
        // Width, height, letters, goals and the flag always come from the source, and moves always
        // comes from the argument. Only found and bonus depend on the mask. The getClass calls
        // throw on a null value before the constructor runs.
        final int n = downingShiftState.width;
        final int n2 = downingShiftState.height;
        final String s = downingShiftState.letters;
        final List<PlacedWord2> list = downingShiftState.goals;
        final List<String> list2 = (mask & 0x10) != 0x0 ? downingShiftState.found : found;
        final List<String> list3 = (mask & 0x20) != 0x0 ? downingShiftState.bonus : bonus;
        final boolean b = downingShiftState.diagonal;
        s.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        return new DwindleState(n, n2, s, list, list2, list3, moves, b);
    }

    @Override
    public String toString() {
        // Prints only the eight primary fields, because the alias fields repeat them.
        final StringBuilder append = new StringBuilder().append("DwindleState(width=").append(this.width).append(", height=").append(this.height).append(", letters=").append(this.letters).append(", goals=").append(this.goals).append(", found=").append(this.found).append(", bonus=").append(this.bonus).append(", moves=").append(this.moves).append(", diagonal=").append(this.diagonal).append(')');
        return append.toString();
    }

    @Override
    public int hashCode() {
        final DwindleState downingShiftState = this;
        // Folds the eight primary fields in declaration order with multiplier 31. These are the
        // same fields equals compares, so equal states hash alike.
        int i = ((Integer.hashCode(downingShiftState.width) * 31 + Integer.hashCode(downingShiftState.height)) * 31 + downingShiftState.letters.hashCode()) * 31;
        i = (i + downingShiftState.goals.hashCode()) * 31;
        i = (i + downingShiftState.found.hashCode()) * 31;
        i = (i + downingShiftState.bonus.hashCode()) * 31;
        return (i + Integer.hashCode(downingShiftState.moves)) * 31 + Boolean.hashCode(downingShiftState.diagonal);
    }

    @Override
    public boolean equals(final Object o) {
        // The alias fields are not compared, because they always mirror diagonal, bonus and goals.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DwindleState)) {
            return false;
        }
        final DwindleState downingShiftState = (DwindleState)o;
        if (this.width != downingShiftState.width) {
            return false;
        }
        if (this.height != downingShiftState.height) {
            return false;
        }
        if (!ListUtils2.equalsNullable(this.letters, downingShiftState.letters)) {
            return false;
        }
        if (!ListUtils2.equalsNullable(this.goals, downingShiftState.goals)) {
            return false;
        }
        if (!ListUtils2.equalsNullable(this.found, downingShiftState.found)) {
            return false;
        }
        if (!ListUtils2.equalsNullable(this.bonus, downingShiftState.bonus)) {
            return false;
        }
        if (this.moves != downingShiftState.moves) {
            return false;
        }
        if (this.diagonal != downingShiftState.diagonal) {
            return false;
        }
        return true;
    }
}
