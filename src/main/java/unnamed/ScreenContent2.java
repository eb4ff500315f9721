/*
 * Renders a context-menu item by forwarding text, checked state, colors, an empty modifier,
 * content and a provider to ContextMenuItems.c. Before that, it fills in changed bits for each
 * argument the caller left unset, using the higher bit of a pair when the composer reports a
 * change.
 */
package unnamed;

public final class ScreenContent2 implements LambdaSeedA {
    @Override
    public final Object render(String text, Boolean checked, ContextMenuColors colors, Object obj4, Object obj5, Composer composer, Integer changed) {
        boolean booleanValue = checked;
        Function3 content = (Function3) obj4;
        Supplier contentProvider = (Supplier) obj5;
        int intValue = changed;
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        if ((intValue & 6) == 0) {
            intValue |= composer.g(modifier) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.g(text) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.h(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            intValue |= composer.g(colors) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            intValue |= composer.i(content) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            intValue |= composer.i(contentProvider) ? 131072 : 65536;
        }
        if (composer.O(intValue & 1, (599187 & intValue) != 599186)) {
            // The mask is regrouped into the callee's order. Shifting right by 3 moves text,
            // checked and colors each one 3-bit group lower. Shifting left by 9 puts the
            // modifier's bits 2 and 4 at 1024 and 2048. Content and contentProvider keep their
            // bits.
            ContextMenuItems.c(text, booleanValue, colors, modifier, content, contentProvider, composer, intValue & 458752 | ((intValue >> 3) & 1022 | (intValue << 9) & 7168 | 57344 & intValue));
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
