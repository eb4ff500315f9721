package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The achievements route's screen (PuzzleScreenContent): what the completions add up to: puzzles solved today,
 * then per game the puzzles solved, and the techniques learned. GUESS: no achievement list stands in any file;
 * this shows the counts the route is handed (RouteScreens' list).
 */
public final class SummaryScreen {
    private SummaryScreen() {
    }

    public static void draw(CalendarDate today, List completions, Supplier onBack, Set learned, Composer composer, int changed) {
        int solvedToday = 0;
        Map perGame = new LinkedHashMap();
        for (Object item : completions) {
            Completion completion = (Completion) item;
            if (today != null && today.equals(completion.date)) {
                solvedToday++;
            }
            Integer count = (Integer) perGame.get(completion.gameId);
            perGame.put(completion.gameId, count == null ? 1 : count + 1);
        }
        ArrayList rows = new ArrayList();
        rows.add(new RouteScreens.Row("Solved today: " + solvedToday, false, null));
        for (Object entry : perGame.entrySet()) {
            Map.Entry game = (Map.Entry) entry;
            GameType type = GameRegistry.findById((String) game.getKey());
            String name = type != null ? type.displayName() : (String) game.getKey();
            rows.add(new RouteScreens.Row(name + ": " + game.getValue() + " solved", false, null));
        }
        rows.add(new RouteScreens.Row("Techniques learned: " + (learned != null ? learned.size() : 0), false, null));
        RouteScreens.list("Achievements", onBack, rows, composer);
    }
}
