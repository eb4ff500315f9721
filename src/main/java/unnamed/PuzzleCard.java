/*
 * Renders a result card into a box scope through a recording composer. The card has three parts. A
 * clickable header panel sits at the top center and holds the title row, an optional badge line
 * with share buttons, note lines and a caption. A center panel holds either the praise items or
 * the caller's trailing content. An options panel sits at the bottom center. Every panel follows
 * the same node steps: build a measure policy and a materialized modifier, start a node, create or
 * reuse it, then set policy, locals, key hash and modifier before emitting children. The header
 * and options panels share one clickable modifier, so taps on either reach onClick through the
 * same interaction state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Card content laid out inside a constrained box: a clickable header with the title,
 * an optional badge line with score rows, the praise items or the trailing content,
 * and rows of selectable options.
 */
public final class PuzzleCard implements Callback3 {
   /**
    * Tap handler wired into the single clickable modifier that is applied to both the header panel
    * and the options panel.
    */
   public final Supplier onClick;
   /**
    * Supplies the panel background color and the highlight and note text colors used when the card
    * is highlighted.
    */
   public final BoardInfo style;
   /**
    * Switches the header to a solid tinted border and swaps the title, badge, note and caption
    * colors.
    */
   public final boolean highlighted;
   /**
    * Used as a color value: tinted to 0.22 alpha for the highlighted border and blended with the
    * background for the title. It is also handed to share buttons, praise items and option chips.
    */
   public final long seed;
   /**
    * Gives the default text color and, when the card is not highlighted, the brush for the header
    * border.
    */
   public final GradientBrush colors;
   /**
    * Drives the title style and weight, the streak number, the share buttons, the note lines, the
    * caption and the praise items.
    */
   public final Praise content;
   /**
    * Optional content for the center panel, drawn only when content has no achievements; it
    * receives the icon size as a Dimension.
    */
   public final Callback3 trailing;
   /**
    * When non-null, turns on the badge line, whose first part is this value formatted by
    * formatClock.
    */
   public final Integer badge;
   /**
    * Goes into the title box's remembered graphics-layer block; passing a new instance rebuilds
    * that block.
    */
   public final FloatState2 shape;
   /**
    * When set, the title box draws an invisible full title and a visible copy with the streak
    * number replaced.
    */
   public final boolean compact;
   public final String title;
   /**
    * Put in place of the streak number in the compact title.
    */
   public final int hintCount;
   /**
    * When positive, adds a pluralized hint count to the badge line; when zero or negative, only
    * the clock text shows.
    */
   public final int hintLimit;
   /**
    * Forwarded unchanged to the praise-item panel.
    */
   public final boolean showDetails;
   /**
    * Options shown two per row in the bottom panel; the selected option is also looked up in this
    * list.
    */
   public final List lines;
   /**
    * Captured, together with its option, in each chip's remembered click callback.
    */
   public final Callback1 onRender;

   public PuzzleCard(Supplier onClick, BoardInfo style, boolean highlighted, long seed, GradientBrush colors, Praise content,
         Callback3 trailing, Integer badge, FloatState2 shape, boolean compact, String title, int hintCount, int hintLimit,
         boolean showDetails, List lines, Callback1 onRender) {
      this.onClick = onClick;
      this.style = style;
      this.highlighted = highlighted;
      this.seed = seed;
      this.colors = colors;
      this.content = content;
      this.trailing = trailing;
      this.badge = badge;
      this.shape = shape;
      this.compact = compact;
      this.title = title;
      this.hintCount = hintCount;
      this.hintLimit = hintLimit;
      this.showDetails = showDetails;
      this.lines = lines;
      this.onRender = onRender;
   }

