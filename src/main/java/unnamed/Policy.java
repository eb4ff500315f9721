package unnamed;

/**
 * A flow layout's overflow policy as WindowBoundsLayout holds it (it only requires one to be given). No members: no
 * caller reads one yet.
 */
public interface Policy {
}
