package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game screen's board: the current state, the states before it (for undo), the moves made and
 * the hints used. GameScreens keeps it in a saveable state; encode and Companion.decode give its
 * saved String form.
 */
public final class SavedBoard {
    public static final SavedGameParser Companion = new SavedGameParser();
    public final GameStateBase current;
    public final List history;
    public final int moveCount;
    public final int hints;

    public SavedBoard(GameStateBase current, List history, int moveCount, int hints) {
        this.current = current;
        this.history = history;
        this.moveCount = moveCount;
        this.hints = hints;
    }

    /** A fresh board at state: no history, no moves, no hints. */
    public SavedBoard(GameStateBase current) {
        this(current, Collections.emptyList(), 0, 0);
    }

    /** A set mask bit keeps this board's value for that field (current 1, history 2, moveCount 4, hints 8). */
    public static SavedBoard copy(SavedBoard board, GameStateBase current, List history, int moveCount, int hints, int mask) {
        return new SavedBoard((mask & 1) != 0 ? board.current : current, (mask & 2) != 0 ? board.history : history,
                (mask & 4) != 0 ? board.moveCount : moveCount, (mask & 8) != 0 ? board.hints : hints);
    }

    public final String encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("current", SavedGameParser.encodeState(current));
            JSONArray states = new JSONArray();
            for (Object state : history) {
                states.put(SavedGameParser.encodeState((GameStateBase) state));
            }
            json.put("history", states);
            json.put("moves", moveCount);
            json.put("hints", hints);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedBoard)) {
            return false;
        }
        SavedBoard that = (SavedBoard) other;
        return current.equals(that.current) && history.equals(that.history) && moveCount == that.moveCount && hints == that.hints;
    }

    @Override
    public int hashCode() {
        return ((current.hashCode() * 31 + history.hashCode()) * 31 + moveCount) * 31 + hints;
    }

    @Override
    public String toString() {
        return "SavedBoard(current=" + current + ", history=" + history + ", moveCount=" + moveCount + ", hints=" + hints + ")";
    }

    /** The states of a decoded board's history, in order. */
    static List statesOf(JSONArray states) throws JSONException {
        ArrayList list = new ArrayList(states.length());
        for (int i = 0; i < states.length(); i++) {
            list.add(SavedGameParser.decodeState(states.getString(i)));
        }
        return list;
    }
}
