package unnamed;

/**
 * An animatable value under its obfuscated name (AnimatableState is one): c is its animation state
 * (c.f the value), e the target value; b clamps a value to the bounds, c() ends the animation
 * (velocity and frame time cleared), d() is the current value.
 */
public abstract class z9 {
    public AnimationState c;
    public BooleanState e;

    public abstract Object coerceInBounds(Object value);

    public abstract void reset();

    public abstract Object getValue();

    public final Object b(Object value) {
        return coerceInBounds(value);
    }

    public final void c() {
        reset();
    }

    public final Object d() {
        return getValue();
    }
}
