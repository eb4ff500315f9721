package unnamed;

/** SerialKind.ENUM, as the JSON writer accepts enum map keys. */
public final class EnumKinds {
    public static final DescriptorKind enumKind = DescriptorKind.ENUM;

    private EnumKinds() {
    }
}
