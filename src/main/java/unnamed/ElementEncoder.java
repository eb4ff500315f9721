package unnamed;

/**
 * An encoder (the name the array adapters write to).
 */
public interface ElementEncoder extends Encoder {
}
