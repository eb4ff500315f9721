package unnamed;

/** A class as a value under this name (see ClassRef). */
public interface lq extends ClassRef {
}
