package unnamed;

/** A property as a value (Kotlin's KProperty), as delegates receive it. */
public interface PropertyRef {
    String getName();
}
