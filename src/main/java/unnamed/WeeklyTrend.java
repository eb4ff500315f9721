package unnamed;

import java.util.List;

/**
 * A difficulty's solve-time trend: the median seconds of each of the last weeks (weeklyMedians[0] this week,
 * null for a week without a solve), as the statistics chart draws it.
 */
public final class WeeklyTrend {
    public final Difficulty difficulty;
    public final List<Integer> weeklyMedians;

    public WeeklyTrend(Difficulty difficulty, List<Integer> weeklyMedians) {
        this.difficulty = difficulty;
        this.weeklyMedians = weeklyMedians;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyTrend)) return false;
        WeeklyTrend that = (WeeklyTrend) other;
        return difficulty == that.difficulty && weeklyMedians.equals(that.weeklyMedians);
    }

    @Override
    public int hashCode() {
        return difficulty.hashCode() * 31 + weeklyMedians.hashCode();
    }

    @Override
    public String toString() {
        return "WeeklyTrend(difficulty=" + difficulty + ", weeklyMedians=" + weeklyMedians + ")";
    }
}
