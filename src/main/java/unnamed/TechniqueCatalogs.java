package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the hint catalogue (PuzzleBoard) of a game whose catalogue texts stand nowhere: its techniques are the
 * ones TechniqueCatalog lists for it less those HIDDEN leaves out (as the standing catalogues do: Mosaic, Unblock,
 * WhosWho), each with its catalogued description; its boards come from the game's own generator, their difficulty
 * from the technique's place in the list; its explanations for a board are the game's own hints, one after another
 * (DelayedStep with only the hint function, as PuzzleSettings.ENGINE_SETTINGS). GUESS: the descriptions stand in for
 * the longer catalogue texts, the difficulty split (last two techniques harder, a closing what-if the hardest), no
 * name and seed 0.
 */
public final class TechniqueCatalogs {
    private TechniqueCatalogs() {
    }

    public static PuzzleBoard catalogFor(final GameType game) {
        String id = game.getId();
        Map all = TechniqueCatalog.techniquesFor(id);
        Object hidden = TechniqueCatalog.HIDDEN.get(id);
        Collection left = hidden instanceof Collection ? (Collection) hidden : Collections.emptySet();
        final LinkedHashMap cards = new LinkedHashMap();
        for (Object entry : all.entrySet()) {
            Map.Entry technique = (Map.Entry) entry;
            if (!left.contains(technique.getKey())) {
                cards.put(technique.getKey(), technique.getValue());
            }
        }
        final List keys = new java.util.ArrayList(cards.keySet());
        int count = keys.size();
        boolean whatIfLast = count > 0 && "what-if".equals(keys.get(count - 1));
        int hardFrom = Math.max(0, count - 2);
        int expertFrom = whatIfLast ? count - 1 : count;
        kotlin.jvm.functions.Function0<Object> keySource = () -> keys;
        Range store = new Range(keySource, hardFrom, expertFrom, (byte) 1);
        UnaryFunction hintFor = new UnaryFunction() {
            @Override
            public Object invoke(Object state) {
                return game.findExplanation((ItemState) state);
            }
        };
        DelayedStep step = new DelayedStep(null, hintFor, null, null, 59);
        return new PuzzleBoard(game, cards, store, step, null, 0);
    }
}
