/*
 * Captures every argument of a ColoredLabel call so that the call can be replayed later with a
 * fresh Composer. The constructor only stores its fourteen arguments. invoke takes the Composer
 * and an Integer, which is only null-checked. It passes the two stored changed masks through
 * PuzzleUtils.spreadBits and forwards everything to ThemeDefaults2.ColoredLabel in the order it
 * was captured, then returns Unit.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {
	public final Supplier action;
	public final Callback firstContent;
	public final Modifier4 modifier;
	public final Callback secondContent;
	public final Callback thirdContent;
	public final Callback fourthContent;
	public final Options options;
	public final long firstColor;
	public final long secondColor;
	public final long thirdColor;
	public final long fourthColor;
	public final ContentColors alignment;
	public final int changed;
	public final int changed1;

	public ContentLambda3(Supplier supplier, Callback color3, Modifier4 modifier4, Callback color32, Callback color33, Callback color34, Options options, long j, long j2, long j3, long j4, ContentColors vertical, int i, int i2) {
		this.action = supplier;
		this.firstContent = color3;
		this.modifier = modifier4;
		this.secondContent = color32;
		this.thirdContent = color33;
		this.fourthContent = color34;
		this.options = options;
		this.firstColor = j;
		this.secondColor = j2;
		this.thirdColor = j3;
		this.fourthColor = j4;
		this.alignment = vertical;
		this.changed = i;
		this.changed1 = i2;
	}

	@Override // unnamed.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The first mask gets its lowest bit forced on before spreading, while the second is
		// spread as stored; both results go in as the last two arguments of the call.
		int spreadBits = PuzzleUtils.spreadBits(this.changed | 1);
		int spreadBits2 = PuzzleUtils.spreadBits(this.changed1);
		ThemeDefaults2.ColoredLabel(this.action, this.firstContent, this.modifier, this.secondContent, this.thirdContent, this.fourthContent, this.options, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.alignment, composer, spreadBits, spreadBits2);
		return Unit.INSTANCE;
	}
}
