package unnamed;

/** SerialKind.ENUM, as the JSON decoder compares a descriptor's kind with it. */
public final class DescriptorKinds {
    public static final DescriptorKind ENUM = DescriptorKind.ENUM;

    private DescriptorKinds() {
    }
}
