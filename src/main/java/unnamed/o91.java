package unnamed;

/**
 * A lazily computed value (another name of Lazy).
 */
public interface o91 extends KSerializerRef {
    @Override
    Object getValue();
}
