package unnamed;

import android.content.Context;

/**
 * A window layout of composed content under the naming where its Content is a (the popup's layout beside
 * DialogWindowLayout): a composes the content set with setContent and restarts through SwitchLambda2 kind 13.
 * GUESS: no file builds it.
 */
public class EyTarget extends FrameLayoutBase {
    public EyTarget(Context context) {
        super(context);
    }

    public final void a(mo0 composer, int changed) {
        composer.startRestartGroup(-1107814387);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Content(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda2(this, (byte) 13);
        }
    }
}
