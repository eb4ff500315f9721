package unnamed;

/** A decay animation spec over any value type: each component decays along flingMath's spline. */
public final class DecaySpecHolder {
    public final FlingMath flingMath;

    public DecaySpecHolder(FlingMath flingMath) {
        this.flingMath = flingMath;
    }
}
