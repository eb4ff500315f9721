package unnamed;

/**
 * The activity's back-pressed dispatcher.
 */
public class BackPressDispatcher extends BackDispatcher {
    public BackPressDispatcher(Runnable fallback) {
        super(fallback);
    }
}
