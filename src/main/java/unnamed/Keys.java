package unnamed;

/** The accessibility key of the flag the option nodes set. */
public abstract class Keys {
    public static final AccessibilityKey flagKey = new AccessibilityKey("Selected");
}
