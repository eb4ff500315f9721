package unnamed;

import java.util.Set;

/** These atoms (tile indices) would be closed off from the rest of the molecule. */
public final class IsolatedGroup implements ClosureCause {
    public final Set atoms;

    public IsolatedGroup(Set atoms) {
        this.atoms = atoms;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IsolatedGroup && ((IsolatedGroup) other).atoms.equals(atoms);
    }

    @Override
    public int hashCode() {
        return atoms.hashCode();
    }

    @Override
    public String toString() {
        return "IsolatedGroup(atoms=" + atoms + ")";
    }
}
