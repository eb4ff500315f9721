package unnamed;

/** Setters of common semantics properties. */
public abstract class SemanticsSetters {

    /** role as in Role: 0 Button, 1 Checkbox, 2 Switch... */
    public static void setRole(NullableSource receiver, int role) {
        receiver.set(SemanticsKeys.role, new RoleSpec(role));
    }

    public static void setStateDescription(NullableSource receiver, String description) {
        receiver.set(SemanticsKeys.toggleInfo, description);
    }
}
