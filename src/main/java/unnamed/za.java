package unnamed;

/** An animation vector under the short name the vectorized specs use (see AnimationVector). */
public abstract class za extends AnimVector {
}
