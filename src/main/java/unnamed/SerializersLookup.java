package unnamed;

/**
 * Where serializers are looked up for the JSON writer (kotlinx's serializers module, as MiscUtils.unwrapInline and
 * classifyKind pass it on). No member is read by any caller.
 */
public interface SerializersLookup {
}
