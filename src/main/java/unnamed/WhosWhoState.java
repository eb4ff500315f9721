/*
 * Immutable state for a grid puzzle built from `names`, `groups`, `items`, `clues` and `answer`.
 * `marks` holds one character per cell of a names × groups × names block, `struck` holds the
 * crossed-out clues and `moves` counts moves. The marks block is addressed through `indexOf`. A
 * mask-driven constructor fills in defaults for fields left out of serialized data. `copy$default`
 * derives a new state that replaces only marks, struck or moves. `isReady` asks
 * `ClueText.hasUniqueSolution`.
 */
package unnamed;

import java.util.List;

public final class WhosWhoState implements ItemState {
    public final List names;
    public final List groups;
    public final List items;

    public final List clues;
    public final List answer;
    public final String marks;
    public final String struck;
    public final int moves;
    /** The names other files read: key = struck (the crossed-out clues), entries = columns = groups, rows = names, layoutCode = marks. */
    public final String key;
    public final List entries;
    public final List rows;
    public final List columns;
    public final String layoutCode;
    public static final WhosWhoCompanion Companion = new WhosWhoCompanion();

    /**
     * Eight slots, one per serialized field. The five list fields get lazily created codecs, and
     * the slots for marks, struck and moves are null.
     */
    public static final LazySerializer[] childSerializers = {SharedUtils.createTransition(LazyMode.PUBLICATION, new PuzzleLevelSource((byte) 11)), SharedUtils.createTransition(LazyMode.PUBLICATION, new PuzzleLevelSource((byte) 12)), SharedUtils.createTransition(LazyMode.PUBLICATION, new PuzzleLevelSource((byte) 13)), SharedUtils.createTransition(LazyMode.PUBLICATION, new PuzzleLevelSource((byte) 14)), SharedUtils.createTransition(LazyMode.PUBLICATION, new PuzzleLevelSource((byte) 15)), null, null, null};

    public WhosWhoState(List list, List list2, List list3, List list4, List list5) {
        // A fresh state has all-dot marks of length N·G·N, empty struck and zero moves. With 4
        // names and 3 groups that is 48 dots.
        this(list, list2, list3, list4, list5, StringConversionsKt.repeat(".", list.size() * (list2.size() * list.size())), "", 0);
    }

