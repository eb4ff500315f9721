package unnamed;

/**
 * Descriptor of a class-like structure.
 */
public interface StructDescriptor extends SerialDescriptor {
}
