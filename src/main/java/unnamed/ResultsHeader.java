package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The results panel's header pieces (GameScreens): entries, the kinds of next option the panel offers (read before
 * its result state is made), and the info dialog. GUESS: no file shows them; the dialog shows the "Solved" title
 * and a Close button that dismisses it.
 */
public final class ResultsHeader {
    public static final List entries = Collections.unmodifiableList(Arrays.asList(OptionKind.values()));
    private static final ComposableBlock CLOSE = Buttons.label(1549009277, "Close");

    private ResultsHeader() {
    }

    public static void infoDialog(boolean shown, HintCallback onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1209384112);
        if (shown) {
            ListFactory.alertDialog(onDismiss, new CloseButton(onDismiss), null, null, DialogParts.solvedTitle, null, null,
                    0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        }
        composer.endReplaceGroup();
    }

    /** The dialog's Close text button. */
    public static final class CloseButton implements kotlin.jvm.functions.Function2 {
        public final HintCallback onDismiss;

        public CloseButton(HintCallback onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                Buttons.textButton(this.onDismiss, null, true, null, null, null, null, CLOSE, composer, 805306368, 510);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
