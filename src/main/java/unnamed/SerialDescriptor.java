package unnamed;

/**
 * Describes the structure of a serializable type: its serial name, kind and elements.
 */
public interface SerialDescriptor extends SchemaDescriptor {
}
