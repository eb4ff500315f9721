/*
 * Renders small puzzle previews, icons and text labels as composable content, with the branch
 * chosen by a byte fixed at construction. Each call casts its three arguments to a scope (or a
 * string), the composer and an int of change flags. It then asks the composer whether the content
 * must run, and otherwise skips the group. Branches that build closures cache them in the
 * composer's remembered slots and rebuild them only when a compared input changes or the slot
 * holds the empty marker. Colours come from the shared board info, and index 10 is handled by a
 * separate grid method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Composable content for the puzzle previews, icons and labels, selected by index. */
public final class PuzzlePreviewLambda implements TriFunction {
    /**
     * Colour source shared by every branch: contentColor for labels and icons, cellColor and
     * givenTextColor for the cells, and the input to isDark. It is also captured by several
     * remembered closures, so a change to it rebuilds them.
     */
    public final BoardInfo state;

    /**
     * Selects the branch in invoke. Values 0 to 10 have their own branches, and any other value
     * falls through to the default branch, which draws the "Rules" label.
     */
    public final byte lambdaIndex;

    /**
     * Stores the colour state and the branch selector. Neither field is changed afterwards, so one
     * instance always renders the same kind of content.
     */
    public PuzzlePreviewLambda(BoardInfo state, byte index) {
        this.lambdaIndex = index;
        this.state = state;
    }

