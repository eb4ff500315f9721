package unnamed;

/** The semantics receiver's property names, by index (see SemanticsKeys.properties). */
public abstract class SemanticsKeyRefs {
    public static final PropertyRef[] refs = SemanticsKeys.properties;
}
