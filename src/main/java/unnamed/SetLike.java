package unnamed;

/** A set under the name HashKeySet implements (a marker beside java.util.Set). */
public interface SetLike {
}
