package unnamed;

/** A class as a value (Kotlin's KClass): its names and an instance check. ClassReference implements it. */
public interface ClassRef {
    String getQualifiedName();

    String getSimpleName();

    boolean isInstanceOf(Object value);
}
