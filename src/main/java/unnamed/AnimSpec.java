package unnamed;

/** An animation spec under the name the enter transitions and spec providers use. */
public interface AnimSpec<T> extends AnimationSpec<T> {
}
