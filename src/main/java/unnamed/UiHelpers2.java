/*
 * Shared UI helpers. The static initializer builds a font family from four weights of one font, a
 * coroutine scope and a sizes table, once at class load. Composable wrappers attach a block to the
 * scope returned by composer.s() so they can be called again with the same arguments. Helpers read
 * the Context or View from the composer and reuse the stored value unless it is the vv.a marker or
 * the Context changed. There is also a pattern-keyed date formatter cache, URL opening with one
 * fallback, and a WAV encoder.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.joebywan.daybook.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public abstract class UiHelpers2 {
    public static SoundPool soundPool;
    public static boolean loaded;
    public static final HashMap<String, DateTimeFormatter> formatterCache = new HashMap<>();
    public static final am0 fontFamily;
    public static final cy scope;
    public static final int[] sizes;

    static {
        final vf2[] fonts = {s20.a(R.font.fredoka_regular, xm0.i), s20.a(R.font.fredoka_medium, xm0.j),
                s20.a(R.font.fredoka_semibold, xm0.k), s20.a(R.font.fredoka_bold, xm0.l)};
        fontFamily = new am0(Objects.requireNonNull(Arrays.asList(fonts)));
        scope = rr2.d(ug0.v(new xy2(null), d80.a));
        // sizes gets one slot per unit of ChimeSounds.totalDuration.
        sizes = new int[ChimeSounds.totalDuration];
    }

    public static final void wrapContent(final fn0 content, final Composer composer, final int changed) {
        composer.Y(1348320749);
        final int skipBit = changed & 1;
        if (!composer.O(skipBit, skipBit != 0)) {
            composer.R();
        }
        final qd2 recomposeScope = composer.s();
        // With no scope returned there is nothing to attach the re-run block to, so the method
        // stops here.
        if (recomposeScope == null) {
            return;
        }
        // The block captures the same content and flags, so the method can be called again with
        // them.
        recomposeScope.d = new ContentBlock(content, changed, (byte) 0);
    }

    public static final void wrapPreview(final mo0 composer, final int changed) {
        composer.Y(1058005572);
        if (!composer.O(changed & 1, changed != 0)) {
            composer.R();
        }
        final qd2 recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new HintSolver2(changed);
    }

    public static final void wrapToggle(final boolean enabled, final fn0 content, final Composer composer, final int changed) {
        composer.Y(510915350);
        // When changed leaves enabled's bits clear (changed & 6 == 0), they are filled from
        // composer.h: 4 if it reports a change, 2 if not. Content's bits become 32 or 16 the same
        // way from composer.i.
        final int dirty = ((changed & 6) == 0 ? (composer.h(enabled) ? 4 : 2) | changed : changed)
                | (composer.i(content) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            t01.a(enabled, content, composer, dirty & 0x7e);
        } else {
            composer.R();
        }
        final qd2 recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new ActionInvoker2(enabled, content, changed, (byte) 0);
    }

    public static final void applyViewEffect(final boolean enabled, final boolean hideNavigationBar, final Composer composer, final int changed) {
        composer.Y(-327053721);
        final int dirty = (composer.h(enabled) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            final View view = (View) composer.k(p5.f);
            // In edit mode no effect is created or run.
            if (view.isInEditMode()) {
                composer.X(2023810939);
                composer.q(false);
            } else {
                composer.X(2023526483);
                // A new ViewFeedbackAction is built when the view check reports a change, when
                // enabled's bits equal 4, or when the stored value is the vv.a marker.
                final boolean invalid = composer.i(view) | ((dirty & 0xe) == 4);
                Object effect = composer.L();
                if (invalid || effect == vv.a) {
                    effect = new ViewFeedbackAction(view, enabled, (byte) 0);
                    composer.g0(effect);
                }
                ss.i((fn0) effect, composer);
                composer.q(false);
            }
        } else {
            composer.R();
        }
        final qd2 recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        // hideNavigationBar is used only here, handed to the re-run block along with enabled and
        // changed.
        recomposeScope.d = new FlagUpdater(enabled, hideNavigationBar, changed, (byte) 0);
    }

    public static final String formatDate(final CalendarDate date, final String pattern) {
        final LocalDate localDate = date.date;
        // Formatters are cached per pattern
        DateTimeFormatter formatter = formatterCache.get(pattern);
        if (formatter == null) {
            formatter = DateTimeFormatter.ofPattern(pattern);
            formatterCache.put(pattern, formatter);
        }
        return localDate.format(formatter);
    }

    /** formatDate under the name the stats day card (ComposeLambda) calls. */
    public static final String e(final CalendarDate date, final String pattern) {
        return formatDate(date, pattern);
    }

    public static final void openUrl(final Context context, final String url, final String fallbackUrl) {
        try {
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a Context that isn't an
            // Activity start the viewer.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(0x10000000));
        } catch (ActivityNotFoundException exception) {
            if (fallbackUrl != null) {
                // The retry passes null as its own fallback, so at most one retry happens; other
                // exceptions propagate to the caller.
                openUrl(context, fallbackUrl, null);
            }
        }
    }

    public static final SettingsStore rememberFromContext(final String name, final mo0 composer) {
        final Context context = (Context) composer.k(p5.b);
        Object value = composer.L();
        // Built once for this slot: later calls return the same store even if name or the Context
        // differs.
        if (value == vv.a) {
            value = new SettingsStore(SettingsStores.open(context, name));
            composer.g0(value);
        }
        return (SettingsStore) value;
    }

    public static final qn0 rememberContextHolder(final mo0 composer) {
        final Context context = (Context) composer.k(p5.b);
        final boolean contextChanged = composer.g(context);
        Object value = composer.L();
        // Rebuilt whenever the Context changes, so the callback never holds an outdated Context.
        if (contextChanged || value == vv.a) {
            value = new ContextCallback(context, (byte) 2);
            composer.g0(value);
        }
        return (qn0) value;
    }

    public static final LabeledAction rememberRatePrompt(final mo0 composer) {
        final Context context = (Context) composer.k(p5.b);
        final boolean contextChanged = composer.g(context);
        Object labeledAction = composer.L();
        // The installer lookup runs only when the Context changes or nothing is stored, not on
        // every recomposition.
        if (contextChanged || labeledAction == vv.a) {
            String installer = null;
            try {
                final PackageManager packageManager = context.getPackageManager();
                // getInstallSourceInfo exists from API 30; older releases use
                // getInstallerPackageName.
                installer = Build.VERSION.SDK_INT >= 30
                        ? packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName()
                        : packageManager.getInstallerPackageName(context.getPackageName());
            } catch (Exception exception) {
                // The installer stays unknown
            }
            // Installed from Google Play: ask for a rating there
            if (ss.j(installer, "com.android.vending")) {
                final String packageName = context.getPackageName();
                labeledAction = new LabeledAction(
                        "Rate Daybook",
                        "If Daybook has earned it, a rating on Google Play helps other puzzlers find it.",
                        new TaggedAction(context, packageName, (byte) 2));
            } else {
                // Reached for any installer value that ss.j does not match against the Play Store
                // package name.
                final ContextCallback callback = new ContextCallback(context, (byte) 1);
                labeledAction = new LabeledAction(
                        "Star Daybook on GitHub",
                        "Daybook is open source. If it has earned it, a star on GitHub helps other puzzlers find it.",
                        new DispatchingTask(callback, (byte) 0));
            }
            composer.g0(labeledAction);
        }
        return (LabeledAction) labeledAction;
    }

    // 16-bit mono PCM at 44.1 kHz in a WAV container
    public static final byte[] encodeWav(final short[] samples) {
        // The file is 44 header bytes plus two bytes per sample, so 1000 samples give 2044 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate((samples.length * 2) + 44).order(ByteOrder.LITTLE_ENDIAN);
        final Charset charset = jn.a;
        byte[] bytes = "RIFF".getBytes(charset);
        buffer.put(bytes);
        // The RIFF size leaves out the 8 bytes of the tag and this field itself: 2044 - 8 = 2036.
        buffer.putInt(((samples.length * 2) + 44) - 8);
        byte[] bytes2 = "WAVEfmt ".getBytes(charset);
        buffer.put(bytes2);
        // A 16-byte fmt chunk follows: format 1 (PCM), then 1 channel, then the 44100 Hz sample
        // rate.
        buffer.putInt(16);
        buffer.putShort((short) 1);
        buffer.putShort((short) 1);
        buffer.putInt(44100);
        // Byte rate is 44100 samples × 2 bytes = 88200, and each frame (block align) is 2 bytes of
        // 16 bits.
        buffer.putInt(88200);
        buffer.putShort((short) 2);
        buffer.putShort((short) 16);
        byte[] bytes3 = "data".getBytes(charset);
        buffer.put(bytes3);
        // The data chunk's size is in bytes, twice the sample count.
        buffer.putInt(samples.length * 2);
        for (short s : samples) {
            buffer.putShort(s);
        }
        // The buffer is filled exactly to its capacity, so the backing array is the whole file.
        return buffer.array();
    }
}
