package unnamed;

/** How a chain of forced Atoms bonds ends (DisconnectedAtom or ClosedGroup). */
public interface BondClosure {
}
