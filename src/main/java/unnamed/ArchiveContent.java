/*
 * Draws one row of an archive list. The game at the given index gets a clickable header with its
 * preview, title and an icon, followed by one square cell per Difficulty in Difficulty.VALUES.
 * Each cell asks solvedState whether that game and difficulty are solved, tints itself, shows a
 * check, a "started" label or a play icon, and runs a DifficultyClickAction built from unlockState
 * when clicked. Clicking the header runs an IdConsumerAction built from onSelect and the game. The
 * composer calls must stay balanced: every startReplaceableGroup, and every sealGroup with its
 * node step, is matched by an endGroup in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ArchiveContent implements DrawFunction
{
	/**
	 * Games are looked up by the row index passed to invoke, so an index outside the list makes
	 * get throw.
	 */
	public final List archives;
	public final Callback1 onSelect;
	public final BoardInfo colors;
	/**
	 * Called with a game id and a Difficulty; its result is unboxed to boolean, so it must return
	 * a non-null Boolean.
	 */
	public final Callback2 solvedState;
	public final Callback2 unlockState;
	/**
	 * Holds ValuePair(id, difficulty) entries; an unsolved cell whose pair is found here shows
	 * "started" instead of a play icon.
	 */
	public final Set startedKeys;
	
	public ArchiveContent(List archives, Callback1 onSelect, BoardInfo colors, Callback2 solvedState, Callback2 unlockState, Set startedKeys)
	{
		this.archives = archives;
		this.onSelect = onSelect;
		this.colors = colors;
		this.solvedState = solvedState;
		this.unlockState = unlockState;
		this.startedKeys = startedKeys;
	}
	
	/**
	 * The arguments arrive as Object: obj is the item scope, obj2 the row index, obj3 the composer
	 * and obj4 a set of change-flag bits that the code below completes before deciding whether to
	 * draw.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
	{
		n7 byteSalt = BoardGenerator.A;
		li byteSalt2 = BoardGenerator.E;
		n7 byteSalt3 = BoardGenerator.D;
		n7 byteSalt4 = BoardGenerator.B;
		n7 byteSalt5 = BoardGenerator.C;
		ListItemScope itemScope = (ListItemScope) obj;
		int intValue = ((Number) obj2).intValue();
		UiComposer composer = (UiComposer) obj3;
		int intValue2 = ((Number) obj4).intValue();
		// Bits 2 and 4 (mask 6) carry the scope's state; when the caller set neither, the composer
		// is asked and 4 is recorded for changed or 2 for unchanged.
		if ((intValue2 & 6) == 0)
		{
			intValue2 |= composer.changedRef(itemScope) ? 4 : 2;
		}
		// The index gets the same treatment in bits 16 and 32 (mask 48).
		if ((intValue2 & 48) == 0)
		{
			intValue2 |= composer.changed(intValue) ? 32 : 16;
		}
		// 147 is 1+2+16+128 and 146 is 2+16+128, so the second argument is false only when bits 2,
		// 16 and 128 are all set and bit 1 is clear; bit 128 can only come from the caller's
		// flags.
		if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146))
		{
			GameType gameType = (GameType) this.archives.get(intValue);
			// Opens the group that the final endGroup(false) of this branch closes.
			composer.startReplaceableGroup(1827535204);
			// The game's tone is reused for the solved-cell tint and for the check icon's blend.
			long color = ColorTones.tone(gameType.getColor());
			NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
			Modifier4 weightRow = Size2.weight(emptyModifier, 1.0f);
			float cellHeight = ArchiveCalendarKt.CELL_SIZE;
			Modifier4 row = Size2.height(weightRow, 52.0f);
			HorizontalBias arrangement = LineSolver.HORIZONTAL_BIAS;
			RowAlignment alignment = Arrangements.ROW_ALIGNMENT;
			CachedValue measurePolicy = CachedInput.remember(alignment, arrangement, composer, 48);
			int compositionKey = Long.hashCode(composer.compositionKey);
			LocalValueMap localMap = composer.currentLocalMap();
			Modifier4 scoped = FlowUtils2.rememberScopedModifier(composer, row);
			Layout2.MEASURE_POLICY.getClass();
			// Sealing comes before the node step: when inserting, a new node is created, otherwise
			// the existing one is reused, and only then are the policy, local map, key and
			// modifier written to it.
			composer.sealGroup();
			if (composer.inserting)
			{
				composer.createNode(ComposeTypes.NODE_SLOT);
			}
			else
			{
				composer.useNode();
			}
			CellFactory.set(byteSalt5, composer, measurePolicy);
			CellFactory.set(byteSalt4, composer, localMap);
			TextBuilder.update(compositionKey, composer, byteSalt3, composer, byteSalt2);
			CellFactory.set(byteSalt, composer, scoped);
			Modifier4 gameSelection = Arrangements.padding(WeightModifier.applyWeight(emptyModifier, 1.0f).align(Size2.CENTER_ALIGNMENT), CornerShapes.of(10.0f));
			Callback1 onSelect = this.onSelect;
			// The select action is rebuilt only when onSelect's reference or the game changed, or
			// when nothing is stored yet (the EMPTY sentinel), so a new action is not made on
			// every pass.
			boolean changedSelection = composer.changedRef(onSelect) | composer.changedValue(gameType);
			Object rememberedValue = composer.rememberedValue();
			EmptySentinel empty = ComposeDefaults.EMPTY;
			if (changedSelection || rememberedValue == empty)
			{
				rememberedValue = new IdConsumerAction(onSelect, gameType);
				composer.updateRememberedValue(rememberedValue);
			}
			Modifier4 title = FlowUtils2.paddingEdgesDefault(Arrangements.clickable(gameSelection, false, null, null, (Callback0) rememberedValue, 15), 0.0f, 0.0f, 6.0f, 0.0f, 11);
			CachedValue titlePolicy = CachedInput.remember(alignment, arrangement, composer, 48);
			int titleKey = Long.hashCode(composer.compositionKey);
			LocalValueMap titleLocalMap = composer.currentLocalMap();
			Modifier4 titleModifier = FlowUtils2.rememberScopedModifier(composer, title);
			// This second node is nested in the header row and holds the preview, spacer, title
			// and icon; the endGroup(true) after the icon closes it.
			composer.sealGroup();
			if (composer.inserting)
			{
				composer.createNode(ComposeTypes.NODE_SLOT);
			}
			else
			{
				composer.useNode();
			}
			CellFactory.set(byteSalt5, composer, titlePolicy);
			CellFactory.set(byteSalt4, composer, titleLocalMap);
			TextBuilder.update(titleKey, composer, byteSalt3, composer, byteSalt2);
			CellFactory.set(byteSalt, composer, titleModifier);
			gameType.renderPreview(Arrangements.padding(Size2.width(emptyModifier, 32.0f), CornerShapes.of(8.0f)), composer, 0);
			BuildersKt.spacer(composer, Size2.size(emptyModifier, 10.0f));
			String gameTitle = gameType.getTitle();
			TextAppearance titleStyle = ((TypeScale) composer.consume(TypographyLookup.TypographyLocal)).titleSmall;
			BoardInfo colors = this.colors;
			long titleColor = colors.titleColor;
			float weight = 1.0f;
			// The negated comparison also rejects NaN; with the constant 1.0 the check passes and
			// the clamp to Float.MAX_VALUE leaves 1.0.
			if (!(weight > 0.0))
			{
				Checks.require("invalid weight; must be greater than zero");
			}
			TextComposables.BasicText(gameTitle, new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), titleColor, null, 0L, null, 0L, null, null,
					0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
			VectorIcon archiveIcon = FloatMath.defaultIcon();
			// The label passed with the icon is the title plus " archive", so a title "X" gives "X
			// archive".
			String archiveLabel = gameType.getTitle().concat(" archive");
			long startedColor = colors.startedColor;
			IconHelper.draw(archiveIcon, archiveLabel, Size2.width(FlowUtils2.paddingEdgesDefault(emptyModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14), 14.0f), startedColor, composer, 384, 0);
			composer.endGroup(true);
			// This group wraps the per-difficulty cells and is closed by the endGroup(false) right
			// after the loop.
			composer.startReplaceableGroup(-1489514529);
			for (Difficulty difficulty : (Iterable<Difficulty>) Difficulty.VALUES)
			{
				// A null result from solvedState would throw a NullPointerException at this
				// unboxing.
				boolean solved = (Boolean) this.solvedState.invoke(gameType.getId(), difficulty);
				float cellSize = ArchiveCalendarKt.CELL_SIZE;
				// Each cell is 60 square, centered, padded by 3 and rounded by 10; solved cells
				// get the game tone at 0.22 alpha and the others get colors.emptyColor.
				Modifier4 cell = UtilsKt.applyColor(Arrangements.padding(FlowUtils2.paddingAll(Size2.size(emptyModifier, 60.0f).align(Size2.CENTER_ALIGNMENT), 3.0f), CornerShapes.of(10.0f)),
						solved ? Color2.withAlpha(0.22f, color) : colors.emptyColor, FloatMath.DEFAULT);
				Callback2 unlockState = this.unlockState;
				// The cell action is keyed on unlockState's reference, the game and the difficulty
				// ordinal, so each cell keeps its own DifficultyClickAction until one of these
				// changes.
				boolean changedCell = composer.changedRef(unlockState) | composer.changedValue(gameType);
				int ordinal = difficulty.ordinal();
				String label = difficulty.label;
				boolean changedDifficulty = changedCell | composer.changed(ordinal);
				Object cellAction = composer.rememberedValue();
				if (changedDifficulty || cellAction == empty)
				{
					cellAction = new DifficultyClickAction(unlockState, gameType, difficulty, (byte) 0);
					composer.updateRememberedValue(cellAction);
				}
				Modifier4 cellClickable = Arrangements.clickable(cell, false, null, null, (Callback0) cellAction, 15);
				IntrinsicMeasurePolicy boxPolicy = Icon.box(LineSolver.BOX_POLICY, false);
				int cellKey = Long.hashCode(composer.compositionKey);
				LocalValueMap cellLocalMap = composer.currentLocalMap();
				Modifier4 cellModifier = FlowUtils2.rememberScopedModifier(composer, cellClickable);
				Layout2.MEASURE_POLICY.getClass();
				// The cell node uses a box policy and the same seal, create-or-reuse, then set
				// order as the header; the endGroup(true) at the end of the loop body closes it.
				composer.sealGroup();
				if (composer.inserting)
				{
					composer.createNode(ComposeTypes.NODE_SLOT);
				}
				else
				{
					composer.useNode();
				}
				CellFactory.set(byteSalt5, composer, boxPolicy);
				CellFactory.set(byteSalt4, composer, cellLocalMap);
				TextBuilder.update(cellKey, composer, byteSalt3, composer, byteSalt2);
				CellFactory.set(byteSalt, composer, cellModifier);
				// The three contents exclude each other, and each sits in its own replaceable
				// group with a distinct key: a check when solved, the word "started" when the pair
				// is in startedKeys, otherwise a play icon.
				if (solved)
				{
					composer.startReplaceableGroup(-315170579);
					VectorIcon checkIcon = ComposeUtils2.getFilledCheckIcon();
					String solvedLabel = label.concat(" solved");
					List emptyList = ListKt.EMPTY;
					long checkColor = ListKt.blend(8, color, colors.blendColor);
					IconHelper.draw(checkIcon, solvedLabel, Size2.width(emptyModifier, 18.0f), checkColor, composer, 384, 0);
					composer.endGroup(false);
				}
				else
				{
					String id = gameType.getId();
					ValuePair startedKey = new ValuePair(id, difficulty);
					if (this.startedKeys.contains(startedKey))
					{
						composer.startReplaceableGroup(-314966413);
						TextAppearance startedStyle = ((TypeScale) composer.consume(TypographyLookup.TypographyLocal)).labelSmall;
						TextComposables.BasicText("started", null, colors.startedColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, startedStyle, composer, 6, 0,
								131066);
						composer.endGroup(false);
					}
					else
					{
						composer.startReplaceableGroup(-314760635);
						VectorIcon playIcon = NodeUtils.cachedIcon;
						// The play icon is built on first use and stored in the static
						// NodeUtils.cachedIcon, so later cells and rows reuse it.
						if (playIcon == null)
						{
							ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
							int fillType = PathDefaults.FILL_TYPE;
							SolidFill fill = new SolidFill(Color2.DEFAULT);
							ArrayList path = new ArrayList<>(32);
							// In the 24 by 24 viewport the path starts at (8,5), goes down 14 to
							// (8,19), moves by (11,-7) to (19,12) and closes, which gives a
							// right-pointing triangle.
							path.add(new MoveTo(8.0f, 5.0f));
							path.add(new RelativeVerticalTo(14.0f));
							path.add(new RelativeLineTo(11.0f, -7.0f));
							path.add(PathEnd.CLOSE);
							ImageVectorBuilder.addPath(builder, path, fill);
							playIcon = builder.build();
							NodeUtils.cachedIcon = playIcon;
						}
						String playLabel = "Play ".concat(label);
						long playColor = Color2.withAlpha(0.6f, colors.startedColor);
						IconHelper.draw(playIcon, playLabel, Size2.width(emptyModifier, 18.0f), playColor, composer, 384, 0);
						composer.endGroup(false);
					}
				}
				composer.endGroup(true);
			}
			// Groups close in reverse of their opening: first the loop group, then the header row
			// node, then the group opened at the start of the branch.
			composer.endGroup(false);
			composer.endGroup(true);
			composer.endGroup(false);
		}
		else
		{
			// When there is nothing to draw on this pass, the composer skips the whole group.
			composer.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
	
}
