/*
 * Names an accessibility property by a string key and pairs it with a un0 callback and an enabled
 * flag that starts false. The shorter constructors chain down to the two-argument one, and the int
 * form also sets enabled to true.
 */
package unnamed;

public final class AccessibilityKey {
    /** The state description key (what a selectable's state reads as). */
    public static final AccessibilityProperty SELECTION_STATE = SemanticsKeys.toggleInfo;
    public boolean enabled; // false
    public final String key;
    public final un0 cipher;

    public AccessibilityKey(String key, un0 cipher) {
        this.key = key;
        this.cipher = cipher;
    }

    public AccessibilityKey(String key, boolean enabled, un0 cipher) {
        this(key, cipher);
        this.enabled = enabled;
    }


    public AccessibilityKey(String key) {
        // A key given alone gets a new PropertyMerger built with 15 as its callback.
        this(key, new PropertyMerger((byte) 15));
    }


    public AccessibilityKey(String key, int flags) {
        this(key);
        enabled = true;
    }

    @Override
    public final String toString() {
        return TextBuilder.concat("AccessibilityKey: ", key);
    }
}
