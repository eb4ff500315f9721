package unnamed;

/** A finite animation spec for enter/exit motion (a tween or a snap). */
public interface MotionSpec<T> extends AnimSpec<T> {
}
