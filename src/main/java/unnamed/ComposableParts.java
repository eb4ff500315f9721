/*
 * Four argument-free composables share one pattern. Each opens a restart group under its own key
 * and emits a spacer or a canvas when the composer says to execute; otherwise it skips the group.
 * It then closes the group through restart, which attaches a PropertyMerger of that composable's
 * kind so the composer can call it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Four slot composables without arguments (their restarts are PropertyMerger kinds 17-20). GUESS: their
 * content stands in no file, so each draws the plainest thing its name says: content fills the space it is
 * given, header and footer are a full-width band (56 dp / 16 dp), icon is the app's launcher icon, 24 dp.
 */
public final class ComposableParts {
    private ComposableParts() {
    }

    public static void content(Composer composer, int changed) {
        composer.startRestartGroup(-1260143101);
        // The body runs only when shouldExecute allows it for these flags; otherwise
        // skipToGroupEnd keeps what the last pass composed.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Spacers.spacer(composer, Size2.fillMaxSize(NoOpModifier.INSTANCE, 1.0f));
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (byte) 17);
    }

    public static void header(Composer composer, int changed) {
        composer.startRestartGroup(-1260143102);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Spacers.spacer(composer, Size2.height(Size2.fillWidth(NoOpModifier.INSTANCE, 1.0f), 56.0f));
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (byte) 18);
    }

    public static void footer(Composer composer, int changed) {
        composer.startRestartGroup(-1260143103);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Spacers.spacer(composer, Size2.height(Size2.fillWidth(NoOpModifier.INSTANCE, 1.0f), 16.0f));
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (byte) 19);
    }

    public static void icon(Composer composer, int changed) {
        composer.startRestartGroup(-1260143104);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The icon is loaded once per executed pass from the context local, and the draw block
            // captures it.
            final Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = s -> {
                DrawScope d = (DrawScope) s;
                // Bounds are reset on every draw from the scope's size, so the drawable fills the
                // canvas at whatever size it was measured.
                drawable.setBounds(0, 0, (int) DrawScope.xOf(d.size), (int) DrawScope.yOf(d.size));
                drawable.draw(d.nativeCanvas);
                return kotlin.Unit.INSTANCE;
            };
            Draw.canvas(Size2.size(NoOpModifier.INSTANCE, 24.0f), onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (byte) 20);
    }

    private static void restart(Composer composer, byte kind) {
        // This must follow the body, because it closes the group opened at the start; a null scope
        // means there is nothing to restart, so no block is attached.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PropertyMerger(kind);
        }
    }
}
