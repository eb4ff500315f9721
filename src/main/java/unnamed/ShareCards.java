package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's daily share card (PipesScreen): for the day and the difficulty in play, one line per game offered
 * (the name, "solved" or "open", solved = a completion of that game at that difficulty on that day), a stats line
 * ("N of M solved", with the day streak from 2 days), a key, and a closing line in the words of the stats screen's
 * daily card (ComposeLambda): every daily done, the one or two games left by name, or "Well played. Same time
 * tomorrow?". ASSUMED layout; the clock formatter is kept for solve times, which the completions don't carry.
 */
public final class ShareCards {
    private ShareCards() {
    }

    public static ShareCard buildDailyCard(List gameIds, List days, CalendarDate day, Difficulty difficulty, String dateLabel,
            int streakDays, OneArgFunction clockFormat) {
        String header = "Daybook \u00b7 " + dateLabel + " \u00b7 " + difficulty.label + " dailies";
        ArrayList lines = new ArrayList<>();
        ArrayList left = new ArrayList<>();
        int solved = 0;
        for (Object item : gameIds) {
            String id = (String) item;
            GameType game = GameRegistry.findById(id);
            String name = game != null ? game.getName() : id;
            boolean done = false;
            for (Object entry : days) {
                Completion completion = (Completion) entry;
                if (id.equals(completion.gameId) && completion.difficulty == difficulty && day != null && day.equals(completion.date)) {
                    done = true;
                    break;
                }
            }
            if (done) {
                solved++;
            } else {
                left.add(name);
            }
            lines.add(name + " \u00b7 " + (done ? "solved" : "open"));
        }
        String stats = solved + " of " + gameIds.size() + " solved" + (streakDays >= 2 ? " \u00b7 " + streakDays + " day streak" : "");
        ArrayList key = new ArrayList<>();
        key.add("solved: finished today");
        key.add("open: still to play");
        String nudge;
        if (left.isEmpty()) {
            nudge = "Every " + difficulty.label + " daily done today.";
        } else if (left.size() <= 2) {
            nudge = String.join(" and ", left) + (left.size() == 1 ? " is" : " are") + " all that's left for every "
                    + difficulty.label + " daily today.";
        } else {
            nudge = "Well played. Same time tomorrow?";
        }
        return new ShareCard(header, lines, stats, key, nudge, false);
    }
}
