package unnamed;

import android.content.Intent;

/**
 * A text context-menu entry that hands the selected text to another app (Intent.ACTION_PROCESS_TEXT): its label
 * and the intent that starts that app's activity. GUESS (values2-w13): nothing builds it; StateDispatcher kind 8
 * shows it from API 28 on through y52.g.
 */
public final class w33 extends TextMenuEntry {
    public final String label;
    public final Intent intent;

    public w33(String label, Intent intent) {
        this.label = label;
        this.intent = intent;
    }
}
