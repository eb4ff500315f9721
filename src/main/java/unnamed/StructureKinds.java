package unnamed;

/** StructureKind.LIST and StructureKind.MAP, as the JSON writer picks its mode by them. */
public final class StructureKinds {
    public static final DescriptorKind list = DescriptorKind.LIST;
    public static final DescriptorKind map = DescriptorKind.MAP;

    private StructureKinds() {
    }
}
