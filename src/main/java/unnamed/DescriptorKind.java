package unnamed;

/**
 * A serial kind by name (CLASS, OBJECT, LIST, MAP, ENUM, SEALED, OPEN, CONTEXTUAL). Kinds are
 * equal when their names are: the same kind is written under several holder names.
 */
public class DescriptorKind extends StateFactory2 {
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");
    public static final DescriptorKind OBJECT = new DescriptorKind("OBJECT");
    public static final DescriptorKind LIST = new DescriptorKind("LIST");
    public static final DescriptorKind MAP = new DescriptorKind("MAP");
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
    public static final DescriptorKind SEALED = new DescriptorKind("SEALED");
    public static final DescriptorKind OPEN = new DescriptorKind("OPEN");
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind("CONTEXTUAL");

    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StateFactory2 && this.name.equals(other.toString()));
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