   /**
    * Emits the whole card for the given box scope and returns Unit. The scope's max width picks
    * the icon size, and the scope's alignment places each panel.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // These node setters are read once and then reused by the node steps of every panel below.
      NodeSetter setModifier = LineSolver.SET_MODIFIER;
      KeyHashSetter keyHashUpdater = LineSolver.KEY_HASH_UPDATER;
      NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
      NodeSetter setLocals = LineSolver.SET_LOCALS;
      NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
      BoardInfo style = this.style;
      long cardBackground = style.cardBackground;
      GradientBrush colors = this.colors;
      long textColor = colors.textColor;
      BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
      ComposeRecorder composer = (ComposeRecorder) composerArg;
      int changed = (Integer) changedArg;
      HorizontalAlignment centerHorizontally = LineSolver.HORIZONTAL_CENTER;
      BoxAlignment center = LineSolver.ALIGN_CENTER;
      ColumnArrangement top = Arrangements.TOP;
      // When the caller sent no change bits for the scope, the composer is asked and the answer is
      // recorded as bit 4 if the scope changed or bit 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Example: changed 0 with an unchanged scope becomes 2, and 2 & 0x13 = 2 ≠ 18, so true is
      // passed; changed 18 gives false. If shouldRun declines, the else branch skips the whole
      // group.
      if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
         // narrow layouts get the smaller icon size
         float iconSize = Dimension.compare(scope.maxWidth(), 640.0F) < 0 ? 44.0F : 72.0F;
         // The interaction state is created only when the slot still holds the empty marker, so it
         // survives recompositions; the header and options clickables both use it.
         Object interaction = composer.rememberedValue();
         EmptyMarker empty = ComposeDefaults.EMPTY;
         if (interaction == empty) {
            interaction = new NodeState();
            composer.updateRememberedValue(interaction);
         }

         NodeState interactionState = (NodeState) interaction;
         NoOpModifier none = NoOpModifier.INSTANCE;
         UiModifier clickable = Arrangements.clickable(none, interactionState, null, false, null, this.onClick, 28);
         // Header width: aligned to the scope's top center, padded by 16, capped at 380, then
         // filling the available width.
         UiModifier cardWidth = Size2.fillWidth(Size2.widthAtMost(FlowUtils2.paddingDefault(scope.align(none, LineSolver.ALIGN_TOP_CENTER), 16.0F, 0.0F, 2), 380.0F), 1.0F);
         long highlightText = style.highlightText;
         UiModifier cardBackgroundModifier = CardParts.background(cardWidth, cardBackground, composer);
         boolean highlighted = this.highlighted;
         long seed = this.seed;
         UiModifier border;
         // Highlighted cards get a solid rounded border in the seed color at 0.22 alpha; other
         // cards get a brush border from colors.
         if (highlighted) {
            border = Borders.solid(none, ColorAlpha.withAlpha(0.22F, seed), CornerShapes.ROUNDED);
         } else {
            border = Borders.brush(none, colors.borderBrush(), null, 6);
         }

         // Background, then border, then clickable, so the tap area covers the bordered panel,
         // with 12 by 8 inner padding applied last.
         UiModifier headerModifier = FlowUtils2.padding(cardBackgroundModifier.then(border).then(clickable), 12.0F, 8.0F);
         ColumnPolicy headerPolicy = Columns.measurePolicy(top, centerHorizontally, composer, 48);
         int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
         Measurer2 headerLocals = composer.localMap();
         UiModifier headerMaterialized = FlowUtils2.materialize(composer, headerModifier);
         // Create a node from the layout factory while the composer is inserting, otherwise reuse
         // the existing one; the matching endGroup(true) further down closes it.
         composer.startNode();
         boolean inserting = composer.inserting;
         ComposeSlots nodeFactory = NodeFactories.LAYOUT_NODE;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CountOps.set(setMeasurePolicy, composer, headerPolicy);
         CountOps.set(setLocals, composer, headerLocals);
         TextBuilder.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         CountOps.set(setModifier, composer, headerMaterialized);
         VerticalAlignment centerVertically = LineSolver.VERTICAL_CENTER;
         // The title row spaces children by 8 and centers them vertically. A 36-wide spacer on
         // each side of the weighted title box keeps the title centered in the header.
         Row2 titleRowPolicy = Rows.measurePolicy(new Spaced(8.0F, true, new ArrangementLambda((byte) 17)), centerVertically, composer, 54);
         int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         Measurer2 titleRowLocals = composer.localMap();
         UiModifier titleRowMaterialized = FlowUtils2.materialize(composer, none);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CountOps.set(setMeasurePolicy, composer, titleRowPolicy);
         CountOps.set(setLocals, composer, titleRowLocals);
         TextBuilder.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         CountOps.set(setModifier, composer, titleRowMaterialized);
         ArrangementSpacer.spacer(Size2.size(none, 36.0F), composer, 6);
         Praise content = this.content;
         boolean emphasized = content.big;
         String caption = content.toGo;
         List items = content.achievements;
         TextLook titleStyle;
         LocalKey typeScaleKey;
         // Both branches assign the same typography local to typeScaleKey, and the badge line
         // later reuses it for its small style.
         if (emphasized) {
            composer.startGroup(-1530760768);
            typeScaleKey = TypographyLookup.LOCAL;
            titleStyle = ((TypeScale) composer.read(typeScaleKey)).emphasisStyle;
            composer.endGroup(false);
         } else {
            composer.startGroup(-1530759329);
            typeScaleKey = TypographyLookup.LOCAL;
            titleStyle = ((TypeScale) composer.read(typeScaleKey)).plainStyle;
            composer.endGroup(false);
         }

         Weight titleWeight;
         if (content.big) {
            titleWeight = Weight.BOLD;
         } else {
            titleWeight = null;
         }

         // Highlighted cards blend the seed color with the card background for the title;
         // otherwise the plain text color is used.
         long titleColor;
         if (highlighted) {
            titleColor = ListKt.blend(12, seed, cardBackground);
         } else {
            titleColor = textColor;
         }

         WeightModifier titleFill = new WeightModifier(1.0F, false);
         FloatState2 shape = this.shape;
         // The semantics block is remembered and rebuilt only when a different shape instance
         // arrives or the slot is still empty.
         boolean shapeChanged = composer.changedInstance(shape);
         Object semanticsBlock = composer.rememberedValue();
         if (shapeChanged || semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda(shape, (byte) 3);
            composer.updateRememberedValue(semanticsBlock);
         }

         UiModifier titleModifier = Draw.graphicsLayer(titleFill, semanticsBlock);
         // The title box centers its children, so in compact mode the shortened title is drawn
         // centered over the invisible full one.
         BoxPolicy titleBoxPolicy = Boxes.measurePolicy(center, false);
         int titleBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
         Measurer2 titleBoxLocals = composer.localMap();
         UiModifier titleBoxMaterialized = FlowUtils2.materialize(composer, titleModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CountOps.set(setMeasurePolicy, composer, titleBoxPolicy);
         CountOps.set(setLocals, composer, titleBoxLocals);
         TextBuilder.updateKeyHash(titleBoxKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         CountOps.set(setModifier, composer, titleBoxMaterialized);
         boolean compact = this.compact;
         // in compact mode the full title only reserves space and a shortened one is drawn over it
         UiModifier titleTextModifier = compact ? FlowUtils2.alpha(none, 0.0F) : none;
         String title = this.title;
         TextComposables.Text(title, titleTextModifier, titleColor, null, 0L, titleWeight, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114616);
         // Example: title "Streak 5", streak 5 and hintCount 2 give start 7 and end 8, producing
         // "Streak 2". When the number is not found, start is negative and the title is drawn
         // unchanged.
         if (compact) {
            composer.startGroup(-192984292);
            String countText = String.valueOf(content.streak);
            String hintText = String.valueOf(this.hintCount);
            int start = Strings2.indexOf(title, countText, 0, 2);
            if (start >= 0) {
               int end = countText.length() + start;
               if (end >= start) {
                  title = new StringBuilder().append(title, 0, start).append((CharSequence) hintText).append(title, end, title.length())
                        .toString();
               } else {
                  Errors.fail(Strings.format(end, start, "End index (", ") is less than start index (", ")."));
                  title = null;
               }
            }

            TextComposables.Text(title, null, titleColor, null, 0L, titleWeight, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114618);
         } else {
            // The non-compact branch opens an empty group, so the endGroup(false) below closes a
            // group on either path.
            composer.startGroup(-192867050);
         }

         composer.endGroup(false);
         // Closes the title box node; the next endGroup(true) closes the title row after its
         // trailing spacer.
         composer.endGroup(true);
         // Trailing 36-wide spacer that balances the leading one.
         ArrangementSpacer.spacer(ModifierBuilders.graphicsLayer(Size2.size(none, 36.0F), -1.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048574), composer, 0);
         composer.endGroup(true);
         Integer badge = this.badge;
         if (badge != null) {
            composer.startGroup(1258918034);
            Row2 badgeRowPolicy = Rows.measurePolicy(new Spaced(10.0F, true, new ArrangementLambda((byte) 17)), centerVertically, composer, 54);
            int badgeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 badgeRowLocals = composer.localMap();
            UiModifier badgeRowMaterialized = FlowUtils2.materialize(composer, none);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CountOps.set(setMeasurePolicy, composer, badgeRowPolicy);
            CountOps.set(setLocals, composer, badgeRowLocals);
            TextBuilder.updateKeyHash(badgeRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CountOps.set(setModifier, composer, badgeRowMaterialized);
            // Example: with hintLimit 3 the line is the formatted clock followed by "  ·  " and
            // the pluralized hint text; with hintLimit 0 only the clock text remains.
            StringBuilder builder = new StringBuilder(ThemeResolver.formatClock(badge.intValue()));
            int hintLimit = this.hintLimit;
            if (hintLimit > 0) {
               builder.append("  \u00b7  ".concat(EnglishText.plural("hint", hintLimit)));
            }

            TextComposables.Text(builder.toString(), null, highlighted ? highlightText : textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  ((TypeScale) composer.read(typeScaleKey)).smallStyle, composer, 0, 0, 131066);
            // The first share button is drawn without a label; the second uses
            // content.setShareLabel. Each is drawn only when its card is non-null.
            ShareCard firstScore = content.share;
            if (firstScore == null) {
               composer.startGroup(7909805);
               composer.endGroup(false);
            } else {
               composer.startGroup(7909806);
               ResetHelper.drawShareButton(firstScore, seed, null, composer, 0, 4);
               composer.endGroup(false);
            }

            ShareCard secondScore = content.setShare;
            if (secondScore == null) {
               composer.startGroup(7972983);
               composer.endGroup(false);
            } else {
               composer.startGroup(7972984);
               String secondLabel = content.setShareLabel;
               ResetHelper.drawShareButton(secondScore, seed, secondLabel, composer, 0, 0);
               composer.endGroup(false);
            }

            composer.endGroup(true);
            // endGroup(true) closes the badge row node and endGroup(false) closes the badge group.
            composer.endGroup(false);
         } else {
            composer.startGroup(1259527308);
            composer.endGroup(false);
         }

         composer.startGroup(1010462255);
         // Each note line is drawn centered in the small style, using style.lineText when the card
         // is highlighted.
         for (String note : (List<String>) content.lines) {
            TextLook noteStyle = ((TypeScale) composer.read(TypographyLookup.LOCAL)).smallStyle;
            TextComposables.Text(note, null, highlighted ? style.lineText : textColor, null, 0L, null, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                  130042);
         }

         composer.endGroup(false);
         boolean noItems = items.isEmpty();
         Callback3 trailing = this.trailing;
         // The caption is drawn here only when there are no achievements and no trailing content.
         // With trailing content it appears under that content instead, and with achievements it
         // is not drawn.
         if (noItems && trailing == null) {
            composer.startGroup(1010470724);
            if (caption == null) {
               composer.startGroup(1259821373);
               composer.endGroup(false);
            } else {
               composer.startGroup(1259821374);
               TextLook captionStyle = ((TypeScale) composer.read(TypographyLookup.LOCAL)).smallStyle;
               long captionColor = highlighted ? highlightText : textColor;
               TextComposables.Text(caption, null, captionColor, null, 0L, Weight.MEDIUM, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0,
                     129978);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            composer.startGroup(1260019340);
            composer.endGroup(false);
         }

         // Closes the header node that was opened before the title row.
         composer.endGroup(true);
         // Achievements take precedence over trailing content. The center panel is aligned to the
         // scope center, padded by 32, capped at 340 wide, filled with the card background and
         // given 12 by 10 inner padding.
         if (!items.isEmpty()) {
            composer.startGroup(565807049);
            UiModifier itemsModifier = FlowUtils2.padding(CardParts.background(Size2.fillWidth(Size2.widthAtMost(FlowUtils2.paddingDefault(scope.align(none, center), 32.0F, 0.0F, 2), 340.0F), 1.0F), cardBackground, composer), 12.0F,
                  10.0F);
            BoxPolicy itemsBoxPolicy = Boxes.measurePolicy(LineSolver.ALIGN_TOP_START, false);
            int itemsKeyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 itemsLocals = composer.localMap();
            UiModifier itemsMaterialized = FlowUtils2.materialize(composer, itemsModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CountOps.set(setMeasurePolicy, composer, itemsBoxPolicy);
            CountOps.set(setLocals, composer, itemsLocals);
            TextBuilder.updateKeyHash(itemsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CountOps.set(setModifier, composer, itemsMaterialized);
            // The computed icon size goes to the praise items; for example, a max width of 600
            // gives 44.
            PraiseItems.show(content, seed, iconSize, showDetails, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
         } else if (trailing != null) {
            composer.startGroup(566141694);
            UiModifier trailingModifier = FlowUtils2.padding(CardParts.background(Size2.fillWidth(Size2.widthAtMost(FlowUtils2.paddingDefault(scope.align(none, center), 32.0F, 0.0F, 2), 340.0F), 1.0F), cardBackground, composer), 12.0F,
                  10.0F);
            ColumnPolicy trailingPolicy = Columns.measurePolicy(top, centerHorizontally, composer, 48);
            int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 trailingLocals = composer.localMap();
            UiModifier trailingMaterialized = FlowUtils2.materialize(composer, trailingModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CountOps.set(setMeasurePolicy, composer, trailingPolicy);
            CountOps.set(setLocals, composer, trailingLocals);
            TextBuilder.updateKeyHash(trailingKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CountOps.set(setModifier, composer, trailingMaterialized);
            // The trailing content receives the same icon size as the praise items, wrapped as a
            // Dimension.
            trailing.invoke(new Dimension(iconSize), composer, 0);
            if (caption == null) {
               composer.startGroup(-1370744668);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1370744667);
               Spacing.space(composer, Size2.height(none, 6.0F));
               TextLook captionStyle = ((TypeScale) composer.read(TypographyLookup.LOCAL)).smallStyle;
               // In this branch the caption always uses style.highlightText, whether or not the
               // card is highlighted.
               TextComposables.Text(caption, null, style.highlightText, null, 0L, Weight.MEDIUM, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0,
                     129978);
               composer.endGroup(false);
            }

            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startGroup(566749046);
            composer.endGroup(false);
         }

         // The options panel is aligned to the scope's bottom center with the same width rules as
         // the header, padded 10 on all sides and given the same clickable.
         UiModifier optionsModifier = FlowUtils2.paddingAll(CardParts.background(Size2.fillWidth(Size2.widthAtMost(FlowUtils2.paddingDefault(scope.align(none, LineSolver.ALIGN_BOTTOM_CENTER), 16.0F, 0.0F, 2), 380.0F), 1.0F), cardBackground, composer).then(clickable),
               10.0F);
         ColumnPolicy optionsPolicy = Columns.measurePolicy(top, LineSolver.HORIZONTAL_START, composer, 0);
         int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
         Measurer2 optionsLocals = composer.localMap();
         UiModifier optionsMaterialized = FlowUtils2.materialize(composer, optionsModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CountOps.set(setMeasurePolicy, composer, optionsPolicy);
         CountOps.set(setLocals, composer, optionsLocals);
         TextBuilder.updateKeyHash(optionsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         CountOps.set(setModifier, composer, optionsMaterialized);
         List lines = this.lines;
         // The selected option is found in the full list before chunking, so the comparison below
         // works across rows.
         ResultOption selected = ResultKit.selected(lines);
         composer.startGroup(419540520);
         // options are laid out two per row
         ArrayList rows = ListChunks.chunked(lines, 2);
         int rowCount = rows.size();
         int rowIndex = 0;
         int position = 0;
         while (position < rowCount) {
            Object row = rows.get(position);
            position++;
            int nextRowIndex = rowIndex + 1;
            // Guards against the row counter having wrapped past Integer.MAX_VALUE into negative
            // values.
            if (rowIndex < 0) {
               ListUtils2.throwIndexOverflow();
               throw null;
            }

            Iterable rowOptions = (List) row;
            // A 6-high spacer goes before every row except the first; both branches open a group
            // so the slot layout matches.
            if (rowIndex > 0) {
               composer.startGroup(1729605155);
               Spacing.space(composer, Size2.height(none, 6.0F));
            } else {
               composer.startGroup(2078180124);
            }

            composer.endGroup(false);
            UiModifier rowModifier = Size2.fillWidth(none, 1.0F);
            Row2 optionRowPolicy = Rows.measurePolicy(new Spaced(8.0F, true, new ArrangementLambda((byte) 17)), LineSolver.VERTICAL_TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 rowLocals = composer.localMap();
            UiModifier rowMaterialized = FlowUtils2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CountOps.set(setMeasurePolicy, composer, optionRowPolicy);
            CountOps.set(setLocals, composer, rowLocals);
            TextBuilder.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CountOps.set(setModifier, composer, rowMaterialized);
            composer.startGroup(-1955044458);
            for (ResultOption option : (Iterable<ResultOption>) rowOptions) {
               // Each chip is marked selected by equality with the option found earlier.
               boolean isSelected = ListUtils2.areEqual(option, selected);
               WeightModifier cellWeight = new WeightModifier(1.0F, true);
               Callback1 onRender = this.onRender;
               // The click callback is rebuilt when onRender or the option instance changes, so a
               // chip never keeps a callback bound to an old option.
               boolean argsChanged = composer.changed(onRender) | composer.changedInstance(option);
               Object onOptionClick = composer.rememberedValue();
               if (argsChanged || onOptionClick == empty) {
                  onOptionClick = new OptionClickLambda(onRender, option, (byte) 1);
                  composer.updateRememberedValue(onOptionClick);
               }

               // Every chip gets weight 1 with fill, so the chips in a row share its width
               // equally.
               CardParts.chip(option, isSelected, seed, cellWeight, (Callback0) onOptionClick, composer, 0);
            }

            composer.endGroup(false);
            composer.endGroup(true);
            rowIndex = nextRowIndex;
         }

         // Closes the options group and then the options panel node.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         // When shouldRun declines, the composer skips to the group end and keeps the earlier
         // output.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
