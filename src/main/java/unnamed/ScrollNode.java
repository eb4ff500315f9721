package unnamed;

/** The modifier node of a scrollable (Repository.kt's appContext): while attached, a scroll tells its host view's observers. */
public class ScrollNode extends NodeBase {
}
