/*
 * Composes a 3x3 grid of rounded cells inside a layout scope, sized from the smaller of the
 * scope's b() and c() values. Each cell is a box node created or reused through the Composer, with
 * its measure policy, composition locals, key hash and modifier set in that order. Its number
 * comes from SudokuPuzzle.sampleRow and is shown only when nonzero, bold in the text color when
 * the matching SudokuPuzzle.sampleFlags entry is true. Cell 6 gets a blended background derived
 * from lineWidth instead of the default color.
 */
package unnamed;

import java.util.List;

public final class GridTextComposable implements ComposableFunction3 {

    public final float lineWidth;
    public final AppColors colors;
    public final float size;
    public final boolean selected;

    public GridTextComposable(float lineWidth, AppColors colors, float size, boolean selected) {
        this.lineWidth = lineWidth;
        this.colors = colors;
        this.size = size;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) p0;
        Composer composer = (Composer) p1;
        int value = (Integer) p2;
        scope.getClass();
        // When the caller left the scope bits unset, records whether the scope changed: 4 if it
        // did, 2 if not.
        if ((value & 0x6) == 0) {
            value |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only when the composer allows it; otherwise the whole group is skipped and
        // the previous output is kept.
        if (composer.shouldExecute(value & 0x1, (value & 0x13) != 0x12)) {
            float availableWidth = scope.c();
            DpValue widthLimit = new DpValue(availableWidth);
            // The two scope values are compared as DpValues and the smaller one is split three
            // ways, e.g. 300 becomes cells of 100.
            float cellSize = ((DpValue) CommonUtils.minOf(scope.b(), widthLimit)).value / 3.0F;
            for (int row = 0; row < 3; row++) {
                // Each row is wrapped in its own replace group, closed by the endGroup(false)
                // after the column loop.
                composer.startReplaceGroup(-1439538064);
                for (int col = 0; col < 3; col++) {
                    // Row-major index, so index 6 is row 2, column 0.
                    int cellIndex = row * 3 + col;
                    boolean prefilled = (Boolean) SudokuPuzzle.sampleFlags.get(cellIndex);
                    // Offsets the cell by col and row times cellSize, sizes it to cellSize, and
                    // clips it to a rounded shape of 4.
                    Modifier cellModifier = ModifierUtils.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE,
                            cellSize * col, cellSize * row, 0.0F, 0.0F, 12), cellSize), 1.0F), Shapes.rounded(4.0F));
                    // The center-left cell gets a highlighted background
                    Modifier backgroundModifier = androidx.compose.foundation.a.b(cellModifier,
                            cellIndex == 6 ? Tint.blend(0.55F, ColorUtils.colorFor(lineWidth)) : colors.defaultColor,
                            CommonDefaults.rectangleShape);
                    MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier combinedModifier = ModifierUtils.materialize(composer, backgroundModifier);
                    ColorDefaults.defaults.getClass();
                    NodeFactory constructor = NodeOps.constructor;
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterUtils.set(composer, NodeOps.setMeasurePolicy, boxMeasurePolicy);
                    UpdaterUtils.set(composer, NodeOps.setLocalMap, currentCompositionLocalMap);
                    KeyHashSetter updateBlock = NodeOps.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), hashCode)) {
                        CommonUtils.applyKeyHash(hashCode, composer, hashCode, updateBlock);
                    }
                    UpdaterUtils.set(composer, NodeOps.setModifier, combinedModifier);
                    List numbers = SudokuPuzzle.sampleRow;
                    // A zero entry marks an empty cell and produces no text.
                    if (((Number) numbers.get(cellIndex)).intValue() != 0) {
                        composer.startReplaceGroup(580047659);
                        String string = String.valueOf(((Number) numbers.get(cellIndex)).intValue());
                        // Font size scales with the cell, e.g. 100 gives 52.
                        long fontSize = RectUtils.textUnit(0.52F * cellSize, 4294967296L);
                        Fonts fonts = prefilled ? Fonts.bold : Fonts.regular;
                        // Prefilled numbers use the theme text color; the others get
                        // ColorUtils.textColorFor(size, selected).
                        TextComposables.text(string, null, prefilled ? colors.textColor : ColorUtils.textColorFor(this.size, selected),
                                fontSize, fonts, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 130514);
                        composer.endGroup(false);
                    } else {
                        // The empty branch still opens and closes its own group so both branches
                        // keep the same group shape.
                        composer.startReplaceGroup(580486681);
                        composer.endGroup(false);
                    }
                    // true closes the box node opened by startReusableNode.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
