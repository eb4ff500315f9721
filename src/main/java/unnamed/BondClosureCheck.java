/*
 * Turns a list of bonds plus one closure outcome into the set of atom indices involved and into an
 * English sentence explaining the failure. Both methods read atoms through the
 * CellGroupCalculator: getOtherEnd maps a bond key to a partner index, and describeFailure looks
 * atoms up by index in its segments list. The closure is expected to be a DisconnectedAtom or a
 * ClosedGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BondClosureCheck {
    public final List items;
    public final BondClosure closure;

    public BondClosureCheck(List items, BondClosure closure) {
        this.items = items;
        this.closure = closure;
    }

    /**
     * Collects every atom index involved: each bond's own atom, the atom at the other end of each of
     * its bonds, and then the atoms from the closure.
     */
    public final LinkedHashSet collectAtoms(CellGroupCalculator calculator) {
        // The set keeps insertion order and stores a repeated index once, for example an atom
        // reached through two different bonds.
        LinkedHashSet atoms = new LinkedHashSet<>();
        for (Bond bond : (List<Bond>) this.items) {
            atoms.add(bond.atomIndex);
            for (Number number : (Set<Number>) bond.bondsTo.keySet()) {
                int offset = number.intValue();
                int base = BondFormat.BASE;
                // Partner keys are offsets; getOtherEnd turns each into the atom index at the
                // other end of the bond.
                atoms.add(calculator.getOtherEnd(offset, bond.atomIndex));
            }
        }

        BondClosure closure = this.closure;
        if (closure instanceof DisconnectedAtom) {
            atoms.add(((DisconnectedAtom) closure).index);
            return atoms;
        }
        if (closure instanceof ClosedGroup) {
            CollectionUtils.addAllTo(((ClosedGroup) closure).atoms, atoms);
            return atoms;
        }
        // Any other closure type reaches Assertions.unreachable, and the method returns null if
        // that call returns.
        Assertions.unreachable();
        return null;
    }

    public final String describeFailure(CellGroupCalculator calculator) {
        List segments = (List) calculator.segments;
        Iterable bonds = this.items;
        ArrayList reasons = new ArrayList<>(SizeUtils.capacityFor(bonds, 10));
        for (Bond bond : (Iterable<Bond>) bonds) {
            // Bond atom indices and partner indices are used as positions in segments, so they
            // must be in range for that list.
            Atom atom = (Atom) segments.get(bond.atomIndex);
            Iterable partners = IterableUtils.toList((Iterable) bond.bondsTo.keySet());
            ArrayList phrases = new ArrayList<>(SizeUtils.capacityFor(partners, 10));
            for (Number number : (Iterable<Number>) partners) {
                int offset = number.intValue();
                int base = BondFormat.BASE;
                phrases.add(BondFormat.bondPhrase(atom, (Atom) segments.get(calculator.getOtherEnd(offset, bond.atomIndex))));
            }
            // Each bond yields one clause: the atom's name, then " must bond ", then its partner
            // phrases joined with "and".
            reasons.add("the " + atom.name + " must bond " + BondFormat.joinList(phrases, "and"));
        }

        BondClosure closure = this.closure;
        String failure;
        if (closure instanceof DisconnectedAtom) {
            failure = StringFormat.wrap(((Atom) segments.get(((DisconnectedAtom) closure).index)).name, "the ", " couldn't reach its number");
        } else {
            if (!(closure instanceof ClosedGroup)) {
                Assertions.unreachable();
                return null;
            }
            // A group of exactly two atoms gets its own wording, and every other group size uses
            // the generic group sentence.
            failure = ((ClosedGroup) closure).atoms.size() == 2 ? "two atoms would be closed off from the rest"
                    : "a group would be closed off from the rest";
        }

        ArrayList steps = IterableUtils.appendTail(reasons, failure);
        // With no bonds only the failure clause remains and is returned alone; with two bonds the
        // result reads "r1, r2, and then failure".
        if (steps.size() == 1) {
            return (String) steps.get(0);
        }
        String head = IterableUtils.joinToString(IterableUtils.dropLast(steps), ", ", null, null, null, 62);
        Object last = IterableUtils.lastOf(steps);
        return new StringBuilder(head).append(", and then ").append(last).toString();
    }
}
