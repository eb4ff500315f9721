/*
 * Holds process-wide formatting helpers and a few composable helpers. Shared statics are a lazily
 * filled map of date formatters keyed by pattern, the Fredoka font family, a coroutine context and
 * a lazy data-store value. Handler, Switch and bindViewIfNotInEditMode follow the composer
 * protocol. Each opens a restart group, works out dirty bits from $changed and what the composer
 * reports, then either skips or does its work. Each then stores a restart block that re-runs the
 * call with the original arguments. getDataStore keeps one SettingsStore per composition slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.joebywan.daybook.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public  abstract class Cache {

    /**
     * Maps a pattern string to its DateTimeFormatter. Only formatDate fills it, adding an entry
     * the first time each pattern is seen. It is a plain HashMap with no locking.
     */
    public static final HashMap formatterCache = new HashMap<>();
    /** The process-wide scope the sounds play in (AppEffects.scope). */
    public static final kotlinx.coroutines.CoroutineScope scope = AppEffects.scope;
    /**
     * Four entries, regular through bold, all from the same Fredoka resource family.
     */
    public static final FontCollection fontFamily;
    public static final ScopeContext defaultStyle;
    public static final LazyValue dataStore;

    static {
        FontEntry[] fonts = {ObjectsUtil.fontOf(R.font.fredoka_regular, Fonts.regular), ObjectsUtil.fontOf(R.font.fredoka_medium, Fonts.medium),
                ObjectsUtil.fontOf(R.font.fredoka_semibold, Fonts.semiBold), ObjectsUtil.fontOf(R.font.fredoka_bold, Fonts.bold)};
        fontFamily = new FontCollection(Objects.requireNonNull(Arrays.asList(fonts)));
        // Because the job is a SupervisorJob, a failing child coroutine does not cancel its
        // siblings. Work runs on the Default dispatcher.
        defaultStyle = new ScopeContext(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
        LazyInitializer initial = new LazyInitializer((byte) 0);
        dataStore = new LazyValue(initial);
    }

    public static final void Handler(final ContentSource value, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(1348320749);
        // Only bit 0 of $changed is consulted here. Whether the composer skips or not, this body
        // emits no content itself.
        int $dirty = $changed & 1;
        if (!$composer.shouldExecute($dirty, $dirty != 0)) {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final byte endRestartGroup_block_array = 0;
            // On recomposition the composer calls this block, which re-invokes Handler with the
            // same value and $changed.
            endRestartGroup.updateBlock = new HandlerRestart(value, $changed, endRestartGroup_block_array);
        }
    }

    public static final void Switch(final boolean flag, final ContentSource value, ComposeContext $composer, final int $changed) {

        $composer.startRestartGroup(510915350);
        int $dirty = $changed;

        int $dirty1 = $dirty;
        // Flag bits sit in mask 6: 4 means changed and 2 means unchanged. They are only computed
        // when the caller left those bits at 0.
        if (($changed & 6) == 0) {
            int field_get_flag = $composer.changed(flag) ? 4 : 2;
            $dirty1 |= field_get_flag;
        }

        // Value bits sit in mask 48: 32 means a different instance and 16 means the same one. They
        // are always recomputed.
        int field_get_value = $composer.changedInstance(value) ? 32 : 16;
        $dirty1 |= field_get_value;

        // Mask 0x13 keeps bits 0, 1 and 4. For example, flag unchanged (2) and value unchanged
        // (16) with bit 0 clear gives 18, so the group may be skipped. Any change takes the other
        // branch.
        if (!$composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x13) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            // Bits 1 to 6 (mask 126) pass on the change state of both parameters.
            ComposeUtils.switchContent(flag, value, $composer, $dirty1 & 126);
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final byte endRestartGroup_block_array = 0;
            endRestartGroup.updateBlock = new ConditionalInvoker(flag, value, $changed, endRestartGroup_block_array);
        }

    }

    public static final void bindViewIfNotInEditMode(final boolean enabled, ComposeContext $composer, final int $changed) {

        $composer.startRestartGroup(-1674669245);
        int $dirty = $changed;

        int $dirty1 = $dirty;
        if (($changed & 6) == 0) {
            int field_get_enabled = $composer.changed(enabled) ? 4 : 2;
            $dirty1 |= field_get_enabled;
        }

        if (!$composer.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {

            // Reads the hosting Android View from the composition local.
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());

            // Edit mode (layout preview) gets an empty group instead of the view effect.
            if (view.isInEditMode()) {
                $composer.startReplaceGroup(268935103);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(268745786);
                // Flag bits equal to 4 mean enabled changed. A new view instance or a new enabled
                // value forces a fresh effect.
                boolean changed = $composer.changedInstance(view) | (($dirty1 & 14) == 4);
                Object remembered = $composer.rememberedValue();
                // SlotMarker.EMPTY means nothing has been remembered in this slot yet, as on first
                // composition.
                if (changed || remembered == SlotMarker.EMPTY) {
                    KeepScreenOnEffect effect = new KeepScreenOnEffect(view, enabled);
                    $composer.updateRememberedValue(effect);
                    remembered = effect;
                }

                // The remembered KeepScreenOnEffect is handed over as the side effect to run after
                // composition.
                ComposeUtils.sideEffect((ContentSource) remembered, $composer);
                $composer.end(false);
            }

        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ViewBinderRestart($changed, enabled);
        }

    }

    /** The move count of the solved panel's stats line: "1 move", "12 moves". */
    public static final String format(final int moves) {
        // 1 gives "1 move", while 0 or 12 give "0 moves" or "12 moves".
        return moves + " move" + (moves == 1 ? "" : "s");
    }

    public static final String formatMinutesSeconds(final int seconds) {
        // Whole minutes, then seconds padded to two digits. For example, 125 gives "2:05" and 59
        // gives "0:59".
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
    }

    public static final String formatDate(DateValue dateValue, String pattern) {
        LocalDate date = dateValue.date;
        HashMap cache = formatterCache;

        Object result;
        Object cached = cache.get(pattern);
        // DateTimeFormatter.ofPattern throws on an invalid pattern before anything is cached, so
        // bad patterns are never stored.
        if (cached == null) {
            DateTimeFormatter created = DateTimeFormatter.ofPattern(pattern);
            cache.put(pattern, created);
            result = created;
        } else {
            result = cached;
        }

        String format = date.format((DateTimeFormatter) result);
        return format;
    }

    /**
     * The name is only checked while the slot is empty. Once a SettingsStore is remembered, later
     * calls return it whatever name is passed.
     */
    public static final SettingsStore getDataStore(String name, ComposeContext $composer) {

        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = $composer.rememberedValue();
        if (remembered == SlotMarker.EMPTY) {
            String[] properties = {"daybook", "daybook_launch"};
            java.io.File store;
            if (name.equals("daybook")) {
                store = DataStores.fileFor(context, properties[0]);
            } else {
                // Only "daybook" and "daybook_launch" are accepted. Any other name throws
                // IllegalStateException with the name in the message.
                if (!name.equals("daybook_launch")) {
                    String message = "No DataStore file is declared for '" + name + "'";
                    throw new IllegalStateException(message);
                }
                store = DataStores.fileFor(context, properties[1]);
            }
            SettingsStore created = new SettingsStore(store);
            $composer.updateRememberedValue(created);
            remembered = created;
        }

        return (SettingsStore) remembered;
    }

}
