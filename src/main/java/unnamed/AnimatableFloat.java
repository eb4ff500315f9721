package unnamed;

/** An animatable float value (AnimatedFloat implements it). */
public interface AnimatableFloat {
}
