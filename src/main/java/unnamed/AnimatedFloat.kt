package unnamed

/** An animatable float (see Animatable); state.getValue() is the value of the latest frame. */
open class AnimatedFloat(initialValue: Float) :
    Animatable<Float, AnimationVector1D>(initialValue, TwoWayConverter.FloatToVector, SpringAnimationSpec.DEFAULT_THRESHOLD)
