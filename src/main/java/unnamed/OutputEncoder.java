package unnamed;

/**
 * An encoder (the name some generated serializers use).
 */
public interface OutputEncoder extends Encoder {
}
