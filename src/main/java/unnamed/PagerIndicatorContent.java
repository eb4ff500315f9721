/*
 * Composable body for one pager indicator. Inside a top-start box, it blends the board's accent
 * color with the brush color according to how far the pager progress is from this page. It then
 * passes the key, that color and the selected flag to the colors callback. When scrollState is
 * non-null, the box also gets a remembered filter modifier.
 */
package unnamed;

public final class PagerIndicatorContent implements Function2 {
    public final Function3 scrollState;
    public final Color3 colors;
    public final Object key;
    public final BoardInfo shape;
    public final GradientBrush animationSpec;
    public final int page;
    public final boolean selected;
    public final int flags;
    public final LazyValue2 progress;

    public PagerIndicatorContent(Function3 scrollState, Color3 colors, Object key, BoardInfo shape, GradientBrush animationSpec, int page, boolean selected, int flags, LazyValue2 progress) {
        this.scrollState = scrollState;
        this.colors = colors;
        this.key = key;
        this.shape = shape;
        this.animationSpec = animationSpec;
        this.page = page;
        this.selected = selected;
        this.flags = flags;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = NoOpModifier.INSTANCE;
            // Each branch opens its own replace group, and the shared end below closes whichever
            // one ran.
            if (this.scrollState == null) {
                composer.startReplaceGroup(-1509584732);
            } else {
                composer.startReplaceGroup(-1509583980);
                // The converter is created once on first composition and reused afterwards.
                Object converter = composer.rememberedValue();
                if (converter == Empty.INSTANCE) {
                    converter = new ValueConverter2((byte) 4);
                    composer.updateRememberedValue(converter);
                }

                modifier = ModifierExtensions.withFilter(modifier, (SuspendFunction1) converter);
            }

            composer.end(false);
            MeasurePolicy measurePolicy = Icon.boxMeasurePolicy(LineSolver.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = FlowUtils2.rememberScopedModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeFactory);
            } else {
                composer.useNode();
            }

            CellFactory.set(LineSolver.setMeasurePolicy, composer, measurePolicy);
            CellFactory.set(LineSolver.setLocalMap, composer, locals);
            Integer hash = hashCode;
            CellFactory.set(LineSolver.setCompositeKeyHash, composer, hash);
            CellFactory.applyUpdate(composer, LineSolver.deactivatedCheck);
            CellFactory.set(LineSolver.setModifier, composer, materialized);
            long selectedColor = this.shape.accent;
            long unselectedColor = this.animationSpec.color;
            // The fraction is 1 − |progress − page|, clamped to 0..1. For example, progress 2.3 on
            // page 2 gives 0.7, and on page 4 it gives −0.7, which is clamped to 0. Any page a
            // full page or more away therefore gets fraction 0.
            long color = FloatMath.lerpColor(Ranges.coerceIn(1.0F - Math.abs(((Number) this.progress.getValue()).floatValue() - this.page), 0.0F, 1.0F), selectedColor, unselectedColor);
            Color2 colorValue = new Color2(color);
            Boolean isSelected = this.selected;
            // Only one bit of flags survives: bit 9 is moved down to bit 3. For example, flags 512
            // gives 8.
            Integer changedFlags = this.flags >> 6 & 8;
            this.colors.invoke(this.key, colorValue, isSelected, composer, changedFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