    /**
     * Returns the unit value from every branch, so callers get nothing back and the effect is only
     * the composition emitted through the composer in p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte index = this.lambdaIndex;
        // Read only by the default branch, where the conditional that uses it gives the same
        // result as the plain comparison.
        boolean animated = false;

        // A remembered slot that has never been written holds this marker, and comparing against
        // it is how each branch decides that a cached closure must be created for the first time.
        EmptyMarker empty = Empty.VALUE;

        NoOpModifier noOp = NoOpModifier.INSTANCE;

        // Values ORed into the flags: four when the composer reports that the first argument
        // changed, two when it reports that it did not.
        int two = 2;
        int four = 4;

        BoardInfo state = this.state;

        UnitValue unit = UnitValue.INSTANCE;

        // The first argument's type depends on the branch: a box-constraints scope for the board
        // previews, a weight modifier scope for the labels, a column scope for the hint text, and
        // a string for the icons.
        switch (index) {
            case 0: {
                BoxConstraintsScope box = (BoxConstraintsScope) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                CipherPuzzle factory = CipherPuzzle.INSTANCE;

                Integer slots = -1;

                // Calling getClass on a null scope throws a NullPointerException here, before any
                // composition work starts.
                box.getClass();
                // A zero in bits 1 and 2 means the caller did not report whether the scope
                // changed, so the composer is asked and the answer is recorded in the flags before
                // the skip test.
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(box) ? four : two;
                }
                // The second argument is false only when the masked flags equal 0b10010, that is,
                // when bit 1 (unchanged) and bit 4 are set and bit 0 is clear. For example, flags
                // 0b10100, after a reported change, mask to 0b10000 and give true. When the
                // composer declines, the whole group is skipped.
                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    List cells = CipherPuzzle.SHORT_WORDS;

                    // Wraps the short word list so that its word length and word count can size
                    // the preview grid.
                    WordLetterIndex cellSlots = new WordLetterIndex(cells);

                    // Height is split into one more row than the word length, and width into the
                    // word count plus 0.32, and the smaller result wins. Example: height 120 and
                    // length 5 give 20, width 100 and count 4 give about 23.15, so pathSize is 20.
                    float cellHeight = box.getMaxHeight() / (cellSlots.wordLength + 1);
                    DpValue heightDp = new DpValue(cellHeight);
                    float pathSize = ((DpValue) ComparisonUtils.minOf(box.getMaxWidth() / (cellSlots.wordCount + 0.32F), heightDp)).value;

                    // Four slot entries, with -1 at both ends and 1 and 2 in the middle, are
                    // passed to the grid and also captured by the closures of the non-hue path.
                    List slotIndex = ListUtils2.listOf(new Integer[]{slots, 1, 2, slots});

                    // Each theme path opens its own keyed replace group, so the composer does not
                    // mix the slots of one path with the other. The single endGroup after the
                    // if/else closes whichever group was opened.
                    if (ThemeSelector.useHueColors()) {
                        composer.startReplaceGroup(1985710182);

                        List colorPairs = ListKt.colorPairs;
                        boolean isDark = ListKt.isDark(state);

                        // The first colour pair supplies the hue, used for the body colour, and
                        // the lightness, used by both cell closures.
                        ValuePair colorPair = (ValuePair) ListKt.colorPairs.get(0);

                        float hueToUse = ((Number) colorPair.first).floatValue();
                        float lightToUse = ((Number) colorPair.second).floatValue();

                        long bodyColor = ListKt.foregroundColor(hueToUse, isDark);
                        // The non-short-circuit operator makes every changed call run even after
                        // one returns true, so each input is compared on every pass.
                        boolean changed = composer.changedFloat(lightToUse) | composer.changedBoolean(isDark) | composer.changed(state);

                        Object jt = composer.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new TextStyleMapper(lightToUse, isDark, state);
                            composer.updateRememberedValue(jt);
                        }

                        Callback1 usedCellLambda = (Callback1) (jt);

                        // This second rememberedValue read returns the next slot in sequence, so
                        // it holds the second closure. Both reads must stay in the same order on
                        // every composition.
                        changed = composer.changedFloat(lightToUse) | composer.changedBoolean(isDark) | composer.changed(state);
                        jt = composer.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new PanelLambda(lightToUse, isDark, state);
                            composer.updateRememberedValue(jt);
                        }

                        factory.Grid(cellSlots, slotIndex, null, pathSize, bodyColor, usedCellLambda, (Function2) (jt), null, null, composer, 805306800, 0b110000000);
                    }

                    else {
                        composer.startReplaceGroup(1986198184);

                        Colour colorsFilled = Colour.DEFAULT;
                        // The current colours are read from the composer, and their cellContent
                        // becomes the grid's body colour in this path.
                        Colour gameStyles = ComposeUtils.currentColours(composer);

                        long bodyColor = gameStyles.cellContent;
                        // Both cached closures depend only on the colours instance, so a change of
                        // colours rebuilds both of them.
                        boolean changed = composer.changedInstance(gameStyles);

                        Object jt = composer.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new ButtonLambda(slotIndex, gameStyles, (byte) 0b1110);
                            composer.updateRememberedValue(jt);
                        }

                        Callback1 usedCellLambda = (Callback1) (jt);

                        changed = composer.changedInstance(gameStyles);
                        jt = composer.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new ButtonLambda2(slotIndex, gameStyles, (byte) 1);
                            composer.updateRememberedValue(jt);
                        }

                        factory.Grid(cellSlots, slotIndex, null, pathSize, bodyColor, usedCellLambda, (Function2) (jt), null, null, composer, 805306800, 0b110000000);
                    }

                    // Closes the replace group opened by whichever theme path ran.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {

                BoxConstraintsScope box = (BoxConstraintsScope) (p1);
                UiComposer com = (UiComposer) (p2);
                int flags = (Integer) (p3);

                box.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= com.changed(box) ? four : two;
                }
                if (com.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    CodewordGame factory1 = CodewordGame.INSTANCE;
                    // Builds the default puzzle that is both drawn by the grid and captured by
                    // both cell closures.
                    PuzzleSubstate04 scopes = CodewordGame.buildDefaultPuzzle(null, 2);

                    float boxHeight = box.getMaxHeight();
                    DpValue heightDp = new DpValue(boxHeight);
                    // The shorter side of the box is divided into five. Example: a 200 by 150 box
                    // gives 150 / 5 = 30.
                    float pathSize = ((DpValue) ComparisonUtils.minOf(box.getMaxWidth(), heightDp)).value / 5.0F;

                    List colors = ListKt.colorPairs;
                    BoardInfo painterHeight = this.state;

                    boolean isDark = ListKt.isDark(painterHeight);

                    // The second colour pair supplies this preview's hue and lightness. They are
                    // read before the theme test but used only in the hue path.
                    ValuePair defaultSize = (ValuePair) ListKt.colorPairs.get(1);

                    float hueToUse = ((Number) defaultSize.first).floatValue();
                    float lightToUse = ((Number) defaultSize.second).floatValue();
                    Colour gameColors = Colour.DEFAULT;

                    // Read on every pass, though only the non-hue path uses it, as the key and
                    // capture for its two closures.
                    Colour gameStyles = ComposeUtils.currentColours(com);

                    if (ThemeSelector.useHueColors()) {
                        com.startReplaceGroup(-1743810030);

                        // The selected-cell closure depends on the puzzle, the hue, the dark flag
                        // and the state. The unselected one on the next lines depends on the
                        // lightness instead of the hue.
                        boolean changed = com.changedInstance(scopes) | com.changedFloat(hueToUse) | com.changedBoolean(isDark) | com.changed(painterHeight);
                        Object jt = com.rememberedValue();

                        if (changed || jt == empty) {
                            SelectionFunction itemLambda = new SelectionFunction(scopes, hueToUse, isDark, painterHeight, (byte) 0);
                            com.updateRememberedValue(itemLambda);
                            jt = itemLambda;
                        }

                        Callback1 selectedLambda = (Callback1) jt;

                        changed = com.changedInstance(scopes) | com.changed(painterHeight) | com.changedFloat(lightToUse) | com.changedBoolean(isDark);
                        jt = com.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new ItemLambda2(scopes, painterHeight, lightToUse, isDark);
                            com.updateRememberedValue(jt);
                        }

                        Callback1 notSelectedLambda = (Callback1) jt;

                        // The two closures are passed as the selected and unselected cell
                        // renderers, followed by null optional arguments and the composer's flag
                        // masks.
                        factory1.grid(scopes, pathSize, selectedLambda, notSelectedLambda, null, null, null, com, 0xC00000, 0x70);

                    } else {
                        com.startReplaceGroup(-1743798714);

                        boolean changed = com.changedInstance(gameStyles) | com.changedInstance(scopes);
                        Object jt = com.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new ButtonLambda(gameStyles, scopes, (byte) 0b10001);
                            com.updateRememberedValue(jt);
                        }

                        // Cached closures for the non-hue path depend only on the colours instance
                        // and the puzzle.
                        Callback1 ed = (Callback1) jt;

                        changed = com.changedInstance(gameStyles) | com.changedInstance(scopes);
                        jt = com.rememberedValue();

                        if (changed || jt == empty) {
                            jt = new ButtonLambda3(gameStyles, scopes, (byte) 0b101);
                            com.updateRememberedValue(jt);
                        }

                        factory1.grid(scopes, pathSize, ed, (Callback1) jt, null, null, null, com, 0xC00000, 0b1110000);
                    }

                    // Closes whichever theme group was opened above.
                    com.endGroup(false);
                } else {
                    com.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {

                ModifierWeight mod = (ModifierWeight) (p1);
                UiComposer comp = (UiComposer) (p2);
                int flags = (Integer) (p3);

                // The scope is not used after this null check. This branch has no change probe for
                // it, because the content reads nothing from the scope.
                mod.getClass();

                // The second argument is false only when bit 4 is set and bit 0 is clear. In every
                // other case the label is emitted.
                if (comp.shouldExecute(flags & 0b1, (flags & 0b10001) != 0b10000)) {

                    // Emits the "Close" label in the state's content colour and leaves every other
                    // text option at its default.
                    Labels.text("Close", null, state.contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0b110, 0, 0b111111111111111010);
                } else {
                    comp.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {

                ColumnScope scope = (ColumnScope) (p1);
                UiComposer composer2 = (UiComposer) (p2);
                int flags = (Integer) (p3);

                scope.getClass();

                if (composer2.shouldExecute(flags & 0b1, (flags & 0b10001) != 0b10000)) {

                    // The body text style is read from the typography composition local, so the
                    // hint follows the current theme.
                    Color3 bodyStyle = ((TextStyles) composer2.consume(TypographyLookup.LOCAL)).bodyStyle;
                    long boardInfo = state.contentColor;

                    // The hint fills the full width with vertical padding of 14 and 6 and is
                    // coloured like the other labels.
                    Labels.text("Press and hold a puzzle to move it.",
                            ModifierUtils.paddingOrDefault(Size2.fillMaxWidth(noOp, 1.0F), 0.0F, 14.0F, 0.0F, 6.0F, 5),
                            boardInfo, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer2, 0b110110, 0, 130040);

                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {

                // In the three icon branches the first argument is a string, and its change state
                // is probed just as the scope's is in the board branches.
                String text = (String) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                text.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(text) ? 4 : two;
                }
                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    VectorImage vector = IconSet.icon();

                    long boardInfo = state.contentColor;

                    // Shifting the flags left by 3 and masking with 0x70 moves the string's change
                    // bits into the slot of the draw call's second parameter. Example: flags 4
                    // give 0x20, and ORed with 0x180 that is 0x1A0.
                    VectorIcon.draw(vector, text, Size2.size(noOp, 22.0F), boardInfo, composer, flags << 3 & 0x70 | 0x180, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {

                String text = (String) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                text.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(text) ? 4 : two;
                }
                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    // Here the string is the third parameter, so the flags move left by 6 into the
                    // 0x380 field. Example: flags 2 give 0x80, and ORed with 6 that is 0x86.
                    TextIcon.draw(Size2.size(noOp, 22.0F), state.contentColor, text, composer, flags << 6 & 0x380 | 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {

                String text = (String) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                text.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(text) ? 4 : two;
                }
                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    // The vector is kept in a static field, so the path is built only while that
                    // field is still null. After that, every instance draws the same stored image.
                    VectorImage image = TypographyHolder.settingsIcon;

                    // Build the settings icon once and cache it.
                    if (image == null) {

                        // The builder uses a 24 by 24 size and viewport, so the path coordinates
                        // below are in that square.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

                        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                        long black = Color2.BLACK;
                        SolidBrush fill = new SolidBrush(black);
                        VectorPath path = new VectorPath((byte) 1);

                        // The first subpath starts at (19.14, 12.94), traces the outer outline
                        // with absolute and relative segments, and closes back at its start point.
                        path.moveTo(19.14F, 12.94F);
                        path.curveToRelative(0.04F, -0.3F,
                                0.06F, -0.61F, 0.06F, -0.94F);
                        path.curveToRelative(0.0F, -0.32F,
                                -0.02F, -0.64F, -0.07F, -0.94F);
                        path.lineToRelative(2.03F, -1.58F);
                        path.curveToRelative(0.18F, -0.14F,
                                0.23F, -0.41F, 0.12F, -0.61F);
                        path.lineToRelative(-1.92F, -3.32F);
                        path.curveToRelative(-0.12F, -0.22F,
                                -0.37F, -0.29F, -0.59F, -0.22F);
                        path.lineToRelative(-2.39F, 0.96F);
                        path.curveToRelative(-0.5F, -0.38F,
                                -1.03F, -0.7F, -1.62F, -0.94F);
                        path.lineTo(14.4F, 2.81F);
                        path.curveToRelative(-0.04F, -0.24F,
                                -0.24F, -0.41F, -0.48F, -0.41F);
                        path.horizontalLineToRelative(-3.84F);
                        path.curveToRelative(-0.24F, 0.0F,
                                -0.43F, 0.17F, -0.47F, 0.41F);
                        path.lineTo(9.25F, 5.35F);
                        path.curveTo(8.66F, 5.59F, 8.12F,
                                5.92F, 7.63F, 6.29F);
                        path.lineTo(5.24F, 5.33F);
                        path.curveToRelative(-0.22F, -0.08F,
                                -0.47F, 0.0F, -0.59F, 0.22F);
                        path.lineTo(2.74F, 8.87F);
                        path.curveTo(2.62F,
                                9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.lineToRelative(2.03F, 1.58F);
                        path.curveTo(4.84F, 11.36F,
                                4.8F, 11.69F, 4.8F, 12.0F);
                        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        path.lineToRelative(-2.03F, 1.58F);
                        path.curveToRelative(-0.18F, 0.14F,
                                -0.23F, 0.41F, -0.12F, 0.61F);
                        path.lineToRelative(1.92F, 3.32F);
                        path.curveToRelative(0.12F, 0.22F,
                                0.37F, 0.29F, 0.59F, 0.22F);
                        path.lineToRelative(2.39F, -0.96F);
                        path.curveToRelative(0.5F, 0.38F,
                                1.03F, 0.7F, 1.62F, 0.94F);
                        path.lineToRelative(0.36F, 2.54F);
                        path.curveToRelative(0.05F, 0.24F,
                                0.24F, 0.41F, 0.48F, 0.41F);
                        path.horizontalLineToRelative(3.84F);
                        path.curveToRelative(0.24F, 0.0F,
                                0.44F, -0.17F, 0.47F, -0.41F);
                        path.lineToRelative(0.36F, -2.54F);
                        path.curveToRelative(0.59F, -0.24F,
                                1.13F, -0.56F, 1.62F, -0.94F);
                        path.lineToRelative(2.39F, 0.96F);
                        path.curveToRelative(0.22F, 0.08F,
                                0.47F, 0.0F, 0.59F, -0.22F);
                        path.lineToRelative(1.92F, -3.32F);
                        path.curveToRelative(0.12F, -0.22F,
                                0.07F, -0.47F, -0.12F, -0.61F);
                        path.lineTo(19.14F, 12.94F);
                        path.close();

                        // The second subpath is a circle of radius 3.6 around (12, 12), starting
                        // at its bottom point (12, 15.6) and drawn as smooth curves.
                        path.moveTo(12.0F, 15.6F);
                        path.curveToRelative(-1.98F, 0.0F,
                                -3.6F, -1.62F, -3.6F, -3.6F);
                        path.reflectiveCurveToRelative(1.62F, -3.6F,
                                3.6F, -3.6F);
                        path.reflectiveCurveToRelative(3.6F, 1.62F,
                                3.6F, 3.6F);

                        // The last quarter is appended directly to the node list as a reflective
                        // curve ending at (12, 15.6), the subpath's start, before the path is
                        // closed.
                        CurveToArgs reflectiveCurve = new CurveToArgs(13.98F, 15.6F, 12.0F, 15.6F);
                        ArrayList nodes = path.nodes;
                        nodes.add(reflectiveCurve);

                        path.close();
                        // Both subpaths go into the builder as one node list with a black solid
                        // fill, and the result is stored for later calls.
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        image = builder.build();

                        TypographyHolder.settingsIcon = image;
                    }
                    long boardInfo = state.contentColor;

                    // Uses the same flag shift as the first icon branch, because the string again
                    // occupies the draw call's second parameter.
                    VectorIcon.draw(image, text, Size2.size(noOp, 22.0F), boardInfo, composer, flags << 3 & 0x70 | 0x180, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {

                BoxConstraintsScope box = (BoxConstraintsScope) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                // One boolean per cell of the 3 by 3 preview marks the given cells. It selects
                // both the cell brush and the text style.
                List cellElement = TileStyles.givenFlags;

                box.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(box) ? 4 : two;
                }
                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    float boxHeight = box.getMaxHeight();
                    DpValue heightDp = new DpValue(boxHeight);
                    // The board is three squares per side, each cell fills 66% of its square, and
                    // the rest is split evenly as a margin. Example: square 30 gives fill 19.8 and
                    // offset 5.1.
                    float square = ((DpValue) ComparisonUtils.minOf(box.getMaxWidth(), heightDp)).value / 3.0F;
                    float fill = 0.66F * square;

                    List settingsList = ListKt.colorPairs;
                    boolean isHighContrast = ListKt.isDark(state);

                    // The first colour pair supplies the hue for the overlay's foreground colour
                    // and the lightness for the highlighted cell and the text.
                    ValuePair pathIcon = (ValuePair) ListKt.colorPairs.get(0);

                    float saturation = ((Number) pathIcon.first).floatValue();
                    float lightToUse = ((Number) pathIcon.second).floatValue();
                    long gameDrawable = ListKt.foregroundColor(saturation, isHighContrast);

                    Colour colorsVer = Colour.DEFAULT;
                    // A skin is looked up from the state but then dropped in hue mode. From this
                    // point, a null skin means "hue colours" for the board background, the cell
                    // brushes and the text colour.
                    colorsVer = ThemeResolver.skinFor(state);

                    if (ThemeSelector.useHueColors()) {
                        colorsVer = null;
                    }

                    // Only a skin draws a rounded board background three squares wide. Both paths
                    // open a keyed group so that the group structure stays the same.
                    if (colorsVer != null) {
                        composer.startReplaceGroup(814025181);

                        BoxLayout.box(UtilsKt.applyColor(Size2.size(noOp, square * 3.0F), colorsVer.boardColor, CornerShapes.rounded(8.0F)), composer, 0);

                    } else {
                        composer.startReplaceGroup(-534952049);
                    }

                    composer.endGroup(false);

                    composer.startReplaceGroup(814029117);

                    // Cells run in row-major order: cell % 3 is the column and cell / 3 is the
                    // row.
                    for (int cell = 0; cell < 9; ++cell) {

                        // Given cells get the given colours, cell 8 gets the skin's selected
                        // style, and other cells get the plain cell colours. Without a skin the
                        // gradient is null.
                        GradientBrush bg = colorsVer == null ? null : ((Boolean) cellElement.get(cell)).booleanValue() ? new GradientBrush(colorsVer.givenBackground, colorsVer.givenBackground, colorsVer.givenContent, null)
                                : cell == 8 ? colorsVer.selectedStyle : new GradientBrush(colorsVer.cellBackground, colorsVer.cellBackground, colorsVer.cellContent, null);

                        float mult = (cell % 3) * square;
                        float offset = (square - fill) / 2.0F;

                        // The cell's position comes from padding on the start and top sides.
                        // Example: cell 5 sits at column 2, row 1, so with square 30 the offsets
                        // are 65.1 and 35.1.
                        Modifier4 comp = ModifierUtils.paddingOrDefault(noOp, (mult + offset), (cell / 3) * square + offset, 0.0F, 0.0F, 12);
                        comp = Arrangements.clip(Size2.size(comp, fill), CornerShapes.rounded(4.0F));

                        // Without a gradient a solid brush is used: cell 8 is filled with the
                        // background colour computed from the lightness, and every other cell with
                        // the state's cell colour.
                        Shader3 graphicsLayer = bg != null ? bg.toBrush() : new SolidBrush(cell == 8 ? ListKt.backgroundColor(lightToUse, isHighContrast) : state.cellColor);

                        Modifier4 rectMod = UtilsKt.applyBrush(comp, (ij) graphicsLayer, null, 6);

                        // Emit the cell's layout node.
                        LayoutMeasure measure = BoxLayout.measurePolicy(LayoutNodeKeys.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap list = composer.currentLocals();
                        Modifier4 comp2 = ModifierUtils.materialize(composer, rectMod);

                        ComposeNodeFactory.instance.getClass();
                        // The node group is opened here and closed by endGroup(true) after the
                        // cell's text. A node is created while inserting and reused otherwise. Its
                        // measure policy, locals, key hash and modifier are set before any child
                        // text is emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeTypes.nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measure);
                        NodeUpdater.set(LayoutNodeKeys.setLocalMap, composer, list);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
                        NodeUpdater.update(composer, ComposeOps.applyOnAttach);
                        NodeUpdater.set(LayoutNodeKeys.setModifier, composer, comp2);

                        List values = TileStyles.cellValues;

                        // A value of 0 shows no text. Each outcome opens its own keyed group so
                        // that the children of the node stay aligned between compositions.
                        if (((Number) values.get(cell)).intValue() != 0) {
                            composer.startReplaceGroup(-196395180);

                            String text = String.valueOf(((Number) values.get(cell)).intValue());

                            TextStyleSpec textStyle = CommonUtils.cellTextStyle(((Boolean) cellElement.get(cell)).booleanValue() ? Corner.GIVEN : Corner.ENTERED, fill, composer);

                            // A gradient's own text colour takes priority. Without one, given
                            // cells use the state's given-text colour and the others use the
                            // foreground colour computed from the lightness.
                            long light_not_selected = bg != null ? bg.textColor :
                                    ((Boolean) cellElement.get(cell)).booleanValue() ? state.givenTextColor : ListKt.foregroundColor(lightToUse, isHighContrast);

                            Labels.text(text, null, light_not_selected, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);

                            composer.endGroup(false);

                        } else {
                            composer.startReplaceGroup(-196062953);
                            composer.endGroup(false);
                        }

                        composer.endGroup(true);

                    }
                    composer.endGroup(false);

                    Modifier4 drawMod = Size2.size(noOp, square * 3.0F);

                    // The overlay closure is keyed on the square size, the skin and the foreground
                    // colour, and it is drawn on a canvas the size of the whole board.
                    boolean changed = composer.changedFloat(square) | composer.changedInstance(colorsVer) | composer.changedLong(gameDrawable);
                    Object jt1 = composer.rememberedValue();

                    if (changed || jt1 == empty) {
                        jt1 = new DrawLambda(square, colorsVer, gameDrawable);
                        composer.updateRememberedValue(jt1);
                    }

                    Draw.canvas(drawMod, (Callback1) jt1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {

                BoxConstraintsScope box = (BoxConstraintsScope) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                box.getClass();
                if ((flags & 0b110) == 0) {
                    // The two outcomes are written the other way round from the other branches,
                    // with the same effect: 2 when unchanged and 4 when changed.
                    flags |= !composer.changed(box) ? 2 : four;
                }

                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    MiniCrossword codeGame = MiniCrossword.INSTANCE;
                    // The puzzle comes from a lazy value. Its size sets the number of cells per
                    // side and divides the shorter side of the box. Example: 150 / 5 = 30.
                    Puzzle codeGame1 = (Puzzle) MiniCrossword.lazyFirst.getValue();

                    float boxHeight = box.getMaxHeight();
                    DpValue heightDp = new DpValue(boxHeight);
                    float resources = ((DpValue) ComparisonUtils.minOf(box.getMaxWidth(), heightDp)).value / codeGame1.size;

                    List animatedFloat = ListKt.colorPairs;
                    BoardInfo boardInfo = this.state;
                    boolean selectedValue = ListKt.isDark(boardInfo);

                    // The third colour pair supplies this preview's hue and lightness.
                    ValuePair message = (ValuePair) ListKt.colorPairs.get(2);

                    float animatedInt = ((Number) message.first).floatValue();
                    float sub_level = ((Number) message.second).floatValue();

                    LazyValue composable = CrosswordFiller.dictionary;

                    int w = codeGame1.size;

                    // Only the cell indices of the first slot that findSlots returns are used.
                    // Both theme paths capture them in their closures.
                    int[] codeGame5 = ((GlyphSpec) CrosswordFiller.findSlots(codeGame1.answer, w).get(0)).cells;

                    Colour gameStates = Colour.DEFAULT;
                    gameStates = ComposeUtils.currentColours(composer);

                    if (ThemeSelector.useHueColors()) {
                        composer.startReplaceGroup(-696592606);

                        int w1 = codeGame1.size;
                        String level = codeGame1.answer;

                        // The first closure is keyed on the cell array, the hue, the dark flag and
                        // the state. The second, on the next lines, depends only on the lightness
                        // and the dark flag.
                        boolean changed = composer.changedInstance(codeGame5) | composer.changedFloat(animatedInt) | composer.changedBoolean(selectedValue) | composer.changed(boardInfo);

                        Object prefEntry = composer.rememberedValue();

                        if (changed || prefEntry == empty) {
                            prefEntry = new SelectionFunction(codeGame5, animatedInt, selectedValue, boardInfo, (byte) 1);
                            composer.updateRememberedValue(prefEntry);
                        }

                        Callback1 mapList = (Callback1) prefEntry;

                        changed = composer.changedFloat(sub_level) | composer.changedBoolean(selectedValue);
                        prefEntry = composer.rememberedValue();

                        if (changed || prefEntry == empty) {
                            prefEntry = new ScaledValueMapper(sub_level, selectedValue);

                            composer.updateRememberedValue(prefEntry);
                        }

                        // The width and the answer are read from the puzzle again inside each
                        // path, together with the cell size and both closures.
                        codeGame.DrawGrid(w1, level, resources, mapList, (Callback1) (prefEntry), null, null, null, (ComposeContext) composer, 0x6000000, 0b11100000);

                    } else {
                        composer.startReplaceGroup(-696582763);

                        int w2 = codeGame1.size;
                        String level = codeGame1.answer;

                        // In the non-hue path both closures depend only on the current colours and
                        // the slot cells.
                        boolean changed = composer.changedInstance(gameStates) | composer.changedInstance(codeGame5);
                        Object prefEntry = composer.rememberedValue();

                        if (changed || prefEntry == empty) {
                            prefEntry = new ItemLambda4(gameStates, codeGame5, ((byte) 15));
                            composer.updateRememberedValue(prefEntry);
                        }

                        Callback1 mapList = (Callback1) prefEntry;

                        changed = composer.changedInstance(gameStates) | composer.changedInstance(codeGame5);
                        prefEntry = composer.rememberedValue();

                        if (changed || prefEntry == empty) {
                            prefEntry = new ButtonLambda3(gameStates, codeGame5, ((byte) 8));
                            composer.updateRememberedValue(prefEntry);
                        }

                        codeGame.DrawGrid(w2, level, resources, mapList, (Callback1) (prefEntry), null, null, null, (ComposeContext) composer, 0x6000000, 224);
                    }

                    // Closes the keyed group of whichever theme path ran.
                    composer.endGroup(false);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {

                BoxConstraintsScope box = (BoxConstraintsScope) (p1);
                UiComposer composer = (UiComposer) (p2);
                int flags = (Integer) (p3);

                box.getClass();
                if ((flags & 0b110) == 0) {
                    flags |= composer.changed(box) ? 4 : two;
                }

                if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

                    float boxHeight = box.getMaxHeight();
                    DpValue specWidth = new DpValue(boxHeight);

                    // The board is a square as wide as the shorter side of the box.
                    float boardSize = ((DpValue) ComparisonUtils.minOf(box.getMaxWidth(), specWidth)).value;

                    ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);

                    PearlsPuzzle pearls = PearlsPuzzle.INSTANCE;

                    // The cell size is the board size divided by the puzzle size, converted to
                    // pixels with the current density. Example: 120 / 6 = 20, which is 40 px at
                    // density 2.
                    float cellPx = density.toPx(boardSize / ((PearlsState) PearlsPuzzle.glowColor.getValue()).size);

                    Modifier4 layer = Size2.size(noOp, boardSize);

                    boolean changed = composer.changedFloat(cellPx) | composer.changed(state);
                    Object jt = composer.rememberedValue();

                    if (changed || jt == empty) {
                        // The closure is rebuilt when the pixel size or the state changes.
                        // Selector 0 is passed here, and the grid method passes 1 to the same
                        // class.
                        jt = new ExpandingDrawLambda(cellPx, state, (byte) 0);
                        composer.updateRememberedValue(jt);
                    }

                    Draw.canvas(layer, (Callback1) jt, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 10:
                // Kept in its own method, which follows the same flag handling as the board
                // branches above.
                return drawGrid(p1, p2, p3);

            default: {

                // Any index outside 0 to 10 lands here and emits the "Rules" label, in the same
                // way that branch 2 emits "Close".
                ModifierWeight mod = (ModifierWeight) (p1);
                UiComposer comp = (UiComposer) (p2);
                int flags = (Integer) (p3);

                mod.getClass();

                if (comp.shouldExecute(flags & 0b1, (flags & 0b10001) != 0b10000 ? true : animated)) {

                    long boardInfo = state.contentColor;

                    Labels.text("Rules", null, boardInfo, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0b110, 0, 0b111111111111111010);

                } else {
                    comp.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Draws a 4 by 4 region preview. Each cell is coloured from the hue of its region, numbers are
     * shown for non-zero values, and the result is returned the same way as invoke returns.
     */
    private final Object drawGrid(Object p1, Object p2, Object p3) {
        BoxConstraintsScope boxScope = (BoxConstraintsScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;

        boxScope.getClass();
        if ((flags & 0b110) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 0b1, (flags & 0b10011) != 0b10010)) {

            float boxHeight = boxScope.getMaxHeight();
            DpValue heightDp = new DpValue(boxHeight);

            // Four cells per side. Example: a 160 by 200 box gives square 40.
            float square = ((DpValue) ComparisonUtils.minOf(boxScope.getMaxWidth(), heightDp)).value / 4.0F;

            List colorPairs = ListKt.colorPairs;
            BoardInfo state = this.state;
            boolean isHighContrast = ListKt.isDark(state);

            // One hue per region. The region index of every cell is looked up in this list, so
            // regionOfCell must only yield values from 0 to 3.
            List boardState = ListUtils2.listOf(new Float[]{268.0F, 34.0F, 175.0F, 215.0F});

            boolean hueColors = ThemeSelector.useHueColors();

            NoOpModifier noOp = NoOpModifier.INSTANCE;

            // Without hue colours, a rounded board background in the skin's board colour sits
            // under the cells.
            if (!hueColors) {
                composer.startReplaceGroup(-272370136);

                Modifier4 boardMod = Size2.size(noOp, square * 4.0F);

                Colour colorsVer = Colour.DEFAULT;

                BoxLayout.box(UtilsKt.applyColor(boardMod, ThemeResolver.skinFor(state).boardColor, CornerShapes.rounded(5.0F)), composer, 0);
            } else {
                composer.startReplaceGroup(146551673);
            }
            composer.endGroup(false);

            composer.startReplaceGroup(-272365473);

            for (int index = 0; index < 16; ++index) {
                List colorList = ListKt.colorPairs;

                // Each cell's background comes from the hue of its region together with the dark
                // flag.
                long sceneColor = ListKt.backgroundColor(((Number) boardState.get(((Number) RegionsPuzzle.regionOfCell.get(index)).intValue())).floatValue(), isHighContrast);

                int column = index % 4;
                int row = index / 4;

                // Cells are placed by start and top padding. Example: index 6 is column 2, row 1,
                // at (2 * square, square).
                Modifier4 cellMod = Size2.size(ModifierUtils.paddingOrDefault(noOp, column * square, row * square, 0.0F, 0.0F, 12), square);

                Modifier4 modifier;
                if (hueColors) {
                    // In hue mode the cells are flat rectangles and the board outline comes from
                    // the canvas overlay drawn after the loop.
                    modifier = UtilsKt.applyColor(noOp, sceneColor, BasicShapes.RECTANGLE);
                } else {
                    // Region borders are thicker where the neighbouring cell belongs to another region.
                    float left = RegionsPuzzle.borderWidth(index, index - 1, column > 0);
                    // The boolean tells borderWidth whether the neighbour exists, so edge cells on
                    // the first or last column or row do not compare against a cell from another
                    // row or outside the grid.
                    float right = RegionsPuzzle.borderWidth(index, index + 1, column < 3);
                    Modifier4 comp = ModifierUtils.padding(noOp, left, RegionsPuzzle.borderWidth(index, index - 4, row > 0), right, RegionsPuzzle.borderWidth(index, index + 4, row < 3));
                    modifier = UtilsKt.applyColor(comp, sceneColor, CornerShapes.rounded(2.0F));
                }

                Modifier4 levelComplete = cellMod.then(modifier);

                // Emit the cell's layout node.
                LayoutMeasure measure = BoxLayout.measurePolicy(LayoutNodeKeys.topStart, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap map = composer.currentLocals();

                Modifier4 modifier2 = ModifierUtils.materialize(composer, levelComplete);

                ComposeNodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeTypes.nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measure);
                NodeUpdater.set(LayoutNodeKeys.setLocalMap, composer, map);

                Integer keyHash = hashCode;

                NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);

                NodeUpdater.update(composer, ComposeOps.applyOnAttach);
                NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier2);

                List values = RegionsPuzzle.cellValues;

                if (((Number) values.get(index)).intValue() != 0) {
                    composer.startReplaceGroup(-1787150952);
                    String str = String.valueOf(((Number) values.get(index)).intValue());

                    // Cells listed as given get the given text style, and the others get the
                    // entered style, sized to the square.
                    TextStyleSpec corner = CommonUtils.cellTextStyle(RegionsPuzzle.givenCells.contains(Integer.valueOf(index)) ? Corner.GIVEN : Corner.ENTERED, square, composer);

                    // The text colour is derived from the cell's background colour so that it
                    // stays readable on each region's hue.
                    Labels.text(str, null, ListKt.contentColorFor(sceneColor), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, corner, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1786874463);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }

            composer.endGroup(false);

            // Only the hue path draws the overlay, and its closure is keyed on the square size and
            // the state. The other path opens an empty keyed group so that the structure stays the
            // same.
            if (hueColors) {
                composer.startReplaceGroup(-272324099);
                Modifier4 drawMod = Size2.size(noOp, square * 4.0F);

                boolean changed = composer.changedFloat(square) | composer.changed(state);
                Object drawLambda = composer.rememberedValue();

                if (changed || drawLambda == Empty.VALUE) {
                    drawLambda = new ExpandingDrawLambda(square, state, (byte) 1);
                    composer.updateRememberedValue(drawLambda);
                }

                Draw.canvas(drawMod, (Callback1) drawLambda, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(148060505);
                composer.endGroup(false);
            }

        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
