/*
 * Estimates velocity along one axis from up to 20 timed samples held in a ring buffer. addSample
 * moves index forward before writing, so index points at the newest sample. computeVelocity walks
 * backward from there and keeps samples no more than 100 ms older than the newest and at most 40
 * ms apart. It then fits them by least squares or by an impulse estimate and scales the result to
 * units per second. computeClampedVelocity limits that result to plus or minus a maximum.
 */
package unnamed;

/**
 * Estimates the velocity along one axis from the most recent timed samples,
 * kept in a ring of 20.
 */
public final class VelocityTracker {
    public int index;
    public final boolean differential;
    public final VelocityStrategy strategy;
    public final byte minPoints;
    public final TimedSample[] samples;
    public final float[] positions;
    public final float[] timeOffsets;
    public final float[] coefficients;

    public VelocityTracker(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            Requirements.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int points;
        // Strategy ordinal 0 needs 3 points and ordinal 1 needs 2. computeVelocity returns 0 when
        // it has fewer points than that.
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenErrors.noWhenBranchMatched();
                throw null;
            }
            points = 2;
        } else {
            points = 3;
        }
        this.minPoints = (byte) points;
        this.samples = new TimedSample[20];
        this.positions = new float[20];
        this.timeOffsets = new float[20];
        this.coefficients = new float[3];
    }

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public VelocityTracker(boolean differential) {
        this(differential, VelocityStrategy.Impulse);
    }

    public final void addSample(float position, long timeMillis) {
        // Advances before writing: from 19 the next slot is 0, and the very first sample lands in
        // slot 1.
        int next = (this.index + 1) % 20;
        this.index = next;
        TimedSample[] samples = this.samples;
        TimedSample entry = samples[next];
        // A sample object is created once per slot and then overwritten in place.
        if (entry == null) {
            TimedSample created = new TimedSample();
            created.timeMillis = timeMillis;
            created.position = position;
            samples[next] = created;
            return;
        }
        entry.timeMillis = timeMillis;
        entry.position = position;
    }

    public final float computeVelocity() {
        int current = this.index;
        TimedSample[] samples = this.samples;
        TimedSample newest = samples[current];
        if (newest == null) {
            return 0.0F;
        }
        float[] positions = this.positions;
        float[] timeOffsets = this.timeOffsets;
        int count = 0;
        TimedSample previous = newest;
        // Walk back from the newest sample while the samples stay recent and close together.
        do {
            TimedSample sample = samples[current];
            if (sample == null) {
                break;
            }
            long newestTime = newest.timeMillis;
            long sampleTime = sample.timeMillis;
            float age = newestTime - sampleTime;
            float gap = Math.abs(sampleTime - previous.timeMillis);
            // For non-Lsq2 strategies on ordinary axes, the gap is always measured from the newest
            // sample. Otherwise it is measured from the previously accepted sample.
            previous = this.strategy != VelocityStrategy.Lsq2 && !this.differential ? newest : sample;
            // The walk stops at the first sample that is too old or too far from its reference, so
            // older samples beyond a pause are never used.
            if (age > 100.0F || gap > 40.0F) {
                break;
            }
            positions[count] = sample.position;
            // Offsets are negative ages, which puts the newest sample at time 0.
            timeOffsets[count] = -age;
            if (current == 0) {
                current = 20;
            }
            current--;
            count++;
        } while (count < 20);

        if (count >= this.minPoints) {
            int ordinal = this.strategy.ordinal();
            float velocity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noWhenBranchMatched();
                    return 0.0F;
                }
                // Impulse: accumulate kinetic energy from the oldest sample to the newest.
                int last = count - 1;
                float prevTime = timeOffsets[last];
                int i = last;
                float work = 0.0F;
                while (i > 0) {
                    int j = i - 1;
                    float time = timeOffsets[j];
                    // Samples with equal timestamps are skipped to avoid dividing by zero.
                    if (prevTime != time) {
                        // On differential axes the slope uses the newer sample's value alone.
                        // Worked example: newest at offset 0 with position 10 and older at -10
                        // with position 0 give slope 1. Work is then 1, halved to 0.5, so velocity
                        // is sqrt(2 * 0.5) = 1 per ms, or 1000 per second.
                        float slope = (this.differential ? -positions[j] : positions[i] - positions[j]) / (prevTime - time);
                        float change = slope - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                        work = Math.abs(slope) * change + work;
                        if (i == last) {
                            work *= 0.5F;
                        }
                    }
                    i--;
                    prevTime = time;
                }
                velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
            } else {
                velocity = 0.0F;
                try {
                    float[] coefficients = this.coefficients;
                    // If the fit throws IllegalArgumentException, velocity stays 0; otherwise
                    // coefficient 1 is taken as the velocity.
                    PolyFit.fitLeastSquares(timeOffsets, positions, count, coefficients);
                    velocity = coefficients[1];
                } catch (IllegalArgumentException ignored) {
                }
            }
            // Offsets are in milliseconds, so scaling by 1000 gives units per second.
            return velocity * 1000.0F;
        }
        return 0.0F;
    }

    public final float computeClampedVelocity(float maximumVelocity) {
        // A non-positive or NaN maximum is only reported, not rejected.
        if (!(maximumVelocity > 0.0F)) {
            Diagnostics.report("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float velocityPixelsPerSecond = this.computeVelocity();
        // Zero and NaN both come back as 0.
        if (velocityPixelsPerSecond != 0.0F && !Float.isNaN(velocityPixelsPerSecond)) {
            if (velocityPixelsPerSecond > 0.0F) {
                if (velocityPixelsPerSecond > maximumVelocity) {
                    return maximumVelocity;
                }
            } else {
                float minimumVelocity = -maximumVelocity;
                if (velocityPixelsPerSecond < minimumVelocity) {
                    return minimumVelocity;
                }
            }
            return velocityPixelsPerSecond;
        }
        return 0.0F;
    }
}
