package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's daily share card (PipesScreen): for the day and the difficulty in play, one row per game offered (a
 * green tile when solved, a white one when open, then the name and, for a timed solve, its time by clockFormat;
 * solved = a completion of that game at that difficulty on that day), a stats line ("N of M solved", with the day
 * streak from 2 days), the key of the two tiles, and a closing line in the words of the stats screen's daily card
 * (ComposeLambda): every daily done, the one or two games left by name, or "Well played. Same time tomorrow?".
 * GUESS: the rows and key take the form ComposeLambda's daily card builds (Row of tiles and text, tile/label pairs).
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
            Completion done = null;
            for (Object entry : days) {
                Completion completion = (Completion) entry;
                if (id.equals(completion.gameId) && completion.difficulty == difficulty && day != null && day.equals(completion.date)) {
                    done = completion;
                    break;
                }
            }
            if (done != null) {
                solved++;
            } else {
                left.add(name);
            }
            String time = done != null && done.seconds > 0 ? " " + clockFormat.invoke(done.seconds) : "";
            lines.add(new Row(java.util.Collections.singletonList(done != null ? TileFeedback.GREEN : TileFeedback.WHITE), false,
                    " " + name + time));
        }
        String stats = solved + " of " + gameIds.size() + " solved" + (streakDays >= 2 ? " \u00b7 " + streakDays + " day streak" : "");
        ArrayList key = new ArrayList<>();
        key.add(new ValuePair(TileFeedback.GREEN, "solved"));
        key.add(new ValuePair(TileFeedback.WHITE, "open"));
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
