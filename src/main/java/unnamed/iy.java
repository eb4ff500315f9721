package unnamed;

/** A coroutine context element under the letter naming: getKey() its key (SwitchLambda2 kind 25). */
public interface iy {
    Drawable2 getKey();
}
