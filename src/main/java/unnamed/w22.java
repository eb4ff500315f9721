package unnamed;

/**
 * The composer's marker objects under the other obfuscation's name (r22, and so EmptyMarker, are
 * subclasses; bm.a is the empty-slot marker).
 */
public abstract class w22 {
}
