package unnamed;

/** A role (see Role) under the name these callers use. */
public final class RoleSpec extends NodeRole {
    public RoleSpec(int value) {
        super(value);
    }
}
