package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

/**
 * One-argument functions over a Context, by kind. Kind 0 shares a result text (the share card's
 * "Share" button): it opens the system share sheet and returns null (the button keeps its label);
 * where no app takes the text, it is copied to the clipboard and "Copied" is returned as the new
 * label.
 */
public final class ContextLambda implements SuspendFunction1, Action1 {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return share((String) value);
            default:
                throw new IllegalStateException("ContextLambda kind " + this.kind);
        }
    }

    private String share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(this.context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            this.context.startActivity(chooser);
            return null;
        } catch (ActivityNotFoundException e) {
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return null;
            }
            clipboard.setPrimaryClip(ClipData.newPlainText("result", text));
            return "Copied";
        }
    }

    @Override
    public final Object i(Object value) {
        return invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object test(Object value) {
        return invoke(value);
    }
}
