package unnamed;

/**
 * A serializer (the main name; GeneratedSerializer holds the methods so that every serializer,
 * generated or not, can be a descriptor's origin).
 */
public interface KSerializer extends GeneratedSerializer {
}
