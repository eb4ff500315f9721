package unnamed;

/**
 * A lazily made serializer (another name of the lazy value o91).
 */
public interface KSerializerRef {
    Object getValue();
}
