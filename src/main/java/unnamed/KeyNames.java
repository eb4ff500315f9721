package unnamed;

/** Accessibility keys of scrollable nodes: the node takes scroll actions, and its axis ranges. */
public abstract class KeyNames {
    public static final AccessibilityKey enabled = new AccessibilityKey("IsScrollable");
    public static final AccessibilityKey horizontalAxisRange = new AccessibilityKey("HorizontalScrollAxisRange");
    public static final AccessibilityKey verticalAxisRange = new AccessibilityKey("VerticalScrollAxisRange");
}
