package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The text menu's item of an app that processes text (ProcessTextItems) opens that app's activity with the selected
 * part of the text, read-only, through the first commit's ProcessTextLambda, then closes the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessTextMenuTest {

    @Test
    public void theItemOpensTheChosenActivityWithTheSelection() {
        // The menu's context is the screen's (an activity): the first commit starts the activity without NEW_TASK.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ResolveInfo lookUp = new ResolveInfo();
        lookUp.activityInfo = new ActivityInfo();
        lookUp.activityInfo.packageName = "com.example.words";
        lookUp.activityInfo.name = "com.example.words.LookUp";
        lookUp.nonLocalizedLabel = "Look up";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), lookUp);
        fb text = new fb();
        text.f = "Tents and trees";
        dt1 items = new dt1();
        // Selected from 10 back to 5 (a selection may run backwards): "trees" is 10..15, "and" 6..9.
        ProcessTextItems.populateResolvedApps(new c33(items), app, text, Long.valueOf((long) 15 << 32 | 10));

        assertEquals(1, items.size());
        TextMenuItem item = (TextMenuItem) items.get(0);
        assertEquals("Look up", item.b);
        boolean[] closed = {false};
        ((ContinuationDispatch) item.d).i((v33) () -> closed[0] = true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("com.example.words.LookUp", started.getComponent().getClassName());
        assertEquals("trees", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertTrue(closed[0]);
    }
}
