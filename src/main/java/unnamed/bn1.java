package unnamed;

/**
 * The root table of the emoji metadata (metadata list): field 6 is the vector of emoji tables
 * CodepointTable reads.
 */
public final class bn1 extends xl1 {
}
