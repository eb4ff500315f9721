/*
 * A three-argument composable body that draws a BasicText labelled with
 * HintComposables.buttonLabel of the stored controller. The dispatch byte picks one of three
 * argument sets. Each case reads the Composer from the second argument and the changed flags from
 * the third, and ignores the first argument.
 */
package unnamed;

public final class ContentRenderer implements Function3 {
    public final BoardController controller;
    public final byte dispatch;

    public ContentRenderer(BoardController boardController, byte b) {
        this.dispatch = b;
        this.controller = boardController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Case 1 and the default pass identical arguments. Case 0 passes 1 instead of 0 at one
        // position and different trailing masks.
        switch (this.dispatch) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // shouldExecute gets bit 0 of changed and whether changed & 0x11 differs from 16.
                // Changed 16 gives false; 0 or 17 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.BasicText(HintComposables.buttonLabel(this.controller), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    // When the composer declines to execute, the group is skipped and nothing is
                    // drawn.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.BasicText(HintComposables.buttonLabel(this.controller), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.BasicText(HintComposables.buttonLabel(this.controller), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
