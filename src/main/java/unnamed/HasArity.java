package unnamed;

/** A value with a numeric id. */
public interface HasArity {
    int getId();
}
