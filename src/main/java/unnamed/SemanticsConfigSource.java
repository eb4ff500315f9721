package unnamed;

/**
 * A semantics modifier element (Compose's SemanticsModifier): buildConfig() gives the semantics configuration it
 * stands for (its flags and the properties its applier writes), as the inspector reads it; the element's node
 * (ConfigNode) publishes the same properties to the semantics tree.
 */
public interface SemanticsConfigSource {
    NullableSource buildConfig();
}
