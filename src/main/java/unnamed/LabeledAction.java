package unnamed;

/**
 * Groups a label and a tag with the action to run.
 */
public final class LabeledAction {
    public final String label;
    public final String tag;
    public final fn0 action;

    public LabeledAction(String label, String tag, fn0 action){
        this.label = label;
        this.tag = tag;
        this.action = action;
    }

    /** A label and its action only (a custom accessibility action). */
    public LabeledAction(String label, fn0 action) {
        this(label, null, action);
    }
}
