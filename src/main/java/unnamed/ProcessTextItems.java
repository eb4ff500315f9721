package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * The text context menu's items for the apps that process text (Intent.ACTION_PROCESS_TEXT): one item per such
 * activity, labelled with the activity's label; choosing it opens the activity with the selected text (read-only)
 * through the first commit's ProcessTextLambda, and closes the menu. Guess (SwitchLambda2 kind 27's UiHelpers.populateResolvedApps, which stands nowhere; UiHelpers
 * is a build.list class).
 */
public final class ProcessTextItems {
    private ProcessTextItems() {
    }

    public static void populateResolvedApps(c33 menu, Context context, fb text, Object range) {
        String selected = selectedText(text, range);
        if (selected.isEmpty()) {
            return;
        }
        String source = text.f != null ? text.f : "";
        TextRange selection = new TextRange(rangeOf(text, range));
        PackageManager packageManager = context.getPackageManager();
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> apps = packageManager.queryIntentActivities(query, 0);
        for (ResolveInfo app : apps) {
            if (app.activityInfo == null) {
                continue;
            }
            String label = app.loadLabel(packageManager).toString();
            // The first commit's ProcessTextLambda (its default kind) starts the activity with the selected text;
            // read-only: GUESS (the menu's text is the app's own, not an editor's).
            fn0 open = () -> new ProcessTextLambda((byte) 3).invoke(context, app, Boolean.TRUE, source, selection);
            // ContinuationDispatch kind 9 runs the action, then closes the menu.
            menu.a.a(new TextMenuItem(null, label, 0, new ContinuationDispatch(open, null, (byte) 9)));
        }
    }

    /** The selected part of text: range is a packed text range (start high 32 bits, end low), else the whole text. */
    static String selectedText(fb text, Object range) {
        String all = text.f != null ? text.f : "";
        long packed = rangeOf(text, range);
        return all.substring(TextRange.c(packed), TextRange.b(packed));
    }

    /** range kept inside text, packed as a TextRange (from in the high 32 bits, to in the low); else the whole text. */
    static long rangeOf(fb text, Object range) {
        String all = text.f != null ? text.f : "";
        int from = 0;
        int to = all.length();
        if (range instanceof Long) {
            long packed = ((Long) range).longValue();
            int start = (int) (packed >> 32);
            int end = (int) packed;
            from = Math.max(0, Math.min(Math.min(start, end), all.length()));
            to = Math.max(from, Math.min(Math.max(start, end), all.length()));
        }
        return (long) from << 32 | to & 0xffffffffL;
    }
}
