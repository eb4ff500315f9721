package unnamed;

import android.content.Context;

/** Text context menu helpers (StateDispatcher kind 8). GUESS (values2-w13): the body stands in no file. */
public final class y52 {
    private y52() {
    }

    /** Adds the process-text entry: its label, no icon, and a click that starts the entry's activity. */
    public static void g(vx scope, Context context, final w33 entry) {
        fn0 label = () -> entry.label;
        fn0 onClick = () -> {
            context.startActivity(entry.intent);
            return fe3.a;
        };
        vx.b(scope, label, null, onClick, 2);
    }
}
