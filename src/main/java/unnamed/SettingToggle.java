/*
 * Composes one switch row chosen by mode: 0 is the timer, 1 is sound and any other value is
 * vibration. Each branch passes the same enabled flag and toggleAction to SettingRows.toggleRow
 * with its own title and description, or calls skipToGroupEnd when shouldCompose is false. Every
 * branch returns the unit result.
 */
package unnamed;

// Setting rows for the timer, sound and vibration switches.
public final class SettingToggle implements CellFunction {
    public final boolean enabled;
    public final ActionFunction toggleAction;
    public final byte mode;

    public SettingToggle(boolean enabled, ActionFunction toggleAction, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.toggleAction = toggleAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        UiComposer composer = (UiComposer) obj1;
        int flags = (Integer) obj2;
        // Keeps bits 0 and 4 of flags, so shouldCompose gets false as its second argument only
        // when bit 4 is set and bit 0 is clear: flags 16 gives false, 17 gives true and 0 gives
        // true.
        int changed = flags & 0x11;
        switch(mode) {
        case 0:
            if (composer.shouldCompose(flags & 1, changed != 16)) {
                SettingRows.toggleRow("Show the timer while playing", "A running clock above the board. Off or on, your time is counted, shown when you solve, and kept for your statistics.", enabled, toggleAction, composer, 6);
            }
            else {
                composer.skipToGroupEnd();
            }
            return unit;
        case 1:
            if (composer.shouldCompose(flags & 1, changed != 16)) {
                SettingRows.toggleRow("Sound", "Soft sounds as you play, and a short tune when you solve a puzzle. It follows your media volume and stays quiet when your phone is on silent or vibrate.", enabled, toggleAction, composer, 6);
            }
            else {
                composer.skipToGroupEnd();
            }
            return unit;
        default:
            if (composer.shouldCompose(flags & 1, changed != 16)) {
                SettingRows.toggleRow("Vibration", "A light tap when a move lands, a firmer one when a bump costs a life, and a short buzz when you solve. It also follows your phone\'s touch vibration setting.", enabled, toggleAction, composer, 6);
            }
            else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
