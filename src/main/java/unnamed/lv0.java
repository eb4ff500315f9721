package unnamed;

/** The sticky-header placement of a lazy list; ResultChecks.applyStickyHeaders only pins headers when one is given. */
public interface lv0 {
}
