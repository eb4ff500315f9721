/*
 * Re-exports DescriptorKind's SEALED and OPEN values as constants, and its private constructor
 * prevents instances.
 */
package unnamed;

/** The polymorphic kinds. */
public final class PolymorphicKinds {
    public static final DescriptorKind SEALED = DescriptorKind.SEALED;
    public static final DescriptorKind OPEN = DescriptorKind.OPEN;

    private PolymorphicKinds() {
    }
}
