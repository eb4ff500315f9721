package unnamed;

import java.util.ArrayList;

public abstract class Ranges extends RangeUtils {
    public static final DelaySource mainDispatcher;

    static {
        // Chosen once, at class load. Only a property that parses as true selects the loaded UI
        // dispatcher; anything else uses FallbackExecutor.
        int value = PropertyDefaults.value;
        String safeSystemProperty = null;
        try {
            safeSystemProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // an unreadable property counts as unset
        }
        DelaySource delay;
        // the main dispatcher is only used when the property opts in
        if (safeSystemProperty != null ? !Boolean.parseBoolean(safeSystemProperty) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            SharedDispatcher shared = DispatcherDefaults.DEFAULT;
            UiThreadDispatcher loadMainDispatcher = DispatcherLoader.dispatcher;
            delay = loadMainDispatcher;
            UiThreadDispatcher inner = loadMainDispatcher != null ? loadMainDispatcher.inner : null;
            // If no dispatcher was loaded, the fallback is used anyway.
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = delay;
    }

    /**
     * Rethrows the exception a continuation was resumed with; a value passes. The files name it
     * several ways.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkNotNull(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Sets the 4x4 matrix (row-major, values[row * 4 + column]) to the identity.
     */
    public static void resetIdentity(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                values[row * 4 + column] = row == column ? 1.0f : 0.0f;
            }
        }
    }

    /**
     * Multiplies the matrix by a translation by (x, y): the last row becomes x * row 0 + y * row 1
     * + row 3.
     */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            values[12 + column] = values[column] * x + values[4 + column] * y + values[12 + column];
        }
    }

    /**
     * Index of the paragraph (s02) holding text offset: startOffset <= offset < endOffset; an
     * offset at or past the end gives the last paragraph.
     */
    public static int findParagraphIndex(int offset, ArrayList paragraphs) {
        if (offset >= ((s02) paragraphs.get(paragraphs.size() - 1)).endOffset) {
            return paragraphs.size() - 1;
        }
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            s02 info = (s02) paragraphs.get(mid);
            if (info.startOffset > offset) {
                high = mid - 1;
            } else if (info.endOffset <= offset) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Index of the paragraph holding line lineIndex: startLine <= lineIndex < endLine.
     */
    public static int findParagraphIndexOf(int lineIndex, ArrayList paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            s02 info = (s02) paragraphs.get(mid);
            if (info.startLine > lineIndex) {
                high = mid - 1;
            } else if (info.endLine <= lineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Index of the paragraph at height y: top <= y < bottom; above the first gives 0, below the
     * last gives the last.
     */
    public static int findParagraphForY(ArrayList paragraphs, float y) {
        if (y <= ((s02) paragraphs.get(0)).top) {
            return 0;
        }
        if (y >= ((s02) paragraphs.get(paragraphs.size() - 1)).bottom) {
            return paragraphs.size() - 1;
        }
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            s02 info = (s02) paragraphs.get(mid);
            if (info.top > y) {
                high = mid - 1;
            } else if (info.bottom <= y) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static float k(float value, float min, float max) {
        return RangeUtils.coerceIn(value, min, max);
    }

    /**
     * A new 4x4 identity matrix.
     */
    public static float[] o() {
        float[] values = new float[16];
        resetIdentity(values);
        return values;
    }

    /**
     * Maps the packed offset (x in the high 32 bits, y in the low, as float bits) through the 4x4
     * matrix with perspective divide; a zero w maps to (0, 0).
     */
    public static long mapOffset(float[] m, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float w = m[3] * x + m[7] * y + m[15];
        float inverse = 1.0f / w;
        float scale = Float.isInfinite(inverse) || Float.isNaN(inverse) ? 0.0f : inverse;
        float mappedX = scale * (m[0] * x + m[4] * y + m[12]);
        float mappedY = scale * (m[1] * x + m[5] * y + m[13]);
        return (long) Float.floatToRawIntBits(mappedX) << 32 | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }

    /**
     * The key event's type: 2 key down, 1 key up, 0 anything else.
     */
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getKeyKind(android.view.KeyEvent event) {
        return eventType(event);
    }

    /** Saver(save, restore): save(scope, value) gives the saved form, restore(saved) the value. */
    public static Assignment saver(Object save, Object restore) {
        return new Assignment(save, restore);
    }

    /**
     * The state with the marks at the given squares replaced (square index to mark char); the rest of
     * the state and its move count stay (a marks state: its key is the marks, withText replaces them).
     */
    public static Object withMarks(Object state, java.util.Map marks) {
        char[] chars = ((String) ((KeyedSnapshot) state).key()).toCharArray();
        for (Object entry : marks.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            chars[((Number) e.getKey()).intValue()] = (Character) e.getValue();
        }
        return ((CharReplacer) state).withText(new String(chars), 0);
    }

    /** Saver(save, restore) under the name WhosWhoPuzzle's selection saver uses. */
    public static Assignment assignment(Object save, Object restore) {
        return saver(save, restore);
    }

    /**
     * The board with the given squares set (square index to char): a marks board (the nonogram's
     * NonogramState) through BoardEdits.markSquares, any other keyed board through withMarks.
     */
    public static Object applyCells(Object state, java.util.Map cells) {
        if (state instanceof MarkedGrid) {
            return BoardEdits.markSquares((MarkedGrid) state, cells);
        }
        return withMarks(state, cells);
    }

    /** The current snapshot (start of a block run without read observation). */
    public static Snapshot makeCurrent() {
        return Snapshots.currentSnapshot();
    }

    /**
     * Stops reporting reads until restore: a silent observer goes on top of the read observers (only
     * the top one is told). Returns the handle restore takes back.
     */
    public static Snapshot makeCurrentFrom(Snapshot snapshot) {
        Snapshots.ReadObserver silent = state -> {
        };
        Snapshots.pushReadObserver(silent);
        Snapshot handle = new Snapshot(snapshot != null ? snapshot.id : Snapshots.currentSnapshot().id, null);
        handle.readObserver = silent;
        return handle;
    }

    /** Ends a makeCurrentFrom block: reads are reported again as before it. */
    public static void restore(Snapshot snapshot, Snapshot previous, Object readObserver) {
        if (previous != null && previous.readObserver instanceof Snapshots.ReadObserver) {
            Snapshots.popReadObserver((Snapshots.ReadObserver) previous.readObserver);
        }
    }

    /**
     * The mask, remembered: while the clues and the id stay and the mask's contents are equal, the
     * array remembered before is returned, so readers keyed on it see no change.
     */
    public static boolean[] rememberMask(boolean[] mask, java.util.List clues, String id, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Object[]) {
            Object[] slot = (Object[]) remembered;
            if (java.util.Objects.equals(slot[0], clues) && java.util.Objects.equals(slot[1], id)
                    && java.util.Arrays.equals((boolean[]) slot[2], mask)) {
                return (boolean[]) slot[2];
            }
        }
        composer.updateRememberedValue(new Object[]{clues, id, mask});
        return mask;
    }

    /**
     * The value remembered while both keys stay: it is taken anew only when either key changes
     * (a game's shown mistakes, keyed on its cells and marks).
     */
    public static Object rememberSaveable(Object value, Object firstKey, Object secondKey, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Object[]) {
            Object[] slot = (Object[]) remembered;
            if (java.util.Objects.equals(slot[0], firstKey) && java.util.Objects.equals(slot[1], secondKey)) {
                return slot[2];
            }
        }
        composer.updateRememberedValue(new Object[]{firstKey, secondKey, value});
        return value;
    }

    /** rememberSaveable for a board's error flags, under the name GaugeDrawer (the thermometers board) calls. */
    public static boolean[] rememberFlags(boolean[] flags, String firstKey, String secondKey, Composer composer) {
        return (boolean[]) rememberSaveable(flags, firstKey, secondKey, composer);
    }

    /** rememberSaveable under the name PearlsPuzzle uses. */
    public static Object rememberSettled(Object value, String firstKey, String secondKey, Composer composer) {
        return rememberSaveable(value, firstKey, secondKey, composer);
    }

    /**
     * Runs block with its snapshot-state reads observed for node (an observer node's observeReads):
     * when one of those states is written while the node is attached, block runs again.
     */
    public static void observe(Object node, Object block) {
        java.util.Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        Snapshots.observeReads(reads::add, block);
        if (reads.isEmpty()) {
            return;
        }
        Snapshots.Subscriber rerun = new Snapshots.Subscriber() {
            @Override
            public void onStateChanged(Object state) {
                for (Object read : reads) {
                    Snapshots.unsubscribe(read, this);
                }
                if (!(node instanceof NodeEntry) || ((NodeEntry) node).attached) {
                    observe(node, block);
                }
            }
        };
        for (Object read : reads) {
            Snapshots.subscribe(read, rerun);
        }
    }

    /**
     * The emoji font's config (DefaultEmojiCompatConfig.create): the first content provider of a system app that
     * answers "androidx.content.action.LOAD_EMOJI_FONT" serves the font, named by its authority, package and
     * signing certificates; null when no such provider is installed (TaskRunnable then reports that no font
     * provider is available).
     */
    public static EmojiConfig createFontConfig(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> found = pm.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (android.content.pm.ResolveInfo info : found) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 1) {
                try {
                    android.content.pm.Signature[] signatures = pm.getPackageInfo(provider.packageName,
                            android.content.pm.PackageManager.GET_SIGNATURES).signatures;
                    java.util.List<byte[]> certs = new ArrayList<>();
                    for (android.content.pm.Signature signature : signatures) {
                        certs.add(signature.toByteArray());
                    }
                    android.provider.FontRequest request = new android.provider.FontRequest(provider.authority,
                            provider.packageName, "emojicompat-emoji-font", java.util.Collections.singletonList(certs));
                    return new EmojiConfig(new FontMetadataLoader(context, request));
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A semantics node as text: its id and configuration. GUESS: from the name and its one caller (ActionSwitch kinds
     * 10 and 13, which hand a semantics node on); nothing in the build reads the result.
     */
    public static String describe(AccessibilityNode node) {
        return node.toString();
    }

    /**
     * The Tally board's line flags (one a row, then one a column: no keep/remove choice meets the line's target),
     * remembered while the board's digits and marks stay the same, so the board's drawer is rebuilt only on a move.
     */
    public static boolean[] applyFilter(boolean[] flags, String digits, String marks, Composer composer) {
        boolean changed = composer.changed(digits) | composer.changed(marks);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Empty.INSTANCE) {
            remembered = flags;
            composer.updateRememberedValue(remembered);
        }
        return (boolean[]) remembered;
    }
}
