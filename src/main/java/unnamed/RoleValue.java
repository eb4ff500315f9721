package unnamed;

/** A role (see Role) under the name these callers use. */
public class RoleValue extends Role {
    public RoleValue(int value) {
        super(value);
    }
}
