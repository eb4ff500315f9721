/*
 * Function reference to ComposeUtils.formatClock, shared through INSTANCE: invoke unboxes its
 * argument as a Number, narrows it to int and returns the formatted string.
 */
package unnamed;

public final class FormatClockFunction2 extends CallableReference implements SuspendFunction1 {
	public static final FormatClockFunction2 INSTANCE = new FormatClockFunction2(1, ComposeUtils.class, "formatClock", "formatClock(I)Ljava/lang/String;", 1);

	public FormatClockFunction2(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override // unnamed.SuspendFunction1
	public final Object invoke(Object obj) {
		return ComposeUtils.formatClock(((Number) obj).intValue());
	}
}