    public WhosWhoState(int i, List list, List list2, List list3, List list4, List list5, String marks, String str, int moves) {
        // Bits 0–4 (mask 31) must all be set, because the five lists are required. A mask of 63
        // passes; one lacking bit 3 (clues) goes to `throwMissingFields`.
        if (31 != (i & 31)) {
            SharedUtilsKt.throwMissingFields(i, 31, WhosWhoStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.names = list;
        this.groups = list2;
        this.items = list3;
        this.clues = list4;
        this.answer = list5;
        // Bits 32, 64 and 128 mark marks, struck and moves as present. When one is absent, the
        // same default as the five-list constructor is used.
        if ((i & 32) == 0) {
            int size = list.size();
            int size2 = list2.size() * size;
            this.marks = StringConversionsKt.repeat(".", list.size() * size2);
        } else {
            this.marks = marks;
        }
        if ((i & 64) == 0) {
            this.struck = "";
        } else {
            this.struck = str;
        }
        if ((i & 128) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        // The aliases are assigned after the defaults, so they mirror the final values.
        this.key = this.struck;
        this.entries = list2;
        this.rows = list;
        this.columns = list2;
        this.layoutCode = this.marks;
    }

    public static WhosWhoState copy$default(WhosWhoState whosWhoState, String str, String str2, int i, int i2) {
        List list = whosWhoState.names;
        List list2 = whosWhoState.groups;
        List list3 = whosWhoState.items;
        List list4 = whosWhoState.clues;
        List list5 = whosWhoState.answer;
        // In `i2`, bit 32 keeps the current marks, bit 64 the current struck and bit 128 the
        // current moves. Passing 64|128 replaces only marks.
        if ((i2 & 32) != 0) {
            str = whosWhoState.marks;
        }
        String str3 = str;
        if ((i2 & 64) != 0) {
            str2 = whosWhoState.struck;
        }
        String str4 = str2;
        if ((i2 & 128) != 0) {
            i = whosWhoState.moves;
        }
        // The null checks run after defaults are applied, so a null string is accepted only where
        // its bit makes it unused.
        whosWhoState.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        list4.getClass();
        list5.getClass();
        str3.getClass();
        str4.getClass();
        return new WhosWhoState(list, list2, list3, list4, list5, str3, str4, i);
    }

    @Override // unnamed.ItemState
    public final boolean isReady() {
        return ClueText.hasUniqueSolution(this);
    }

    /** = copy$default (WhosWhoPuzzle's name). */
    public static WhosWhoState copy(WhosWhoState whosWhoState, String str, String str2, int i, int i2) {
        // The five lists are always carried over unchanged.
        return copy$default(whosWhoState, str, str2, i, i2);
    }

    /** = indexOf (ClueText's name). */
    public final int cellIndex(int i, int i2, int i3) {
        return indexOf(i, i2, i3);
    }

    public final int indexOf(int i, int i2, int i3) {
        // The flat index is N·(G·i + i2) + i3. With 4 names and 3 groups, (1, 2, 3) maps to 4·(3·1
        // + 2) + 3 = 23.
        return (this.names.size() * ((this.groups.size() * i) + i2)) + i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhosWhoState)) {
            return false;
        }
        WhosWhoState whosWhoState = (WhosWhoState) obj;
        // All eight fields take part. The alias fields are left out because they mirror compared
        // fields.
        return ListUtils2.equalsList(this.names, whosWhoState.names) && ListUtils2.equalsList(this.groups, whosWhoState.groups) && ListUtils2.equalsList(this.items, whosWhoState.items) && ListUtils2.equalsList(this.clues, whosWhoState.clues) && ListUtils2.equalsList(this.answer, whosWhoState.answer) && ListUtils2.equalsList(this.marks, whosWhoState.marks) && ListUtils2.equalsList(this.struck, whosWhoState.struck) && this.moves == whosWhoState.moves;
    }

    @Override // unnamed.ItemState
    public final int getIndex() {
        // The index reported to `ItemState` is the move count.
        return this.moves;
    }

    public final int hashCode() {
        // Each field is folded into the running hash with factor 31, starting from `names`, and
        // `moves` is added at the end.
        return Integer.hashCode(this.moves) + Strings.mixString(Strings.mixString(Strings.mixList(Strings.mixList(Strings.mixList(Strings.mixList(this.names.hashCode() * 31, 31, this.groups), 31, this.items), 31, this.clues), 31, this.answer), 31, this.marks), 31, this.struck);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhosWhoState(names=");
        sb.append(this.names);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", items=");
        BoardGeometry.appendPairs(sb, this.items, ", clues=", this.clues, ", answer=");
        sb.append(this.answer);
        sb.append(", marks=");
        sb.append(this.marks);
        sb.append(", struck=");
        sb.append(this.struck);
        sb.append(", moves=");
        sb.append(this.moves);
        sb.append(")");
        return sb.toString();
    }

    public WhosWhoState(List names, List groups, List items, List list4, List list5, String marks, String struck, int moves) {
        // Only `clues` and `marks` are null-checked here. The aliases take the same values as the
        // fields they mirror.
        list4.getClass();
        marks.getClass();
        this.names = names;
        this.groups = groups;
        this.items = items;
        this.clues = list4;
        this.answer = list5;
        this.marks = marks;
        this.struck = struck;
        this.moves = moves;
        this.key = struck;
        this.entries = groups;
        this.rows = names;
        this.columns = groups;
        this.layoutCode = marks;
    }
}
