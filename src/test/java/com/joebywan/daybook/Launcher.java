package com.joebywan.daybook;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity under Robolectric as a user would and plays the actions given in
 * -Dlaunch.actions, separated by ';': "tap:X,Y", "tap:Some text", "pinch:X,Y" (two fingers spread), "type:letters",
 * "key:ctrl+z", "back",
 * "wait:MS". After the start and after each action it saves the window as a PNG in target/screens
 * and prints the texts drawn on screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Launcher {

    /** A text drawn on the window, where it was drawn. */
    static final class Drawn {
        final String text;
        final float x, y;

        Drawn(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /** A canvas that notes each text run drawn on it, at its place on the window. */
    static final class RecordingCanvas extends Canvas {
        final List<Drawn> texts = new ArrayList<>();

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        void note(CharSequence text, int start, int end, float x, float y, Paint paint) {
            String s = text.subSequence(start, end).toString().trim();
            if (s.isEmpty()) {
                return;
            }
            float[] point = {x + paint.measureText(text, start, end) / 2, y - paint.getTextSize() / 3};
            Matrix matrix = new Matrix();
            getMatrix(matrix);
            matrix.mapPoints(point);
            texts.add(new Drawn(s, point[0], point[1]));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            note(text, 0, text.length(), x, y, paint);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            note(text, start, end, x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            note(new String(text), index, index + count, x, y, paint);
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            note(text, start, end, x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            note(new String(text), index, index + count, x, y, paint);
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            note(text, start, end, x, y, paint);
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    private ActivityController<MainActivity> controller;
    private static ActivityController<MainActivity> open;
    private List<Drawn> onScreen = new ArrayList<>();
    /** Where the top window's texts start in onScreen (0: no window over the activity's). */
    private int topFrom;
    private int shot;

    @Test
    public void run() throws Exception {
        start();
        String actions = System.getProperty("launch.actions", "");
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty() || action.startsWith("${")) {
                continue;
            }
            act(action);
        }
        controller.pause().stop().destroy();
    }

    /** Starts the app as the system does and returns the texts of its first screen. */
    List<String> start() throws Exception {
        // As the system does: the manifest's startup provider runs its initializers before the first activity.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(unnamed.InitializationProvider.class).create(app.getPackageManager().getProviderInfo(
                new android.content.ComponentName(app, unnamed.InitializationProvider.class), android.content.pm.PackageManager.GET_META_DATA));
        // Display frames come as the clock moves on (frames()), not at once: an endless animation (a card's sparkle)
        // would otherwise make each idle() run frames without end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // An activity an earlier test of this JVM left open keeps its screen's work going: close it first, as a user
        // leaving the app would.
        if (open != null && !open.get().isDestroyed()) {
            open.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        open = controller;
        frames(500);
        snapshot("start");
        // The stores are read off the main thread: give them real time until the first screen draws.
        for (int tries = 0; tries < 50 && texts().isEmpty(); tries++) {
            Thread.sleep(100);
            frames(100);
            shot--;
            snapshot("start");
        }
        return texts();
    }

    /** Plays one action (as in -Dlaunch.actions) and returns the texts on screen after it. */
    List<String> act(String action) throws Exception {
        perform(action);
        frames(300);
        snapshot(action);
        return texts();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Drawn drawn : onScreen) {
            texts.add(drawn.text);
        }
        return texts;
    }

    /**
     * Recreates the activity as a configuration change does: its state saved, the activity destroyed, a new one
     * created from the saved state and shown; returns the texts on screen after it. (controller().recreate() asks for
     * window focus at once, before the paused choreographer has given the new window its first frame.)
     */
    List<String> recreate() throws Exception {
        android.os.Bundle state = new android.os.Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).create(state).start().restoreInstanceState(state)
                .postCreate(state).resume().visible();
        open = controller;
        return act("wait:300");
    }

    ActivityController<MainActivity> controller() {
        return controller;
    }

    /** The texts on screen after the last action, with where each was drawn. */
    List<Drawn> drawn() {
        return onScreen;
    }

    /** A finger drawn up the screen from fromY to toY in the middle, as a scroll, held still before it lifts. */
    void drag(float fromY, float toY) {
        View root = top();
        long down = SystemClock.uptimeMillis();
        drag(root, down, MotionEvent.ACTION_DOWN, fromY);
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drag(root, down, MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10);
        }
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drag(root, down, MotionEvent.ACTION_MOVE, toY);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        drag(root, down, MotionEvent.ACTION_UP, toY);
    }

    private static void drag(View root, long down, int kind, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, 180f, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private void perform(String action) {
        // Input goes to the top window: a dialog's while one shows, else the activity's.
        View root = top();
        int colon = action.indexOf(':');
        String verb = colon < 0 ? action : action.substring(0, colon);
        String arg = colon < 0 ? "" : action.substring(colon + 1);
        switch (verb) {
            case "tap": {
                float[] at = place(arg);
                touch(root, MotionEvent.ACTION_DOWN, at);
                frames(50);
                touch(root, MotionEvent.ACTION_UP, at);
                break;
            }
            case "dtap": {
                float[] at = place(arg);
                for (int time = 0; time < 2; time++) {
                    touch(root, MotionEvent.ACTION_DOWN, at);
                    frames(30);
                    touch(root, MotionEvent.ACTION_UP, at);
                    frames(60);
                }
                break;
            }
            case "hold": {
                float[] at = place(arg);
                touch(root, MotionEvent.ACTION_DOWN, at);
                frames(800);
                touch(root, MotionEvent.ACTION_UP, at);
                break;
            }
            case "drag": {
                // "X1,Y1>X2,Y2[>X3,Y3...]": a finger put down at the first point, moved through the others, lifted.
                String[] points = arg.split(">");
                long down = SystemClock.uptimeMillis();
                float[] at = place(points[0]);
                move(root, down, MotionEvent.ACTION_DOWN, at);
                for (int next = 1; next < points.length; next++) {
                    float[] to = place(points[next]);
                    for (int step = 1; step <= 8; step++) {
                        frames(16);
                        move(root, down, MotionEvent.ACTION_MOVE,
                                new float[] {at[0] + (to[0] - at[0]) * step / 8, at[1] + (to[1] - at[1]) * step / 8});
                    }
                    at = to;
                }
                frames(16);
                move(root, down, MotionEvent.ACTION_UP, at);
                break;
            }
            case "pinch": {
                // "X,Y" (or a text): two fingers put down 30 px either side of it, spread to 100 px, lifted.
                float[] at = place(arg);
                long down = SystemClock.uptimeMillis();
                int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                fingers(root, down, MotionEvent.ACTION_DOWN, at, 30, 1);
                fingers(root, down, MotionEvent.ACTION_POINTER_DOWN | second, at, 30, 2);
                for (int step = 1; step <= 8; step++) {
                    frames(16);
                    fingers(root, down, MotionEvent.ACTION_MOVE, at, 30 + 70 * step / 8f, 2);
                }
                fingers(root, down, MotionEvent.ACTION_POINTER_UP | second, at, 100, 2);
                fingers(root, down, MotionEvent.ACTION_UP, at, 100, 1);
                break;
            }
            case "type": {
                // As on a device, the first key leaves touch mode and focuses the window's first focusable view.
                if (root.findFocus() == null) {
                    root.restoreDefaultFocus();
                }
                KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray());
                for (KeyEvent event : events) {
                    root.dispatchKeyEvent(event);
                    frames(16);
                }
                break;
            }
            case "key": {
                // "ctrl+z": a key pressed and let go with the modifiers named before it, sent as type: sends letters.
                if (root.findFocus() == null) {
                    root.restoreDefaultFocus();
                }
                String[] parts = arg.toUpperCase().split("\\+");
                int meta = 0;
                for (int part = 0; part < parts.length - 1; part++) {
                    meta |= parts[part].equals("CTRL") ? KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON
                            : parts[part].equals("SHIFT") ? KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON
                            : KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
                }
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + parts[parts.length - 1]);
                long now = SystemClock.uptimeMillis();
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta));
                frames(16);
                root.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0, meta));
                frames(16);
                break;
            }
            case "back":
                if (root != controller.get().getWindow().getDecorView()) {
                    long now = SystemClock.uptimeMillis();
                    root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                } else {
                    controller.get().onBackPressed();
                }
                break;
            case "wait":
                frames(Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException("Unknown action: " + action);
        }
    }

    /** "X,Y" in window pixels, or a text on screen (its centre). */
    private float[] place(String arg) {
        if (arg.matches("\\d+(\\.\\d+)?,\\d+(\\.\\d+)?")) {
            String[] xy = arg.split(",");
            return new float[] {Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
        }
        // The top window's texts first (those drawn from topFrom on), then all.
        for (List<Drawn> texts : java.util.Arrays.asList(onScreen.subList(topFrom, onScreen.size()), onScreen)) {
            for (Drawn drawn : texts) {
                if (drawn.text.equals(arg)) {
                    return new float[] {drawn.x, drawn.y};
                }
            }
            for (Drawn drawn : texts) {
                if (drawn.text.contains(arg)) {
                    return new float[] {drawn.x, drawn.y};
                }
            }
        }
        throw new IllegalArgumentException("No text on screen: " + arg);
    }

    private void touch(View root, int kind, float[] at) {
        long now = SystemClock.uptimeMillis();
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        MotionEvent event = MotionEvent.obtain(now, now, kind, at[0] - window[0], at[1] - window[1], 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void move(View root, long down, int kind, float[] at) {
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, at[0] - window[0], at[1] - window[1], 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A touch of n fingers (1 or 2) spread either side of at, the first on the left. */
    private static void fingers(View root, long down, int kind, float[] at, float spread, int n) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[0] + (i == 0 ? -spread : spread);
            coords[i].y = at[1];
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, n, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private void frames(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows shown over the activity's (dialogs), bottom first, as the window manager stacks them. */
    private List<View> windowsAbove() {
        List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        List<View> above = new ArrayList<>();
        int activity = views.indexOf(controller.get().getWindow().getDecorView());
        for (int i = activity + 1; activity >= 0 && i < views.size(); i++) {
            View view = views.get(i);
            if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE) {
                above.add(view);
            }
        }
        return above;
    }

    /** The window that takes input: the top dialog's, else the activity's. */
    private View top() {
        List<View> above = windowsAbove();
        return above.isEmpty() ? controller.get().getWindow().getDecorView() : above.get(above.size() - 1);
    }

    private void snapshot(String label) throws Exception {
        View root = controller.get().getWindow().getDecorView();
        Rect frame = new Rect(0, 0, Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        RecordingCanvas canvas = new RecordingCanvas(bitmap);
        root.draw(canvas);
        topFrom = 0;
        // Each window over the activity's, as the screen shows it: its dim behind, then its views at its place.
        for (View window : windowsAbove()) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            topFrom = canvas.texts.size();
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        onScreen = canvas.texts;
        File dir = new File(System.getProperty("launch.out", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, label.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        for (Drawn drawn : onScreen) {
            texts.append(" | ").append(drawn.text);
        }
        System.out.println("[" + label + "] " + file + " texts:" + texts);
    }
}
