/*
 * Compose screens for a puzzle game. GameScreen runs a loader keyed on level, elapsed seconds and
 * mode, and shows SettingOutHeader until a board arrives, then hands that board to GameContent.
 * GameContent keeps one shared SavedBoard holder (current board, history, move count) plus
 * saveable flags, all keyed on the loaded board. It launches effects for syncing, persisting,
 * recording results and hints, and lays out the header, board, action buttons, results panel and
 * dialogs. The static helpers setCurrent, undoMove and launchCheck read and replace that same
 * holder. Every composable computes a change mask, then either runs its body or skips it, and
 * finally registers a restart block that holds its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract and holding only static members, so it is never instantiated; it groups the screen
 * functions and their helpers.
 */
public abstract class GameScreens {
	/**
	 * Saver handed to rememberSaveableWith in GameContent for the SavedBoard holder; the reference
	 * points at a decode function that takes a String, on SavedGameParser.
	 */
	public static final Flags SAVED_GAME_DECODER = new Flags(new DispatchFunction2((byte) 15), new DecodeReference(1, SavedBoard.Companion, SavedGameParser.class, "decode", "decode(Ljava/lang/String;)Lcom/joebywan/daybook/data/SavedGame;", 0, (byte) 2), (byte) 26);

	/**
	 * Placeholder shown while GameScreen has no loaded board. It fills the screen with the theme
	 * background inside the safe insets. A remembered flag, starting false, decides whether the
	 * spinner and caption appear; the flag is passed to a DelayedReveal effect, and nothing else
	 * here sets it.
	 */
	public static final void SettingOutHeader(GameLevel daily, Composer composer, int i) {
		composer.startRestartGroup(214623967);
		// Each parameter owns three mask bits starting at bit 1 + 3×position. A changed argument
		// sets 4 << 3n and an unchanged one sets 2 << 3n; bit 0 and any bits set in advance come
		// from the caller's i.
		int $dirty = i | (composer.changed(daily) ? 4 : 2);
		// The body runs when this returns true. The second argument is false only when daily's
		// group reads "unchanged" and bit 0 is clear: with i = 0 and the same daily, $dirty = 2,
		// and 2 & 3 == 2 gives false, so the branch skips to the group end.
		if (composer.shouldSkip($dirty & 1, ($dirty & 3) != 2)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			Modifier modifier = Draw.windowInsetsPadding(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, colors.background, ListFactory.rectangleShape), RectUtils.safeInsets(composer));
			BoxPolicy policy = Tint.boxMeasurePolicy(Alignments.topStart, false);
			// Compound key hash for this node; it is written to the node only on insertion or when
			// it differs from the remembered copy.
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentLocals();
			Modifier materialized = ComposeUtils.materialize(composer, modifier);
			NodeConstructor constructor = NodeSetters.constructor;
			// Node pattern repeated for every layout below: while inserting, create a fresh node;
			// otherwise reuse the node already at this position. Then set the measure policy,
			// locals, key hash and modifier in that order.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
			Updater.set(composer, setPolicy, policy);
			NodeSetter setLocals = NodeSetters.setLocalMap;
			Updater.set(composer, setLocals, locals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), hashCode)) {
				StringFormat.applyKeyHash(hashCode, composer, hashCode, setHash);
			}
			NodeSetter setModifier = NodeSetters.setModifier;
			Updater.set(composer, setModifier, materialized);
			// rememberedValue reads slots by position, so remember calls must keep their order.
			// Sentinel.EMPTY means the slot has nothing stored yet, so the flag is created once
			// and reused on later passes.
			Object visibleValue = composer.rememberedValue();
			EmptyMarker empty = Sentinel.EMPTY;
			if (visibleValue == empty) {
				visibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(visibleValue);
			}
			MutableValue visible$delegate = (MutableValue) visibleValue;
			Object effect = composer.rememberedValue();
			if (effect == empty) {
				// Built once and reused, so later recompositions do not create a new effect
				// object.
				effect = new DelayedReveal(visible$delegate, null, (byte) 3);
				composer.updateRememberedValue(effect);
			}
			// The key is Unit.INSTANCE, which never changes, so recomposition gives this effect no
			// new key.
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) effect, Unit.INSTANCE);
			// Separate replace-group keys for the visible and hidden branches keep their slot
			// tables apart when the flag flips.
			if ((Boolean) visible$delegate.getValue()) {
				composer.startReplaceGroup(1538449178);
				HorizontalAlignment centered = Alignments.centerHorizontally;
				ColumnPolicy columnPolicy = ComposeCache.columnMeasurePolicy(ObjectsUtil.top, centered, composer, 48);
				int columnHash = Long.hashCode(composer.compoundKeyHash);
				LocalValues columnLocals = composer.currentLocals();
				EmptyModifier base = EmptyModifier.INSTANCE;
				Modifier columnModifier = ComposeUtils.materialize(composer, base);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updater.set(composer, setPolicy, columnPolicy);
				Updater.set(composer, setLocals, columnLocals);
				if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), columnHash)) {
					StringFormat.applyKeyHash(columnHash, composer, columnHash, setHash);
				}
				Updater.set(composer, setModifier, columnModifier);
				composer.startReplaceGroup(930752817);
				SpinnerDefaults.spinner(androidx.compose.foundation.layout.d.i(base, 28.0F), colors.secondaryText, 3.0F, 0L, 0, composer, 390);
				RectUtils.spacer(composer, androidx.compose.foundation.layout.d.e(base, 16.0F));
				composer.end(false);
				// Caption built from the level title, e.g. a title of "Ridge" gives "Setting out
				// Ridge...".
				String string2 = StringFormat.concat("Setting out ", daily.getTitle(), "...");
				TextStyle k = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).body;
				TextCompose.text(string2, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65530);
				// end(true) closes the column node and end(false) closes the replace group opened
				// for the visible branch.
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(1539078633);
				composer.end(false);
			}
			// Closes the outer box node opened by startReusableNode above.
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup can return null, in which case no restart block is stored.
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// Holds daily and the original i so this scope can be run again with the same
			// arguments.
			scopeUpdate.block = new KeyboardLambda(daily, i, (byte) 2);
		}
	}

	/**
	 * Thin wrapper: all seven arguments go into an AchievementsContent lambda, which is drawn
	 * inside Draw.boxWithConstraints. The box gets no layout of its own.
	 */
	public static final void Panel(int score, int numMoves, ResultState resultState, long color, List results, ValueCallback onOpenResults, HintCallback onRestart, Composer composer, int i) {
		composer.startRestartGroup(-936288410);
		// Seven parameter groups: the "unchanged" bits 2+16+128+1024+8192+65536+524288 add up to
		// 599186, and adding bit 0 gives the 599187 mask used below.
		int $dirty = i | (composer.changedInt(score) ? 4 : 2) | (composer.changedInt(numMoves) ? 32 : 16) | (composer.changed(resultState) ? 256 : 128) | (composer.changedLong(color) ? 2048 : 1024) | (composer.changed(results) ? 16384 : 8192) | (composer.changedInstance(onOpenResults) ? 131072 : 65536) | (composer.changedInstance(onRestart) ? 1048576 : 524288);
		// True when bit 0 is set or when any masked group differs from the all-unchanged pattern
		// 599186.
		if (composer.shouldSkip($dirty & 1, ($dirty & 599187) != 599186)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			Draw.boxWithConstraints(androidx.compose.foundation.layout.d.c, null, ComposableFactory.composableLambda(-746412720, new AchievementsContent(onRestart, (AppColors) colors, color, resultState, score, numMoves, results, (ChangeListener) onOpenResults), composer), composer, 3078, 6);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// Captures every argument plus i, so a restart reruns Panel unchanged.
			scopeUpdate.block = new PanelLambda(score, numMoves, resultState, color, results, onOpenResults, onRestart, i);
		}
	}

	/**
	 * A 44 dp circular tap target that runs onClick and holds an icon with the description "How to
	 * play" tinted in secondary text colour.
	 */
	public static final void HowToPlayButton(VectorIcon action, HintCallback onClick, Composer composer, int i) {
		composer.startRestartGroup(343721285);
		// onClick is compared in the group at bits 7-9 (256/128); the group at bits 4-6 is left to
		// whatever the caller passes in i.
		int $dirty = (composer.changed(action) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 256 : 128);
		// 147 covers bit 0 plus the unchanged bits 2, 16 and 128; 146 is that pattern without bit
		// 0.
		if (composer.shouldSkip($dirty & 1, ($dirty & 147) != 146)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			Modifier modifier = androidx.compose.foundation.a.e(ComposeUtils.clip(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 44.0F), Padding.circle), false, onClick, 15);
			BoxPolicy policy = Tint.boxMeasurePolicy(Alignments.topStart, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentLocals();
			Modifier materialized = ComposeUtils.materialize(composer, modifier);
			NodeConstructor constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, NodeSetters.setMeasurePolicy, policy);
			Updater.set(composer, NodeSetters.setLocalMap, locals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), hashCode)) {
				StringFormat.applyKeyHash(hashCode, composer, hashCode, setHash);
			}
			Updater.set(composer, NodeSetters.setModifier, materialized);
			// $dirty & 126 passes bits 1-6, the first two parameter groups, on to the icon call.
			IconLabelComposables.icon(action, "How to play", null, colors.secondaryText, composer, $dirty & 126, 4);
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new HowToPlayButtonLambda(action, onClick, i, (byte) 5);
		}
	}

	/**
	 * Shows a one-line keyboard legend built from the level's key hints, or nothing at all when
	 * the level has none.
	 */
	public static final void KeyboardHelp(GameLevel daily, Composer composer, int i) {
		composer.startRestartGroup(-2100260565);
		int $dirty = (composer.changed(daily) ? 4 : 2) | i;
		if (composer.shouldSkip($dirty & 1, ($dirty & 3) != 2)) {
			// Early exit: the restart group opened above must still be closed, and a restart block
			// registered, before returning; otherwise the group structure would be unbalanced.
			if (daily.getKeyHints().isEmpty()) {
				ScopeUpdate scopeUpdate = composer.endRestartGroup();
				if (scopeUpdate != null) {
					scopeUpdate.block = new KeyboardLambda(daily, i, (byte) 3);
					return;
				}
				return;
			}
			TextStyle k = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).body;
			// Example: hints ["Arrows", "Space"] with hasHints() false give "Keyboard: Arrows
			// Space Ctrl+Z undoes."; with hints enabled the ending becomes ", H asks for a hint,
			// Esc closes it."
			TextCompose.text("Keyboard: " + ObjectUtils.joinToString(daily.getKeyHints(), " ", null, null, null, 62) + " Ctrl+Z undoes"
					+ (daily.hasHints() ? ", H asks for a hint, Esc closes it." : "."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65534);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// This restart block uses a different tag byte from the early-exit one, but it carries
			// the same daily and i.
			scopeUpdate.block = new KeyboardLambda(daily, i, (byte) 4);
		}
	}

	/**
	 * One tappable card for a next-puzzle option. It shows the option label and, when present, its
	 * difficulty label underneath. A DONE option uses the accent background with onAccent text;
	 * any other kind uses solvedColor at 22% alpha with primary text.
	 */
	public static final void AttemptItem(NextOption option, long solvedColor, Modifier modifier, ContentSource onClick, Composer composer, int i) {
		composer.startRestartGroup(-1389061494);
		int $dirty;
		// A group the caller already filled in i is trusted and not compared again; here bit 3 of
		// i also chooses instance comparison (changedInstance) over equality (changed) for option.
		if ((i & 6) == 0) {
			$dirty = (((i & 8) == 0 ? composer.changed(option) : composer.changedInstance(option)) ? 4 : 2) | i;
		} else {
			$dirty = i;
		}
		if ((i & 0x30) == 0) {
			$dirty |= composer.changedLong(solvedColor) ? 32 : 16;
		}
		if ((i & 0x180) == 0) {
			$dirty |= composer.changed(modifier) ? 256 : 128;
		}
		if ((i & 0xC00) == 0) {
			$dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
		}
		// Four groups: 2+16+128+1024 = 1170 is the all-unchanged pattern, and 1171 adds bit 0.
		if (composer.shouldSkip($dirty & 1, ($dirty & 1171) != 1170)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			int done;
			// done is kept as an int flag (1 or 0) and read three times below, for background,
			// text colour and nothing else.
			if (option.kind == OptionKind.DONE) {
				done = 1;
			} else {
				done = 0;
			}
			Modifier modifier$iv = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ComposeUtils.clip(androidx.compose.foundation.layout.d.f(0.0F, 2, modifier), Padding.rounded(14.0F)), done != 0 ? colors.accent : ColorUtils.withAlpha(0.22F, solvedColor), ListFactory.rectangleShape), false, onClick, 15), 8.0F, 6.0F);
			HorizontalAlignment centered = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = ComposeCache.columnMeasurePolicy(ObjectsUtil.center, centered, composer, 54);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentLocals();
			Modifier materialized = ComposeUtils.materialize(composer, modifier$iv);
			NodeConstructor constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
			Updater.set(composer, NodeSetters.setLocalMap, locals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), hashCode)) {
				StringFormat.applyKeyHash(hashCode, composer, hashCode, setHash);
			}
			Updater.set(composer, NodeSetters.setModifier, materialized);
			String string = option.label;
			LocalKey styles = TextStyleKeys.local;
			TextStyle labelStyle = ((TextStyleHolder) composer.consume(styles)).label;
			TextCompose.text(string, null, done != 0 ? colors.onAccent : colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 3072, 57338);
			Difficulty difficulty = option.difficulty;
			// A null difficulty still opens and closes an empty replace group, so the slot layout
			// stays the same for both branches.
			if (difficulty == null) {
				composer.startReplaceGroup(-321702214);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-321702213);
				String string2 = difficulty.label;
				TextStyle smallStyle = ((TextStyleHolder) composer.consume(styles)).small;
				TextCompose.text(string2, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, smallStyle, composer, 0, 3072, 57338);
				composer.end(false);
			}
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate updateScope = composer.endRestartGroup();
		if (updateScope != null) {
			// Restores all four arguments and i on restart.
			updateScope.block = new AttemptItemLambda(option, solvedColor, modifier, onClick, i);
		}
	}

	/**
	 * Main screen for a loaded board. state is the board GameScreen loaded, and almost every
	 * saveable value below is keyed on it, so a new board resets them. Fifteen parameters do not
	 * fit one int at three bits each, so groups 0-9 live in $dirty and groups 10-14 in $dirty1,
	 * built from i2.
	 */
	public static final void GameContent(GameLevel level, Difficulty mode, DateValue localDate, GameStateBase state, ValueCallback humanizeState, SuspendInvoker persist, SuspendInvoker saveResult, SuspendInvoker recordStreak, Set completedDates, ValueCallback onShowResults, HintCallback onRetry, HintCallback onShowArchive, Boolean isArchiveDaily, HintCallback onOpenTutorial, boolean showStreakBadge, Composer composer, int i, int i2) {
		// One boxed zero shared as the start value of the width, height and offset holders.
		Float zero = 0.0F;
		composer.startRestartGroup(131806374);
		// mode is compared by ordinal, so two Difficulty values with the same ordinal count as
		// unchanged.
		int changedLevelMode = i | (composer.changed(level) ? 4 : 2) | (composer.changedInt(mode.ordinal()) ? 32 : 16);
		boolean dateChanged = composer.changedInstance(localDate);
		int changedDate = changedLevelMode | (dateChanged ? 256 : 128);
		boolean stateChanged = composer.changed(state);
		int changedState = changedDate | (stateChanged ? 2048 : 1024);
		boolean humanizeChanged = composer.changed(humanizeState);
		int $dirty = changedState | (humanizeChanged ? 16384 : 8192) | (composer.changed(persist) ? 131072 : 65536) | (composer.changedInstance(saveResult) ? 1048576 : 524288)
				| (composer.changedInstance(recordStreak) ? 8388608 : 4194304) | (composer.changed(completedDates) ? 67108864 : 33554432)
				| (composer.changedInstance(onShowResults) ? 536870912 : 268435456);
		int $dirtyPartial;
		// Each group of i2 is compared only when the caller left it zero; GameScreen passes its
		// own $dirty1 here, so these checks usually reuse the caller's result.
		if ((i2 & 6) == 0) {
			$dirtyPartial = i2 | (composer.changedInstance(onRetry) ? 4 : 2);
		} else {
			$dirtyPartial = i2;
		}
		if ((i2 & 0x30) == 0) {
			$dirtyPartial |= composer.changedInstance(onShowArchive) ? 32 : 16;
		}
		if ((i2 & 0x180) == 0) {
			$dirtyPartial |= composer.changed(isArchiveDaily) ? 256 : 128;
		}
		if ((i2 & 0xC00) == 0) {
			$dirtyPartial |= composer.changedInstance(onOpenTutorial) ? 2048 : 1024;
		}
		int $dirty1 = (i2 & 0x6000) == 0 ? $dirtyPartial | (composer.changedBoolean(showStreakBadge) ? 16384 : 8192) : $dirtyPartial;
		// 306783378 is the sum of 2 << 3n for n = 0..9, i.e. all ten groups unchanged; 9362 does
		// the same for the five groups of $dirty1 (2+16+128+1024+8192).
		if (composer.shouldSkip($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			// Group 3 (bits 10-12) is state; it equals 2048 (4 << 9) exactly when state changed,
			// and that forces the state-dependent values below to be rebuilt.
			int stateBits = $dirty & 0x1C00;
			int rememberGame = stateBits != 2048 ? 0 : 1;
			Object gameValue = composer.rememberedValue();
			EmptyMarker empty = Sentinel.EMPTY;
			// A changed state replaces the remembered SavedBoard even though the slot is not
			// empty, so game always wraps the latest loaded board.
			if (rememberGame != 0 || gameValue == empty) {
				gameValue = new SavedBoard(state);
				composer.updateRememberedValue(gameValue);
			}
			SavedBoard game = (SavedBoard) gameValue;
			Object[] gameKeys = {state};
			boolean gameChanged = composer.changedInstance(game);
			Object initValue = composer.rememberedValue();
			if (gameChanged || initValue == empty) {
				// The initializer for the saveable board is rebuilt whenever game is a different
				// instance.
				initValue = new StateLambda(game, (byte) 11);
				composer.updateRememberedValue(initValue);
			}
			HintCallback callback = (HintCallback) initValue;
			// The board holder is keyed on state and uses SAVED_GAME_DECODER, so it restarts from
			// game when a new board is loaded. It is the one holder that the effects, buttons and
			// helper methods below all read and replace.
			MutableValue gameState$delegate = StateFactory.rememberSaveableWith(gameKeys, GameScreens.SAVED_GAME_DECODER, callback, composer);
			Object[] showKeys = {state};
			Object showInit = composer.rememberedValue();
			if (showInit == empty) {
				showInit = new DispatchLambda((byte) 16);
				composer.updateRememberedValue(showInit);
			}
			// Each saveable flag below follows the same pattern: keyed on state, with a
			// DispatchLambda initializer told apart only by its tag byte.
			MutableValue show$delegate = (MutableValue) StateFactory.rememberSaveable(showKeys, (HintCallback) showInit, composer, 48);
			Object resultValue = composer.rememberedValue();
			if (resultValue == empty) {
				List entries = ResultsHeader.entries;
				// A plain (not saveable) ResultState holder, created once and shared with the
				// results effect and panel.
				resultValue = StateFactory.mutableStateOf(new ResultState());
				composer.updateRememberedValue(resultValue);
			}
			MutableValue resultState$delegate = (MutableValue) resultValue;
			Object[] completedKeys = {state};
			Object completedInit = composer.rememberedValue();
			if (completedInit == empty) {
				completedInit = new DispatchLambda((byte) 17);
				composer.updateRememberedValue(completedInit);
			}
			MutableValue completedProgresses$delegate = (MutableValue) StateFactory.rememberSaveable(completedKeys, (HintCallback) completedInit, composer, 48);
			Object[] revealedKeys = {state};
			Object revealedInit = composer.rememberedValue();
			if (revealedInit == empty) {
				revealedInit = new DispatchLambda((byte) 18);
				composer.updateRememberedValue(revealedInit);
			}
			MutableValue revealedSpoilerProgresses$delegate = (MutableValue) StateFactory.rememberSaveable(revealedKeys, (HintCallback) revealedInit, composer, 48);
			Object[] bannerKeys = {state};
			Object bannerInit = composer.rememberedValue();
			if (bannerInit == empty) {
				bannerInit = new DispatchLambda((byte) 19);
				composer.updateRememberedValue(bannerInit);
			}
			MutableValue showResultBanner$delegate = (MutableValue) StateFactory.rememberSaveable(bannerKeys, (HintCallback) bannerInit, composer, 48);
			Object[] hintIndexKeys = {state};
			Object hintIndexInit = composer.rememberedValue();
			if (hintIndexInit == empty) {
				hintIndexInit = new DispatchLambda((byte) 20);
				composer.updateRememberedValue(hintIndexInit);
			}
			MutableValue setOutPuzzleHintIndex$delegate = (MutableValue) StateFactory.rememberSaveable(hintIndexKeys, (HintCallback) hintIndexInit, composer, 48);
			// A plain remembered flag, so it survives recomposition but is not keyed on state; it
			// drives the how-to-play dialog near the end.
			Object howToPlayValue = composer.rememberedValue();
			if (howToPlayValue == empty) {
				howToPlayValue = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(howToPlayValue);
			}
			MutableValue howToPlayShown$delegate = (MutableValue) howToPlayValue;
			Object[] enteredKeys = {state};
			Object enteredInit = composer.rememberedValue();
			if (enteredInit == empty) {
				enteredInit = new DispatchLambda((byte) 21);
				composer.updateRememberedValue(enteredInit);
			}
			MutableValue endlessEntered$delegate = (MutableValue) StateFactory.rememberSaveable(enteredKeys, (HintCallback) enteredInit, composer, 48);
			// canUndo is simply "the level has a walkthrough"; it feeds the tutorial effect and
			// the help button.
			boolean noWalkthrough = level.getWalkthrough().isEmpty();
			boolean canUndo = !noWalkthrough;
			int rememberResult = stateBits != 2048 ? 0 : 1;
			Object resultFlag = composer.rememberedValue();
			if (rememberResult != 0 || resultFlag == empty) {
				// Recomputed whenever state changes: true when the level has a walkthrough, or
				// when walkthroughFor(state) returns non-null for this board.
				resultFlag = !noWalkthrough || level.walkthroughFor(state) != null;
				composer.updateRememberedValue(resultFlag);
			}
			boolean result = (Boolean) resultFlag;
			HintState hint = HintState.rememberHintState(state, composer);
			Object scopeValue = composer.rememberedValue();
			if (scopeValue == empty) {
				// One coroutine scope tied to this composition, shared by the key handler, the
				// hint button, the tap handler and launchCheck.
				scopeValue = ComposeUtils.createScope(composer);
				composer.updateRememberedValue(scopeValue);
			}
			ActiveScope scope = (ActiveScope) scopeValue;
			Object[] hintKeys = {state};
			Object hintInit = composer.rememberedValue();
			if (hintInit == empty) {
				hintInit = new DispatchLambda((byte) 22);
				composer.updateRememberedValue(hintInit);
			}
			MutableValue isHintShown$delegate = (MutableValue) StateFactory.rememberSaveable(hintKeys, (HintCallback) hintInit, composer, 48);
			// ($dirty1 & 0x380) == 256 means isArchiveDaily changed (4 << 6 in group 2), and
			// ($dirty1 & 0x1C00) == 2048 means onOpenTutorial changed (group 3).
			boolean tutorialChanged = ($dirty1 & 0x380) == 256 | composer.changedBoolean(canUndo) | composer.changed(isHintShown$delegate) | ($dirty1 & 0x1C00) == 2048;
			Object tutorialEffect = composer.rememberedValue();
			MutableValue hintShownHolder;
			boolean canUndo2;
			if (!tutorialChanged && tutorialEffect != empty) {
				hintShownHolder = isHintShown$delegate;
				canUndo2 = canUndo;
			} else {
				canUndo2 = canUndo;
				tutorialEffect = new SuspendCall(isArchiveDaily, canUndo2, onOpenTutorial, isHintShown$delegate, null);
				hintShownHolder = isHintShown$delegate;
				composer.updateRememberedValue(tutorialEffect);
			}
			// Keyed on isArchiveDaily, so changing it gives the tutorial effect a new key.
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) tutorialEffect, isArchiveDaily);
			// Reading the holder here subscribes this scope, so replacing the board recomposes the
			// screen.
			GameStateBase current = ((SavedBoard) gameState$delegate.getValue()).current;
			int moves = ((SavedBoard) gameState$delegate.getValue()).moveCount;
			int showResults;
			if (!current.isSolved()) {
				List entries = ResultsHeader.entries;
				showResults = 0;
			} else {
				showResults = 1;
			}
			// Reset to false on every new state; the sync effect and the persist effect both
			// receive this flag.
			int rememberRestored = stateBits != 2048 ? 0 : 1;
			Object restoredValue = composer.rememberedValue();
			if (rememberRestored != 0 || restoredValue == empty) {
				restoredValue = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(restoredValue);
			}
			MutableValue restored$delegate = (MutableValue) restoredValue;
			// ($dirty & 0xE000) == 16384 means humanizeState changed (group 4, 4 << 12).
			boolean syncChanged = composer.changed(setOutPuzzleHintIndex$delegate) | ($dirty & 0xE000) == 16384 | composer.changed(gameState$delegate) | composer.changedInstance(game)
					| composer.changed(restored$delegate) | composer.changed(show$delegate) | composer.changed(completedProgresses$delegate) | composer.changed(revealedSpoilerProgresses$delegate);
			Object syncEffect = composer.rememberedValue();
			if (syncChanged || syncEffect == empty) {
				syncEffect = new StateSyncEffect(humanizeState, game, setOutPuzzleHintIndex$delegate, gameState$delegate, restored$delegate, show$delegate, completedProgresses$delegate, revealedSpoilerProgresses$delegate, null);
				composer.updateRememberedValue(syncEffect);
			}
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) syncEffect, state);
			boolean pairChanged = composer.changed(gameState$delegate) | composer.changed(endlessEntered$delegate);
			Object pairEffect = composer.rememberedValue();
			if (pairChanged || pairEffect == empty) {
				pairEffect = new PairedEffect(gameState$delegate, endlessEntered$delegate, null, (byte) 15);
				composer.updateRememberedValue(pairEffect);
			}
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) pairEffect, state);
			// ($dirty & 0x70000) == 131072 means persist changed (group 5, 4 << 15).
			boolean persistChanged = composer.changed(gameState$delegate) | composer.changed(restored$delegate) | ($dirty & 0x70000) == 131072 | composer.changedInstance(localDate) | composer.changedInstance(game);
			Object persistEffect = composer.rememberedValue();
			if (persistChanged || persistEffect == empty) {
				persistEffect = new SwitchSuspend(null, persist, localDate, gameState$delegate, restored$delegate, game);
				composer.updateRememberedValue(persistEffect);
			}
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) persistEffect, state);
			Boolean solvedKey = current.isSolved();
			// ($dirty & 0x1C00000) == 8388608 tests recordStreak (group 7) and ($dirty & 0x380000)
			// == 1048576 tests saveResult (group 6).
			boolean streakChanged = ($dirty & 0x1C00000) == 8388608 | (composer.changedInstance(current) | composer.changed(show$delegate)) | composer.changedInt(moves) | composer.changed(gameState$delegate)
					| ($dirty & 0x380000) == 1048576;
			Object streakEffect = composer.rememberedValue();
			if (streakChanged || streakEffect == empty) {
				streakEffect = new StateCollector((ItemState) current, (BiFunction) recordStreak, moves, (BiFunction) saveResult, show$delegate, gameState$delegate, resultState$delegate, null);
				composer.updateRememberedValue(streakEffect);
			}
			// Keyed on the solved flag, so going from unsolved to solved gives this results effect
			// a new key.
			ComposeUtils.launchedEffect(composer, (BiFunction) streakEffect, solvedKey);
			// Shifting left by 3 moves level's bits 1-3 to bits 4-6, the group of hintEffects'
			// second parameter, which is level.
			HintState.hintEffects(hint, level, current, composer, $dirty << 3 & 0x70);
			Boolean hintKey = current.isSolved();
			boolean hintChanged = composer.changedInstance(current) | composer.changed(hint);
			Object hintEffect = composer.rememberedValue();
			if (hintChanged || hintEffect == empty) {
				hintEffect = new HintRunnerCoroutine(current, hint, null);
				composer.updateRememberedValue(hintEffect);
			}
			ComposeUtils.launchedEffect(composer, (SuspendInvoker) hintEffect, hintKey);
			boolean walkthroughOpen = (Boolean) endlessEntered$delegate.getValue();
			EmptyModifier base = EmptyModifier.INSTANCE;
			// When this flag is true, the steps panel replaces the whole game layout: the back
			// handler and the close callback both use it, and the method returns early after
			// closing both groups.
			if (walkthroughOpen) {
				composer.startReplaceGroup(1051077541);
				boolean backChanged = composer.changed(endlessEntered$delegate);
				Object backValue = composer.rememberedValue();
				if (backChanged || backValue == empty) {
					backValue = new ToggleHint(endlessEntered$delegate, (byte) 21);
					composer.updateRememberedValue(backValue);
				}
				CacheUtils.backHandler(true, (HintCallback) backValue, composer, 6);
				boolean closeChanged = composer.changed(endlessEntered$delegate);
				Object closeValue = composer.rememberedValue();
				if (closeChanged || closeValue == empty) {
					closeValue = new ToggleHint(endlessEntered$delegate, (byte) 22);
					composer.updateRememberedValue(closeValue);
				}
				StepsPanel.drawSteps(level, (HintCallback) closeValue, Draw.windowInsetsPadding(androidx.compose.foundation.a.c(base, colors.background), RectUtils.safeInsets(composer)), composer, $dirty & 0xE);
				composer.endReplaceGroup();
				// Early return must close the restart group itself and register its own restart
				// block, here with tag 1.
				ScopeUpdate scopeUpdate = composer.endRestartGroup();
				if (scopeUpdate != null) {
					scopeUpdate.block = new GameScreenLambda(level, mode, localDate, state, humanizeState, persist, saveResult, recordStreak, completedDates, onShowResults, onRetry, onShowArchive, isArchiveDaily, onOpenTutorial, showStreakBadge, i, i2, (byte) 1);
					return;
				}
				return;
			}
			composer.startReplaceGroup(1051530172);
			composer.endReplaceGroup();
			composer.startReplaceGroup(2112140984);
			// Window height (low half of the packed size) in dp
			float windowHeightDp = ((Dimens) composer.consume(CompositionLocals.density)).toDp((int) (((WindowSize) (WindowInfoValue) composer.consume(CompositionLocals.windowInfo)).packedSize() & 0xFFFFFFFFL));
			composer.endReplaceGroup();
			// Short windows get tighter button padding: a 600 dp high window gives 10, while 640
			// dp or more gives 22.
			float verticalPadding = Float.compare(windowHeightDp, 640.0F) < 0 ? 10.0F : 22.0F;
			// Layout cache handed to the board through CacheLocals and read back for the hint
			// indicator's offsets and bounds.
			Object cacheValue = composer.rememberedValue();
			if (cacheValue == empty) {
				cacheValue = new BoardLayoutCache();
				composer.updateRememberedValue(cacheValue);
			}
			BoardLayoutCache cache = (BoardLayoutCache) cacheValue;
			// The next four holders are filled by ZeroRunner callbacks on the root, column, board
			// and bar modifiers. They are read only when the hint indicator is drawn.
			Object colorValue = composer.rememberedValue();
			if (colorValue == empty) {
				colorValue = StateFactory.mutableStateOf(LongBox.zero());
				composer.updateRememberedValue(colorValue);
			}
			MutableValue color$delegate = (MutableValue) colorValue;
			Object widthValue = composer.rememberedValue();
			if (widthValue == empty) {
				widthValue = StateFactory.mutableStateOf(zero);
				composer.updateRememberedValue(widthValue);
			}
			MutableValue width$delegate = (MutableValue) widthValue;
			Object heightValue = composer.rememberedValue();
			if (heightValue == empty) {
				heightValue = StateFactory.mutableStateOf(zero);
				composer.updateRememberedValue(heightValue);
			}
			MutableValue height$delegate = (MutableValue) heightValue;
			Object offsetValue = composer.rememberedValue();
			if (offsetValue == empty) {
				offsetValue = StateFactory.mutableStateOf(zero);
				composer.updateRememberedValue(offsetValue);
			}
			MutableValue offset$delegate = (MutableValue) offsetValue;
			Modifier rootBackground = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.b(base), colors.background);
			boolean keyChanged = composer.changedInstance(current) | composer.changed(hint);
			// levelBits == 4 means level changed; several callbacks below use it to rebuild.
			int levelBits = $dirty & 0xE;
			boolean keyHandlerChanged = keyChanged | levelBits == 4 | composer.changed(gameState$delegate) | composer.changedInstance(scope);
			Object keyHandler = composer.rememberedValue();
			if (keyHandlerChanged || keyHandler == empty) {
				// The key handler captures the current board, level, hint state, board holder and
				// scope, so it is rebuilt whenever any of them changes.
				keyHandler = new PointerInputLambda(current, level, hint, gameState$delegate, scope);
				composer.updateRememberedValue(keyHandler);
			}
			Modifier withKeys = androidx.compose.ui.input.key.a.a(rootBackground, (ValueCallback) keyHandler);
			Object rootSize = composer.rememberedValue();
			if (rootSize == empty) {
				rootSize = new ZeroRunner(color$delegate, (byte) 6);
				composer.updateRememberedValue(rootSize);
			}
			Modifier rootModifier = androidx.compose.ui.layout.a.b(withKeys, (ValueCallback) rootSize);
			// Tree from here: root box, then a column holding the header row, a counter box, the
			// weighted board box and the button bar. The overlays are added after the column
			// closes and the dialogs after the root closes.
			BoxAlignment center = Alignments.center;
			BoxPolicy rootPolicy = Tint.boxMeasurePolicy(center, false);
			int rootHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues rootLocals = composer.compositionLocals();
			Modifier rootMaterialized = ComposeUtils.materialize(composer, rootModifier);
			NodeConstructor constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
			Updater.set(composer, setPolicy, rootPolicy);
			NodeSetter setLocals = NodeSetters.setLocalMap;
			Updater.set(composer, setLocals, rootLocals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), rootHash)) {
				StringFormat.applyKeyHash(rootHash, composer, rootHash, setHash);
			}
			NodeSetter setModifier = NodeSetters.setModifier;
			Updater.set(composer, setModifier, rootMaterialized);
			Modifier columnBase = Draw.windowInsetsPadding(androidx.compose.foundation.layout.d.b(base), RectUtils.safeInsets(composer));
			Object columnSize = composer.rememberedValue();
			if (columnSize == empty) {
				columnSize = new ZeroRunner(width$delegate, (byte) 7);
				composer.updateRememberedValue(columnSize);
			}
			Modifier columnModifier = androidx.compose.ui.layout.a.b(columnBase, (ValueCallback) columnSize);
			VerticalArrangement top = ObjectsUtil.top;
			HorizontalAlignment start = Alignments.start;
			ColumnPolicy columnPolicy = ComposeCache.columnMeasurePolicy(top, start, composer, 0);
			int columnHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues columnLocals = composer.compositionLocals();
			Modifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, columnPolicy);
			Updater.set(composer, setLocals, columnLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), columnHash)) {
				StringFormat.applyKeyHash(columnHash, composer, columnHash, setHash);
			}
			Updater.set(composer, setModifier, columnMaterialized);
			// Header row padded 18 dp at the start, with the archive button, the title column and
			// the help button.
			Modifier headerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.d(base), 18.0F, 8.0F, 8.0F, 6.0F, 0);
			VerticalAlignment centerVertically = Alignments.centerVertically;
			RowPolicy headerPolicy = RowLayout.rowMeasurePolicy(ObjectsUtil.start, centerVertically, composer, 48);
			int headerHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues headerLocals = composer.compositionLocals();
			Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, headerPolicy);
			Updater.set(composer, setLocals, headerLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), headerHash)) {
				StringFormat.applyKeyHash(headerHash, composer, headerHash, setHash);
			}
			Updater.set(composer, setModifier, headerMaterialized);
			// $dirty1 & 0xE passes onRetry's group as the first group of archiveButton.
			CacheUtils.archiveButton(onRetry, composer, $dirty1 & 0xE);
			// Weight 1 lets the title column take the space left between the two buttons.
			Modifier titleColumnModifier = WeightModifiers.weight(1.0F);
			ColumnPolicy titlePolicy = ComposeCache.columnMeasurePolicy(top, start, composer, 0);
			int titleHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues titleLocals = composer.compositionLocals();
			Modifier titleMaterialized = ComposeUtils.materialize(composer, titleColumnModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, titlePolicy);
			Updater.set(composer, setLocals, titleLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), titleHash)) {
				StringFormat.applyKeyHash(titleHash, composer, titleHash, setHash);
			}
			Updater.set(composer, setModifier, titleMaterialized);
			String string = level.getTitle();
			LocalKey styles = TextStyleKeys.local;
			TextStyle titleStyle = ((TextStyleHolder) composer.consume(styles)).title;
			TextCompose.text(string, null, colors.titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
			// Caption such as "Easy · Random" when there is no date; with a date it is formatted
			// as "d MMM yyyy".
			String labelText = new StringBuilder(mode.label).append(" \u00b7 ")
					.append(localDate != null ? CacheUtils.formatDate(localDate, "d MMM yyyy") : "Random").toString();
			TextStyle captionStyle = ((TextStyleHolder) composer.consume(styles)).caption;
			TextCompose.text(labelText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
			// Closes the title column; the next endNode closes the header row.
			composer.endNode();
			VectorIcon helpAction = GameIcons.helpIcon();
			boolean helpChanged = composer.changedBoolean(canUndo2) | composer.changed(endlessEntered$delegate);
			Object helpValue = composer.rememberedValue();
			if (helpChanged || helpValue == empty) {
				helpValue = new HowToPlayCallback(canUndo2, endlessEntered$delegate, howToPlayShown$delegate, (byte) 0);
				composer.updateRememberedValue(helpValue);
			}
			HowToPlayButton(helpAction, (HintCallback) helpValue, composer, 48);
			composer.endNode();
			Modifier counterModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.d(base), 0.0F, 0.0F, 0.0F, 4.0F, 7);
			BoxAlignment topStart = Alignments.topStart;
			BoxPolicy counterPolicy = Tint.boxMeasurePolicy(topStart, false);
			int counterHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues counterLocals = composer.compositionLocals();
			Modifier counterMaterialized = ComposeUtils.materialize(composer, counterModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, counterPolicy);
			Updater.set(composer, setLocals, counterLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), counterHash)) {
				StringFormat.applyKeyHash(counterHash, composer, counterHash, setHash);
			}
			Updater.set(composer, setModifier, counterMaterialized);
			String streakText = CacheUtils.formatCount(moves);
			TextStyle counterStyle = ((TextStyleHolder) composer.consume(styles)).counter;
			long counterColor = colors.secondaryText;
			Modifier counterTextModifier;
			Modifier plain;
			// With the badge hidden, the move count is drawn at alpha 0 and its semantics cleared,
			// so it still takes up space but is neither seen nor read out.
			if (showStreakBadge) {
				composer.startReplaceGroup(-673984660);
				composer.endReplaceGroup();
				counterTextModifier = base;
				plain = counterTextModifier;
			} else {
				composer.startReplaceGroup(-673983588);
				Modifier faded = ProviderUtils.alpha(base, 0.0F);
				Object semanticsValue = composer.rememberedValue();
				if (semanticsValue == empty) {
					plain = base;
					semanticsValue = new SemanticsSetter((byte) 19);
					composer.updateRememberedValue(semanticsValue);
				} else {
					plain = base;
				}
				ValueCallback clearSemantics = (ValueCallback) semanticsValue;
				AtomicInteger ids = SemanticsIds.counter;
				counterTextModifier = faded.then(new ClearAndSetSemanticsElement(clearSemantics));
				composer.endReplaceGroup();
			}
			TextCompose.text(streakText, counterTextModifier, counterColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 65528);
			androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
			// The walkthrough prompt covers the counter box only while all five hold: a
			// walkthrough is available, the hint-shown flag is true, no moves are in history, no
			// hint is active, and the board is unsolved.
			if (result && (Boolean) hintShownHolder.getValue() && ((SavedBoard) gameState$delegate.getValue()).history.isEmpty() && hint.activeHint() == null && !current.isSolved()) {
				composer.startReplaceGroup(581510887);
				Modifier overlayModifier = androidx.compose.foundation.a.c(boxScope.matchParentSize(base), colors.background);
				BoxPolicy overlayPolicy = Tint.boxMeasurePolicy(topStart, false);
				int overlayHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
				LocalValues overlayLocals = composer.compositionLocals();
				Modifier overlayMaterialized = ComposeUtils.materialize(composer, overlayModifier);
				composer.startReusableNode();
				if (composer.isInserting()) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updater.set(composer, setPolicy, overlayPolicy);
				Updater.set(composer, setLocals, overlayLocals);
				if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), overlayHash)) {
					StringFormat.applyKeyHash(overlayHash, composer, overlayHash, setHash);
				}
				Updater.set(composer, setModifier, overlayMaterialized);
				String walkthroughText = StringFormat.concat("New to ", level.getTitle(), "? One-minute walkthrough");
				TextStyle bodyStyle = ((TextStyleHolder) composer.consume(styles)).body;
				long accent = ListUtils.colorOf(level.getAccentColor());
				Modifier pill = ComposeUtils.clip(androidx.compose.foundation.layout.d.g(), Padding.rounded(12.0F));
				boolean openChanged = composer.changed(endlessEntered$delegate);
				Object openValue = composer.rememberedValue();
				if (openChanged || openValue == empty) {
					// Tapping the prompt runs a ToggleHint on the same flag that switches the
					// screen to the steps panel above.
					openValue = new ToggleHint(endlessEntered$delegate, (byte) 25);
					composer.updateRememberedValue(openValue);
				}
				TextCompose.text(walkthroughText,
						androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(pill,
						false, (HintCallback) openValue, 15), 12.0F, 0.0F, 2)), accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 0,
						3072, 57336);
				composer.endNode();
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(582271038);
				composer.endReplaceGroup();
			}
			// Closes the counter box, which held both the count and the prompt overlay.
			composer.endNode();
			// The board box takes the column's remaining height with weight 1 and fill enabled.
			LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
			Object boardSize = composer.rememberedValue();
			if (boardSize == empty) {
				boardSize = new ZeroRunner(height$delegate, (byte) 3);
				composer.updateRememberedValue(boardSize);
			}
			Modifier boardModifier = androidx.compose.ui.layout.a.b(element, (ValueCallback) boardSize);
			BoxPolicy boardPolicy = Tint.boxMeasurePolicy(topStart, false);
			int boardHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues boardLocals = composer.compositionLocals();
			Modifier boardMaterialized = ComposeUtils.materialize(composer, boardModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, boardPolicy);
			Updater.set(composer, setLocals, boardLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), boardHash)) {
				StringFormat.applyKeyHash(boardHash, composer, boardHash, setHash);
			}
			Updater.set(composer, setModifier, boardMaterialized);
			// The board lambda reads the hint highlight and the layout cache from these two
			// locals.
			ProvidedValue[] provided = new ProvidedValue[2];
			provided[0] = HintLocals.local.provides(hint.highlight());
			provided[1] = CacheLocals.local.provides(cache);
			ProviderUtils.provide(provided, ComposableFactory.composableLambda(-40088243, new PuzzleLambda(level, current, gameState$delegate, (byte) 3), composer), composer, 48);
			composer.endNode();
			Object barSize = composer.rememberedValue();
			if (barSize == empty) {
				barSize = new ZeroRunner(offset$delegate, (byte) 4);
				composer.updateRememberedValue(barSize);
			}
			Modifier barModifier = androidx.compose.ui.layout.a.b(plain, (ValueCallback) barSize);
			BoxPolicy barPolicy = Tint.boxMeasurePolicy(center, false);
			int barHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues barLocals = composer.compositionLocals();
			Modifier barMaterialized = ComposeUtils.materialize(composer, barModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, barPolicy);
			Updater.set(composer, setLocals, barLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), barHash)) {
				StringFormat.applyKeyHash(barHash, composer, barHash, setHash);
			}
			Updater.set(composer, setModifier, barMaterialized);
			// Read once here and shared by the bar's hiding modifier and the three callbacks, so
			// they all agree on the solved state.
			boolean solvedNow = current.isSolved();
			Modifier paddedBar = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.d(plain), 18.0F, verticalPadding);
			Modifier barSemantics;
			// A solved board hides the button row at alpha 0 and clears its semantics; the row
			// keeps its height, and each callback is also given solvedNow.
			if (solvedNow) {
				composer.startReplaceGroup(2058875588);
				Modifier faded = ProviderUtils.alpha(plain, 0.0F);
				Object semanticsValue = composer.rememberedValue();
				if (semanticsValue == empty) {
					semanticsValue = new SemanticsSetter((byte) 18);
					composer.updateRememberedValue(semanticsValue);
				}
				ValueCallback clearSemantics = (ValueCallback) semanticsValue;
				AtomicInteger ids = SemanticsIds.counter;
				barSemantics = faded.then(new ClearAndSetSemanticsElement(clearSemantics));
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(2058876532);
				composer.endReplaceGroup();
				barSemantics = plain;
			}
			Modifier buttonsModifier = paddedBar.then(barSemantics);
			// Buttons are spaced 12 dp apart and, with equal weights of 1, share the width evenly.
			RowPolicy buttonsPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new DispatchFunction2((byte) 0)), Alignments.top, composer, 6);
			int buttonsHash = Long.hashCode(ListUtils.compoundKeyHashOf(composer));
			LocalValues buttonsLocals = composer.compositionLocals();
			Modifier buttonsMaterialized = ComposeUtils.materialize(composer, buttonsModifier);
			composer.startReusableNode();
			if (composer.isInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, buttonsPolicy);
			Updater.set(composer, setLocals, buttonsLocals);
			if (composer.isInserting() || !ObjectsUtil.valueEquals(composer.rememberedValue(), buttonsHash)) {
				StringFormat.applyKeyHash(buttonsHash, composer, buttonsHash, setHash);
			}
			Updater.set(composer, setModifier, buttonsMaterialized);
			VectorIcon undoIcon = RectUtils.undoIcon();
			Modifier undoWeight = WeightModifiers.weight(1.0F);
			boolean undoChanged = composer.changedBoolean(solvedNow) | composer.changed(hint) | levelBits == 4 | composer.changed(gameState$delegate);
			Object undoValue = composer.rememberedValue();
			if (undoChanged || undoValue == empty) {
				DeferredAction2 undo = new DeferredAction2(solvedNow, hint, level, gameState$delegate, (byte) 2);
				composer.updateRememberedValue(undo);
				undoValue = undo;
			}
			// Passing 48 pre-fills the label group, so ActionButton does not compare the constant
			// "Undo" text.
			ActionButton(undoIcon, "Undo", undoWeight, (HintCallback) undoValue, composer, 48);
			VectorIcon restartIcon = GameIcons.restartIcon();
			Modifier restartWeight = WeightModifiers.weight(1.0F);
			// ($dirty1 & 0x70) == 32 means onShowArchive changed (group 1 of $dirty1); stateBits
			// == 2048 rebuilds the callback for a new board.
			boolean restartChanged = composer.changedBoolean(solvedNow) | ($dirty1 & 0x70) == 32 | composer.changed(showResultBanner$delegate) | composer.changed(hint) | composer.changed(gameState$delegate) | stateBits == 2048;
			Object restartValue = composer.rememberedValue();
			if (restartChanged || restartValue == empty) {
				RestartAction restart = new RestartAction(solvedNow, onShowArchive, showResultBanner$delegate, hint, state, gameState$delegate);
				composer.updateRememberedValue(restart);
				restartValue = restart;
			}
			ActionButton(restartIcon, "Restart", restartWeight, (HintCallback) restartValue, composer, 48);
			// The hint button exists only for levels with hints; its label comes from the hint
			// state and can change, so 0 is passed and the label is compared.
			if (level.hasHints()) {
				composer.startReplaceGroup(1274391543);
				VectorIcon hintIcon = GameIcons.hintIcon();
				String hintLabel = HintComposables.buttonLabel(hint);
				Modifier hintWeight = WeightModifiers.weight(1.0F);
				boolean hintButtonChanged = composer.changedBoolean(solvedNow) | composer.changed(gameState$delegate) | composer.changedInstance(scope) | composer.changed(hint) | levelBits == 4;
				Object hintValue = composer.rememberedValue();
				if (hintButtonChanged || hintValue == empty) {
					HintAction hintAction = new HintAction(solvedNow, scope, gameState$delegate, hint, level);
					composer.updateRememberedValue(hintAction);
					hintValue = hintAction;
				}
				ActionButton(hintIcon, hintLabel, hintWeight, (HintCallback) hintValue, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1274578938);
				composer.endReplaceGroup();
			}
			// Closes the buttons row, then the bar box, then the main column.
			composer.endNode();
			composer.endNode();
			composer.endNode();
			// The results layer appears only while the current board is solved.
			if (showResults != 0) {
				composer.startReplaceGroup(180342788);
				// The option list is rebuilt when localDate, mode (group 1) or completedDates
				// (group 8, 4 << 24) changes.
				boolean optionsChanged = composer.changed(localDate) | ($dirty & 0x70) == 32 | ($dirty & 0xE000000) == 67108864;
				Object optionsValue = composer.rememberedValue();
				if (optionsChanged || optionsValue == empty) {
					optionsValue = OptionBuilder.buildOptions(localDate != null, mode, completedDates);
					composer.updateRememberedValue(optionsValue);
				}
				List options = (List) optionsValue;
				long accent = ListUtils.colorOf(level.getAccentColor());
				// While the panel is collapsed, a full-size clickable box is drawn behind it; its
				// toggle callback is bound to the same flag.
				if (!(Boolean) completedProgresses$delegate.getValue()) {
					composer.startReplaceGroup(180734876);
					Modifier scrimModifier = androidx.compose.foundation.layout.d.b(plain);
					Object interactionValue = composer.rememberedValue();
					if (interactionValue == empty) {
						interactionValue = Updater.interactionSource();
						composer.updateRememberedValue(interactionValue);
					}
					InteractionState interactions = (InteractionState) interactionValue;
					boolean expandChanged = composer.changed(completedProgresses$delegate);
					Object expandValue = composer.rememberedValue();
					if (expandChanged || expandValue == empty) {
						expandValue = new ToggleHint(completedProgresses$delegate, (byte) 16);
						composer.updateRememberedValue(expandValue);
					}
					Draw.box(androidx.compose.foundation.a.d(scrimModifier, interactions, null, false, null, (HintCallback) expandValue, 28), composer, 0);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(180894402);
					composer.endReplaceGroup();
				}
				androidx.compose.animation.a.b(!(Boolean) completedProgresses$delegate.getValue(),
						androidx.compose.foundation.layout.a.j(Draw.windowInsetsPadding(androidx.compose.foundation.layout.d.b(plain),
						RectUtils.safeInsets(composer)), 0.0F, 10.0F, 1), EnterTransitions.fade(ObjectsUtil.tween(300, null, 6), 2), ExitTransitions.shrink, null,
						ComposableFactory.composableLambda(-1570505331, new AnimatedPanelLambda(moves, accent, options, onShowResults, completedProgresses$delegate, gameState$delegate, resultState$delegate), composer), composer, 196992);
				// When expanded, the compact results row is shown at the bottom with the first
				// not-done option and the last option.
				if ((Boolean) completedProgresses$delegate.getValue()) {
					composer.startReplaceGroup(181728767);
					// First option not yet done, or null when every option is done
					Iterator iterator = options.iterator();
					Object candidate;
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (((NextOption) candidate).kind == OptionKind.DONE);
					// Example: options [DONE a, OPEN b, OPEN c] give bestOption b and lastOption
					// c; if every option is DONE, bestOption is null and ResultsList skips it.
					NextOption bestOption = (NextOption) candidate;
					NextOption lastOption = (NextOption) ObjectUtils.last(options);
					boolean collapseChanged = composer.changed(completedProgresses$delegate);
					Object collapseValue = composer.rememberedValue();
					if (collapseChanged || collapseValue == empty) {
						collapseValue = new ToggleHint(completedProgresses$delegate, (byte) 17);
						composer.updateRememberedValue(collapseValue);
					}
					ResultsList(accent, bestOption, lastOption, (HintCallback) collapseValue, onShowResults,
							androidx.compose.foundation.layout.a.l(Draw.windowInsetsPadding(boxScope.a(plain, Alignments.bottomCenter), RectUtils.safeInsets(composer)), 0.0F, 0.0F,
							0.0F, 10.0F, 7), composer, $dirty >> 15 & 0xE000);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(182131426);
					composer.endReplaceGroup();
				}
				// The info dialog is shown or hidden by the revealed-spoiler flag, and its dismiss
				// toggles that same flag.
				boolean infoShown = isSolved(revealedSpoilerProgresses$delegate);
				boolean infoChanged = composer.changed(revealedSpoilerProgresses$delegate);
				Object infoValue = composer.rememberedValue();
				if (infoChanged || infoValue == empty) {
					infoValue = new ToggleHint(revealedSpoilerProgresses$delegate, (byte) 18);
					composer.updateRememberedValue(infoValue);
				}
				ResultsHeader.infoDialog(infoShown, (HintCallback) infoValue, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(182216738);
				composer.endReplaceGroup();
			}
			// The hint indicator needs an active hint on an unsolved board; it gets the cached
			// offsets and bounds, the four measured values, and the window height in pixels.
			if (hint.activeHint() != null && !current.isSolved()) {
				composer.startReplaceGroup(182283388);
				long accent = ListUtils.colorOf(level.getAccentColor());
				Rect2 offsets = cache.offsets();
				RectList bounds = cache.bounds();
				long packedColor = readColor(color$delegate);
				float width = readWidth(width$delegate);
				float height = readHeight(height$delegate);
				float offset = readOffset(offset$delegate);
				float windowHeightPx = ((Dimens) composer.consume(CompositionLocals.density)).toPx(windowHeightDp);
				boolean tapChanged = composer.changed(gameState$delegate) | composer.changedInstance(scope) | composer.changed(hint) | levelBits == 4;
				Object tapValue = composer.rememberedValue();
				if (tapChanged || tapValue == empty) {
					HintRunner tap = new HintRunner(scope, gameState$delegate, hint, level, (byte) 0);
					composer.updateRememberedValue(tap);
					tapValue = tap;
				}
				HintComposables.ProgressIndicator(hint, accent, (HintCallback) tapValue, offsets, bounds, packedColor, width, height, offset, windowHeightPx, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(182904194);
				composer.endReplaceGroup();
			}
			// Closes the root box; the dialogs below are outside the layout tree.
			composer.endNode();
			// The restart confirmation needs both its flag and a non-null onShowArchive; its two
			// button lambdas capture the board holder, and the second also captures the hint state
			// and the loaded state.
			if (isRestartShown(showResultBanner$delegate) && onShowArchive != null) {
				composer.startReplaceGroup(1061628980);
				boolean dismissChanged = composer.changed(showResultBanner$delegate);
				Object dismissValue = composer.rememberedValue();
				if (dismissChanged || dismissValue == empty) {
					dismissValue = new ToggleHint(showResultBanner$delegate, (byte) 19);
					composer.updateRememberedValue(dismissValue);
				}
				ListFactory.alertDialog((HintCallback) dismissValue, ComposableFactory.composableLambda(647941340, new DialogButtonLambda((byte) 2, showResultBanner$delegate, gameState$delegate, game, onShowArchive), composer), null,
						ComposableFactory.composableLambda(-1481993122, new DialogButtonLambda((byte) 3, showResultBanner$delegate, hint, gameState$delegate, state), composer), DialogParts.confirmTitle, DialogParts.confirmText, null, 0L, 0L, 0L,
						0L, null, composer, 1772592, 16276);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1062313212);
				composer.endReplaceGroup();
			}
			// The how-to-play dialog takes its title lambda from the flag and its two text lambdas
			// from level.
			if (isHintShown(howToPlayShown$delegate)) {
				composer.startReplaceGroup(1062354752);
				Object closeValue = composer.rememberedValue();
				if (closeValue == empty) {
					closeValue = new ToggleHint(howToPlayShown$delegate, (byte) 20);
					composer.updateRememberedValue(closeValue);
				}
				ListFactory.alertDialog((HintCallback) closeValue, ComposableFactory.composableLambda(1549009275, new DialogTitleLambda(howToPlayShown$delegate, (byte) 1), composer), null, null,
						ComposableFactory.composableLambda(1584107647, new KeyboardLambda(level, (byte) 0), composer), ComposableFactory.composableLambda(519140416, new KeyboardLambda(level, (byte) 1), composer), null,
						0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1062996700);
				composer.endReplaceGroup();
			}
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// Tag 0 marks the normal exit; the walkthrough exit registers tag 1.
			scopeUpdate.block = new GameScreenLambda(level, mode, localDate, state, humanizeState, persist, saveResult, recordStreak, completedDates, onShowResults, onRetry, onShowArchive, isArchiveDaily, onOpenTutorial, showStreakBadge, i, i2, (byte) 0);
		}
	}

	// Persists the current board unless a solved board was already synced; a solved daily is saved with its history cleared.
	public static final Object emitState(SuspendInvoker persist, DateValue localDate, SavedBoard initialState, MutableValue state$delegate, MutableValue savedSynced$delegate, kotlin.coroutines.Continuation $completion) {
		// The holder is read once, so every branch below sees the same board.
		SavedBoard value = (SavedBoard) state$delegate.getValue();
		GameStateBase current = value.current;
		// Skips all writing when the board is solved and the synced flag is already true, so a
		// solved board is written at most until that flag is set.
		if (!current.isSolved() || !(Boolean) savedSynced$delegate.getValue()) {
			boolean solved = current.isSolved();
			Object suspended = CoroutineState.COROUTINE_SUSPENDED;
			SavedBoard none = null;
			if (solved) {
				// A solved board with a date is saved as a copy whose history is empty; mask 13
				// (bits 0, 2, 3) keeps the other fields from value. With no date, null is passed
				// instead.
				Object result = persist.invoke(localDate != null ? SavedBoard.copy(value, null, EmptyList.INSTANCE, 0, 0, 13) : none, $completion);
				// A suspended call returns COROUTINE_SUSPENDED straight to the caller, which
				// resumes this continuation later.
				if (result == suspended) {
					return result;
				}
			} else if (!value.equals(initialState)) {
				// With zero steps taken, null is passed rather than the board.
				if (current.stepCount() == 0) {
					Object result = persist.invoke(null, $completion);
					if (result == suspended) {
						return result;
					}
				} else {
					Object result = persist.invoke(value, $completion);
					if (result == suspended) {
						return result;
					}
				}
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Unboxes the Boolean in whichever holder it receives; GameContent passes the revealed-spoiler
	 * flag.
	 */
	public static final boolean isSolved(MutableValue showResultBanner$delegate) {
		return (Boolean) showResultBanner$delegate.getValue();
	}

	/**
	 * Unboxes the Boolean in the holder it receives; GameContent passes the restart-banner flag.
	 */
	public static final boolean isRestartShown(MutableValue isHintShown$delegate) {
		return (Boolean) isHintShown$delegate.getValue();
	}

	/**
	 * Unboxes the Boolean in the holder it receives; GameContent passes the how-to-play flag.
	 */
	public static final boolean isHintShown(MutableValue showResults$delegate) {
		return (Boolean) showResults$delegate.getValue();
	}

	/**
	 * The colour holder stores a LongBox, so this unwraps its long value.
	 */
	public static final long readColor(MutableValue color$delegate) {
		return ((LongBox) color$delegate.getValue()).value;
	}

	/**
	 * The holders below start from a boxed Float zero, so they are read through Number.
	 */
	public static final float readWidth(MutableValue size$delegate) {
		return ((Number) size$delegate.getValue()).floatValue();
	}

	public static final float readHeight(MutableValue cached$delegate) {
		return ((Number) cached$delegate.getValue()).floatValue();
	}

	public static final float readOffset(MutableValue offsetX$delegate) {
		return ((Number) offsetX$delegate.getValue()).floatValue();
	}

	/**
	 * Captures the current board at call time and launches HintCheckCoroutine in the given scope
	 * with it; later moves do not change the board the coroutine received.
	 */
	public static final void launchCheck(ActiveScope scope, MutableValue state$delegate, HintState hint, GameLevel level) {
		GameStateBase current = ((SavedBoard) state$delegate.getValue()).current;
		Coroutines.launch(scope, null, new HintCheckCoroutine(hint, level, current, state$delegate, null, (byte) 0), 3);
	}

	public static final void setCurrent(MutableValue state$delegate, GameStateBase state) {
		// Pushes the old current onto history and installs the new board; mask 12 keeps the move
		// count and other fields. Example: history [a], current b, setCurrent(c) gives history [a,
		// b] and current c.
		state$delegate.setValue(SavedBoard.copy((SavedBoard) state$delegate.getValue(), state, ObjectUtils.plus(((SavedBoard) state$delegate.getValue()).history, ((SavedBoard) state$delegate.getValue()).current), 0, 0, 12));
	}

	// Steps back to the latest history entry that differs from the current board, or resets the board when there is none.
	public static final void undoMove(HintState hint, GameLevel level, MutableValue state$delegate) {
		// Any shown hint is dismissed before the board changes.
		hint.dismiss();
		GameStateBase current = ((SavedBoard) state$delegate.getValue()).current;
		List history = ((SavedBoard) state$delegate.getValue()).history;
		int index = history.size() - 1;
		EntriesMappings target;
		search: {
			// Scans from the newest entry back; entries equivalent to current are passed over.
			// Example: history [a, b, c], current d, where c matches d but b does not, gives
			// current normalize(b) and history [a]. An empty history goes straight to the reset.
			if (index >= 0) {
				while (true) {
					int next = index - 1;
					if (!level.isEquivalent((GameStateBase) history.get(index), current)) {
						target = new EntriesMappings(level.normalize((GameStateBase) history.get(index)), ObjectUtils.toList(history.subList(0, index)));
						break search;
					}
					if (next < 0) {
						break;
					}
					index = next;
				}
			}
			// With no differing entry, the normalized current becomes the new board with an empty
			// history, unless normalizing changes nothing, in which case nothing happens.
			GameStateBase reset = level.normalize(current);
			if (reset.equals(current)) {
				target = null;
			} else {
				target = new EntriesMappings(reset, EmptyList.INSTANCE);
			}
		}
		if (target != null) {
			// Mask 12 replaces only the current board and the history, keeping the move count.
			state$delegate.setValue(SavedBoard.copy((SavedBoard) state$delegate.getValue(), (GameStateBase) target.first, (List) target.second, 0, 0, 12));
		}
	}

	/**
	 * Entry point: loads a starting board for level, mode and elapsedSeconds, shows
	 * SettingOutHeader while the loaded holder is null, then GameContent with that board.
	 */
	public static final void GameScreen(GameLevel level, Difficulty mode, DateValue localDate, long elapsedSeconds, ValueCallback humanizeState, SuspendInvoker persist, SuspendInvoker saveResult, SuspendInvoker recordStreak, Set completedDates, ValueCallback onShowResults, HintCallback onRetry, HintCallback onShowArchive, Boolean isArchiveDaily, HintCallback onOpenTutorial, boolean showStreakBadge, Composer composer, int i) {
		composer.startRestartGroup(2141185823);
		int $dirty = i | (composer.changed(level) ? 4 : 2) | (composer.changedInt(mode.ordinal()) ? 32 : 16) | (composer.changedInstance(localDate) ? 256 : 128)
				| (composer.changedLong(elapsedSeconds) ? 2048 : 1024) | (composer.changed(humanizeState) ? 16384 : 8192) | (composer.changed(persist) ? 131072 : 65536)
				| (composer.changedInstance(saveResult) ? 1048576 : 524288) | (composer.changedInstance(recordStreak) ? 8388608 : 4194304) | (composer.changed(completedDates) ? 67108864 : 33554432)
				| (composer.changedInstance(onShowResults) ? 536870912 : 268435456);
		int $dirty1 = (composer.changedInstance(onRetry) ? 4 : 2) | (composer.changedInstance(onShowArchive) ? 32 : 16) | (composer.changed(isArchiveDaily) ? 256 : 128) | (composer.changedInstance(onOpenTutorial) ? 2048 : 1024)
				| (composer.changedBoolean(showStreakBadge) ? 16384 : 8192);
		if (composer.shouldSkip($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
			// Neither cache nor record is read again below.
			HashMap cache = CacheUtils.cache;
			String id = level.getId();
			Long elapsed = elapsedSeconds;
			int levelBits = $dirty & 0xE;
			// The loader is rebuilt when level (group 0), elapsedSeconds (group 3, 2048) or mode
			// (group 1, 32) changes.
			int reload = (levelBits != 4 ? 0 : 1) | (($dirty & 0x1C00) == 2048 ? 1 : 0) | (($dirty & 0x70) != 32 ? 0 : 1);
			Object loaderValue = composer.rememberedValue();
			EmptyMarker empty = Sentinel.EMPTY;
			if (reload != 0 || loaderValue == empty) {
				loaderValue = new GameLevelLoader(level, elapsedSeconds, mode, null);
				composer.updateRememberedValue(loaderValue);
			}
			SuspendInvoker loader = (SuspendInvoker) loaderValue;
			Object loadedValue = composer.rememberedValue();
			if (loadedValue == empty) {
				// Starts null, which selects the SettingOutHeader branch until something fills it.
				loadedValue = StateFactory.mutableStateOf(null);
				composer.updateRememberedValue(loadedValue);
			}
			MutableValue loaded$delegate = (MutableValue) loadedValue;
			boolean loaderChanged = composer.changedInstance(loader);
			Object taskValue = composer.rememberedValue();
			if (loaderChanged || taskValue == empty) {
				// Rebuilt whenever the loader instance changes; it receives both the loader and
				// the holder to fill.
				taskValue = new SuspendedCallback(loader, loaded$delegate, null, (byte) 2);
				composer.updateRememberedValue(taskValue);
			}
			SuspendInvoker task = (SuspendInvoker) taskValue;
			kotlin.coroutines.CoroutineContext context = composer.coroutineContext;
			// Remembered per id, elapsed and mode, compared directly rather than through the mask
			// groups.
			boolean keysChanged = composer.changed(id) | composer.changed(elapsed) | composer.changed(mode);
			Object recordValue = composer.rememberedValue();
			if (keysChanged || recordValue == empty) {
				recordValue = new TargetRecord(context, task);
				composer.updateRememberedValue(recordValue);
			}
			TargetRecord record = (TargetRecord) recordValue;
			GameStateBase current = (GameStateBase) loaded$delegate.getValue();
			if (current == null) {
				composer.startReplaceGroup(-786222785);
				// levelBits passes only level's group, matching SettingOutHeader's single
				// parameter.
				SettingOutHeader(level, composer, levelBits);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-786175386);
				// 0x7FFFE3FE clears bit 0, bit 31 and group 3 (bits 10-12), because GameContent's
				// fourth parameter is the loaded board, not elapsedSeconds, and it compares that
				// itself; 0xFFFE keeps the five $dirty1 groups without bit 0.
				GameContent(level, mode, localDate, current, humanizeState, persist, saveResult, recordStreak, completedDates, onShowResults, onRetry, onShowArchive, isArchiveDaily, onOpenTutorial, showStreakBadge, composer, $dirty & 0x7FFFE3FE, $dirty1 & 0xFFFE);
				composer.end(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new GameScreenRootLambda(level, mode, localDate, elapsedSeconds, humanizeState, persist, saveResult, recordStreak, completedDates, onShowResults, onRetry, onShowArchive, isArchiveDaily, onOpenTutorial, showStreakBadge, i);
		}
	}

	/** ResultsList as its restart block ComposeLambdaWithDuration calls it: the restart action held as a ContentSource (the HintCallback). */
	public static final void ResultsList(long solvedColor, NextOption bestOption, NextOption nextPuzzle, ContentSource onRestart, ValueCallback onClick, Modifier modifier, Composer composer, int i) {
		// The cast throws ClassCastException if onRestart is not also a HintCallback.
		ResultsList(solvedColor, bestOption, nextPuzzle, (HintCallback) onRestart, onClick, modifier, composer, i);
	}

	/**
	 * Row with 8 dp spacing: a shadowed "Show results" button with weight 1.4 that runs onRestart,
	 * followed by one AttemptItem per non-null option with weight 1 each. With both options
	 * present the button gets 1.4/3.4, about 41% of the row.
	 */
	public static final void ResultsList(long solvedColor, NextOption bestOption, NextOption nextPuzzle, HintCallback onRestart, ValueCallback onClick, Modifier modifier, Composer composer, int i) {
		FillShape shape = ListFactory.rectangleShape;
		composer.startRestartGroup(164072531);
		int $dirtyPartial;
		if ((i & 6) == 0) {
			$dirtyPartial = (composer.changedLong(solvedColor) ? 4 : 2) | i;
		} else {
			$dirtyPartial = i;
		}
		if ((i & 0x30) == 0) {
			// Bit 6 (0x40) chooses instance comparison for bestOption, and bit 9 (0x200) does the
			// same for nextPuzzle below.
			$dirtyPartial |= ((i & 0x40) == 0 ? composer.changed(bestOption) : composer.changedInstance(bestOption)) ? 32 : 16;
		}
		if ((i & 0x180) == 0) {
			$dirtyPartial |= ((i & 0x200) == 0 ? composer.changed(nextPuzzle) : composer.changedInstance(nextPuzzle)) ? 256 : 128;
		}
		if ((i & 0xC00) == 0) {
			$dirtyPartial |= composer.changedInstance(onRestart) ? 2048 : 1024;
		}
		if ((i & 0x6000) == 0) {
			$dirtyPartial |= composer.changedInstance(onClick) ? 16384 : 8192;
		}
		int $dirty = (0x30000 & i) == 0 ? $dirtyPartial | (composer.changed(modifier) ? 131072 : 65536) : $dirtyPartial;
		// Six groups: 2+16+128+1024+8192+65536 = 74898, plus bit 0 gives 74899.
		if (composer.shouldSkip($dirty & 1, ($dirty & 74899) != 74898)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			Modifier modifier$iv = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.j(modifier, 18.0F, 0.0F, 2), 360.0F), 1.0F);
			RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new DispatchFunction2((byte) 0)), Alignments.top, composer, 6);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentLocals();
			Modifier materialized = ComposeUtils.materialize(composer, modifier$iv);
			NodeConstructor constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
			Updater.set(composer, setPolicy, rowPolicy);
			NodeSetter setLocals = NodeSetters.setLocalMap;
			Updater.set(composer, setLocals, locals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), hashCode)) {
				StringFormat.applyKeyHash(hashCode, composer, hashCode, setHash);
			}
			NodeSetter setModifier = NodeSetters.setModifier;
			Updater.set(composer, setModifier, materialized);
			// The card background is drawn first, then solvedColor at 22% alpha over it, all
			// inside the 24 dp rounded clip.
			Modifier buttonModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(androidx.compose.foundation.a.b(ComposeUtils.clip(Decorations.shadow(androidx.compose.foundation.layout.d.f(0.0F,
					2, WeightModifiers.weight(1.4F)), 4.0F, Padding.rounded(24.0F)), Padding.rounded(24.0F)), colors.cardBackground, shape), ColorUtils.withAlpha(0.22F, solvedColor), shape), false, onRestart, 15);
			BoxPolicy boxPolicy = Tint.boxMeasurePolicy(Alignments.topStart, false);
			int boxHash = Long.hashCode(composer.compoundKeyHash);
			LocalValues boxLocals = composer.currentLocals();
			Modifier boxMaterialized = ComposeUtils.materialize(composer, buttonModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, setPolicy, boxPolicy);
			Updater.set(composer, setLocals, boxLocals);
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), boxHash)) {
				StringFormat.applyKeyHash(boxHash, composer, boxHash, setHash);
			}
			Updater.set(composer, setModifier, boxMaterialized);
			TextStyle labelStyle = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).label;
			TextCompose.text("Show results", null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
			composer.end(true);
			composer.startReplaceGroup(-34257140);
			// A null entry is skipped; if bestOption and nextPuzzle are the same option, it is
			// drawn twice.
			ArrayList options = ListUtils2.arrayListOf(new NextOption[]{bestOption, nextPuzzle});
			int size = options.size();
			int index = 0;
			while (index < size) {
				Object item = options.get(index);
				index++;
				NextOption option = (NextOption) item;
				if (option == null) {
					continue;
				}
				Modifier optionModifier = androidx.compose.foundation.a.b(ComposeUtils.clip(WeightModifiers.weight(1.0F), Padding.rounded(14.0F)), colors.cardBackground, shape);
				// Rebuilt when onClick changed (group 4, 16384) or the option is a different
				// instance.
				boolean clickChanged = ($dirty & 0xE000) == 16384 | composer.changedInstance(option);
				Object clickValue = composer.rememberedValue();
				if (clickChanged || clickValue == Sentinel.EMPTY) {
					clickValue = new OptionClickLambda(onClick, option, (byte) 0);
					composer.updateRememberedValue(clickValue);
				}
				// Shifting left by 3 moves solvedColor's group into AttemptItem's second group,
				// its solvedColor parameter.
				AttemptItem(option, solvedColor, optionModifier, (HintCallback) clickValue, composer, $dirty << 3 & 0x70);
			}
			composer.end(false);
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new ComposeLambdaWithDuration(solvedColor, bestOption, nextPuzzle, onRestart, (ChangeListener) onClick, modifier, i);
		}
	}

	/**
	 * Weighted button: a 16 dp rounded card that runs onClick, with a 22 dp icon, a 4 dp gap and
	 * the label as caption text underneath.
	 */
	public static final void ActionButton(VectorIcon action, String label, Modifier modifier, HintCallback onClick, Composer composer, int i) {
		composer.startRestartGroup(-1233033919);
		int $dirtyPartial = i | (composer.changed(action) ? 4 : 2);
		// The label is compared only when the caller left bits 4-5 clear; GameContent passes 48
		// for its fixed "Undo" and "Restart" labels.
		int $dirty = ((i & 0x30) == 0 ? $dirtyPartial | (composer.changed(label) ? 32 : 16) : $dirtyPartial) | (composer.changed(modifier) ? 256 : 128)
				| (composer.changedInstance(onClick) ? 2048 : 1024);
		if (composer.shouldSkip($dirty & 1, ($dirty & 1171) != 1170)) {
			Colors colors = (Colors) composer.consume(AppColors.local);
			Modifier modifier$iv = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ComposeUtils.clip(modifier,
					Padding.rounded(16.0F)), colors.cardBackground, ListFactory.rectangleShape), false, onClick, 15), 0.0F, 13.0F, 1);
			HorizontalAlignment centered = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = ComposeCache.columnMeasurePolicy(ObjectsUtil.top, centered, composer, 48);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentLocals();
			Modifier materialized = ComposeUtils.materialize(composer, modifier$iv);
			NodeConstructor constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
			Updater.set(composer, NodeSetters.setLocalMap, locals);
			NodeSetter setHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !ObjectsUtil.valueEquals(composer.rememberedValue(), hashCode)) {
				StringFormat.applyKeyHash(hashCode, composer, hashCode, setHash);
			}
			Updater.set(composer, NodeSetters.setModifier, materialized);
			long s = colors.secondaryText;
			EmptyModifier base = EmptyModifier.INSTANCE;
			IconLabelComposables.icon(action, label, androidx.compose.foundation.layout.d.i(base, 22.0F), s, composer, $dirty & 14 | 384 | $dirty & 112, 0);
			RectUtils.spacer(composer, androidx.compose.foundation.layout.d.e(base, 4.0F));
			TextStyle captionStyle = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).caption;
			// Shifting right by 3 moves the label's group (bits 4-6) into the text call's first
			// group.
			TextCompose.text(label, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, $dirty >> 3 & 14, 0, 65530);
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// Keeps action, label, modifier, onClick and i for reruns of this button.
			scopeUpdate.block = new ModifiedContentAction(action, label, modifier, onClick, i);
		}
	}
}
