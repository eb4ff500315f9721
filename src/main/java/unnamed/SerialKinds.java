/*
 * Re-exports two DescriptorKind constants as static fields; the private constructor keeps the
 * class from being created.
 */
package unnamed;

/** SerialKind.CONTEXTUAL and SerialKind.ENUM. */
public final class SerialKinds {
    public static final DescriptorKind CONTEXTUAL = DescriptorKind.CONTEXTUAL;
    public static final DescriptorKind ENUM = DescriptorKind.ENUM;

    private SerialKinds() {
    }
}
