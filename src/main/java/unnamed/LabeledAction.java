package unnamed;

/**
 * Groups a label and a tag with the action to run.
 */
public final class LabeledAction {
    public final String label;
    public final String tag;
    public final Supplier action;

    public LabeledAction(String label, String tag, Supplier action){
        this.label = label;
        this.tag = tag;
        this.action = action;
    }
}
