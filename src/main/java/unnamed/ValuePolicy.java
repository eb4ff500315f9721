package unnamed;

/**
 * A mutation policy under another name (see MutationPolicy); STANDARD is the structural one:
 * writing an equal value is no change.
 */
public interface ValuePolicy extends MutationPolicy {
    ValuePolicy STANDARD = (a, b) -> a == null ? b == null : a.equals(b);
}
