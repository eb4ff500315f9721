/*
 * Holds four shared StructureKind constants, each built once with its name handed to
 * DescriptorKind; the private constructor keeps these the only instances.
 */
package unnamed;

/** The structure kinds: CLASS, LIST, MAP, OBJECT. */
public final class StructureKind extends DescriptorKind {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind LIST = new StructureKind("LIST");
    public static final StructureKind MAP = new StructureKind("MAP");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private StructureKind(String name) {
        super(name);
    }
}
