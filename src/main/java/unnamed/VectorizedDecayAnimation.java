/*
 * Plays a decay animation per vector component, with every result fixed in the constructor: the
 * start vector, a rest position per component, the total duration and a zeroed end velocity.
 * valueAt and velocityVectorAt sample the fling curve until isFinishedAt reports the end, and then
 * return those fixed results. Scratch vectors for target, velocity and value live in vectorHolder;
 * each is created on first need and reused across calls.
 */
package unnamed;

public final class VectorizedDecayAnimation implements TimedAnimation {
    public final VectorConverter typeConverter;
    public final AnimVector initialVector;
    public final CounterHolder vectorHolder;
    public final AnimVector initialVelocity;
    public final long durationNanos;
    public final Object targetValue;
    public final AnimVector endVelocity;
    public final Object endValue;

    public VectorizedDecayAnimation(ValueHolder generator, VectorConverter typeConverter, Object targetValue, AnimVector velocity) {
        // vectorHolder wraps generator.value, and its decaySpec supplies the FlingMath used for
        // every distance, duration and position below.
        CounterHolder counterHolder = new CounterHolder(generator.value);
        this.vectorHolder = counterHolder;
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        // initialVector, the point the motion starts from, is targetValue converted through
        // toVector.
        this.initialVector = (AnimVector) ((ChangeListener) typeConverter.toVector).invoke(targetValue);
        this.initialVelocity = VectorUtils.copy(velocity);
        ChangeListener fromVector = (ChangeListener) typeConverter.fromVector;
        AnimVector target = (AnimVector) this.vectorHolder.targetVector;
        if (target == null) {
            target = this.initialVector.newVector();
            this.vectorHolder.targetVector = target;
        }
        int size = target.size();
        int index = 0;
        AnimVector targetVector;
        // Each component travels the fling distance for its own start velocity.
        while (true) {
            targetVector = (AnimVector) counterHolder.targetVector;
            if (index >= size) {
                break;
            }
            if (targetVector == null) {
                ObjectsUtil.throwUninitialized("targetVector");
                throw null;
            }
            DecaySpecHolder decaySpec = (DecaySpecHolder) counterHolder.decaySpec;
            float start = this.initialVector.get(index);
            float componentVelocity = velocity.get(index);
            FlingMath flingMath = (FlingMath) decaySpec.flingMath;
            double deceleration = flingMath.splineDeceleration(componentVelocity);
            double rate = FlingConstants.DECELERATION_RATE;
            float coefficient = flingMath.friction * flingMath.physicalCoefficient;
            // Distance = exp(rate / (rate − 1) × splineDeceleration) × friction ×
            // physicalCoefficient. The rest position is start plus that distance in the velocity's
            // direction. A zero velocity gives signum 0, so that component ends where it started.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
            targetVector.set(Math.signum(componentVelocity) * distance + start, index);
            index++;
        }
        if (targetVector == null) {
            ObjectsUtil.throwUninitialized("targetVector");
            throw null;
        }
        this.endValue = fromVector.invoke(targetVector);
        CounterHolder holder = this.vectorHolder;
        AnimVector initial = this.initialVector;
        AnimVector velocityVector = (AnimVector) holder.velocityVector;
        if (velocityVector == null) {
            velocityVector = initial.newVector();
            holder.velocityVector = velocityVector;
        }
        int count = velocityVector.size();
        long l = 0L;
        for (int n2 = 0; n2 < count; n2++) {
            DecaySpecHolder decaySpec = (DecaySpecHolder) holder.decaySpec;
            float componentVelocity = velocity.get(n2);
            // Each component's fling time is exp(splineDeceleration / (rate − 1)) seconds, cut to
            // whole milliseconds and then turned into nanoseconds. The slowest component sets the
            // duration; e.g. 0.4567 s becomes 456 ms, or 456,000,000 ns. An empty vector gives 0.
            l = Math.max(l, (long) (Math.exp(((FlingMath) decaySpec.flingMath).splineDeceleration(componentVelocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = l;
        // The velocity at the end is read from vectorHolder, and then each component is clamped
        // into [-0.0, 0.0], so any finite end velocity becomes zero.
        this.endVelocity = VectorUtils.copy(this.vectorHolder.velocityAt(this.durationNanos, this.initialVector, velocity));
        int n3 = this.endVelocity.size();
        for (int n = 0; n < n3; n++) {
            AnimVector u84 = this.endVelocity;
            float component = u84.get(n);
            u84.set(MathUtils.coerceIn(component, -0.0F, 0.0F), n);
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final Object valueAt(long value) {
        // Before the end, each component is rebuilt from its own fling. fraction = elapsed ms /
        // fling duration ms, or 1 when the duration is 0, and position = start + direction ×
        // distance × the spline's distance coefficient at that fraction. For example, 120 ms into
        // a 480 ms fling gives fraction 0.25.
        if (!this.isFinishedAt(value)) {
            ChangeListener fromVector = (ChangeListener) this.typeConverter.fromVector;
            CounterHolder holder = this.vectorHolder;
            AnimVector current = (AnimVector) holder.valueVector;
            AnimVector initial = this.initialVector;
            if (current == null) {
                current = initial.newVector();
                holder.valueVector = current;
            }
            int size = current.size();
            int index = 0;
            AnimVector valueVector;
            // The same cached valueVector is overwritten on every call before fromVector converts
            // it.
            while (true) {
                valueVector = (AnimVector) holder.valueVector;
                if (index >= size) {
                    break;
                }
                if (valueVector == null) {
                    ObjectsUtil.throwUninitialized("valueVector");
                    throw null;
                }
                DecaySpecHolder decaySpec = (DecaySpecHolder) holder.decaySpec;
                float start = initial.get(index);
                float componentVelocity = this.initialVelocity.get(index);
                long millis = value / 1000000L;
                FlingResult fling = ((FlingMath) decaySpec.flingMath).flingInfo(componentVelocity);
                long duration = fling.duration;
                float fraction = duration > 0L ? (float) millis / duration : 1.0F;
                float distance = fling.distance;
                valueVector.set(Math.signum(fling.initialVelocity) * distance * FlingSpline.flingPosition(fraction).distanceCoefficient + start, index);
                index++;
            }
            if (valueVector == null) {
                ObjectsUtil.throwUninitialized("valueVector");
                throw null;
            }
            return fromVector.invoke(valueVector);
        }
        // At or past the end, the precomputed rest value is returned.
        return this.endValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final VectorConverter getTypeConverter() {
        return this.typeConverter;
    }

    /**
     * Returns endValue, the computed rest position, not the targetValue field passed to the
     * constructor.
     */
    @Override
    public final Object getTargetValue() {
        return this.endValue;
    }

    @Override
    public final AnimVector velocityVectorAt(long l) {
        // Mid-flight velocity comes from vectorHolder, using the start vector and the original
        // velocity. After the end, the zeroed endVelocity is returned.
        if (!this.isFinishedAt(l)) {
            return this.vectorHolder.velocityAt(l, this.initialVector, this.initialVelocity);
        }
        return this.endVelocity;
    }
}
