/*
 * Wraps an int code for an accessibility role. Two roles are equal when their codes match, and
 * toString maps codes 0 to 6 to their names.
 */
package unnamed;

/**
 * The kind of control a node is, for accessibility: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton,
 * 4 Tab, 5 Image, 6 DropdownList. RoleValue, NodeRole and RoleSpec are its other names.
 */
public class Role {
    /**
     * Shared instances for the seven known codes, matching the names toString returns.
     */
    public static final RoleSpec Button = new RoleSpec(0);
    public static final RoleSpec Checkbox = new RoleSpec(1);
    public static final RoleSpec Switch = new RoleSpec(2);
    public static final RoleSpec RadioButton = new RoleSpec(3);
    public static final RoleSpec Tab = new RoleSpec(4);
    public static final RoleSpec Image = new RoleSpec(5);
    public static final RoleSpec DropdownList = new RoleSpec(6);

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Hashes only the code, which keeps it consistent with equals comparing only value.
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Any code outside 0 to 6, such as -1 or 7, yields "Unknown" rather than an exception.
        switch (this.value) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
