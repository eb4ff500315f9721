package unnamed;

/**
 * Android's fling spline: the share of the fling distance covered, and the speed (relative), at a fraction of the
 * fling's duration, from a table of 100 samples of the cubic curve with the FlingConstants tensions.
 */
public final class FlingSpline {
    private static final int SAMPLES = 100;
    private static final float P1 = FlingConstants.START_TENSION * FlingConstants.INFLECTION;
    private static final float P2 = 1.0f - FlingConstants.END_TENSION * (1.0f - FlingConstants.INFLECTION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];
    private static final float[] TIMES = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * FlingConstants.START_TENSION + x) + x * x * x;
            float yMax = 1.0f;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                float dy = coef * ((1.0f - y) * FlingConstants.START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1.0E-5f) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIMES[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        POSITIONS[SAMPLES] = 1.0f;
        TIMES[SAMPLES] = 1.0f;
    }

    private FlingSpline() {
    }

    /** The spline at time (0..1 of the fling): distance covered (0..1) and the slope there; 1 and 0 from the end on. */
    public static Position flingPosition(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index >= 0 && index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new Position(distance, velocity);
    }

    /** ln(INFLECTION * |velocity| / friction): the log-deceleration a fling of that speed starts with. */
    public static double deceleration(float velocity, float friction) {
        return Math.log(FlingConstants.INFLECTION * Math.abs(velocity) / friction);
    }

    /** A point of the spline: the share of the distance covered and the relative speed. */
    public static final class Position {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Position(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
