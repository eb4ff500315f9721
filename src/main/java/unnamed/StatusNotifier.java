package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextClassification;

import java.util.List;

/**
 * Platform calls of the UI layer kept in one place: text classification actions, the bitmap behind
 * an image, autofill ids, layer invalidation and toggle states.
 */
public final class StatusNotifier {
    private StatusNotifier() {
    }

    /**
     * Runs the classification's first action (for example "call" on a phone number): its pending
     * intent from API 28, before that the classification's own intent. A cancelled intent does
     * nothing.
     */
    public static void handle(Context context, TextClassification classification) {
        if (Build.VERSION.SDK_INT >= 28) {
            List<RemoteAction> actions = classification.getActions();
            if (!actions.isEmpty()) {
                RemoteActions.perform(actions.get(0));
                return;
            }
        }
        Intent intent = classification.getIntent();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The platform bitmap behind image; an image without one can't be drawn on a platform canvas.
     */
    public static Bitmap toBitmap(Bitmap2 image) {
        if (image.bitmap == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /** API 26+. */
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /**
     * API 26+: tells the owner view's parent that the view's drawing changed, so a hardware
     * accelerated parent redraws it without invalidating the whole view.
     */
    public static void q(View ownerView) {
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }

    /** The toggle state semantics report for a checked or unchecked control. */
    public static ToggleInfo forChecked(boolean checked) {
        return ToggleInfo.of(checked);
    }
}
