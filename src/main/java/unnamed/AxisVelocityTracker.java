/*
 * addSample writes into a fixed ring of 20 reusable samples. calculateVelocity walks that ring
 * backwards from the newest sample and fits a curve to the recent run of samples. The public index
 * always marks the newest sample, and reset clears the ring.
 */
package unnamed;

/**
 * Velocity along one axis from the last samples (ring of 20): a least-squares quadratic over the
 * samples of the last 100 ms (stopping at a pause over 40 ms), its slope in units per second.
 */
public final class AxisVelocityTracker {
    static final int SIZE = 20;

    public final VelocitySample[] samples = new VelocitySample[SIZE];
    public int index;
    final float[] values = new float[SIZE];
    final float[] times = new float[SIZE];
    final float[] coefficients = new float[3];

    public void addSample(float value, long timeMillis) {
        // The index moves forward before the write, so it always points at the newest sample; the
        // first sample after construction or reset lands in slot 1.
        index = (index + 1) % SIZE;
        VelocitySample s = samples[index];
        if (s == null) {
            samples[index] = new VelocitySample(timeMillis, value);
        } else {
            s.timeMillis = timeMillis;
            s.value = value;
        }
    }

    public float calculateVelocity() {
        VelocitySample newest = samples[index];
        if (newest == null) {
            return 0.0f;
        }
        int current = index;
        int count = 0;
        VelocitySample previous = newest;
        while (count < SIZE) {
            VelocitySample s = samples[current];
            if (s == null) {
                break;
            }
            float age = newest.timeMillis - s.timeMillis;
            float gap = Math.abs(s.timeMillis - previous.timeMillis);
            if (age > 100.0f || gap > 40.0f) {
                break;
            }
            previous = s;
            values[count] = s.value;
            // Times are stored relative to the newest sample, which sits at t = 0. The fit's
            // linear coefficient is therefore the slope at the newest sample.
            times[count] = -age;
            current = current == 0 ? SIZE - 1 : current - 1;
            count++;
        }
        // Three points are the fewest that fix a quadratic.
        if (count < 3) {
            return 0.0f;
        }
        try {
            PolyFit.fitLeastSquares(times, values, count, coefficients);
        } catch (IllegalArgumentException e) {
            return 0.0f;
        }
        // The slope is in units per millisecond. For example, values 0, 5 and 10 at -20, -10 and 0
        // ms give 0.5, which becomes 500 per second.
        return coefficients[1] * 1000.0f;
    }

    /** The velocity clamped to +-maximumVelocity (a NaN velocity gives 0). */
    public float calculateVelocity(float maximumVelocity) {
        float v = calculateVelocity();
        if (v == 0.0f || Float.isNaN(v)) {
            return 0.0f;
        }
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, v));
    }

    public void reset() {
        java.util.Arrays.fill(samples, null);
        index = 0;
    }
}
