package unnamed;

/**
 * One hint the app can give (Hints.all): its id, title and one-line summary, and the condition on the passed
 * training set under which it is available (null: always). GUESS: the catalogue stands in no file; see Hints.
 */
public final class HintDefinition {
    public final String id;
    public final String title;
    public final String summary;
    public final Function1 unlockCondition;

    public HintDefinition(String id, String title, String summary, Function1 unlockCondition) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.unlockCondition = unlockCondition;
    }
}
