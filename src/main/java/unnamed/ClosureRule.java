/*
 * A chain of atom groups, each with its forced bonds, ends in a ClosureCause that is either an
 * UnreachableNumber or an IsolatedGroup. Both methods walk the groups in list order and then
 * branch on the cause; any other cause type ends in Errors.noWhenBranchMatched. The board state
 * passed in gives the tile list and the other end of each bond.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A chain of forced bonds and the contradiction it ends in: an atom
 * that can't reach its number, or atoms closed off from the rest.
 */
public final class ClosureRule {
    public final List groups;
    public final ClosureCause cause;

    public ClosureRule(List groups, ClosureCause cause) {
        this.groups = groups;
        this.cause = cause;
    }

    /**
     * The atoms and bonds involved in this chain; bond indices are
     * placed after the tile indices.
     */
    public final LinkedHashSet collectClosedAtoms(BoardState2 s) {
        // Insertion-ordered set, so group atoms come first and duplicates are dropped. A bond key
        // k is stored as tiles.size() + k so it can't collide with a tile index: with 20 tiles,
        // bond 3 becomes 23.
        LinkedHashSet out = new LinkedHashSet<>();
        for (AtomGroup g : (List<AtomGroup>) groups) {
            out.add(g.atom);
            for (Number endEntry : (Set<Number>) g.bonds.keySet()) {
                int ownerEnd = endEntry.intValue();
                out.add(((List) s.tiles).size() + ownerEnd);
            }
        }
        // The cause adds its own atoms last: a single atom for UnreachableNumber, every listed
        // atom for IsolatedGroup.
        ClosureCause rc = cause;
        if (rc instanceof UnreachableNumber) {
            out.add(((UnreachableNumber) rc).atom);
            return out;
        }
        if (rc instanceof IsolatedGroup) {
            CollectionUtil.addAll(out, ((IsolatedGroup) rc).atoms);
            return out;
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    /** One plain sentence describing the whole chain. */
    public final String describe(BoardState2 s) {
        List tiles = (List) s.tiles;
        Iterable groupList;
        // One clause per group, built in group order.
        ArrayList sentences = new ArrayList<>(ListUtils2.collectionSizeOrDefault(groupList = this.groups, 10));
        for (AtomGroup g : (Iterable<AtomGroup>) groupList) {
            Atom atom = (Atom) tiles.get(g.atom);
            // Bond keys are sorted so a group's partners are always named in bond order, whatever
            // the map's own iteration order.
            Iterable bonds = CollectionUtils.sorted((Iterable) g.bonds.keySet());
            ArrayList partners = new ArrayList<>(ListUtils2.collectionSizeOrDefault(bonds, 10));
            for (Number endEntry : (Iterable<Number>) bonds) {
                int ownerEnd = endEntry.intValue();
                // otherEnd maps the bond key and this group's atom to the partner's tile index.
                partners.add(Atoms.describeBond(atom, (Atom) tiles.get(s.otherEnd(ownerEnd, g.atom))));
            }
            sentences.add("the " + atom.name + " must bond " + EnglishText.naturalJoin(6, partners, false, null));
        }
        ClosureCause rc = this.cause;
        String tail;
        if (rc instanceof UnreachableNumber) {
            tail = Strings.surround(((Atom) tiles.get(((UnreachableNumber) rc).atom)).name, "the ", " couldn't reach its number");
        } else {
            if (!(rc instanceof IsolatedGroup)) {
                Errors.noWhenBranchMatched();
                return null;
            }
            // Only the group size picks the wording: exactly two atoms get the "two atoms" phrase,
            // any other size the generic one.
            tail = ((IsolatedGroup) rc).atoms.size() == 2
                    ? "two atoms would be closed off from the rest"
                    : "a group would be closed off from the rest";
        }
        // The cause's clause is appended after every group clause, and all are joined with "and
        // then".
        return EnglishText.joinWithConjunction(CollectionUtils.plusElement(sentences, tail), "and then", true);
    }
}
