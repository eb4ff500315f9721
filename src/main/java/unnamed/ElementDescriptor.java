package unnamed;

/**
 * The descriptor of an element of a class descriptor (a serial descriptor of its own).
 */
public interface ElementDescriptor extends SerialDescriptor {
}
