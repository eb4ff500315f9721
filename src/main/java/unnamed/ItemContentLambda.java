/*
 * Composable item content for a list scope that forwards a large set of captured states,
 * repositories and callbacks to one body. On each call it either builds an ItemContentBody from
 * the item scope and every field except restorableContent, remembers it as a composable block and
 * renders it through renderRestorable, or skips the group. Nothing here reads or changes the
 * captured values; they are passed on as they are. Adding a capture means changing the fields, the
 * constructor and the body call together, in the same order.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class ItemContentLambda implements Callback3 {
    /**
     * Not part of the body; it is the first argument to renderRestorable.
     */
    public final RestorableContent restorableContent;
    public final SelectionEntry entry;
    public final Callback1 onEntryChange;
    public final ItemStyling styling;
    public final SettingsRepository settingsRepository;
    public final Difficulty difficulty;
    public final boolean enabled;
    public final ObservableState selectionState;
    public final ProgressRepository progressRepository;
    public final List items;
    public final ObservableState scrollState;
    public final List sections;
    public final ObservableState filterState;
    public final Callback0 valueSource;
    public final List rows;
    public final boolean primaryEnabled;
    public final Callback1 onPrimaryChanged;
    public final boolean secondaryEnabled;
    public final Callback1 onSecondaryChanged;
    public final boolean tertiaryEnabled;
    public final Callback1 onTertiaryChanged;
    public final ScreenController controller;
    public final Callback1 onOpen;
    public final Callback1 onClose;
    public final AppConfig config;
    public final Callback1 onShare;
    public final Callback1 onReset;
    public final LevelInfo levelInfo;
    public final List tags;
    public final HashSet markedIds;
    public final Callback0 nextSource;
    public final ObservableState widthState;
    public final ObservableState heightState;
    public final ObservableState offsetState;
    public final ObservableState scaleState;
    public final Callback1 onLayoutChange;
    public final ObservableState startState;
    public final ObservableState endState;
    public final ObservableState pausedState;
    public final TrainingPrefs trainingPrefs;
    public final ObservableState hintState;
    public final ObservableState timerState;

    /**
     * Each argument goes to the field of the same name, in the field order that the body call also
     * follows.
     */
    public ItemContentLambda(RestorableContent restorableContent, SelectionEntry entry, Callback1 onEntryChange,
            ItemStyling styling, SettingsRepository settingsRepository, Difficulty difficulty, boolean enabled,
            ObservableState selectionState, ProgressRepository progressRepository, List items,
            ObservableState scrollState, List sections, ObservableState filterState, Callback0 valueSource,
            List rows, boolean primaryEnabled, Callback1 onPrimaryChanged, boolean secondaryEnabled,
            Callback1 onSecondaryChanged, boolean tertiaryEnabled, Callback1 onTertiaryChanged,
            ScreenController controller, Callback1 onOpen, Callback1 onClose, AppConfig config, Callback1 onShare,
            Callback1 onReset, LevelInfo levelInfo, List tags, HashSet markedIds, Callback0 nextSource,
            ObservableState widthState, ObservableState heightState, ObservableState offsetState,
            ObservableState scaleState, Callback1 onLayoutChange, ObservableState startState,
            ObservableState endState, ObservableState pausedState, TrainingPrefs trainingPrefs,
            ObservableState hintState, ObservableState timerState) {
        this.restorableContent = restorableContent;
        this.entry = entry;
        this.onEntryChange = onEntryChange;
        this.styling = styling;
        this.settingsRepository = settingsRepository;
        this.difficulty = difficulty;
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.progressRepository = progressRepository;
        this.items = items;
        this.scrollState = scrollState;
        this.sections = sections;
        this.filterState = filterState;
        this.valueSource = valueSource;
        this.rows = rows;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryChanged = onPrimaryChanged;
        this.secondaryEnabled = secondaryEnabled;
        this.onSecondaryChanged = onSecondaryChanged;
        this.tertiaryEnabled = tertiaryEnabled;
        this.onTertiaryChanged = onTertiaryChanged;
        this.controller = controller;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.config = config;
        this.onShare = onShare;
        this.onReset = onReset;
        this.levelInfo = levelInfo;
        this.tags = tags;
        this.markedIds = markedIds;
        this.nextSource = nextSource;
        this.widthState = widthState;
        this.heightState = heightState;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.onLayoutChange = onLayoutChange;
        this.startState = startState;
        this.endState = endState;
        this.pausedState = pausedState;
        this.trainingPrefs = trainingPrefs;
        this.hintState = hintState;
        this.timerState = timerState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // first is the item scope, second is the composer and third is the boxed changed flags; a
        // null third throws on unboxing.
        ItemScope scope = (ItemScope) first;
        UiComposer composer = (UiComposer) second;
        // When the caller has already set bits 1..2, the scope is not compared again; otherwise
        // bit 3 selects changedInstance over changed, and the result sets bit 2 for changed or bit
        // 1 for unchanged.
        int intValue = (Integer) third;
        // bits 1..2 record whether the scope argument changed since the last composition
        int dirty = (intValue & 6) == 0
                ? intValue | (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                : intValue;
        // Bit 0 of dirty and whether (dirty & 0x13) differs from 18 decide the run: flags 16 with
        // an unchanged scope give dirty 18 and a false second value, while a changed scope gives
        // dirty 20, 20 & 0x13 = 16, and a true one.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A new body is built on every run, so it always holds this call's scope and the
            // current field values.
            ItemContentBody body = new ItemContentBody(scope, this.entry, this.onEntryChange, this.styling,
                    this.settingsRepository, this.difficulty, this.enabled, this.selectionState,
                    this.progressRepository, this.items, this.scrollState, this.sections, this.filterState,
                    this.valueSource, this.rows, this.primaryEnabled, this.onPrimaryChanged, this.secondaryEnabled,
                    this.onSecondaryChanged, this.tertiaryEnabled, this.onTertiaryChanged, this.controller,
                    this.onOpen, this.onClose, this.config, this.onShare, this.onReset, this.levelInfo, this.tags,
                    this.markedIds, this.nextSource, this.widthState, this.heightState, this.offsetState,
                    this.scaleState, this.onLayoutChange, this.startState, this.endState, this.pausedState,
                    this.trainingPrefs, this.hintState, this.timerState);
            // The block comes from rememberBlock under a fixed int key, with this body and
            // composer.
            ComposableBlock block = ListUtils2.rememberBlock(-1206656027, body, composer);
            // The flags for renderRestorable move dirty bits 1..3 to bits 4..6 and add 0x180; for
            // example, dirty 20 gives 160 & 0x70 = 32, then 32 | 0x180 = 416.
            ComposeUtils2.renderRestorable(this.restorableContent, scope, block, composer, dirty << 3 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
