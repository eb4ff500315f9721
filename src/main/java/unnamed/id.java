package unnamed;

/** A double-ended queue (kotlin's ArrayDeque): the char buffers of the pool CharArrayPool. */
public final class id extends java.util.ArrayDeque {
}
