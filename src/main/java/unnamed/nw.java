package unnamed;

/**
 * The default value of a composition local (ValueFactory kind 19, built nowhere). GUESS (values2-w13): no file
 * reads any member of it or names the local; it is a plain default instance.
 */
public final class nw {
}
