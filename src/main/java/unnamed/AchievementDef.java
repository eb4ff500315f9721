package unnamed;

/** One achievement: id, the name and description shown when it is earned, and its rule. */
public final class AchievementDef {
    public final String id;
    public final String name;
    public final String description;
    /** (events, today, every puzzle's id) -> Boolean. */
    public final vn0 check;

    public AchievementDef(String id, String name, String description, vn0 check) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.check = check;
    }
}
