/*
 * Static helpers for several unrelated jobs share this class: a codeword puzzle builder and
 * solver, a baseline profile installer, Instant parsing errors, Compose modifiers and composables,
 * a channel factory and theme color and size constants. In the puzzle path, buildPuzzle numbers
 * the letters and turns the grid into cell numbers. collectLineSegments then finds the word slots,
 * and solveBacktrack counts solutions up to two; findConflicts and isValidAssignment reuse the
 * same slots to check a player's key. installProfile reads the timestamp file that
 * writeLastUpdateTime writes, so a profile is only rewritten after the package is updated or when
 * forced. Subclass instances are only described through toString, which combines getDescription
 * and getDefaultValue.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract base whose only constructor fixes kind to 18, so toString always takes the
 * field-description branch for subclasses.
 */
public abstract class UtilsKt {

    /**
     * Selector for toString; set once to 18 by the constructor and never changed, because the
     * field is final.
     */
    public final byte kind;

    public static fw0 lifecycleOwner;
    public static pb currentEntry;
    /** The default profile-installer callback (BackgroundInitTask): each result code goes to the debug log. */
    public static final fb2 defaultHolder = new fb2() {
        @Override
        public void b(int code, Object data) {
            // The ": data" suffix appears only when data is non-null, so code 2 with null logs
            // just "Profile install result 2".
            Log.d("ProfileInstaller", "Profile install result " + code + (data != null ? ": " + data : ""));
        }

        @Override
        public void onCompressedAsset() {
            Log.d("ProfileInstaller", "Profile asset is stored compressed");
        }
    };
    public static final s0 DEFAULT_MARKER = new s0((byte) 0);
    public static final xu FIRST_CONTENT = new xu(210148896, false, new n7((byte) 5));
    public static final xu SECOND_CONTENT = new xu(-626727162, false, new p1((byte) 17));
    public static final xu THIRD_CONTENT = new xu(-447176192, false, new jr((byte) 2));
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * canBeSaved loops over exactly seven indices of this array, so its loop bound must change
     * with the length of this list.
     */
    public static final Class[] ACCEPTABLE_CLASSES = { Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class };
    public static final ct SECONDARY_CONTAINER_COLOR = ct.SecondaryContainer;
    public static final ct ON_SURFACE_COLOR = ct.OnSurface;
    /**
     * Content color aliases OnSurface; the disabled icon, track, container and outline colors
     * below chain back through it, so they all resolve to ct.OnSurface and differ only by opacity.
     */
    public static final ct CONTENT_COLOR = ON_SURFACE_COLOR;
    public static final float CONTENT_OPACITY = 1.0f;
    public static final ct ON_SECONDARY_CONTAINER_COLOR = ct.OnSecondaryContainer;
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    /**
     * The digit offsets skip every third position (0, 3, 6, 9, 12); SEPARATOR_OFFSETS lists 3 and
     * 6, and SHORT_DIGIT_OFFSETS equals the first six entries here.
     */
    public static final int[] LONG_DIGIT_OFFSETS = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] SEPARATOR_OFFSETS = {3, 6};
    public static final int[] SHORT_DIGIT_OFFSETS = {1, 2, 4, 5, 7, 8};
    public static final pb EMPTY_ENTRY = new pb(null, null, null);
    public static final cv1 DEFAULT_HANDLER = new cv1((byte) 6);
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final ct SURFACE_COLOR = ct.Surface;
    public static final float SURFACE_OPACITY = 1.0f;
    public static final ct DISABLED_ICON_COLOR = CONTENT_COLOR;
    /**
     * Disabled icons use OnSurface at 0.38 opacity, disabled tracks at 0.12 and disabled
     * containers at 0.38.
     */
    public static final float DISABLED_ICON_OPACITY = 0.38f;
    public static final ct DISABLED_TRACK_COLOR = DISABLED_ICON_COLOR;
    public static final float DISABLED_TRACK_OPACITY = 0.12f;
    public static final ct DISABLED_CONTAINER_COLOR = DISABLED_TRACK_COLOR;
    public static final float DISABLED_CONTAINER_OPACITY = 0.38f;
    public static final ct SURFACE_CONTAINER_HIGHEST_COLOR = ct.SurfaceContainerHighest;
    public static final float SURFACE_CONTAINER_HIGHEST_OPACITY = 0.38f;
    /**
     * The unselected track, icon and container colors all chain back to SurfaceContainerHighest,
     * which carries its own 0.38 opacity.
     */
    public static final ct UNSELECTED_TRACK_COLOR = SURFACE_CONTAINER_HIGHEST_COLOR;
    public static final ct DISABLED_OUTLINE_COLOR = DISABLED_CONTAINER_COLOR;
    public static final wq2 FULL_CORNER_SHAPE = wq2.CornerFull;
    public static final float SIZE_28 = 28.0f;
    public static final ct ON_PRIMARY_COLOR = ct.OnPrimary;
    public static final float SIZE_24 = 24.0f;
    public static final ct ON_PRIMARY_CONTAINER_COLOR = ct.OnPrimaryContainer;
    public static final ct PRIMARY_COLOR = ct.Primary;
    public static final float SIZE_40 = 40.0f;
    public static final float SIZE_32 = 32.0f;
    public static final float SIZE_2 = 2.0f;
    public static final wq2 CORNER_SHAPE = FULL_CORNER_SHAPE;
    public static final float SIZE_52 = 52.0f;
    public static final ct OUTLINE_COLOR = ct.Outline;
    public static final ct UNSELECTED_OUTLINE_COLOR = OUTLINE_COLOR;
    public static final float SIZE_16 = 16.0f;
    public static final ct UNSELECTED_ICON_COLOR = UNSELECTED_TRACK_COLOR;
    public static final ct UNSELECTED_CONTAINER_COLOR = UNSELECTED_ICON_COLOR;

    public UtilsKt() {
        // The only place kind is assigned; toString depends on this value being 18.
        this.kind = (byte) 18;
    }

    public static final rp1 appendModifier(rp1 modifier, vn0 block) {
        // Wraps the block in an h81 element and chains it after the existing modifier with c.
        return modifier.c(new h81(block));
    }

    /**
     * Resolves a font resource id to a Typeface, either from the qb3 cache or by loading a font
     * file or an XML font family. It throws Resources.NotFoundException when the id is not a
     * path-valued resource or when nothing could be loaded.
     */
    public static final Typeface loadFontResource(vf2 font, Context context) {
        int resId = font.a;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // resolveRefs is true, so a font alias resource is followed to its final file path
            // before the checks below.
            resources.getValue(resId, value, true);
            CharSequence string = value.string;
            // A font resource must resolve to a file path string; a resource such as a color or
            // dimension has no string and is rejected here with its name and hex id.
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                        + Integer.toHexString(resId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            // Only paths under "res/" are loaded; any other path leaves typeface null and ends in
            // the NotFoundException below.
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                mk1 cache = qb3.b;
                // The cache key is built from the same four inputs that are used to store a loaded
                // font at the put below, so a second call for the same resource and asset cookie
                // hits the cache.
                typeface = (Typeface) cache.a(qb3.b(resources, resId, path, assetCookie));
                if (typeface == null) {
                    try {
                        // The extension check is case-insensitive, so "res/font/title.XML" is
                        // parsed as a font family rather than loaded as a font file.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            int cookie = value.assetCookie;
                            typeface = qb3.a.k(context, resources, resId, path);
                            if (typeface != null) {
                                cache.b(qb3.b(resources, resId, path, cookie), typeface);
                            }
                        } else {
                            // The XML parser is closed in the finally block even when f30.D
                            // throws, so a malformed family does not leak the parser.
                            android.content.res.XmlResourceParser xml = resources.getXml(resId);
                            mm0 family;
                            try {
                                family = f30.D(xml, resources);
                            } finally {
                                xml.close();
                            }
                            // A document without a font-family tag gives a null family; it is
                            // logged and becomes null, and so it surfaces as the NotFoundException
                            // below.
                            if (family != null) {
                                typeface = qb3.a(context, family, resources, resId, path, value.assetCookie, null);
                            } else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    } catch (XmlPullParserException ex) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), ex);
                        typeface = null;
                    } catch (IOException ex) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), ex);
                        typeface = null;
                    }
                }
            } else {
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(resId)
                        + " could not be retrieved.");
            }
        }
        typeface.getClass();
        return typeface;
    }

    /**
     * Records the package's lastUpdateTime as one 8-byte long in the files directory;
     * installProfile reads the value back with readLong and skips installation when it matches the
     * installed update.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File directory) {
        File file = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // FileOutputStream truncates any earlier value, and try-with-resources closes the stream
        // on both success and failure.
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException ex) {
            // Failing to record the timestamp only means the profile is written again next time.
        }
    }

    public static rp1 appendNodeElement(rp1 modifier, j02 connection, zg dispatcher) {
        // Chains a k02 node built from the connection, the fixed qx.a value and the dispatcher
        // after the given modifier.
        return modifier.c(new k02(connection, qx.a, dispatcher));
    }

    /**
     * Returns null when the character at position satisfies the predicate; otherwise it returns an
     * l4 error. With "12x4", position 2 and a digit predicate, the message reads "Expected
     * <expected>, but got 'x' at position 2". A position past the end throws from charAt.
     */
    public static final l4 peekNext(String str, String expected, int position, qn0 predicate) {
        char charAt = str.charAt(position);
        if (((Boolean) predicate.i(Character.valueOf(charAt))).booleanValue()) {
            return null;
        }
        return instantParseError(str, "Expected " + expected + ", but got '" + charAt + "' at position " + position);
    }

    public static final l4 instantParseError(String str, String message) {
        // The input is quoted in the message but cut to 64 characters, so a 100-character input
        // shows its first 64 characters followed by "...".
        return new l4(message + " when parsing an Instant from \"" + truncate(str, 64) + '\"', str);
    }

    public static final int parseTwoDigits(String str, int index) {
        // Subtracting 48 (the character '0') turns an ASCII digit into its value: "x47" at index 1
        // gives 4*10 + 7 = 47. Both characters are assumed to be digits; any other character
        // yields a value outside 0..99 instead of an error.
        int tens = (str.charAt(index) - 48) * 10;
        return str.charAt(index + 1) - 48 + tens;
    }

    public static final kl2 rememberFromCompose(mo0 composer) {
        Object[] inputs = new Object[0];
        // The factory is rebuilt only when composer.e(0) reports a change or the slot still holds
        // the vv.a empty marker. Otherwise the stored qj2 is reused, so every recomposition passes
        // the same factory object.
        boolean changed = composer.e(0);
        Object cached = composer.L();
        if (changed || cached == vv.a) {
            cached = new qj2((byte) 6);
            composer.g0(cached);
        }
        fn0 factory = (fn0) cached;
        // Passes no inputs, kl2.k and the remembered factory to a50.p0, and casts the result to
        // kl2.
        return (kl2) a50.p0(inputs, kl2.k, factory, composer, 0);
    }

    /** Collects every horizontal and vertical run of at least two non-empty cells as arrays of cell indices. */
    public static ArrayList collectLineSegments(int size, List cells) {
        cells.getClass();
        ArrayList segments = new ArrayList();
        // The first pass walks rows (TRUE) and the second walks columns (FALSE), so all horizontal
        // runs come before all vertical runs in the result.
        Boolean[] directions = {Boolean.TRUE, Boolean.FALSE};
        for (Boolean horizontal : (List<Boolean>) ss.M(directions)) {
            boolean byRow = horizontal.booleanValue();
            for (int line = 0; line < size; line++) {
                int start = 0;
                while (start < size) {
                    // Cells are stored row-major: in row mode cell (line, start) is at line*size +
                    // start, and in column mode it is at start*size + line. For size 3, column 1
                    // and start 2, that is 2*3 + 1 = 7.
                    if (((Number) cells.get(byRow ? (line * size) + start : (start * size) + line)).intValue() == 0) {
                        start++;
                    } else {
                        int end = start;
                        while (end < size && ((Number) cells.get(byRow ? (line * size) + end : (end * size) + line)).intValue() != 0) {
                            end++;
                        }
                        int length = end - start;
                        // Single non-empty cells are not word slots and are dropped. For row 0 of
                        // size 4 holding [5, 0, 3, 4], the lone 5 is skipped and the run [3, 4]
                        // becomes indices {2, 3}.
                        if (length >= 2) {
                            int[] segment = new int[length];
                            for (int offset = 0; offset < length; offset++) {
                                int position = start + offset;
                                segment[offset] = byRow ? (line * size) + position : (position * size) + line;
                            }
                            segments.add(segment);
                        }
                        // Jumping to end, which is either a zero cell or size, means each cell is
                        // visited once per pass and a run is never reported twice.
                        start = end;
                    }
                }
            }
        }
        return segments;
    }

    /** verticalScroll / horizontalScroll over a MotionController (its scroll value and range, see MotionScrollState). */
    public static Modifier4 applyOrientation(Object modifier, MotionController state, boolean vertical) {
        return ScrollModifiers.scroll(modifier, MotionScrollState.of(state), true, false, vertical);
    }

    /** = applyOrientation (HintComposables' name). */
    public static Modifier4 trackLayout(Object modifier, MotionController state, boolean vertical) {
        return applyOrientation(modifier, state, vertical);
    }

    public static Modifier4 applyOrientation(rp1 modifier, kl2 state, boolean vertical) {
        // The orientation picks which pv0 constant is applied to op1.a first. The same state then
        // feeds both the ll2 node, together with its interaction source state.e, and the xl2 node,
        // so both read one scroll state.
        pz1 orientation = vertical ? pz1.Vertical : pz1.Horizontal;
        ts1 interactionSource = state.e;
        op1 base = op1.a;
        return Modifier4.wrap(modifier.c(orientation == pz1.Vertical ? uo3.s(base, pv0.c) : uo3.s(base, pv0.b))
                .c(new ll2(null, null, interactionSource, orientation, state, null, true, false, true))
                .c(new xl2(state, vertical)));
    }

    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint's alpha unchanged. Otherwise the value is clamped to 0..1
        // and scaled to 0..255 with rounding: 0.5 gives round(127.5) = 128, and 1.7 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            textPaint.setAlpha(Math.round((alpha <= 1.0f ? alpha : 1.0f) * 255.0f));
        }
    }

    /**
     * Backtracking search that counts (up to two) letter assignments completing every line with a known word.
     * The first complete assignment found is stored in {@code firstSolution}.
     */
    public static final void solveBacktrack(ee2 solutionCount, ArrayList lines, qn0 lengthLookup, int[] assignment, ArrayList patterns, ge2 firstSolution, ee2 usedLetters, int[] scratch) {
        // Searching stops once two solutions are counted, because callers only distinguish none,
        // exactly one and more than one.
        if (solutionCount.e < 2) {
            int size = lines.size();
            int bestLine = -1;
            int[] bestCandidates = null;
            // The scan checks each complete line against the word list. Among incomplete lines it
            // finds the one with the fewest fitting words, so branching starts from the most
            // constrained slot.
            for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                int[] line = (int[]) lines.get(lineIndex);
                WordIndex words = (WordIndex) lengthLookup.i(line.length);
                boolean complete = true;
                for (int cell : line) {
                    if (assignment[cell] == -1) {
                        complete = false;
                        break;
                    }
                }
                if (complete) {
                    List wordList = words.words;
                    int length = line.length;
                    char[] chars = new char[length];
                    for (int position = 0; position < length; position++) {
                        // Letter indices 0..25 become 'a'..'z' by adding 97. A complete line whose
                        // spelled word gets a negative result from ss.l ends this branch at once.
                        chars[position] = (char) (assignment[line[position]] + 97);
                    }
                    if (ss.l(wordList, new String(chars)) < 0) {
                        return;
                    }
                    continue;
                }
                // limit is the size of the best candidate list so far. Collecting stops once a
                // line reaches that many candidates, because it can no longer beat the best line.
                int limit = bestCandidates != null ? bestCandidates.length : Integer.MAX_VALUE;
                ArrayList candidates = new ArrayList();
                int wordCount = words.letterIndices.length;
                for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                    // Only words whose letterMasks entry equals the line's pattern are tried, so
                    // the pattern of repeated numbers in the line must match the repeated letters
                    // in the word.
                    if (words.letterMasks[wordIndex] != ((Number) patterns.get(lineIndex)).intValue()) {
                        continue;
                    }
                    int[] word = words.letterIndices[wordIndex];
                    int newLetters = 0;
                    boolean fits = true;
                    for (int position = 0; position < line.length; position++) {
                        int cell = line[position];
                        int letter = word[position];
                        int current = assignment[cell];
                        if (current != -1) {
                            if (current != letter) {
                                fits = false;
                                break;
                            }
                        } else if (scratch[cell] == -1) {
                            int bit = 1 << letter;
                            // A new letter is rejected when it is already used by another number,
                            // or by an earlier number within this same word, which keeps letters
                            // distinct across numbers.
                            if (((usedLetters.e | newLetters) & bit) != 0) {
                                fits = false;
                                break;
                            }
                            scratch[cell] = letter;
                            newLetters |= bit;
                        }
                    }
                    // scratch is reset to -1 after every trial word, so each word and each deeper
                    // recursion starts from an all -1 scratch array.
                    for (int cell : line) {
                        scratch[cell] = -1;
                    }
                    if (fits) {
                        candidates.add(Integer.valueOf(wordIndex));
                        if (candidates.size() >= limit) {
                            break;
                        }
                    }
                }
                // A line that no word fits makes the whole partial assignment a dead end.
                if (candidates.isEmpty()) {
                    return;
                }
                // Only a strictly smaller list replaces the best line, so on a tie the earlier
                // line is kept.
                if (candidates.size() < limit) {
                    bestCandidates = rs.S0(candidates);
                    bestLine = lineIndex;
                }
            }
            if (bestLine >= 0) {
                int[] line = (int[]) lines.get(bestLine);
                WordIndex words = (WordIndex) lengthLookup.i(line.length);
                bestCandidates.getClass();
                for (int candidate : bestCandidates) {
                    // assigned records just the numbers filled by this candidate, so undoing it
                    // leaves letters from outer levels in place.
                    ArrayList assigned = new ArrayList();
                    for (int position = 0; position < line.length; position++) {
                        int cell = line[position];
                        if (assignment[cell] == -1) {
                            int[] word = words.letterIndices[candidate];
                            assignment[cell] = word[position];
                            usedLetters.e |= 1 << word[position];
                            assigned.add(Integer.valueOf(line[position]));
                        }
                    }
                    solveBacktrack(solutionCount, lines, lengthLookup, assignment, patterns, firstSolution, usedLetters, scratch);
                    Iterator it = assigned.iterator();
                    while (it.hasNext()) {
                        int cell = ((Number) it.next()).intValue();
                        // The letter bit is cleared before the entry is reset to -1, because the
                        // bit is computed from the value that is being erased.
                        usedLetters.e &= ~(1 << assignment[cell]);
                        assignment[cell] = -1;
                    }
                    if (solutionCount.e >= 2) {
                        return;
                    }
                }
                // Having branched, this level never counts a solution itself; only a call that
                // finds no incomplete line reaches the counter below.
                return;
            }
            // Reaching this point means every line is complete and spells a word. Only the first
            // such assignment is stored; later ones just raise the count.
            solutionCount.e++;
            if (firstSolution.e == null) {
                firstSolution.e = td.T0(assignment);
            }
        }
    }

    public static final String safeToString(dy value) {
        // A z70 uses its own toString. Any other value becomes "value@hex-identity", and if
        // building that string throws (for example, from the value's own toString), the result
        // falls back to "ClassName@hex-identity".
        if (value instanceof z70) {
            return ((z70) value).toString();
        }
        Object result;
        try {
            result = value + "@" + hexIdentity(value);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (String) (bg2.a(result) != null
                ? value.getClass().getName() + '@' + hexIdentity(value) : result);
    }

    public static String cornerRadiusToString(long packed) {
        // The high 32 bits hold the x radius and the low 32 bits hold the y radius, each as raw
        // float bits. Equal halves such as 4.0 and 4.0 print as circular, and NaN never equals
        // itself, so a NaN radius always prints as elliptical.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        if (x == Float.intBitsToFloat((int) (packed & 4294967295L))) {
            return fa2.m("CornerRadius.circular(", StaticHelpers.e0(Float.intBitsToFloat((int) (packed >> 32))), ")");
        }
        return kg0.p("CornerRadius.elliptical(", StaticHelpers.e0(Float.intBitsToFloat((int) (packed >> 32))), ", ", StaticHelpers.e0(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
    }

    public static final String truncate(String str, int maxLength) {
        // A string exactly maxLength long is returned whole; a 70-character string with a limit of
        // 64 becomes its first 64 characters plus "...", 67 characters in all.
        if (str.length() <= maxLength) {
            return str.toString();
        }
        return str.subSequence(0, maxLength).toString() + "...";
    }

    /** Writes the bundled baseline profile for this package unless it was already written for the installed update. */
    public static void installProfile(Context context, Executor executor, fb2 callback, boolean forceWrite) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // An unknown package is reported as code 7 together with the exception, and the
            // verifier is notified with false before returning.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            callback.b(7, ex);
            ProfileVerifier.c(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // Unless forceWrite is set, a stored timestamp equal to the current lastUpdateTime means
        // the profile is already current: code 2 is reported and installation is skipped. An
        // unreadable timestamp file counts as not written.
        if (!forceWrite) {
            File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (file.exists()) {
                try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
                    alreadyWritten = stream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException ex) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    callback.b(2, null);
                }
            }
            if (alreadyWritten) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ProfileVerifier.c(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        byte[] magic = ug0.w;
        // The target is primary.prof in the package's folder under the current-profiles directory
        // for user 0.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        AssetFileLoader installer = new AssetFileLoader(assets, executor, callback, apkName, profileFile);
        byte[] desiredVersion = installer.key;
        // Without installer.key there is no version header to write, so installation stops and the
        // SDK level is reported.
        if (desiredVersion == null) {
            installer.postCallback(3, Build.VERSION.SDK_INT);
            ProfileVerifier.c(context, false);
            return;
        }
        // The target must already be writable or be newly creatable; otherwise code 4 is posted
        // and nothing is read from the assets.
        if (profileFile.exists()) {
            if (!profileFile.canWrite()) {
                installer.postCallback(4, null);
                ProfileVerifier.c(context, false);
                return;
            }
        } else {
            try {
                if (!profileFile.createNewFile()) {
                    installer.postCallback(4, null);
                    ProfileVerifier.c(context, false);
                    return;
                }
            } catch (IOException ex) {
                installer.postCallback(4, null);
                ProfileVerifier.c(context, false);
                return;
            }
        }
        // loaded marks that the device checks passed; the transcode and write stages below stop
        // with the "doesn't support aot" message when it is false.
        installer.loaded = true;

        FileInputStream stream;
        try {
            // baseline.prof must begin with the 4-byte magic in ug0.w, and the next 4 bytes are
            // passed to ug0.A as the file's version. A missing asset is reported as code 6, read
            // errors as 7 and a bad format as 8, and each leaves the profile null.
            stream = installer.openAssetStream(assets, "dexopt/baseline.prof");
        } catch (FileNotFoundException ex) {
            callback.b(6, ex);
            stream = null;
        } catch (IOException ex) {
            callback.b(7, ex);
            stream = null;
        }
        if (stream != null) {
            DexProfileData[] profile;
            try {
                if (!Arrays.equals(magic, a50.i0(stream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                profile = ug0.A(stream, a50.i0(stream, 4), installer.name);
            } catch (IOException ex) {
                callback.b(7, ex);
                profile = null;
            } catch (IllegalStateException ex) {
                callback.b(8, ex);
                profile = null;
            } finally {
                try {
                    stream.close();
                } catch (IOException ex) {
                    callback.b(7, ex);
                }
            }
            installer.callbacks = profile;
        }

        DexProfileData[] profileData = installer.callbacks;
        if (profileData != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The baseline.profm metadata is only merged on SDK 31 and above or exactly 25. A
            // missing metadata asset or a read error keeps the baseline profile as it is, while a
            // bad metadata format clears it, so nothing is written.
            if (sdk >= 31 || sdk == 25) {
                AssetFileLoader updated;
                try (FileInputStream metadataStream = installer.openAssetStream(assets, "dexopt/baseline.profm")) {
                    if (metadataStream != null) {
                        if (!Arrays.equals(ug0.x, a50.i0(metadataStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        installer.callbacks = ug0.x(metadataStream, a50.i0(metadataStream, 4), desiredVersion, profileData);
                        updated = installer;
                    } else {
                        updated = null;
                    }
                } catch (FileNotFoundException ex) {
                    callback.b(9, ex);
                    updated = null;
                } catch (IOException ex) {
                    callback.b(7, ex);
                    updated = null;
                } catch (IllegalStateException ex) {
                    installer.callbacks = null;
                    callback.b(8, ex);
                    updated = null;
                }
                if (updated != null) {
                    installer = updated;
                }
            }
        }

        fb2 diagnostics = installer.listener;
        DexProfileData[] transcodeData = installer.callbacks;
        byte[] version = installer.key;
        // Transcoding writes the magic, then the desired version, then the body from ug0.H into
        // memory. A false result from ug0.H is reported as code 5 and leaves no data to write, and
        // the parsed profile is dropped afterwards either way.
        if (transcodeData != null && version != null) {
            if (!installer.loaded) {
                t63.c("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                output.write(magic);
                output.write(version);
                if (!ug0.H(output, version, transcodeData)) {
                    diagnostics.b(5, null);
                } else {
                    installer.data = output.toByteArray();
                }
            } catch (IOException ex) {
                diagnostics.b(7, ex);
            } catch (IllegalStateException ex) {
                diagnostics.b(8, ex);
            }
            installer.callbacks = null;
        }

        byte[] transcoded = installer.data;
        boolean written;
        // With nothing transcoded, no file is touched and written stays false.
        if (transcoded == null) {
            written = false;
        } else {
            if (!installer.loaded) {
                t63.c("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try {
                try (InputStream input = new ByteArrayInputStream(transcoded);
                     FileOutputStream output = new FileOutputStream(installer.file);
                     FileChannel channel = output.getChannel();
                     FileLock lock = channel.tryLock()) {
                    if (lock == null || !lock.isValid()) {
                        throw new IOException("Unable to acquire a lock on the underlying file channel.");
                    }
                    byte[] buffer = new byte[512];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    installer.postCallback(1, null);
                }
                written = true;
            } catch (FileNotFoundException ex) {
                installer.postCallback(6, ex);
                written = false;
            } catch (IOException ex) {
                installer.postCallback(7, ex);
                written = false;
            } finally {
                // The buffers are cleared on every path, so the installer holds neither the
                // profile nor its bytes after this call.
                installer.data = null;
                installer.callbacks = null;
            }
        }
        // The timestamp is stored only after a successful write, so a failed attempt is retried on
        // the next launch.
        if (written) {
            writeLastUpdateTime(packageInfo, filesDir);
        }
        // The verifier is told true only when a profile was written and the write was forced.
        ProfileVerifier.c(context, written && forceWrite);
    }

    /**
     * Composable wrapper around AlertDialogs.alertDialog. It tracks changed arguments in a dirty
     * mask, fills in theme defaults when they apply, and registers a c4 restart lambda that
     * replays the same arguments on recomposition.
     */
    public static final void StyledSurface(fn0 onClick, xu label, rp1 modifier, xu icon, xu supportingContent, xu trailingContent, uq2 shape, long containerColor, long contentColor, long iconColor, long supportingColor, i70 style, Composer composer, int changed, int defaults) {
        composer.Y(94478519);
        int dirty;
        if ((changed & 6) == 0) {
            // Each argument owns a group of bits in the dirty mask; composer.i returning true
            // selects the higher value of the pair (4 rather than 2 for onClick, 32 rather than 16
            // for label).
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(label) ? 32 : 16;
        }
        int dirtyWithIcon = dirty | 384;
        // Bit 8 of defaults means the caller left icon at its default, which resolves to null in
        // the defaults branch below.
        boolean iconDefault = (defaults & 8) != 0;
        xu iconValue;
        if (iconDefault) {
            dirtyWithIcon = dirty | 3456;
            iconValue = icon;
        } else if ((changed & 3072) == 0) {
            iconValue = icon;
            dirtyWithIcon |= composer.i(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        int dirtyAll = dirtyWithIcon | 24576;
        if ((196608 & changed) == 0) {
            dirtyAll |= composer.i(supportingContent) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirtyAll |= composer.i(trailingContent) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirtyAll |= 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirtyAll |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirtyAll |= 268435456;
        }
        i70 resolvedStyle;
        rp1 resolvedModifier;
        uq2 resolvedShape;
        // When composer.O declines to run the body, the caller's modifier, shape and style are
        // kept and only the restart lambda is registered again.
        if (composer.O(dirtyAll & 1, (306783379 & dirtyAll) != 306783378)) {
            composer.T();
            int dirtyOut;
            // The caller's values are kept only when bit 0 of changed is set and composer.y() is
            // false. Otherwise the shape becomes rounded 28, the four colors come from the
            // SurfaceContainerHigh, Secondary, OnSurface and OnSurfaceVariant tokens, and a new
            // i70 and the empty modifier are used, replacing whatever colors were passed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyOut = dirtyAll & 0x803fffff;
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedStyle = style;
            } else {
                if (iconDefault) {
                    iconValue = null;
                }
                resolvedShape = Shapes.rounded(28.0F);
                containerColor = dt.c(ct.SurfaceContainerHigh, composer);
                contentColor = dt.c(ct.Secondary, composer);
                dirtyOut = dirtyAll & 0x803fffff;
                iconColor = dt.c(ct.OnSurface, composer);
                supportingColor = dt.c(ct.OnSurfaceVariant, composer);
                resolvedStyle = new i70();
                resolvedModifier = op1.a;
            }
            composer.r();
            // Masking with 0x7ffffffe drops bit 0 and the top bit before passing the dirty flags
            // on, together with a fixed 3456 for the dialog's own defaults.
            AlertDialogs.alertDialog(onClick, label, resolvedModifier, iconValue, supportingContent, trailingContent, resolvedShape, containerColor, contentColor, iconColor, supportingColor, resolvedStyle, composer, dirtyOut & 0x7ffffffe, 3456);
        } else {
            composer.R();
            resolvedShape = shape;
            resolvedStyle = style;
            resolvedModifier = modifier;
        }
        qd2 scope = composer.s();
        if (scope != null) {
            // The restart lambda captures the original changed and defaults values, so a replay
            // resolves defaults the same way as this call did.
            scope.d = new c4(onClick, label, resolvedModifier, iconValue, supportingContent, trailingContent, resolvedShape, containerColor, contentColor, iconColor, supportingColor, resolvedStyle, changed, defaults);
        }
    }

    public static qj createChannel(int capacity, int mask, mj onBufferOverflow) {
        // Bit 1 of mask selects the default capacity 0 and bit 2 selects the SUSPEND policy,
        // whatever values were passed for those arguments.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        mj suspend = mj.SUSPEND;
        if ((mask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        // -2 gives the default capacity rm.b when suspending, otherwise a one-slot ConflatedBufferedChannel with the
        // given policy.
        if (capacity == -2) {
            if (onBufferOverflow == suspend) {
                sm.b.getClass();
                int defaultCapacity = rm.b;
                return new qj(defaultCapacity);
            }
            return new ConflatedBufferedChannel(1, onBufferOverflow);
        }
        // Capacity -1 means conflated: with SUSPEND it becomes a one-slot channel that drops the
        // oldest item, and any other policy is reported through ht.r and yields null.
        if (capacity == -1) {
            if (onBufferOverflow == suspend) {
                return new ConflatedBufferedChannel(1, mj.DROP_OLDEST);
            }
            ht.r("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // Capacity 0 is a rendezvous qj(0) when suspending; with any other policy it becomes a
        // one-slot channel using that policy.
        if (capacity == 0) {
            if (onBufferOverflow == suspend) {
                return new qj(0);
            }
            return new ConflatedBufferedChannel(1, onBufferOverflow);
        }
        // Integer.MAX_VALUE always gives an unlimited qj, whatever the overflow policy.
        if (capacity == Integer.MAX_VALUE) {
            return new qj(Integer.MAX_VALUE);
        }
        // Any other capacity gives qj(capacity) when suspending and otherwise a buffered channel
        // with that policy; for example, 5 with DROP_LATEST gives ConflatedBufferedChannel(5,
        // DROP_LATEST).
        if (onBufferOverflow == suspend) {
            return new qj(capacity);
        }
        return new ConflatedBufferedChannel(capacity, onBufferOverflow);
    }

    public static kotlinx.coroutines.CompletableDeferred createCompleted() {
        // A parentless deferred that is already completed with null, so await on it returns at
        // once.
        kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        deferred.complete(null);
        return deferred;
    }

    public static final void DrawColorList(List list, Set set, float spacing, qn0 onSelect, mo0 composer, int changed) {
        list.getClass();
        set.getClass();
        onSelect.getClass();
        composer.Y(-1397776700);
        // The dirty mask packs a changed or unchanged bit pair for each of the four arguments;
        // when none changed and nothing forces a run, composer.O skips the body.
        int dirty = (composer.g(list) ? 4 : 2) | changed | (composer.g(set) ? 32 : 16) | (composer.d(spacing) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024);
        if (!composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            composer.R();
        } else {
            ArrayList colors = new ArrayList();
            // Each entry id is resolved through t83.b, and ids without a color are dropped, so the
            // count passed to jv0.n can be smaller than list.size().
            for (dd2 entry : (List<dd2>) list) {
                cz color = t83.b(entry.getId());
                if (color != null) {
                    colors.add(color);
                }
            }
            jv0.n(colors.size(), spacing, ss.S(-308753979, new ba3(colors, set, onSelect), composer), composer, ((dirty >> 3) & 112) | 384);
        }
        qd2 scope = composer.s();
        if (scope != null) {
            // Registers AmountLambda with the same arguments so the restart scope can recompose
            // this call.
            scope.d = new AmountLambda(list, set, spacing, onSelect, changed);
        }
    }

    public static final void RoundedInfoBox(aa3 item, mo0 composer, int changed) {
        item.getClass();
        composer.Y(1297518151);
        int dirty = (composer.g(item) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            bt colors = (bt) composer.k(dt.a);
            // The modifier applies uo3.s with dt2.c and the ih2.b(14) shape, a background in the
            // theme color colors.p with shape lm1.i, and then o5.i0 with 14 and a mask of 2.
            rp1 modifier = o5.i0(applyColor(uo3.s(dt2.c, ih2.b(14.0F)), colors.p, lm1.i), 14.0F, 0.0F, 2);
            rm1 measurePolicy = mi.c(t3.i, false);
            int compositeKey = Long.hashCode(composer.T);
            s32 locals = composer.m();
            rp1 materialized = o5.a0(composer, modifier);
            pv.c.getClass();
            // Emits one layout node by hand: start it with a0, create it when inserting (S true)
            // or reuse it, and set its measure policy, locals, compound key and modifier through
            // k23, in that order, before composing the q5 content and closing the node with
            // q(true).
            composer.a0();
            if (composer.S) {
                composer.l(w81.T);
            } else {
                composer.j0();
            }
            k23.r(t3.C, composer, measurePolicy);
            k23.r(t3.B, composer, locals);
            Integer keyValue = compositeKey;
            k23.r(t3.D, composer, keyValue);
            k23.o(composer, t3.E);
            k23.r(t3.A, composer, materialized);
            ss.c(ss.S(1910815136, new q5(item, colors, (byte) 27), composer), composer, 6);
            composer.q(true);
        } else {
            composer.R();
        }
        qd2 scope = composer.s();
        if (scope != null) {
            scope.d = new lu0(item, changed);
        }
    }

    public static Modifier4 applyBrush(rp1 modifier, Shader3 brush, uq2 shape, int mask) {
        // Mask bit 2 selects the lm1.i shape instead of the given shape. Bit 4 selects alpha 1.0,
        // otherwise alpha is fixed at 0.55; mask 6 gives lm1.i and 1.0.
        uq2 resolvedShape = (mask & 2) != 0 ? lm1.i : shape;
        float alpha = (mask & 4) != 0 ? 1.0f : 0.55f;
        return Modifier4.wrap(modifier.c(new eg(0L, brush, alpha, resolvedShape, 1)));
    }

    public static final Modifier4 applyColor(rp1 modifier, long color, uq2 shape) {
        // A solid color background: color set, no brush, full alpha, with the final 2 passed to eg
        // where applyBrush passes 1.
        return Modifier4.wrap(modifier.c(new eg(color, null, 1.0f, shape, 2)));
    }

    /** Binary search over the first {@code size} elements; returns the index or the inverted insertion point. */
    public static final int binarySearchInts(int size, int value, int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high overflows an int.
            // With [2, 5, 9], size 3 and value 6, low ends at 2 and the result is ~2 = -3, from
            // which ~result recovers insertion point 2.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /** Binary search over the first {@code size} elements; returns the index or the inverted insertion point. */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Same search as binarySearchInts, over longs: entries from size onward are never
            // read, and a miss returns the complement of the insertion point.
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /** Numbers the letters in random order and returns the puzzle only if the revealed letters leave exactly one solution. */
    public static hs buildPuzzle(CodewordSpec spec, ah2 random) {
        int size = spec.b;
        // random.f reorders the puzzle's letters, and the letter at position k receives number k +
        // 1: an order starting [4, 0] gives letterNumbers[4] = 1 and letterNumbers[0] = 2.
        ArrayList letterOrder = random.f((List) spec.e);
        int[] letterNumbers = new int[26];
        int letterCount = letterOrder.size();
        int index = 0;
        int position = 0;
        while (position < letterCount) {
            Object letter = letterOrder.get(position);
            position++;
            int number = index + 1;
            if (index < 0) {
                ss.X();
                throw null;
            }
            letterNumbers[((Number) letter).intValue()] = number;
            index = number;
        }
        String grid = (String) spec.c;
        ArrayList cells = new ArrayList<>(grid.length());
        int cellNumber;
        // Each grid character adds one entry to cells: '#' becomes 0, a block, and a lowercase
        // letter becomes its number through ch - 'a'.
        for (int offset = 0; offset < grid.length(); offset = fa2.d(cellNumber, offset, 1, cells)) {
            int ch = grid.charAt(offset);
            if (ch == '#') {
                cellNumber = 0;
            } else {
                cellNumber = letterNumbers[ch - 'a'];
            }
        }
        // The letters revealed at the start are translated into their numbers and collected by
        // rs.L0 into revealed.
        String given = (String) spec.d;
        ArrayList givenNumbers = new ArrayList<>(given.length());
        for (int offset = 0; offset < given.length(); offset = fa2.d(letterNumbers[given.charAt(offset) - 'a'], offset, 1, givenNumbers)) {
        }
        List revealed = rs.L0(givenNumbers);
        int numberCount = letterOrder.size();
        ArrayList key = new ArrayList<>(numberCount);
        // key has one entry per number: key[n-1] is the letter of number n when n is revealed, and
        // -1 otherwise.
        for (int numberIndex = 0; numberIndex < numberCount; numberIndex++) {
            int number = numberIndex + 1;
            int letter = -1;
            if (revealed.contains(number)) {
                letter = ((Number) letterOrder.get(numberIndex)).intValue();
            }
            key.add(Integer.valueOf(letter));
        }
        // A puzzle without revealed letters, or one for which ms.d returns null, is rejected
        // before any search.
        if (revealed.isEmpty() || ms.d(size, key, cells) == null) {
            return null;
        }
        // The length lookup wraps WordList.wordAt, so solveBacktrack's lengthLookup.i(length)
        // yields the WordIndex for that word length.
        e lengthLookup = new e(1, WordList.INSTANCE, WordList.class, "wordAt",
                "of(I)Lcom/example/daybook/puzzles/CodewordWords$Length;", 0, (byte) 1);
        ArrayList segments = collectLineSegments(size, cells);
        ArrayList lines = new ArrayList<>(ss.s(segments, 10));
        for (int segmentIndex = 0; segmentIndex < segments.size(); segmentIndex++) {
            int[] segment = (int[]) segments.get(segmentIndex);
            int length = segment.length;
            int[] numbers = new int[length];
            for (int k = 0; k < length; k++) {
                // Lines store number minus 1 so they index assignment directly: a slot with cell
                // numbers [3, 5] becomes [2, 4].
                numbers[k] = ((Number) cells.get(segment[k])).intValue() - 1;
            }
            lines.add(numbers);
        }
        ArrayList patterns = new ArrayList<>(ss.s(lines, 10));
        for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
            int[] numbers = (int[]) lines.get(lineIndex);
            // Each line's repeat pattern from packPermutation is matched in the solver against the
            // letterMasks of candidate words.
            patterns.add(Integer.valueOf(WordList.packPermutation(numbers)));
        }
        int[] assignment = rs.S0(key);
        ee2 usedLetters = new ee2();
        boolean duplicate = false;
        // Two numbers revealed with the same letter can never be solved, so that case is answered
        // without searching.
        for (int letter : assignment) {
            if (letter == -1) {
                continue;
            }
            int bit = 1 << letter;
            if ((usedLetters.e & bit) != 0) {
                duplicate = true;
                break;
            }
            usedLetters.e |= bit;
        }
        Object outcome;
        if (duplicate) {
            outcome = CodewordNoSolution.a;
        } else {
            ee2 solutionCount = new ee2();
            ge2 firstSolution = new ge2();
            // solveBacktrack requires scratch to be all -1 on entry.
            int[] scratch = new int[assignment.length];
            for (int k = 0; k < scratch.length; k++) {
                scratch[k] = -1;
            }
            solveBacktrack(solutionCount, lines, lengthLookup, assignment, patterns, firstSolution, usedLetters, scratch);
            int found = solutionCount.e;
            // Zero solutions means no solution and two means several, because the solver stops
            // counting at two; only exactly one produces a puzzle.
            if (found == 0) {
                outcome = CodewordNoSolution.a;
            } else if (found != 1) {
                outcome = CodewordMultipleSolutions.a;
            } else {
                Object solution = firstSolution.e;
                solution.getClass();
                outcome = new CodewordUniqueSolution((List) solution);
            }
        }
        CodewordUniqueSolution unique = outcome instanceof CodewordUniqueSolution ? (CodewordUniqueSolution) outcome : null;
        if (unique != null) {
            return new hs(spec.b, cells, (List) unique.a, revealed, key, null, 96);
        }
        return null;
    }

    public static final boolean canBeSaved(Object value) {
        // A co0 that is also Serializable is refused before the class checks, even though
        // Serializable is on the accepted list.
        if (!(value instanceof lu2)) {
            if (value instanceof co0 && value instanceof Serializable) {
                return false;
            }
            for (int k = 0; k < 7; k++) {
                if (ACCEPTABLE_CLASSES[k].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        lu2 state = (lu2) value;
        // A lu2 is saveable only with one of the three policies t3.d0, r22.p or r22.h, and then
        // only if its value is null or saveable itself; a lu2 holding a String under an accepted
        // policy passes through the recursive call.
        if (state.e() != t3.d0 && state.e() != r22.p && state.e() != r22.h) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return canBeSaved(inner);
        }
        return true;
    }

    /** Returns the numbers whose letter is used twice and the indices of lines no known word can fill. */
    public static CodewordConflicts findConflicts(int size, List cells, List key) {
        cells.getClass();
        key.getClass();
        // The numbers run from 1 to key.size() inclusive. A revealed number is flagged when any
        // other index holds the same letter, so key [4, -1, 4] flags numbers 1 and 3.
        sz0 numbers = new uz0(1, key.size(), 1);
        ArrayList duplicated = new ArrayList<>();
        Iterator iterator = numbers.iterator();
        while (((tz0) iterator).g) {
            Object number = ((tz0) iterator).next();
            int index = ((Number) number).intValue() - 1;
            if (((Number) key.get(index)).intValue() != -1) {
                sz0 indices = ss.E(key);
                if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                    continue;
                }
                Iterator others = indices.iterator();
                while (((tz0) others).g) {
                    int other = ((tz0) others).nextInt();
                    if (other != index && ((Number) key.get(other)).intValue() == ((Number) key.get(index)).intValue()) {
                        duplicated.add(number);
                        break;
                    }
                }
            }
        }
        Set duplicates = rs.W0(duplicated);
        // usedMask has one bit for each revealed letter, which blanks in a candidate word must not
        // reuse.
        int usedMask = 0;
        for (Number number : (List<Number>) key) {
            int letter = number.intValue();
            if (letter != -1) {
                usedMask |= 1 << letter;
            }
        }
        LinkedHashSet unsolvable = new LinkedHashSet<>();
        ArrayList lines = collectLineSegments(size, cells);
        int lineCount = lines.size();
        int lineIndex = 0;
        int position = 0;
        while (position < lineCount) {
            Object entry = lines.get(position);
            position++;
            int next = lineIndex + 1;
            if (lineIndex < 0) {
                ss.X();
                throw null;
            }
            int[] line = (int[]) entry;
            int length = line.length;
            int[] lineNumbers = new int[length];
            for (int k = 0; k < length; k++) {
                lineNumbers[k] = ((Number) cells.get(line[k])).intValue();
            }
            int cursor = 0;
            // A line is only judged if it contains at least one revealed number; lines with none
            // are never reported.
            check:
            while (cursor < length) {
                if (((Number) key.get(lineNumbers[cursor] - 1)).intValue() == -1) {
                    cursor++;
                    continue;
                }
                WordIndex words = WordList.wordAt(line.length);
                int pattern = WordList.packPermutation(lineNumbers);
                sz0 wordIndices = td.I0(words.letterIndices);
                if (!(wordIndices instanceof Collection) || !((Collection) wordIndices).isEmpty()) {
                    Iterator wordIterator = wordIndices.iterator();
                    candidates:
                    while (((tz0) wordIterator).g) {
                        int wordIndex = ((tz0) wordIterator).nextInt();
                        // A word clears the line when its pattern matches, every revealed position
                        // holds the known letter and every unrevealed position uses a letter not
                        // yet revealed. If no word of that length qualifies, the line's index is
                        // recorded.
                        if (words.letterMasks[wordIndex] == pattern) {
                            sz0 offsets = td.H0(lineNumbers);
                            if (offsets instanceof Collection && ((Collection) offsets).isEmpty()) {
                                break check;
                            }
                            Iterator offsetIterator = offsets.iterator();
                            while (((tz0) offsetIterator).g) {
                                int offset = ((tz0) offsetIterator).nextInt();
                                int known = ((Number) key.get(lineNumbers[offset] - 1)).intValue();
                                int letter = words.letterIndices[wordIndex][offset];
                                if (known != -1 ? known != letter : (1 << letter & usedMask) != 0) {
                                    continue candidates;
                                }
                            }
                            break check;
                        }
                    }
                }
                unsolvable.add(lineIndex);
                break;
            }
            lineIndex = next;
        }
        return new CodewordConflicts(new ArrayList(duplicates), new ArrayList(unsolvable));
    }

    /** Counts (up to two) ways to narrow every bit set in {@code options} to a single bit while staying consistent. */
    public static final void countSolutions(qn0 isConsistent, ee2 count, int[] options) {
        // options holds one bitmask of allowed values per position. An inconsistent state ends
        // this branch, and a state with every mask down to one bit counts as a solution.
        if ((Boolean) isConsistent.i(options)) {
            int length = options.length;
            int best = -1;
            for (int k = 0; k < length; k++) {
                // The branch position is the one with the fewest allowed values above one, which
                // keeps the search tree narrow.
                if (Integer.bitCount(options[k]) > 1 && (best < 0 || Integer.bitCount(options[k]) < Integer.bitCount(options[best]))) {
                    best = k;
                }
            }
            if (best < 0) {
                count.e++;
                return;
            }
            int remaining = options[best];
            do {
                if (remaining == 0) {
                    return;
                }
                // -remaining & remaining isolates the lowest set bit, so 0b1010 is tried as 0b0010
                // and then 0b1000, and each try works on a copy so sibling branches see the
                // original masks.
                int lowest = -remaining & remaining;
                remaining -= lowest;
                int[] copy = Arrays.copyOf(options, options.length);
                copy[best] = lowest;
                countSolutions(isConsistent, count, copy);
            } while (count.e < 2);
        }
    }

    /** A modifier node's read of a composition local (see UiHelpers.currentValueOf). */
    public static final Object currentLocalValue(NodeEntry node, Object local) {
        return UiHelpers.currentValueOf(node, local);
    }

    public static final Object currentValueOf(NodeEntry node, Object local) {
        return UiHelpers.currentValueOf(node, local);
    }

    public static final Object currentLocalValue(jw node, tc2 local) {
        // A detached node is reported through ky0.b, and the local is then resolved by t01.G from
        // the layout node's localValues.
        if (!((qp1) node).isAttached) {
            ky0.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        s32 locals = (s32) ((qp1) node).requireLayoutNode().localValues;
        locals.getClass();
        return t01.G(locals, local);
    }

    public static final ArrayList setBitIndices(int mask, int count) {
        // Returns the values 1..count whose bit is set: mask 0b1010 with count 4 gives [1, 3].
        sz0 range = new uz0(1, count, 1);
        ArrayList result = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((tz0) iterator).g) {
            Object value = ((tz0) iterator).next();
            if (isBitSet(mask, ((Number) value).intValue())) {
                result.add(value);
            }
        }
        return result;
    }

    public static List mapStyleToList(l70 style) {
        // Ordinals 0, 1 and 2 map to zr.a, zr.b and zr.c; any other ordinal goes to ht.p and gives
        // null.
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            return zr.a;
        }
        if (ordinal == 1) {
            return zr.b;
        }
        if (ordinal != 2) {
            ht.p();
            return null;
        }
        return zr.c;
    }

    public static final boolean equalsLong(long first, long second) {
        return first == second;
    }

    public static final void appendPadded2(StringBuilder sb, StringBuilder sb2, int value) {
        // Only sb2 receives output: 7 is written as "07" and 12 as "12".
        if (value < 10) {
            sb2.append('0');
        }
        sb2.append(value);
    }

    public static final int lowBitsMask(int bits) {
        // Sets bits 1 through bits and leaves bit 0 clear, matching the bit d for digit d
        // convention: bits 3 gives 16 - 2 = 14, binary 1110.
        return (1 << (bits + 1)) - 2;
    }

    public static final String hexIdentity(Object obj) {
        // Uses the identity hash rather than hashCode, so the text does not depend on how the
        // class defines equality.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** The nullable form of any serializer (kotlinx's .nullable). */
    public static final Codec nullable(Object serializer) {
        return new NullableCodec(serializer);
    }

    public static final s31 wrapIfNeeded(s31 value) {
        // Returns the value itself when value.c().h() is true and wraps it in a WrappedSerializer
        // otherwise.
        return value.c().h() ? value : new WrappedSerializer(value);
    }

    public static final boolean isBitSet(int mask, int bit) {
        // Tests a single bit: mask 6 with bit 1 is true, with bit 0 false.
        return (mask & (1 << bit)) != 0;
    }

    /** Checks that the letters are distinct, in range, and spell a known word in every line of the grid. */
    public static boolean isValidAssignment(int size, List cells, List values) {
        cells.getClass();
        values.getClass();
        if (!values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                int letter = ((Number) it.next()).intValue();
                // Each value must be a letter index from 0 to 25, so that adding 97 below yields
                // 'a' through 'z'.
                if (letter < 0 || letter >= 26) {
                    return false;
                }
            }
        }
        // The size comparison with rs.j0(values) rejects a key in which two numbers share one
        // letter.
        if (rs.j0(values).size() != values.size()) {
            return false;
        }
        ArrayList lines = collectLineSegments(size, cells);
        // A grid without any slot of two or more cells has nothing to spell, so any distinct
        // in-range key passes.
        if (lines.isEmpty()) {
            return true;
        }
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            int[] line = (int[]) it.next();
            int length = line.length;
            char[] letters = new char[length];
            for (int k = 0; k < length; k++) {
                // Cell number n reads values[n-1], so values must cover every number used in
                // cells.
                letters[k] = (char) (((Number) values.get(((Number) cells.get(line[k])).intValue() - 1)).intValue() + 97);
            }
            if (!WordList.isWord(new String(letters))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 18:
                // With a description "x" and the default null, this prints "The field x (default
                // value is null)".
                return "The field " + getDescription() + " (default value is " + getDefaultValue() + ")";
            default:
                return super.toString();
        }
    }

    public Object getDefaultValue() {
        // Subclasses that do not override this report null as their default in toString.
        return null;
    }

    public abstract TitleHolder getMetadata();

    public abstract String getDescription();

    /** The digits whose bits are set in mask (bit d for digit d), from 1 to max, in order. */
    public static final List collectSetBitIndices(int mask, int max) {
        ArrayList digits = new ArrayList();
        for (int digit = 1; digit <= max; digit++) {
            if ((mask & (1 << digit)) != 0) {
                digits.add(digit);
            }
        }
        return digits;
    }

    /** Whether mask allows digit (bit d for digit d). */
    public static final boolean containsDigit(int mask, int digit) {
        return (mask & (1 << digit)) != 0;
    }

    /** Appends value to builder with at least two digits ("07", "12"). */
    public static final void appendTwoDigits(StringBuilder receiver, StringBuilder builder, int value) {
        if (value < 10) {
            builder.append('0');
        }
        builder.append(value);
    }

    /** Modifier.background(color, shape). */
    public static final Modifier4 background(Object modifier, long color, Object shape) {
        return androidx.compose.foundation.a.b(modifier, color, shape);
    }

    /**
     * Modifier.background(brush, shape, alpha) with Kotlin's defaults for the arguments whose mask
     * bit is set (shape 2: the rectangle, alpha 4: 1).
     */
    public static final Modifier4 backgroundBrush(Object modifier, Object brush, Object shape, int defaults) {
        // A null shape also falls back to the rectangle, and alpha is always 1.0 whatever bit 4
        // says.
        return ModifierOps.background(modifier, brush, (defaults & 2) != 0 || shape == null ? ListFactory.rectangleShape : shape, 1.0F);
    }

    /** powersOfTen[i] is 10^i, for i from 0 to 9 (Instant's nanosecond digits). */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Whether value is null or a primitive value: a boolean, number, character or string. */
    public static final boolean isPrimitiveValue(Object value) {
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof Character || value instanceof String;
    }

    /** The share icon (Filled.Share). */
    public static final ImageVector getShareIcon() {
        return GameIcons.shareIcon();
    }

    /** Modifier.background(color, shape) under its short name. */
    public static final Modifier4 g(Object modifier, long color, Object shape) {
        // Calls background with the same arguments.
        return background(modifier, color, shape);
    }
}
