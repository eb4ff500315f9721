package unnamed;

/**
 * A serializer (another name of KSerializer used by the generated serializers).
 */
public interface Serializer2 extends Deserializer {
}
