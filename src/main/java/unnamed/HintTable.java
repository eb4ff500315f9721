package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tips the result's praise shows after a solve without hints (StreakLambda kind 0 picks one by the day and
 * the puzzle's id), by puzzle id. GUESS: no file gives the tips; they are each game's rules lines (Game.getTips,
 * the "rules" position), the text lines only.
 */
public final class HintTable {
    public static final Map hints = tips();

    private HintTable() {
    }

    private static Map tips() {
        LinkedHashMap<String, List<String>> tips = new LinkedHashMap<>();
        for (Object item : GameRegistry.registeredGames) {
            GameType game = (GameType) item;
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            List rules = game.getTips();
            if (rules != null) {
                for (Object line : rules) {
                    if (line instanceof String && !((String) line).isEmpty()) {
                        lines.add((String) line);
                    }
                }
            }
            if (!lines.isEmpty()) {
                tips.put(game.getId(), lines);
            }
        }
        return tips;
    }
}
