package unnamed;

/**
 * Draw block of the indeterminate circular progress indicator: the track, then the arc whose
 * start and sweep follow the looping rotation/angle values (Material's spinner geometry).
 */
public final class SpinnerDrawer implements ChangeListener {
    /** (base rotation 286 + jump 290) mod 360: the turn added each rotation step. */
    static final float ROTATION_ANGLE_OFFSET = (286.0f + 290.0f) % 360.0f;
    static final float START_ANGLE_OFFSET = -90.0f;

    public final long trackColor;
    public final Stroke stroke;
    public final LoopingValue currentRotation;
    public final LoopingValue endAngle;
    public final LoopingValue startAngle;
    public final LoopingValue baseRotation;
    public final float strokeWidth;
    public final long color;

    public SpinnerDrawer(long trackColor, Stroke stroke, LoopingValue currentRotation, LoopingValue endAngle, LoopingValue startAngle,
            LoopingValue baseRotation, float strokeWidth, long color) {
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.currentRotation = currentRotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.baseRotation = baseRotation;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas2 canvas = (Canvas2) scope;
        SpinnerDefaults.drawSpinnerRing(canvas, 0.0f, 360.0f, trackColor, stroke);
        float rotation = ((Number) currentRotation.getValue()).floatValue();
        float end = ((Number) endAngle.getValue()).floatValue();
        float start = ((Number) startAngle.getValue()).floatValue();
        float base = ((Number) baseRotation.getValue()).floatValue();
        float rotationOffset = (rotation * ROTATION_ANGLE_OFFSET) % 360.0f;
        float sweep = Math.abs(end - start);
        float offset = START_ANGLE_OFFSET + rotationOffset + base;
        // A round or square cap reaches past the arc's ends: start later by half a cap's angle.
        float capOffset = 0.0f;
        if (stroke.cap != 0) {
            float radius = SpinnerDefaults.SpinnerSize / 2.0f;
            capOffset = (float) (180.0 / Math.PI) * (strokeWidth / radius) / 2.0f;
        }
        SpinnerDefaults.drawSpinnerRing(canvas, start + offset + capOffset, Math.max(sweep, 0.1f), color, stroke);
        return kotlin.Unit.INSTANCE;
    }
}
