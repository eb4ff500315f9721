package unnamed;

/**
 * The widest alignment name (a box scope's align takes it); every Alignment is one.
 */
public interface AlignmentSpec {
}
