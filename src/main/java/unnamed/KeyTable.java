package unnamed;

/**
 * The semantics receiver's property references as the scroll and action nodes index them (refs),
 * and the table of key entries the action node keeps beside them (one slot per property).
 */
public abstract class KeyTable {
    public static final KeyRef[] refs;
    public static final KeyEntry[] entries;

    static {
        PropertyRef[] properties = SemanticsKeys.properties;
        refs = new KeyRef[properties.length];
        for (int i = 0; i < properties.length; i++) {
            String name = properties[i].getName();
            refs[i] = () -> name;
        }
        entries = new KeyEntry[properties.length];
    }
}
