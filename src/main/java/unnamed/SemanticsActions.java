/*
 * Holds the action keys accessibility services read, each a SemanticsKey with a name and no merge
 * policy, so on a repeated set or a merge the parent's value stays unless it is null.
 */
package unnamed;

/** Semantics keys of the actions accessibility services can run on a node. */
public abstract class SemanticsActions {
    /**
     * Each string is what the key's toString shows after the SemanticsPropertyKey prefix, e.g.
     * SemanticsPropertyKey: OnClick.
     */
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey scrollBy = new SemanticsKey("ScrollBy");
    public static final SemanticsKey scrollToIndex = new SemanticsKey("ScrollToIndex");
    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
}
