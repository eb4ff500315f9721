/*
 * Composes a result card inside the given layout scope. A clickable card, passed
 * Alignments.topCenter, shows an icon-framed title, a stats line with the hint count, notes and an
 * optional summary. When the result has details, a centre panel renders them through
 * ResultCardParts.detailsPanel. A bottom panel lists the rows two per row, each with a remembered
 * selection callback. The top card and the bottom panel share one remembered interaction source
 * and the onClick source.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is read during invoke; the result, the rows and the two callbacks decide what is
 * shown and where taps go.
 */
public final class AchievementsContent implements ComposableFunction3 {
    /**
     * Attached to both the top card and the bottom actions panel through the same click modifier.
     */
    public final ContentSource onClick;
    public final AppColors colors;
    public final long contentColor;
    public final ResultState result;
    /**
     * Formatted by Cache.format to form the start of the stats line.
     */
    public final int titleResId;
    /**
     * Appended to the stats line only when it is positive.
     */
    public final int hintCount;
    /**
     * NextOption items, laid out in chunks of two.
     */
    public final List rows;
    /**
     * Captured with each item in a SelectItemLambda that is passed to GameScreens.AttemptItem.
     */
    public final ChangeListener onItemSelected;

    public AchievementsContent(ContentSource onClick, AppColors colors, long contentColor, ResultState result, int titleResId, int hintCount, List rows, ChangeListener onItemSelected) {
        this.onClick = onClick;
        this.colors = colors;
        this.contentColor = contentColor;
        this.result = result;
        this.titleResId = titleResId;
        this.hintCount = hintCount;
        this.rows = rows;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SurfaceShape rectangle = CommonHelpers.rectangleShape;
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
        UiComposer composer = (UiComposer) o1;
        int intValue = (Integer) o2;
        VerticalArrangement top = CoreUtils.arrangementTop;
        scope.getClass();
        // If the caller left bits 1–2 empty, they are filled in here: 4 when the scope changed, 2
        // when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Skipped only when the scope is reported unchanged (18 after masking) and the force bit
        // is clear.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Narrow layouts get the smaller size
            float detailSize = Float.compare(scope.b(), 640.0F) < 0 ? 44.0F : 72.0F;
            // The interaction source is created only when nothing is remembered yet, and the same
            // instance is reused on every later recomposition.
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = new InteractionSourceState();
                composer.updateRememberedValue(remembered);
            }
            InteractionSourceState interactionSource = (InteractionSourceState) remembered;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Built once and applied to both the top card and the actions panel, so both panels
            // share the interaction source and onClick.
            UiModifier clickModifier = androidx.compose.foundation.a.d(modifierRoot, interactionSource, null, false, onClick, 28);
            UiModifier cardShape = ModifierUtils.clip(ShadowModifiers.shadow(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.j(scope.a(modifierRoot,
                    Alignments.topCenter), 16.0F, 0.0F, 2), 380.0F), 1.0F), 6.0F, CornerShapes.rounded(20.0F)), CornerShapes.rounded(20.0F));
            AppColors colors = this.colors;
            long surface = colors.surface;
            long panelSurface = colors.surface;
            UiModifier background = androidx.compose.foundation.a.b(cardShape, surface, rectangle);
            long contentColor = this.contentColor;
            // The card gets a solid surface background and then a 22%-alpha layer of contentColor
            // on top.
            UiModifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(background, ColorUtils.withAlpha(0.22F, contentColor), rectangle)
                    .then(clickModifier), 12.0F, 8.0F);
            // The top card's column uses a top arrangement with horizontal centring. The
            // endGroup(true) after the summary closes it.
            ColumnPolicy columnPolicy = ColumnLayouts.rememberCached(top, Alignments.centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, cardModifier);
            LayoutNodeApi.COMPANION.getClass();
            NodeConstructor constructor = LayoutNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutNodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = LayoutNodeSetters.setKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The header row holds a 36-unit icon box, the title and a transparent copy of the
            // icon box, spaced 8 units apart.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            ResultCardParts.iconBox(androidx.compose.foundation.layout.d.i(modifierRoot, 36.0F), composer, 6);
            ResultState result = this.result;
            String title = result.title;
            List details = result.details;
            boolean emphasized = result.emphasized;
            // A missing title falls back to a fixed congratulation text.
            if (title == null) {
                title = "Congratulations!";
            }
            TextStyleSpec titleStyle;
            LocalKey typographyKey;
            // Emphasized results use the headlineEmphasis style and bold weight. Each branch has
            // its own group key, so switching between them does not reuse the other branch's
            // slots. typographyKey is set in both branches and reused for the stats line.
            if (emphasized) {
                composer.startReplaceGroup(-1593733980);
                typographyKey = TypographyLocals.typography;
                titleStyle = ((TypographySet) composer.consume(typographyKey)).headlineEmphasis;
            } else {
                composer.startReplaceGroup(-1593732541);
                typographyKey = TypographyLocals.typography;
                titleStyle = ((TypographySet) composer.consume(typographyKey)).headline;
            }
            composer.endGroup(false);
            // When not emphasized, no weight is passed, leaving the weight to titleStyle.
            Fonts titleWeight = emphasized ? Fonts.bold : null;
            TextViews.text(title, new LayoutWeightElement(1.0F, false), contentColor, 0L, titleWeight, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 3072,
                    57304);
            // Invisible copy of the icon keeps the title centred
            ResultCardParts.iconBox(androidx.compose.ui.graphics.a.c(androidx.compose.foundation.layout.d.i(modifierRoot, 36.0F), 0.0F, null,
                    524286), composer, 0);
            // Closes the header row node; the following text still belongs to the card column.
            composer.endGroup(true);
            // For example, with hintCount 2 the text is the formatted title, then "  ·  2 hints".
            // With 1 it ends in "1 hint", and with 0 or less nothing is added.
            StringBuilder builder = new StringBuilder(Cache.format(titleResId));
            int hintCount = this.hintCount;
            if (hintCount > 0) {
                builder.append("  \u00b7  " + hintCount + " hint" + (hintCount == 1 ? "" : "s"));
            }
            String stats = builder.toString();
            TextStyleSpec statsStyle = ((TypographySet) composer.consume(typographyKey)).body;
            TextViews.text(stats, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, statsStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(317727574);
            // Each note is drawn in textSecondary with body style, in the note list's order.
            for (String note : (List<String>) result.notes) {
                TextStyleSpec noteStyle = ((TypographySet) composer.consume(TypographyLocals.typography)).body;
                TextViews.text(note, null, colors.textSecondary, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65018);
            }
            composer.endGroup(false);
            // The summary appears only when there are no details and the summary is non-null.
            // Every branch opens a group with its own key, so the slot layout stays consistent
            // between the cases.
            if (details.isEmpty()) {
                composer.startReplaceGroup(317734539);
                String summary = result.summary;
                if (summary == null) {
                    composer.startReplaceGroup(1259836118);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1259836119);
                    TextStyleSpec summaryStyle = ((TypographySet) composer.consume(TypographyLocals.typography)).body;
                    TextViews.text(summary, null, colors.textPrimary, 0L, Fonts.medium, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, summaryStyle, composer, 196608, 0, 64986);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1260006216);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The details panel is built with Alignments.center, a 20-unit rounded clip and
            // panelSurface. It is omitted, with an empty placeholder group, when details is empty.
            if (!details.isEmpty()) {
                composer.startReplaceGroup(-1333507406);
                UiModifier detailsModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ModifierUtils.clip(ShadowModifiers.shadow(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.j(scope.a(modifierRoot,
                        Alignments.center), 32.0F, 0.0F, 2), 340.0F), 1.0F), 6.0F, CornerShapes.rounded(20.0F)), CornerShapes.rounded(20.0F)), panelSurface, rectangle), 12.0F,
                        10.0F);
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ModifierUtils.materialize(composer, detailsModifier);
                LayoutNodeApi.COMPANION.getClass();
                NodeConstructor boxConstructor = LayoutNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, LayoutNodeSetters.setLocals, boxLocals);
                NodeSetter boxSetKeyHash = LayoutNodeSetters.setKeyHash;
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    StringFormat.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setModifier, boxMaterialized);
                // detailSize, chosen from scope.b() earlier, is passed on so the panel can size
                // its content.
                ResultCardParts.detailsPanel(result, contentColor, detailSize, composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1333138382);
                composer.endGroup(false);
            }
            // The bottom actions panel is passed Alignments.bottomCenter and uses the same rounded
            // shape and surface as the details panel, plus the shared click modifier.
            UiModifier actionsModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(ModifierUtils.clip(ShadowModifiers.shadow(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.j(scope.a(modifierRoot,
                    Alignments.bottomCenter), 16.0F, 0.0F, 2), 380.0F), 1.0F), 6.0F, CornerShapes.rounded(20.0F)), CornerShapes.rounded(20.0F)), panelSurface, rectangle).then(clickModifier), 10.0F);
            ColumnPolicy actionsPolicy = ColumnLayouts.rememberCached(top, Alignments.start, composer, 0);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap actionsLocals = composer.currentCompositionLocalMap();
            UiModifier actionsMaterialized = ModifierUtils.materialize(composer, actionsModifier);
            LayoutNodeApi.COMPANION.getClass();
            NodeConstructor actionsConstructor = LayoutNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, actionsLocals);
            NodeSetter actionsSetKeyHash = LayoutNodeSetters.setKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                StringFormat.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash);
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, actionsMaterialized);
            composer.startReplaceGroup(2005344092);
            // Items are laid out two per row
            ArrayList chunks = IterableUtils.chunked(rows, 2);
            // For example, five rows give chunks of 2, 2 and 1.
            int size = chunks.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object chunk = chunks.get(position);
                position++;
                int nextIndex = index + 1;
                // index is a row counter and only becomes negative after an int overflow, which is
                // reported via throwIndexOverflow.
                if (index < 0) {
                    CommonHelpers.throwIndexOverflow();
                    throw null;
                }
                Iterable rowItems = (List) chunk;
                // Every row after the first is preceded by a spacer built from modifierRoot and
                // 6.0F. The first row opens an empty group with a different key instead.
                if (index > 0) {
                    composer.startReplaceGroup(1739027783);
                    RectUtils.spacer(composer, androidx.compose.foundation.layout.d.e(modifierRoot, 6.0F));
                } else {
                    composer.startReplaceGroup(-1924685704);
                }
                composer.endGroup(false);
                UiModifier rowModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                RowPolicy itemsRowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 0)), Alignments.top, composer, 6);
                int itemsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap itemsLocals = composer.currentCompositionLocalMap();
                UiModifier itemsMaterialized = ModifierUtils.materialize(composer, rowModifier);
                LayoutNodeApi.COMPANION.getClass();
                NodeConstructor itemsConstructor = LayoutNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemsConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, itemsRowPolicy);
                NodeUpdater.set(composer, LayoutNodeSetters.setLocals, itemsLocals);
                NodeSetter itemsSetKeyHash = LayoutNodeSetters.setKeyHash;
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), itemsKeyHash)) {
                    StringFormat.updateKeyHash(itemsKeyHash, composer, itemsKeyHash, itemsSetKeyHash);
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setModifier, itemsMaterialized);
                composer.startReplaceGroup(1877650602);
                for (NextOption nextOption : (Iterable<NextOption>) rowItems) {
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                    ChangeListener onItemSelected = this.onItemSelected;
                    // The callback is rebuilt only when onItemSelected or the item changed, or
                    // when nothing is remembered yet. Otherwise AttemptItem receives the same
                    // instance across recompositions.
                    boolean changed = composer.changed(onItemSelected) | composer.changedInstance(nextOption);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new SelectItemLambda(onItemSelected, nextOption, (byte) 1);
                        composer.updateRememberedValue(callback);
                    }
                    // Each item gets its own weight-1 element, so the items in a chunk share the
                    // row width.
                    GameScreens.AttemptItem(nextOption, contentColor, layoutWeightElement, (ContentSource) callback, composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                index = nextIndex;
            }
            // Closes the chunk loop's replace group; the next call closes the actions column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returned whether the body ran or was skipped.
        return UnitResult.INSTANCE;
    }
}
