package unnamed;

import java.util.Set;

/** These atoms would be closed off from the rest of the molecule. */
public final class ClosedGroup implements BondClosure {
    public final Set atoms;

    public ClosedGroup(Set atoms) {
        this.atoms = atoms;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedGroup && ((ClosedGroup) other).atoms.equals(atoms);
    }

    @Override
    public int hashCode() {
        return atoms.hashCode();
    }

    @Override
    public String toString() {
        return "ClosedGroup(atoms=" + atoms + ")";
    }
}
