/*
 * Composable content with three variants chosen by tag, each reading its inputs from seven generic
 * fields that the constructors fill. Tag 0 passes prebuilt callbacks and settings straight to
 * SettingsScreenContent.show. Tag 1 first remembers two SettingsUpdateLambda callbacks, rebuilding
 * each only when its state, scope or repository changes, and then shows the same screen. Every
 * other tag draws a header row made of a title slot, a column with the game name and a subtitle,
 * and a clickable help icon. Node starts and ends are strictly nested, so adding or removing a
 * child must keep each end(true) matched to its startReusableNode.
 */
package unnamed;

import java.util.ArrayList;

public final class ScreenContentLambda implements Function2 {

	/**
	 * Always sets tag 0 and ignores the trailing int. Note the crossed slots: fj is stored in
	 * seventh and qnOther in sixth, which is the order tag 0 reads them back in.
	 */
	public ScreenContentLambda(ScreenScope route, GameMode mode, SettingsRepository settingsRepository, Difficulty backAction, SuspendFunction1 qnValue, ScreenSettings fj, SuspendFunction1 qnOther, int ignored) {
		this.tag = 0;
		this.first = route;
		this.second = mode;
		this.third = settingsRepository;
		this.fourth = backAction;
		this.fifth = qnValue;
		this.seventh = fj;
		this.sixth = qnOther;
	}

	public final byte tag;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Enum fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;

