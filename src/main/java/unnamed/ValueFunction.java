/*
 * Maps a VisualState to a style value: kind 0 yields an alpha and any other kind a ColorValue.
 * Ordinal 2 takes the value from the StateStyle, and ordinals 0 and 1 get a default.
 */
package unnamed;

public final class ValueFunction extends LambdaBase implements ActionFunction {
   public final byte kind;
   public final StateStyle source;

   public ValueFunction(StyleOwner owner, StyleContext context, StateStyle style, byte kind) {
	   super(1);
	   this.kind=kind;
	   this.source=style;
   }

@Override
public final Object apply(Object input) {
	switch (kind) {
	case 0:
		int i = ((VisualState)input).ordinal();

		if (i == 0 || i == 1) {
			return 1.0F;
		}
		if (i == 2) {
			return source.alpha;
		}
		Errors.throwNoWhenBranch();
		return null;
	default:

		 switch(((VisualState)input).ordinal()) {
	      case 0:
	      case 1:
	         return new ColorValue(ColorValue.DEFAULT);
	      case 2:
	         long l = source.color;
	         return new ColorValue(l);
	      default:
	         Errors.throwNoWhenBranch();
	         return null;
	      }

	}
}


}
