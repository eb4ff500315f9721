package unnamed;

/**
 * The text-action controller a selection manager may hold (SelectionManager.y): SwitchLambda2 kind 27 asks it, when it is a
 * SessionStore, to add the classified text's actions to the context menu; callers call nothing on f62 itself.
 * A guess from that one caller.
 */
public interface f62 {
}
