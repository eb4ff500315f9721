package unnamed;

/** The descriptor of an inline class over one primitive (gy0 is the one the build makes: Descriptors.inlineOf). */
public interface InlineDescriptor extends SchemaDescriptor {
}
