package unnamed;

/**
 * Where serializers are looked up for the JSON writer (kotlinx's serializers module, as MiscUtils.unwrapInline and
 * classifyKind pass it on).
 */
public interface SerializersLookup {
    /** The descriptor of the serializer registered for a contextual descriptor's class, or null when none is. */
    TypeDescriptor getContextualDescriptor(TypeDescriptor descriptor);
}
