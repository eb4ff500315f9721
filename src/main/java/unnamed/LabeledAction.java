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
}
