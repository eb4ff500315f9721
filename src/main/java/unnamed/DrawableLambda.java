/*
 * Composable callback that paints its drawable through IconPainter.DEFAULT, or calls
 * skipToGroupEnd when shouldExecute returns false. The first argument is read as a PackedColor,
 * the second as the composer and the third as the changed flags.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLambda implements Callback3 {
    public final byte variant;
    public final Drawable drawable;

    public DrawableLambda(Drawable drawable, byte variant) {
        this.variant = variant;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        switch (this.variant) {
            case 0:
                color = ((PackedColor) obj).value;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // shouldExecute gets bit 0 of the flags and whether (flags & 17) differs from 16:
                // flags 16 pass (0, false), while flags 0 or 17 pass a true second value.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconPainter.DEFAULT.draw(this.drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                color = ((PackedColor) obj).value;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    IconPainter.DEFAULT.draw(this.drawable, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
