package unnamed;

/** A role (see Role) under the name these callers use. */
public class NodeRole extends RoleValue {
    public NodeRole(int value) {
        super(value);
    }
}
