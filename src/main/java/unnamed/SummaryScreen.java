package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The achievements route's screen (PuzzleScreenContent): how many of the catalogue's achievements the
 * completions have earned ("N of M", as the achievements summary row of AchievementRowsLambda counts them), then
 * one row per achievement: its name once earned, else "Locked achievement" (as ActionHandler kind 0 names a locked
 * one). GUESS: the list's layout stands in no file; the rows are the route screens' plain rows.
 */
public final class SummaryScreen {
    private SummaryScreen() {
    }

    public static void draw(CalendarDate today, List completions, Supplier onBack, Set learned, Composer composer, int changed) {
        List all = StreakRules.definitions;
        List earned = StreakRules.progressOf(completions, today, StreakRules.allPuzzles());
        ArrayList rows = new ArrayList();
        rows.add(new RouteScreens.Row(earned.size() + " of " + StreakRules.definitions.size(), true, null));
        for (Object item : all) {
            AchievementDef achievement = (AchievementDef) item;
            rows.add(new RouteScreens.Row(earned.contains(achievement) ? achievement.name : "Locked achievement", false, null));
        }
        RouteScreens.list("Achievements", onBack, rows, composer);
    }
}
