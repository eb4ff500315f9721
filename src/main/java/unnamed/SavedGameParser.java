/*
 * Reads a board back from JSON text, and converts one game state to or from a string through
 * Engine2.JSON_FORMAT; SavedBoard.encode uses the same encodeState, so both directions agree.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** SavedBoard's companion: reads a board back from the String SavedBoard.encode wrote. */
public final class SavedGameParser {
    public final SavedBoard decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // current and history must be present or JSONException is thrown; moves and hints
            // default to 0 through optInt.
            return new SavedBoard(decodeState(json.getString("current")), SavedBoard.statesOf(json.getJSONArray("history")),
                    json.optInt("moves"), json.optInt("hints"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a saved board: " + text, e);
        }
    }

    static String encodeState(GameStateBase state) {
        return Engine2.JSON_FORMAT.encodeToString(PuzzleStateSerializer.INSTANCE.serializer(), (ItemState) state);
    }

    static GameStateBase decodeState(String text) {
        return (GameStateBase) Engine2.JSON_FORMAT.decodeFromString(PuzzleStateSerializer.INSTANCE.serializer(), text);
    }
}
