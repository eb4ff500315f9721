/*
 * Static helpers of two kinds: composable UI functions and small value utilities. SparkleRow and
 * HintSection both follow one recomposition protocol: they open a restart group, fold each
 * argument's changed state into a dirty bit set, and skip the body when nothing relevant changed.
 * Otherwise they emit layout nodes through the Composer and finish by giving the restart scope a
 * callback that re-runs them with the same arguments. The remaining methods pack ints or floats
 * into longs, and insert or remove slots in Object arrays. They also build and cache a vector
 * icon, switch system bar visibility by platform level, and convert an unsigned long to double.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ComposeHelpers {

   /**
    * Cache for getZoomOutMapIcon: null until the first call builds the vector, then returned as
    * is. Because it is public and mutable, setting it back to null makes the next call build a new
    * icon.
    */
   public static ImageVector zoomOutMapIcon;
   /** The height (dp) of the status line under the bond board (BondHintContent); GUESS: one line of body text. */
   public static final float boardInset = 24.0F;

   /** The node's composite key hash (set, then applied), as NodeUpdaters.updateCompositeHash. */
   public static final void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer, HashApplier applier) {
      NodeUpdaters.updateCompositeHash(hash, composer, setter, nodeComposer, applier);
   }

   /**
    * Packs two non-negative ints into one long, start in the high 32 bits and end in the low 32.
    * packRange(3, 7) gives 3 << 32 | 7 = 12884901895. Negative arguments are reported through
    * Preconditions.require, with both values in the message.
    */
   public static final long packRange(int start, int end) {
      if(start < 0 || end < 0) {
         String message = "start and end cannot be negative. [start: " + start + ", end: " + end + "]";
         Preconditions.require(message);
      }

      // Masking end with 0xFFFFFFFF keeps any sign extension out of the high half, which belongs
      // to start.
      return (long)end & 4294967295L | (long)start << 32;
   }

   /**
    * Emits one selectable item for a game. Its border, background and sparkle overlay depend on
    * theme, selection and enabled. The badge and label sit side by side when horizontal and are
    * stacked otherwise, and clicks reach onClick only while enabled.
    */
   public static final void SparkleRow(GameType gameType, int paletteIndex, boolean selected, boolean sparkle, boolean enabled, boolean horizontal, Supplier onClick, SizeElement sizeElement, Composer composer, int changed) {
      NodeSetter setModifier = LineSolver.SET_MODIFIER;
      NodeCallback compositeHashBlock = LineSolver.COMPOSITE_HASH_BLOCK;
      NodeSetter setCompositeHash = LineSolver.SET_COMPOSITE_HASH;
      NodeSetter setCompositionLocals = LineSolver.SET_COMPOSITION_LOCALS;
      NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
      // Every start call has a matching end: endRestartGroup closes the restart group,
      // endGroup(false) closes each replace group and endGroup(true) closes each layout node.
      composer.startRestartGroup(1506272456);
      Integer contentFlags = 6;
      int dirty;
      // Each parameter owns a 3-bit slot in dirty. A changed value sets the slot's upper bit (4,
      // 32, 256, ...) and an unchanged one sets the lower bit (2, 16, 128, ...), both ORed onto
      // the caller's changed flags.
      if(composer.changed(gameType)) {
         dirty = changed | 4;
      } else {
         dirty = changed | 2;
      }

      if(composer.changed(paletteIndex)) {
         dirty |= 32;
      } else {
         dirty |= 16;
      }

      if(composer.changed(selected)) {
         dirty |= 256;
      } else {
         dirty |= 128;
      }

      if(composer.changed(sparkle)) {
         dirty |= 2048;
      } else {
         dirty |= 1024;
      }

      if(composer.changed(enabled)) {
         dirty |= 16384;
      } else {
         dirty |= 8192;
      }

      if(composer.changed(horizontal)) {
         dirty |= 131072;
      } else {
         dirty |= 65536;
      }

      if(composer.changedInstance(onClick)) {
         dirty |= 1048576;
      } else {
         dirty |= 524288;
      }

      if(composer.changed(sizeElement)) {
         dirty |= 8388608;
      } else {
         dirty |= 4194304;
      }

      // The mask keeps bit 0 plus the lower (unchanged) bit of all eight slots; 2 + 16 + 128 +
      // 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490. So the second argument is false only
      // when every parameter was unchanged and bit 0 is clear, and then the else branch calls
      // skipToGroupEnd.
      if(composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         BoardInfo board = (BoardInfo)composer.consume(ConfigKey.BOARD_INFO);
         long gameColor = FloatMath.toColor(gameType.getColor());
         long paletteColor = FloatMath.toColor(DaybookUi.PickPaletteColor(-1, paletteIndex));
         List empty = ListKt.EMPTY;
         boolean dark = ListKt.isDark(board);
         long background = board.primary;
         GradientBrush brush = ComposeUtils.createBrush(paletteColor, dark);
         RoundedShape shape = Shapes.rounded(14.0F);
         boolean classic = ThemeSelector.isClassicTheme();
         Modifier none = NoOpModifier.INSTANCE;
         // The palette-brush border is added only when enabled, and the result is then passed with
         // the rounded shape to IndexUtils.padded.
         Modifier clipped = IndexUtils.padded(sizeElement.withModifier(enabled ? BorderModifiers.border(none, brush, 14.0F) : none), shape);
         Modifier backgroundModifier;
         // The classic theme fills with the board's primary color, tinted for selection by
         // blending the game color at 0.2 alpha over it. Other themes fill with the palette
         // gradient brush instead.
         if(classic) {
            if(selected) {
               background = FloatMath.blend(Color2.withAlpha(0.2F, gameColor), background);
            }

            backgroundModifier = BackgroundModifiers.background(none, background, FloatMath.DEFAULT_SHAPE);
         } else {
            backgroundModifier = BackgroundModifiers.brushBackground(none, brush.createDefaultShader(), null, 6);
         }

         // In non-classic themes selection shows as an outline stroke in board.outline. In the
         // classic theme the tint above marks it, so no stroke is added.
         Modifier decorated = clipped.then(backgroundModifier).then(selected && !classic ? FloatMath.borderModifier(none, DaybookUi.StrokeWidth, board.outline, shape) : none);
         Modifier sparkleModifier;
         // Both branches open a replace group, and the single endGroup after the if closes
         // whichever one ran, so the group count stays balanced.
         if(sparkle) {
            composer.startReplaceGroup(123887259);
            int noFlags = InProgressIndicator.NO_FLAGS;
            boolean staticSparkle = (Boolean)composer.consume(LocalDarkTheme.LOCAL);
            EmptyMarker emptyMarker = Empty.VALUE;
            LazyValue2 phase;
            // When the LocalDarkTheme value is true, phase is a remembered state fixed at 0, so
            // the sweep does not move. Otherwise phase animates from 0 to 1 and restarts without
            // end. Separate group keys keep each branch's remembered value apart.
            if(staticSparkle) {
               composer.startReplaceGroup(1485212196);
               Object remembered = composer.rememberedValue();
               // The empty marker means this slot holds nothing yet, so the state is created and
               // stored once and reused by later compositions.
               if(remembered == emptyMarker) {
                  remembered = MutableStates.mutableStateOf(0.0F);
                  composer.updateRememberedValue(remembered);
               }

               MutableValue fixedPhase = (MutableValue)remembered;
               composer.endGroup(false);
               phase = fixedPhase;
            } else {
               composer.startReplaceGroup(1485258882);
               TransitionHolder transition = StateFactory2.rememberTransition("sparkle", composer, 0);
               RepeatableSpec spec = TweenSpecFactory.infiniteRepeatable(TweenSpecFactory.tween(1600, 2, Easing.DEFAULT), RepeatMode.Restart, 4);
               phase = StateFactory2.animateFloat(transition, 0.0F, 1.0F, spec, "phase", composer, 29112, 0);
               composer.endGroup(false);
            }

            // The draw block is rebuilt only on first use or when the phase object differs, for
            // example after switching between the fixed and animated branches. This way
            // SparkleSweep reads the phase currently in use.
            boolean phaseChanged = composer.changed(phase);
            Object drawBlock = composer.rememberedValue();
            if(phaseChanged || drawBlock == emptyMarker) {
               drawBlock = new SparkleSweep(phase);
               composer.updateRememberedValue(drawBlock);
            }

            sparkleModifier = TweenSpecFactory.drawWithEffect(none, (SuspendFunction1)drawBlock);
         } else {
            sparkleModifier = none;
            composer.startReplaceGroup(123888048);
         }

         composer.endGroup(false);
         // The padding of 6 is added after clickable, so it lies inside the clickable and
         // decorated area rather than outside it.
         Modifier content = FlowUtils2.padding(IndexUtils.clickable(decorated.then(sparkleModifier), enabled, null, null, onClick, 14), 6.0F);
         // Badge and label are wrapped once as composable holders and invoked inside whichever
         // layout is chosen below, each with contentFlags as its changed value.
         ComposableHolder badge = ListUtils2.createHolder(-651459983, new SolvedBadgeContent(gameType, horizontal, classic, wj.of(board), selected, gameColor), composer);
         ComposableHolder label = ListUtils2.createHolder(2003835235, new SparkleRowLabel(gameType, classic, selected, gameColor, board, brush), composer);
         NodeFactory nodeFactory = RowSerializerHolder.NODE_FACTORY;
         // Horizontal mode puts badge and label in a row with an 8-wide spacer, otherwise they are
         // stacked with a 3-high spacer. Each branch has its own replace group key.
         if(horizontal) {
            composer.startReplaceGroup(123920019);
            VerticalAlignment alignment = LineSolver.ROW_ALIGNMENT;
            Row2 rowPolicy = Row.rowOf(IndexUtils.ROW_ARRANGEMENT, alignment, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = FlowUtils2.materializeModifier(composer, content);
            Layout2.COMPANION.getClass();
            // Node protocol: startNode, then createNode on first insertion or useNode to reuse the
            // existing node. The measure policy, composition locals, composite hash and modifier
            // are then set before the children are emitted.
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, rowPolicy);
            CellFactory.set(setCompositionLocals, composer, locals);
            CompositionHelpers.setCompositeHash(hash, composer, setCompositeHash, composer, compositeHashBlock);
            CellFactory.set(setModifier, composer, materialized);
            badge.invoke(composer, contentFlags);
            BuildersKt.emitSpacer(composer, Size2.width(none, 8.0F));
            label.invoke(composer, contentFlags);
            // endGroup(true) closes the layout node, and endGroup(false) closes the replace group
            // opened for this branch.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(123923771);
            HorizontalAlignment alignment = LineSolver.COLUMN_ALIGNMENT;
            Box2 columnPolicy = Box.boxOf(IndexUtils.COLUMN_ARRANGEMENT, alignment, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = FlowUtils2.materializeModifier(composer, content);
            Layout2.COMPANION.getClass();
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, columnPolicy);
            CellFactory.set(setCompositionLocals, composer, locals);
            CompositionHelpers.setCompositeHash(hash, composer, setCompositeHash, composer, compositeHashBlock);
            CellFactory.set(setModifier, composer, materialized);
            badge.invoke(composer, contentFlags);
            BuildersKt.emitSpacer(composer, Size2.height(none, 3.0F));
            label.invoke(composer, contentFlags);
            composer.endGroup(true);
            composer.endGroup(false);
         }
      } else {
         // Nothing relevant changed, so the output already recorded for this group is kept.
         composer.skipToGroupEnd();
      }

      // A non-null scope gets a restart callback holding every argument and the caller's original
      // changed flags, not the computed dirty value. A later recomposition therefore re-runs this
      // function with the same inputs.
      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new SparkleRowRestart(gameType, paletteIndex, selected, sparkle, enabled, horizontal, onClick, sizeElement, changed);
      }

   }

   /**
    * Shows the day's section: a header row with a title and a share button, the game cards from
    * HintSectionContent, and the share top bar while it is open. The cards go inside the header
    * row when wide and below it otherwise. The first game not yet solved at the given difficulty
    * is found here and handed to the cards.
    */
   public static final void HintSection(ArrayList games, Difficulty difficulty, Set solved, ShareCard card, boolean enabled, boolean wide, SuspendFunction1 onSelect, Modifier modifier, Composer composer, int changed) {
      // These getClass calls throw NullPointerException for a null difficulty, solved, onSelect or
      // modifier. games and card are not checked here, and a null card is handled below.
      difficulty.getClass();
      solved.getClass();
      onSelect.getClass();
      modifier.getClass();
      composer.startRestartGroup(2050614880);
      int dirty;
      if(composer.changed(games)) {
         dirty = changed | 4;
      } else {
         dirty = changed | 2;
      }

      // difficulty is compared by ordinal, so it counts as changed only when the constant's
      // position differs.
      if(composer.changed(difficulty.ordinal())) {
         dirty |= 32;
      } else {
         dirty |= 16;
      }

      if(composer.changed(solved)) {
         dirty |= 256;
      } else {
         dirty |= 128;
      }

      if(composer.changed(card)) {
         dirty |= 2048;
      } else {
         dirty |= 1024;
      }

      if(composer.changed(enabled)) {
         dirty |= 16384;
      } else {
         dirty |= 8192;
      }

      if(composer.changed(wide)) {
         dirty |= 131072;
      } else {
         dirty |= 65536;
      }

      if(composer.changedInstance(onSelect)) {
         dirty |= 1048576;
      } else {
         dirty |= 524288;
      }

      // Same mask and pattern as in SparkleRow. The modifier slot is not checked here, so its bits
      // come only from the caller's changed value.
      if(composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         BoardInfo board = (BoardInfo)composer.consume(ConfigKey.BOARD_INFO);
         int size = games.size();
         int index = 0;
         Object candidate;
         String id;
         // first game not yet solved at this difficulty
         do {
            // The loop stops at the first game whose (id, difficulty) pair is missing from solved,
            // or leaves candidate null when the list is empty or every game is solved. Example:
            // games A, B, C with only (A's id, difficulty) in solved yields B.
            if(index >= size) {
               candidate = null;
               break;
            }

            candidate = games.get(index);
            index++;
            id = ((GameType)candidate).getId();
         } while(solved.contains(new Pair(id, difficulty)));

         GameType firstUnsolved = (GameType)candidate;
         // shareOpen is kept through rememberSaveable with no keys. The StateInitializer that
         // creates its first value is itself remembered, so the same instance is passed on each
         // composition.
         Object[] noInputs = new Object[0];
         Object initializer = composer.rememberedValue();
         EmptyMarker emptyMarker = Empty.VALUE;
         if(initializer == emptyMarker) {
            initializer = new StateInitializer((byte)6);
            composer.updateRememberedValue(initializer);
         }

         MutableValue shareOpen = (MutableValue)BuildersKt.rememberSaveable(noInputs, (Supplier)initializer, composer, 48);
         ComposableHolder cards = ListUtils2.createHolder(1245612168, new HintSectionContent(games, solved, difficulty, firstUnsolved, enabled, wide, onSelect), composer);
         Modifier filled = Size2.fillMaxWidth(modifier, 1.0F);
         float cardHeight = DaybookUi.CardHeight;
         Modifier padded = FlowUtils2.paddingEdges(filled, 0.0F, 0.0F, 0.0F, 8.0F, 7);
         NoOpModifier none = NoOpModifier.INSTANCE;
         Modifier filter;
         // The enabled branch adds no modifier but still opens and closes an empty group, so both
         // branches leave one group here. The disabled branch adds a layer modifier, built from a
         // remembered LayerBlock, over the scaled modifier.
         if(enabled) {
            composer.startReplaceGroup(-749061336);
            composer.endGroup(false);
            filter = none;
         } else {
            composer.startReplaceGroup(-749060264);
            Modifier4 scaled = FlowUtils2.scaledModifier(none, 0.0F);
            Object layerBlock = composer.rememberedValue();
            if(layerBlock == emptyMarker) {
               layerBlock = new LayerBlock((byte)5);
               composer.updateRememberedValue(layerBlock);
            }

            filter = ModifierExtensions.withFilter(scaled, (SuspendFunction1)layerBlock);
            composer.endGroup(false);
         }

         Modifier sectionModifier = padded.then(filter);
         // Outer node: holds the header row and, when not wide, the cards below it.
         Box2 columnPolicy = Box.boxOf(IndexUtils.COLUMN_ARRANGEMENT, LineSolver.HEADER_ALIGNMENT, composer, 0);
         int hash = Long.hashCode(composer.compositeKeyHash);
         PersistentMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = FlowUtils2.materializeModifier(composer, sectionModifier);
         Layout2.COMPANION.getClass();
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = RowSerializerHolder.NODE_FACTORY;
         if(inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
         CellFactory.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setCompositionLocals = LineSolver.SET_COMPOSITION_LOCALS;
         CellFactory.set(setCompositionLocals, composer, locals);
         // The composite hash is set and then the hash callback applied, in that order, before the
         // modifier is set.
         Integer hashValue = hash;
         NodeSetter setCompositeHash = LineSolver.SET_COMPOSITE_HASH;
         CellFactory.set(setCompositeHash, composer, hashValue);
         NodeCallback compositeHashBlock = LineSolver.COMPOSITE_HASH_BLOCK;
         CellFactory.apply(composer, compositeHashBlock);
         NodeSetter setModifier = LineSolver.SET_MODIFIER;
         CellFactory.set(setModifier, composer, materialized);
         Modifier header;
         float maxWidth;
         // Wide headers have no fixed height and may reach 900 wide, while narrow ones are 32 high
         // and at most 480 wide. Both fill the available width up to that limit.
         if(wide) {
            header = none;
            maxWidth = 900.0F;
         } else {
            header = Size2.height(none, 32.0F);
            maxWidth = 480.0F;
         }

         Modifier rowModifier = Size2.fillMaxWidth(Size2.maxWidth(header, maxWidth), 1.0F);
         VerticalAlignment rowAlignment = LineSolver.ROW_ALIGNMENT;
         Row2 rowPolicy = Row.rowOf(IndexUtils.ROW_ARRANGEMENT, rowAlignment, composer, 48);
         int rowHash = Long.hashCode(composer.compositeKeyHash);
         PersistentMap rowLocals = composer.currentCompositionLocalMap();
         Modifier rowMaterialized = FlowUtils2.materializeModifier(composer, rowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CellFactory.set(setMeasurePolicy, composer, rowPolicy);
         CellFactory.set(setCompositionLocals, composer, rowLocals);
         CompositionHelpers.setCompositeHash(rowHash, composer, setCompositeHash, composer, compositeHashBlock);
         CellFactory.set(setModifier, composer, rowMaterialized);
         Style titleStyle = ((Typography)composer.consume(TypographyLookup.TypographyLocal)).titleSmall;
         long titleColor = board.secondary;
         // In narrow mode the title takes weight 1 and pushes the share button to the row's end.
         // In wide mode the cards take that weight instead.
         TextComposables.BasicText("Today's three", wide ? none : ChipPadding.applyWeight(none, 1.0F), titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 24576, 114680);
         Modifier shareButton = IndexUtils.padded(Size2.size(none, 32.0F), Shapes.CIRCLE);
         // The button reacts only when the section is enabled and a card exists.
         boolean shareEnabled = enabled && card != null;
         // The click action is a StateToggle over shareOpen, remembered and rebuilt only when the
         // shareOpen state object changes.
         boolean openChanged = composer.changed(shareOpen);
         Object openShare = composer.rememberedValue();
         if(openChanged || openShare == emptyMarker) {
            openShare = new StateToggle(shareOpen, (byte)11);
            composer.updateRememberedValue(openShare);
         }

         Modifier shareClickable = IndexUtils.clickable(shareButton, shareEnabled, null, null, (Supplier)openShare, 14);
         BoxPolicy boxPolicy = Icon.measurePolicy(LineSolver.BOX_ALIGNMENT, false);
         int boxHash = Long.hashCode(composer.compositeKeyHash);
         PersistentMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxMaterialized = FlowUtils2.materializeModifier(composer, shareClickable);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CellFactory.set(setMeasurePolicy, composer, boxPolicy);
         CellFactory.set(setCompositionLocals, composer, boxLocals);
         CompositionHelpers.setCompositeHash(boxHash, composer, setCompositeHash, composer, compositeHashBlock);
         CellFactory.set(setModifier, composer, boxMaterialized);
         // The 32-sized box is emitted in both cases; only the icon depends on card.
         if(card != null) {
            composer.startReplaceGroup(-1996680655);
            ImageVector shareIcon = UtilsKt.getShareIcon();
            long iconColor = board.secondary;
            IconLabel.draw(shareIcon, "Share today's three", Size2.size(none, 18.0F), iconColor, composer, 432, 0);
         } else {
            composer.startReplaceGroup(-1996572062);
         }

         // Closes the icon's replace group, then endGroup(true) closes the share button box.
         composer.endGroup(false);
         composer.endGroup(true);
         // In wide mode the cards sit inside the header row after the button, with the
         // paddingEdges offset of 8 and weight 1.
         if(wide) {
            composer.startReplaceGroup(257738262);
            cards.invoke(ChipPadding.applyWeight(FlowUtils2.paddingEdges(none, 8.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), composer, 48);
         } else {
            composer.startReplaceGroup(-600002340);
         }

         composer.endGroup(false);
         // Closes the header row. In narrow mode the cards then follow as the outer node's next
         // child, capped at 480 wide.
         composer.endGroup(true);
         if(!wide) {
            composer.startReplaceGroup(-1951036450);
            cards.invoke(Size2.fillMaxWidth(Size2.maxWidth(none, 480.0F), 1.0F), composer, 54);
         } else {
            composer.startReplaceGroup(-352537832);
         }

         composer.endGroup(false);
         // Closes the outer node, so the share top bar below is emitted outside that layout.
         composer.endGroup(true);
         // The top bar appears only while shareOpen holds true and a card exists. Its dismiss
         // action is a second remembered StateToggle over the same state.
         if((Boolean)shareOpen.getValue() && card != null) {
            composer.startReplaceGroup(-749023994);
            boolean closeChanged = composer.changed(shareOpen);
            Object closeShare = composer.rememberedValue();
            if(closeChanged || closeShare == emptyMarker) {
               closeShare = new StateToggle(shareOpen, (byte)12);
               composer.updateRememberedValue(closeShare);
            }

            Supplier onDismiss = (Supplier)closeShare;
            // dirty >> 9 & 14 moves card's slot (bits 10 and 11) down to the first parameter slot
            // of ShareTopBar. With card changed, 2048 >> 9 = 4 and 4 & 14 = 4.
            AppTheme.ShareTopBar(card, onDismiss, composer, dirty >> 9 & 14);
         } else {
            composer.startReplaceGroup(-1744870814);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new HintSectionRestart(games, difficulty, solved, card, enabled, wide, onSelect, modifier, changed);
      }

   }

   /**
    * Packs the raw IEEE bits of two floats into one long, first in the high half and second in the
    * low half. The low half is masked because a negative float such as -1.0 has its sign bit set
    * and would otherwise sign-extend over first. Raw bits keep every NaN pattern unchanged.
    */
   public static final long packFloats(float first, float second) {
      return (long)Float.floatToRawIntBits(first) << 32 | (long)Float.floatToRawIntBits(second) & 4294967295L;
   }

   /**
    * Lazily builds and caches the Filled.ZoomOutMap icon.
    */
   public static final ImageVector getZoomOutMapIcon() {
      ImageVector cached = zoomOutMapIcon;
      if(cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ZoomOutMap", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFill = ColorConstants.DEFAULT;
         SolidBrush fill = new SolidBrush(Color2.BLACK);
         // Four closed subpaths, one arrow per corner, starting at (15,3) top right, (3,9) top
         // left, (9,21) bottom left and (21,15) bottom right, on a 24 by 24 viewport.
         PathBuilder path = new PathBuilder((byte)1);
         path.moveTo(15.0F, 3.0F);
         path.relativeLineTo(2.3F, 2.3F);
         path.relativeLineTo(-2.89F, 2.87F);
         path.relativeLineTo(1.42F, 1.42F);
         path.lineTo(18.7F, 6.7F);
         path.lineTo(21.0F, 9.0F);
         path.verticalLineTo(3.0F);
         // The horizontal edge back to x = 15 completes the top-right arrow's outline before
         // close.
         HorizontalToSegment firstEdge = new HorizontalToSegment(15.0F);
         ArrayList nodes = path.nodes;
         nodes.add(firstEdge);
         path.close();
         path.moveTo(3.0F, 9.0F);
         path.relativeLineTo(2.3F, -2.3F);
         path.relativeLineTo(2.87F, 2.89F);
         path.relativeLineTo(1.42F, -1.42F);
         path.lineTo(6.7F, 5.3F);
         path.lineTo(9.0F, 3.0F);
         nodes.add(new HorizontalToSegment(3.0F));
         path.verticalLineTo(9.0F);
         path.close();
         path.moveTo(9.0F, 21.0F);
         path.relativeLineTo(-2.3F, -2.3F);
         path.relativeLineTo(2.89F, -2.87F);
         path.relativeLineTo(-1.42F, -1.42F);
         path.lineTo(5.3F, 17.3F);
         path.lineTo(3.0F, 15.0F);
         path.relativeVerticalLineTo(6.0F);
         nodes.add(new HorizontalToSegment(9.0F));
         path.close();
         path.moveTo(21.0F, 15.0F);
         path.relativeLineTo(-2.3F, 2.3F);
         path.relativeLineTo(-2.87F, -2.89F);
         path.relativeLineTo(-1.42F, 1.42F);
         path.relativeLineTo(2.89F, 2.87F);
         path.lineTo(15.0F, 21.0F);
         path.relativeHorizontalLineTo(6.0F);
         path.verticalLineTo(15.0F);
         path.close();
         // The node list, holding all four subpaths, becomes one path filled with solid black.
         ImageVectorBuilder.addPath(builder, nodes, fill);
         return zoomOutMapIcon = builder.build();
      }
   }

   /**
    * Reads a 5-bit field starting at shift. extractBits(352, 5) is 352 >> 5 = 11, then 11 & 31 =
    * 11. The arithmetic shift brings in sign bits for negative values, but the mask drops them.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 31;
   }

   /**
    * Returns a new array two slots longer, with key at index and value at index + 1. index may
    * range from 0 to array.length.
    */
   public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
      Object[] result = new Object[array.length + 2];
      ArrayUtils.copyInto(array, result, 0, index, 6);
      ArrayUtils.arraycopy(array, result, index + 2, index, array.length);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   /**
    * Returns a new array two slots shorter, without the pair at index and index + 1. An array with
    * fewer than two elements gives a negative length and throws NegativeArraySizeException.
    */
   public static final Object[] removePair(int index, Object[] array) {
      Object[] result = new Object[array.length - 2];
      ArrayUtils.copyInto(array, result, 0, index, 6);
      ArrayUtils.arraycopy(array, result, index, index + 2, array.length);
      return result;
   }

   /**
    * Like removePair for a single slot. An empty array throws NegativeArraySizeException.
    */
   public static final Object[] removeElement(int index, Object[] array) {
      Object[] result = new Object[array.length - 1];
      ArrayUtils.copyInto(array, result, 0, index, 6);
      ArrayUtils.arraycopy(array, result, index, index + 1, array.length);
      return result;
   }

   /**
    * Chooses the mechanism by platform level: a helper for API 35 and up, another for 30 to 34,
    * and the decor view's legacy UI visibility flags below 30.
    */
   public static void setSystemBarsVisible(Window window, boolean visible) {
      int sdk = Build.VERSION.SDK_INT;
      if(sdk >= 35) {
         InsetsControllerHelper.applyVisibilityApi35(window, visible);
      } else if(sdk >= 30) {
         InsetsControllerHelper.applyVisibilityApi30(window, visible);
      } else {
         View decorView = window.getDecorView();
         int flags = decorView.getSystemUiVisibility();
         if(visible) {
            // -1793 is ~1792, so showing clears exactly the three bits that hiding sets and leaves
            // every other flag as it was.
            flags &= -1793;
         } else {
            flags |= 1792;
         }

         decorView.setSystemUiVisibility(flags);
      }
   }

   /**
    * Converts an unsigned 64-bit value to a double.
    */
   public static final double bitsToUnitDouble(long value) {
      // value >>> 11 reads the long as unsigned and leaves at most 53 bits, which a double holds
      // exactly. Multiplying by 2048 restores the shift exactly, and adding the low 11 bits rounds
      // once. Example: -1, that is 2^64 - 1, gives about 1.8446744073709552E19.
      return (value >>> 11) * 2048.0 + (value & 2047L);
   }

   /** Three texts joined (the training screens' "Back to <game> training", "<id>|<technique>"). */
   public static final String concat(String a, String b, String c) {
      // Java string concatenation turns a null argument into the text null rather than throwing.
      return a + b + c;
   }

   /** A count before its label: countLabel(" of 3 in a row", 2) gives "2 of 3 in a row". */
   public static final String countLabel(String label, int count) {
      return count + label;
   }
}
