package unnamed;

/**
 * The spinner's ring (WordGridUtils.ShowSpinner's drawBehind, kind 4): a quarter arc 3 dp wide around the 28 dp box,
 * turned by the animated angle, as the progress spinner draws its arc (SpinnerDefaults.drawSpinnerRing). GUESS: the
 * colour stands in no file (a light grey that shows on both themes).
 */
public final class SpinnerLambda implements ActionFunction {
    public final FloatState2 angle;
    public final byte kind;

    public SpinnerLambda(FloatState2 angle, byte kind) {
        this.angle = angle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas2 canvas = (Canvas2) scope;
        float turned = ((Number) this.angle.currentValue()).floatValue();
        float width = 3.0F * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        Stroke stroke = new Stroke(width, 0.0F, 1, 0, 26);
        SpinnerDefaults.drawSpinnerRing(canvas, turned - 90.0F, 90.0F, Color2.fromArgbLong(0xFFB0B0B0L), stroke);
        return Unit.INSTANCE;
    }
}
