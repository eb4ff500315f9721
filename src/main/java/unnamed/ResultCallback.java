package unnamed;

/**
 * The callback rememberLauncherForActivityResult registers (ComposedHandler kind 0): it hands a
 * result to the latest onResult the composable was given, read from state when the result comes.
 */
public final class ResultCallback {
    public final pt1 state;

    public ResultCallback(pt1 state) {
        this.state = state;
    }

    public final void onActivityResult(Object result) {
        ((qn0) this.state.getValue()).i(result);
    }
}
