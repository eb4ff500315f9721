package unnamed;

/** The semantics receiver's property names, by index (see SemanticsKeys.properties). */
public abstract class SemanticsProps {
    public static final PropertyRef[] properties = SemanticsKeys.properties;
}
