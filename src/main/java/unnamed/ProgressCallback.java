package unnamed;

/**
 * The board's feedback pulse (HomeScreenContent draws it behind the board): the feedback time state holds when the
 * last counted move was stamped (seconds of uptime, FeedbackEffect); for 0.3 s after it a white flash, fading out,
 * covers the board's area. Reading the state here redraws the board when a move is stamped. Kind 0 is the only form
 * the files build. GUESS: no file shows the body, the length or the colour.
 */
public final class ProgressCallback implements SuspendFunction1 {
    public final FloatState feedbackTime;
    public final byte kind;

    public ProgressCallback(FloatState feedbackTime, byte kind) {
        this.feedbackTime = feedbackTime;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeObj) {
        DrawScope scope = (DrawScope) scopeObj;
        float stamp = this.feedbackTime.getValue();
        float age = android.os.SystemClock.uptimeMillis() / 1000.0f - stamp;
        if (stamp > 0.0f && age >= 0.0f && age < 0.3f) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(android.graphics.Color.argb((int) (64 * (1.0f - age / 0.3f)), 255, 255, 255));
            scope.nativeCanvas.drawRect(0.0f, 0.0f, DrawScope.xOf(scope.size), DrawScope.yOf(scope.size), paint);
        }
        return Unit.INSTANCE;
    }
}
