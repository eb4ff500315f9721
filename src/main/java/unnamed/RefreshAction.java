package unnamed;

/**
 * An int state under another name; see IntState.
 */
public class RefreshAction extends IntState {
    public RefreshAction(int value) {
        super(value);
    }
}
