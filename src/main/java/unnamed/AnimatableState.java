/*
 * Holds one animated value together with its converter pair: first turns a value into an
 * AnimationVector and second turns a vector back into a value. The AnimationState carries the
 * value, the velocity and the last frame time. runAnimation and snapTo both run their work through
 * one MutatorMutex, so changes to the shared state pass through that mutex. Bound vectors are
 * chosen to match the velocity vector's dimension, and coerceInBounds clamps a value component by
 * component whenever the clamp bounds differ from those defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimatableState extends z9 {
    public final BoundsHolder converter;
    public final Object initialValue;
    public final AnimationState animationState;
    /** The animated value as a state (the animation state itself). */
    public final AnimationState stateValue;
    public final BooleanState isRunning;
    public final BooleanState currentValue;
    public final MutatorMutex mutatorMutex;
    public final AnimationVector lowerBound;
    public final AnimationVector upperBound;
    public final AnimationVector lowerBoundVector;
    public final AnimationVector upperBoundVector;
    
    public AnimatableState(final Object startValue, final BoundsHolder converter, final Object initialValue) {
        super();
        this.converter = converter;
        this.initialValue = initialValue;
        this.animationState = new AnimationState(converter, startValue, null, 60);
        this.stateValue = this.animationState;
        this.isRunning = StateFactory2.createState(Boolean.FALSE);
        this.currentValue = StateFactory2.createState(startValue);
        // Sets the inherited fields c and e to the animation state and to the separate value state
        // built just above.
        this.c = this.animationState;
        this.e = this.currentValue;
        this.mutatorMutex = new MutatorMutex();
        new ValueWrapper(initialValue);
        final AnimationVector velocityVector = this.animationState.velocityVector;
        final boolean isFloat = velocityVector instanceof FloatVector1D;
        // The bounds follow the velocity vector's type: FloatVector1D takes the float bounds, the
        // 2D and 3D types take their own, and any other type falls through to the 4-component
        // bounds.
        this.lowerBound = isFloat ? ListUtils2.MIN_FLOAT
                : velocityVector instanceof AnimationVector2D ? ListUtils2.MIN_VECTOR2
                : velocityVector instanceof AnimationVector3D ? ListUtils2.MIN_VECTOR3
                : ListUtils2.MIN_VECTOR4;
        this.upperBound = isFloat ? ListUtils2.MAX_FLOAT
                : velocityVector instanceof AnimationVector2D ? ListUtils2.MAX_VECTOR2
                : velocityVector instanceof AnimationVector3D ? ListUtils2.MAX_VECTOR3
                : ListUtils2.MAX_VECTOR4;
        // These are the same objects as the default bounds, so the equality checks in
        // coerceInBounds see them as unchanged.
        this.lowerBoundVector = this.lowerBound;
        this.upperBoundVector = this.upperBound;
    }
    
    /**
     * Round-trips the current velocity through converter.second and then converter.first to seed
     * the TypedAnimationState, which animates from the current value to o. It captures the last
     * frame time and runs the animation block through the mutex. The result is whatever mutate
     * returns, including COROUTINE_SUSPENDED.
     */
    public static Object runAnimation(final AnimatableState state, final Object o, final AnimationSpec animationSpec, final Continuation continuation) {
        final Object invoke = ((Function1)state.converter.second).invoke(state.animationState.velocityVector);
        final Object value = state.getValue();
        final BoundsHolder converter = state.converter;
        final TypedAnimationState typedAnimationState = new TypedAnimationState(animationSpec, converter, value, o, (AnimationVector)((Function1)converter.first).invoke(invoke));
        final long lastFrameTimeNanos = state.animationState.lastFrameTimeNanos;
        return MutatorMutex.mutate(state.mutatorMutex, new RunAnimationContinuation(state, invoke, typedAnimationState, lastFrameTimeNanos, null), continuation);
    }
    
    public final Object coerceInBounds(final Object obj) {
        final AnimationVector lowerBound = this.lowerBound;
        final AnimationVector lowerBoundVector = this.lowerBoundVector;
        final boolean equalsSafe = ListUtils2.equalsSafe(lowerBoundVector, lowerBound);
        final AnimationVector upperBoundVector = this.upperBoundVector;
        // Clamping is attempted only when either bound differs from its default. Otherwise obj is
        // returned untouched without calling either converter.
        if (!equalsSafe || !ListUtils2.equalsSafe(upperBoundVector, this.upperBound)) {
            final BoundsHolder converter = this.converter;
            final AnimationVector animationVector = (AnimationVector)((Function1)converter.first).invoke(obj);
            final int size = animationVector.size();
            boolean clamped = false;
            for (int i = 0; i < size; ++i) {
                // Example: with bounds 0..10, a component of 12 is out of range and is replaced by
                // its clamped value, while a component of 5 is left as it is.
                if (animationVector.get(i) < lowerBoundVector.get(i) || animationVector.get(i) > upperBoundVector.get(i)) {
                    animationVector.set(Ranges.clampValue(animationVector.get(i), lowerBoundVector.get(i), upperBoundVector.get(i)), i);
                    clamped = true;
                }
            }
            // A new value is built only if some component changed. Otherwise the original object
            // is returned rather than a rebuilt equal one.
            if (clamped) {
                return ((Function1)converter.second).invoke(animationVector);
            }
        }
        return obj;
    }
    
    /**
     * Clears the velocity, marks that no frame has been seen by setting Long.MIN_VALUE, and sets
     * isRunning to false. The current value is left as it is.
     */
    public final void reset() {
        final AnimationState animationState = this.animationState;
        animationState.velocityVector.reset();
        animationState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }
    
    public final Object getValue() {
        return this.animationState.valueState.getValue();
    }
    
    /**
     * Runs the load block through the mutex. A suspended result is passed up unchanged so the
     * coroutine can resume later, and any other result is replaced by Unit.
     */
    public final Object snapTo(final Continuation continuation, final Object o) {
        final LoadValueContinuation block = new LoadValueContinuation(this, o, null);
        final Object o2 = MutatorMutex.mutate(this.mutatorMutex, block, continuation);
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return Unit.INSTANCE;
    }
    
    public AnimatableState(final Object startValue, final BoundsHolder converter, final Object initialValue, final int mask) {
        // Bit value 4 in mask replaces initialValue with null. For example, mask 4 passes null,
        // while masks 0 or 3 keep the given value.
        this(startValue, converter, (mask & 4) != 0 ? null : initialValue);
    }

    /** Float's two-way vector converter (Float.VectorConverter) as the animatable states take it. */
    public static final BoundsHolder FLOAT_VECTOR_CONVERTER =
            new BoundsHolder(new ConverterLambdas((byte) 1), new ConverterLambdas((byte) 18), (byte) 4);

    /** Animatable(initialValue): a float animatable settling within 0.01 (Compose's default threshold). */
    public static AnimatableState animatableOf(float initialValue) {
        return new AnimatableState(initialValue, FLOAT_VECTOR_CONVERTER, 0.01f);
    }
}
