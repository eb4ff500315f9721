package unnamed;

/**
 * A serializer (another name of KSerializer used by the generated serializers).
 */
public interface Serializer extends KSerializer {
}
