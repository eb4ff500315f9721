package unnamed;

/**
 * A job as a coroutine context element under the letter naming (SwitchLambda2 kind 25 walks emission parents up to
 * the collector's job); KEY is its context key (LineSolver.W).
 */
public interface l11 extends iy {
    Drawable2 KEY = new Drawable2() {
    };

    @Override
    default Drawable2 getKey() {
        return KEY;
    }
}
