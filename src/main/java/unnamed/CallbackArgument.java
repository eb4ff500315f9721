package unnamed;

/**
 * The argument a code-1 ValueConverter receives; it is only checked by the cast.
 */
public interface CallbackArgument {
}