	/**
	 * General constructor used for tags 1 and up. Each argument lands in the slot of the same
	 * position, whatever its parameter name says.
	 */
	public ScreenContentLambda(Object route, Object mode, Object gameMode, Enum settingsRepository, Object backAction, Object qnValue, MutableState qnOther, byte tag) {
		this.tag = tag;
		this.first = route;
		this.second = mode;
		this.third = gameMode;
		this.fourth = settingsRepository;
		this.fifth = backAction;
		this.sixth = qnValue;
		this.seventh = qnOther;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.tag;
		EmptyMarker empty = Empty.VALUE;
		Unit unit = Unit.INSTANCE;
		Object seventh = this.seventh;
		Object sixth = this.sixth;
		Object fifth = this.fifth;
		Enum fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (b) {
			case 0: {
				// Settings come from seventh and the second callback from sixth, matching how the
				// first constructor stored them.
				ScreenScope scope = (ScreenScope) first;
				GameMode gameMode = (GameMode) second;
				SettingsRepository repository = (SettingsRepository) third;
				Difficulty action = (Difficulty) fourth;
				SuspendFunction1 onFirst = (SuspendFunction1) fifth;
				ScreenSettings settings = (ScreenSettings) seventh;
				SuspendFunction1 onSecond = (SuspendFunction1) sixth;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// The caller's change flags are not used; obj2 is only null-checked above, and
				// spreadBits(1) is passed instead.
				// was ComposeUtils2.settingsScreenContent (in no file): SettingsScreenContent shows SettingsScreen.show (GUESS, screencontent2).
				SettingsScreenContent.show(scope, gameMode, repository, action, onFirst, settings, onSecond, composer, PuzzleUtils.spreadBits(1));
				return unit;
			}
			case 1: {
				ScreenScope composable = (ScreenScope) first;
				GameMode route = (GameMode) second;
				SettingsRepository mode = (SettingsRepository) third;
				Difficulty gameMode = (Difficulty) fourth;
				// In tag 1, fifth and seventh hold state objects and sixth holds the coroutine
				// scope. Each remembered callback is tied to one of the two states.
				MutableState coroutineScope = (MutableState) fifth;
				CoroutineScope2 settingsRepository = (CoroutineScope2) sixth;
				MutableState backAction = (MutableState) seventh;
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					boolean invalid = composer.changed(coroutineScope) | composer.changedInstance(settingsRepository) | composer.changedInstance(mode);
					Object onFirst = composer.rememberedValue();
					// Empty.VALUE marks a slot with nothing remembered yet. The callback is built
					// on first composition or when any of its three inputs changed, and otherwise
					// the cached instance is reused, which keeps it stable for the child.
					if (invalid || onFirst == empty) {
						onFirst = new SettingsUpdateLambda(settingsRepository, coroutineScope, mode, (byte) 0);
						composer.updateRememberedValue(onFirst);
					}
					SuspendFunction1 qnValue = (SuspendFunction1) onFirst;
					// Reading the state value here makes this group recompose when the settings
					// change.
					ScreenSettings current = (ScreenSettings) backAction.getValue();
					boolean invalid2 = composer.changed(backAction) | composer.changedInstance(settingsRepository) | composer.changedInstance(mode);
					Object onSecond = composer.rememberedValue();
					if (invalid2 || onSecond == empty) {
						onSecond = new SettingsUpdateLambda(settingsRepository, backAction, mode, (byte) 1);
						composer.updateRememberedValue(onSecond);
					}
					// was ComposeUtils2.settingsScreenContent (in no file): see tag 0 (GUESS, screencontent2).
					SettingsScreenContent.show(composable, route, mode, gameMode, qnValue, current, (SuspendFunction1) onSecond, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				Supplier title = (Supplier) first;
				GameType date = (GameType) second;
				BoardInfo state2 = (BoardInfo) third;
				Difficulty difficulty = (Difficulty) fourth;
				Number receiver = (Integer) fifth;
				CalendarDate calendarDate = (CalendarDate) sixth;
				MutableState actions = (MutableState) seventh;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					NoOpModifier modifier = NoOpModifier.INSTANCE;
					// The row fills the full width and gets four padding values, 18, 8, 8 and 6.
					Modifier4 rowModifier = FlowUtils2.paddingEdges(Size2.fillWidth(modifier, 1.0f), 18.0f, 8.0f, 8.0f, 6.0f);
					VerticalBias rowAlignment = LineSolver.rowAlignment;
					CachedValue rowPolicy = CachedInput.rowPolicy(IndexUtils.rowArrangement, rowAlignment, composer, 48);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					PersistentMap locals = composer.currentLocals();
					Modifier4 materialized = FlowUtils2.rememberScopedModifier(composer, rowModifier);
					Layout2.Companion.getClass();
					composer.startReusableNode();
					ym level = ComposeTypes.nodeFactory;
					if (composer.inserting) {
						composer.createNode(level);
					} else {
						composer.useNode();
					}
					NodeSetter key = LineSolver.setMeasurePolicy;
					CellFactory.set(key, composer, rowPolicy);
					NodeSetter key2 = LineSolver.setLocals;
					CellFactory.set(key2, composer, locals);
					Integer keyHashValue = keyHash;
					NodeSetter key3 = LineSolver.setCompositeKeyHash;
					// In this variant, the key hash is set on every pass through CellFactory.set,
					// followed by the onInit callback.
					CellFactory.set(key3, composer, keyHashValue);
					NodeCallback factory3 = LineSolver.onInit;
					CellFactory.init(composer, factory3);
					NodeSetter key4 = LineSolver.setModifier;
					CellFactory.set(key4, composer, materialized);
					// The title slot is emitted as the row's first child, before the text column.
					UiHelpers2.wrapContent(title, composer, 0);
					SizeElement weight = new SizeElement(1.0f, true);
					// The text column is a nested node inside the row, built with the same start,
					// create-or-reuse and set sequence as the row.
					MeasurePolicy columnPolicy = Box.columnPolicy(IndexUtils.columnArrangement, LineSolver.startAlignment, composer, 0);
					int keyHash2 = Long.hashCode(composer.compoundKeyHash);
					PersistentMap locals2 = composer.currentLocals();
					Modifier4 materialized2 = FlowUtils2.rememberScopedModifier(composer, weight);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(level);
					} else {
						composer.useNode();
					}
					CellFactory.set(key, composer, columnPolicy);
					CellFactory.set(key2, composer, locals2);
					TextBuilder.setKeyHash(keyHash2, composer, key3, composer, factory3);
					CellFactory.set(key4, composer, materialized2);
					String name = date.displayName();
					LocalKey typographyLocal = TypographyLookup.local;
					Style titleLarge = ((Typography) composer.consume(typographyLocal)).titleLarge;
					TextComposables.text(name, null, state2.titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleLarge, composer, 0, 0, 131066);
					StringBuilder sb = new StringBuilder();
					sb.append(difficulty.label);
					sb.append(" \u00b7 ");
					String formatDate;
					// A level number takes precedence over a date, and Random is the fallback. For
					// example, label Hard with receiver 12 gives "Hard · Level 12", and both
					// values null gives "Hard · Random".
					if (receiver != null) {
						formatDate = Strings.concat("Level ", receiver.intValue());
					} else if (calendarDate != null) {
						formatDate = UiHelpers2.formatDate(calendarDate, "d MMM yyyy");
					} else {
						formatDate = "Random";
					}
					sb.append(formatDate);
					String subtitle = sb.toString();
					Style labelLarge = ((Typography) composer.consume(typographyLocal)).labelLarge;
					TextComposables.text(subtitle, null, state2.subtitleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
					// Closes the text column, so the help icon box below becomes a sibling of it
					// inside the row.
					composer.end(true);
					Modifier4 sized = Size2.size(modifier, 48.0f);
					Object onClick = composer.rememberedValue();
					// The click action is created only when the slot is empty, so it is built once
					// for this position and reused on every later recomposition.
					if (onClick == empty) {
						onClick = new StateAction(actions, (byte) 28);
						composer.updateRememberedValue(onClick);
					}
					// The 48-unit box is clipped to DpSize.shape before being made clickable, so
					// both the ripple and the hit area follow that shape.
					Modifier4 clickable = IndexUtils.clickable(IndexUtils.clip(sized, DpSize.shape), false, null, null, (Supplier) onClick, 15);
					IntrinsicMeasurePolicy boxPolicy = Icon.boxPolicy(LineSolver.iconAlignment, false);
					int keyHash3 = Long.hashCode(composer.compoundKeyHash);
					PersistentMap locals3 = composer.currentLocals();
					Modifier4 materialized3 = FlowUtils2.rememberScopedModifier(composer, clickable);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(level);
					} else {
						composer.useNode();
					}
					CellFactory.set(key, composer, boxPolicy);
					CellFactory.set(key2, composer, locals3);
					TextBuilder.setKeyHash(keyHash3, composer, key3, composer, factory3);
					CellFactory.set(key4, composer, materialized3);
					// The help icon is built once and cached.
					ImageVector vector = NodeUtils.helpOutline;
					// The icon is stored in the static field NodeUtils.helpOutline, so only the
					// first composition anywhere builds the path, and later ones find it non-null.
					if (vector == null) {
						ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
						int fillType = PathDefaults.defaultFillType;
						SolidBrush fill = new SolidBrush(Color2.black);
						PathBuilder path = new PathBuilder((byte) 1);
						path.moveTo(11.0f, 18.0f);
						path.horizontalLineToRelative(2.0f);
						path.verticalLineToRelative(-2.0f);
						path.horizontalLineToRelative(-2.0f);
						path.verticalLineToRelative(2.0f);
						path.close();
						path.moveTo(12.0f, 2.0f);
						path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
						path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
						path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
						CurveToArgs curve = new CurveToArgs(17.52f, 2.0f, 12.0f, 2.0f);
						ArrayList nodes = path.nodes;
						nodes.add(curve);
						path.close();
						path.moveTo(12.0f, 20.0f);
						path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
						path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
						path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
						path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
						path.close();
						path.moveTo(12.0f, 6.0f);
						path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
						path.horizontalLineToRelative(2.0f);
						path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
						path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
						path.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
						path.horizontalLineToRelative(2.0f);
						path.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
						path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
						path.close();
						// The path is filled black here, and the icon call below tints it with the
						// subtitle color.
						ImageVectorBuilder.addPath(builder, nodes, fill);
						vector = builder.build();
						NodeUtils.helpOutline = vector;
					}
					IconComposables.icon(vector, "How to play", null, state2.subtitleColor, composer, 48, 4);
					// The first end closes the icon box and the second closes the row, matching
					// the two remaining startReusableNode calls in reverse order.
					composer.end(true);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}

}
