/*
 * Immutable snapshot of a game in progress: an ItemState plus history, hint and time counters, a
 * log, restart positions and taught entries. The mask constructor builds it from serialized data
 * and puts in defaults for fields whose bit is clear, while copy$default builds changed copies
 * with the opposite bit meaning. trimmed() caps the history and rewrites restart positions so they
 * still line up with the shortened list. Both constructors fill the alias fields from the same
 * references as the primary ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SavedGame {
    public static final SerializerHolder10 Companion;
    public static final o91[] childSerializers;
    public final ItemState state;
    public final List history;
    public final int hints;
    public final int seconds;
    public final String log;
    public final List restarts;
    public final List taught;
    // The same fields under the game screen's names: the hints shown (their ids), the move log,
    // the undo points kept across restarts, the hint count.
    public final List hintIds;
    public final String moveLog;
    public final List undoPoints;
    public final int hintCount;

    static {
        Companion = new SerializerHolder10();
        PuzzleLevelFactory puzzleLevelFactory = new PuzzleLevelFactory((byte) 2);
        pc1 lazyMode = pc1.PUBLICATION;
        // Seven entries, one per constructor field in order; the nulls sit at hints, seconds and
        // log, and each list field gets a PuzzleLevelFactory passed to s20.M with the PUBLICATION
        // mode.
        childSerializers = new o91[]{s20.M(lazyMode, puzzleLevelFactory), s20.M(lazyMode, new PuzzleLevelFactory((byte) 3)), null, null, null, s20.M(lazyMode, new PuzzleLevelFactory((byte) 4)), s20.M(lazyMode, new PuzzleLevelFactory((byte) 5))};
    }

    public SavedGame(int mask, ItemState state, List history, int hints, int seconds, String log, List restarts, List taught) {
        // Bit 1 marks state, which has no default; without it StaticHelpers.c0 is called and no object is
        // built.
        if (1 != (mask & 1)) {
            StaticHelpers.c0(mask, 1, SavedGameSerializer.INSTANCE.c());
            throw null;
        }
        this.state = state;
        of0 emptyList = of0.e;
        // Each later field has its own bit, from 2 up to 64; a clear bit selects the default,
        // which is 0 for the counters, an empty string for log and of0.e for the lists. Example:
        // mask 5 keeps state and hints and defaults the rest.
        this.history = (mask & 2) == 0 ? emptyList : history;
        this.hints = (mask & 4) == 0 ? 0 : hints;
        this.seconds = (mask & 8) == 0 ? 0 : seconds;
        this.log = (mask & 16) == 0 ? "" : log;
        this.restarts = (mask & 32) == 0 ? emptyList : restarts;
        this.taught = (mask & 64) == 0 ? emptyList : taught;
        this.hintIds = this.taught;
        this.moveLog = this.log;
        this.undoPoints = this.restarts;
        this.hintCount = this.hints;
    }

    /** copy$default under the game screen's name (same mask rule). */
    public static SavedGame copy(SavedGame savedGame, ItemState state, List history, int hints, int seconds, String log, List restarts, List taught, int mask) {
        return copy$default(savedGame, state, history, hints, seconds, log, restarts, taught, mask);
    }

    public static SavedGame copy$default(SavedGame savedGame, ItemState state, List history, int hints, int seconds, String log, List restarts, List taught, int mask) {
        // Here a set bit means the field is taken from savedGame and the argument is ignored, the
        // reverse of the constructor's mask.
        if ((mask & 1) != 0) {
            state = savedGame.state;
        }
        if ((mask & 2) != 0) {
            history = savedGame.history;
        }
        if ((mask & 4) != 0) {
            hints = savedGame.hints;
        }
        if ((mask & 8) != 0) {
            seconds = savedGame.seconds;
        }
        if ((mask & 16) != 0) {
            log = savedGame.log;
        }
        if ((mask & 32) != 0) {
            restarts = savedGame.restarts;
        }
        if ((mask & 64) != 0) {
            taught = savedGame.taught;
        }
        // The getClass calls throw NullPointerException for a null source or a null object field;
        // hints and seconds are primitives and need no check.
        savedGame.getClass();
        state.getClass();
        history.getClass();
        log.getClass();
        restarts.getClass();
        taught.getClass();
        return new SavedGame(state, history, hints, seconds, log, restarts, taught);
    }

    /** Keeps only the last 24 history entries and shifts the restart positions to match. */
    /** trimmed() under the name the save path calls. */
    public final SavedGame trimHistory() {
        return trimmed();
    }

    public final SavedGame trimmed() {
        List history = this.history;
        int i = 0;
        // dropped counts the entries beyond 24, clamped to 0; with 30 entries it is 6.
        int dropped = history.size() - 24;
        if (dropped < 0) {
            dropped = 0;
        }
        List keptHistory = rs.k0(history, dropped);
        List list = this.restarts;
        ArrayList shifted = new ArrayList(ss.s(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each restart position moves down by dropped: with dropped 6, positions 3, 10 and 6
            // become -3, 4 and 0.
            shifted.add(Integer.valueOf(((Number) it.next()).intValue() - dropped));
        }
        ArrayList restarts = new ArrayList();
        int count = shifted.size();
        while (i < count) {
            Object next = shifted.get(i);
            i++;
            // Only positive results survive, so the example keeps just 4; a position that lands on
            // 0 or below is discarded.
            if (((Number) next).intValue() > 0) {
                restarts.add(next);
            }
        }
        // Mask 93 is 1+4+8+16+64, so state, hints, seconds, log and taught come from this object
        // and only history and restarts are replaced.
        return copy$default(this, null, keptHistory, 0, 0, null, restarts, null, 93);
    }

    /**
     * Compares the seven primary fields; the alias fields need no check because both constructors
     * assign them from those fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGame)) {
            return false;
        }
        SavedGame savedGame = (SavedGame) obj;
        if (!ss.j(this.state, savedGame.state) || !ss.j(this.history, savedGame.history)) {
            return false;
        }
        if (this.hints != savedGame.hints) {
            return false;
        }
        if (this.seconds != savedGame.seconds) {
            return false;
        }
        return ss.j(this.log, savedGame.log) && ss.j(this.restarts, savedGame.restarts) && ss.j(this.taught, savedGame.taught);
    }

    public final int hashCode() {
        return this.taught.hashCode() + Strings.hashList(Strings.hashString(Strings.hashInt(this.seconds, Strings.hashInt(this.hints, Strings.hashList(this.state.hashCode() * 31, 31, this.history), 31), 31), 31, this.log), 31, this.restarts);
    }

    public final String toString() {
        return "SavedGame(state=" + this.state + ", history=" + this.history + ", hints=" + this.hints + ", seconds=" + this.seconds + ", log=" + this.log + ", restarts=" + this.restarts + ", taught=" + this.taught + ")";
    }

    public SavedGame(ItemState state, List history, int hints, int seconds, String log, List restarts, List taught) {
        this.state = state;
        this.history = history;
        this.hints = hints;
        this.seconds = seconds;
        this.log = log;
        this.restarts = restarts;
        this.taught = taught;
        this.hintIds = taught;
        this.moveLog = log;
        this.undoPoints = restarts;
        this.hintCount = hints;
    }
}
