package unnamed;

/** A canvas (see PathRenderer); im.c holds one. */
public interface hm {
}
