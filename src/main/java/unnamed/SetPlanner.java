package unnamed;

/** The level progress planner under the name the level-key updater and the plan merge use (see LevelProgressFactory). */
public final class SetPlanner {
    private SetPlanner() {
    }

    /** The plan made from the stored level keys and solve keys. */
    public static LevelProgressCompanion createPlan(java.util.Set levels, java.util.Set solves) {
        return LevelProgressFactory.createPlan(levels, solves);
    }
}
