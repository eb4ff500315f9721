package unnamed;

/**
 * A type parameter's descriptor as buildClassSerialDescriptor takes them (ProviderFactory kind 11
 * passes none).
 */
public interface DescriptorElement extends SerialDescriptor {
}
