package unnamed;

/** A node's accessibility role as the semantics merge policies read it (Role's values: 0 Button ... 6 DropdownList). */
public final class SemanticsRole extends Role {
    public SemanticsRole(int value) {
        super(value);
    }
}
