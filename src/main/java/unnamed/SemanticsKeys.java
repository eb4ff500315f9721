/*
 * Declares the shared semantics and accessibility keys, and in the static block fills properties
 * with one PropertyRef per receiver property name, each index matching that name's place in the
 * list. Only role is given a merge policy; every other SemanticsKey here keeps the parent's value
 * unless it is unset.
 */
package unnamed;

/**
 * The semantics keys the nodes and the accessibility bridge use, and the property names
 * (properties) of the semantics receiver's extension properties, by index.
 */
public abstract class SemanticsKeys {
    /**
     * Set once in the static initializer; SemanticsKeyRefs.refs holds the same array reference.
     */
    public static final PropertyRef[] properties;

    public static final SemanticsKey HEADING = new SemanticsKey("Heading");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    /**
     * This key's name, and so its toString, is ContentDataType; the next two names likewise differ
     * from their field names.
     */
    public static final SemanticsKey AUTOFILL = new SemanticsKey("ContentDataType");
    public static final SemanticsKey BLOCKING_KEY = new SemanticsKey("IsEditable");
    public static final SemanticsKey TEXT_CHANGE_KEY = new SemanticsKey("EditableText");
    public static final SemanticsKey toggleState = new SemanticsKey("ToggleableState");
    /**
     * When role is set twice or children merge, PropertyMerger kind 15 decides the value instead
     * of the keep-the-parent default.
     */
    public static final SemanticsKey role = new SemanticsKey("Role", new PropertyMerger((byte) 15));
    public static final SemanticsKey toggleInfo = new SemanticsKey("StateDescription");
    /** Progress of a progress indicator: float[]{current, start, end}; an empty array is indeterminate. */
    public static final SemanticsKey PROGRESS_RANGE = new SemanticsKey("ProgressBarRangeInfo");
    public static final AccessibilityKey customActions = new AccessibilityKey("CustomActions");
    public static final AccessibilityKey NESTED_CONTENT = new AccessibilityKey("NestedContent");

    static {
        String[] names = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused",
                "isContainer", "isTraversalGroup", "isSensitiveData", "contentType", "role", "toggleInfo",
                "traversalIndex", "horizontalScrollAxisRange", "verticalScrollAxisRange", "imeAction",
                "selected", "collectionInfo", "collectionItemInfo", "testTag", "textSubstitution",
                "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange", "isEditable",
                "maxTextLength", "toggleableState", "password", "error", "customActions", "onLongClick", "disabled",
                "heading", "selectableGroup"};
        properties = new PropertyRef[names.length];
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            // The lambda captures this pass's name, so each ref returns its own entry: index 9
            // gives role, index 0 stateDescription.
            properties[i] = () -> name;
        }
    }
}
