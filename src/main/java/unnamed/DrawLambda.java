/*
 * A draw callback with two modes, selected by the constructor used. Mode 0 draws a horizontal rule
 * and a plus sign, placed by a word count and a size converted from dp to pixels. The other mode
 * draws each spoke in Spokes.SPOKES with a stroke of 6% of the size.
 */
package unnamed;

import java.util.List;

public final class DrawLambda implements SuspendFunction1 {
	public final byte kind;
	public final float size;
	public final Object state;
	public final long center;

	public DrawLambda(float size, Colour color, long center) {
		kind = (byte) 1;
		this.size = size;
		this.state = color;
		this.center = center;
	}

	public DrawLambda(float radius, long center, WordLetterIndex state) {
		kind = (byte) 0;
		this.size = radius;
		this.center = center;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		Unit g = Unit.INSTANCE;
		Object state = this.state;
		float size = this.size;
		switch (kind) {
			case (byte) 0: {
				WordLetterIndex index = (WordLetterIndex) state;
				DrawScope scope = (DrawScope) obj;
				float unit = scope.toPx(size);
				int count = index.wordCount;
				// The rule sits midway between two rows; with count 3 and unit 10 this gives (23.2
				// + 18.8) / 2 = 21.0.
				float lineY = ((count - 1 + 0.32F) * unit + (count - 2 + 0.88F) * unit) / 2.0F;
				// positions are packed as (x bits << 32) | y bits
				long lineStart = (long) Float.floatToRawIntBits(0.1F * unit) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
				// The end x is the canvas width, taken from the high 32 bits of getSize(), minus
				// 0.12 units, so the rule spans almost the full width.
				long lineEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))
						- 0.120000005F * unit) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
				long color = this.center;
				DrawScope.drawLine(scope, color, lineStart, lineEnd, unit * 0.05F, 1, null, 480);
				// The plus sign centres at 0.44 units across; with count 3 and unit 10 its centre
				// is (4.4, 14.4), and each arm reaches 1.7 px either way.
				float crossX = 0.88F * unit / 2.0F;
				float crossY = (count - 2 + 0.44F) * unit;
				float arm = 0.17F * unit;
				long left = (long) Float.floatToRawIntBits(crossX - arm) << 32 | Float.floatToRawIntBits(crossY) & 0xffffffffL;
				long right = (long) Float.floatToRawIntBits(crossX + arm) << 32 | Float.floatToRawIntBits(crossY) & 0xffffffffL;
				float stroke = unit * 0.06F;
				DrawScope.drawLine(scope, color, left, right, stroke, 1, null, 480);
				DrawScope.drawLine(scope, color,
						(long) Float.floatToRawIntBits(crossX) << 32 | Float.floatToRawIntBits(crossY - arm) & 0xffffffffL,
						(long) Float.floatToRawIntBits(crossX) << 32 | Float.floatToRawIntBits(crossY + arm) & 0xffffffffL,
						stroke, 1, null, 480);
				return g;
			}
			default: {
				Colour colour = (Colour) state;
				DrawScope scope = (DrawScope) obj;
				// The size is converted to pixels for each spoke, and the stroke width is 6% of
				// that value.
				for (Spoke spoke : (List<Spoke>) Spokes.SPOKES) {
					Spokes.drawSpoke(scope, 3, spoke, scope.toPx(size),
							colour == null ? this.center : Spokes.DEFAULT_CENTER,
							scope.toPx(size) * 0.06F);
				}
				return g;
			}
		}
	}
}
