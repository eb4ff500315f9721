package unnamed;

/**
 * A text-action controller (SelectionManager.y) that adds the actions for the selected text to a context menu being built
 * (SwitchLambda2 kind 27): a(menu, text, range, onDone) adds them, then runs onDone with the menu (which adds the
 * copy and select-all items). Guess: nothing implements it yet; named apart from SessionStore, which ArityLambda and
 * SuspendLambdaState use as another class.
 */
public interface TextActionController extends f62 {
    void a(c33 menu, fb text, Object range, ContinuationDispatch onDone);
}
