package unnamed;

/** A hint that passing a technique makes available (TrainingScreensKt.unlockedByPassing): its id, title, summary. */
public final class UnlockedHint {
    public final String id;
    public final String title;
    public final String summary;

    public UnlockedHint(String id, String title, String summary) {
        this.id = id;
        this.title = title;
        this.summary = summary;
    }
}
