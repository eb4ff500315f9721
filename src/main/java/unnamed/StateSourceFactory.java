package unnamed;

/**
 * A float animation spec as ZeroAnimator takes it: create(converter) gives the spec vectorized for
 * the converter's vectors (AnimationSpec.vectorize).
 */
public interface StateSourceFactory {
    rf3 create(ValueConverter converter);
}
