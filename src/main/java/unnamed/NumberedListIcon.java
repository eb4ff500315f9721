/*
 * Emits one box layout node that shows a numbered-list icon on a square tile. The tile is
 * metrics.size square and clipped to a rounded shape. It is filled with the tint at 0.14 alpha
 * when selected, or with the theme's base colour otherwise, and the icon inside is 42% of the
 * tile. The vector image is built on first use and kept in a static cache, so every instance
 * shares it.
 */
package unnamed;

public final class NumberedListIcon implements TriFunction {
    public final IconMetrics metrics;
    public final boolean selected;
    public final long tint;
    public final BoardInfo theme;

    public NumberedListIcon(IconMetrics metrics, boolean selected, long tint, BoardInfo theme) {
        this.metrics = metrics;
        this.selected = selected;
        this.tint = tint;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        long baseColour = theme.baseColour;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when the composer agrees. (changed & 0x11) equals 16 only when bit 4
        // is set and bit 0 is clear, and that case passes false. Otherwise skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconMetrics metrics = this.metrics;
            float size = metrics.size;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier clipped = WidgetKit.clip(SizeModifiers.squareSize(base, size), ShapeUtil.rounded(10.0F));
            boolean selected = this.selected;
            long tint = this.tint;
            UiModifier background = BackgroundUtil.background(clipped,
                    selected ? ColourValue.withAlpha(0.14F, tint) : baseColour, BasicShapes.RECTANGLE);
            BoxPolicy measurePolicy = BoxPolicies.boxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtil.materialize(composer, background);
            // Opens the tile node, creating it on first insertion or reusing the existing one. The
            // setters below must run before the child icon is emitted, and endGroup(true) closes
            // the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHashValue);
            NodeUpdater.update(composer, UiConstants.applyKeyHash);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The cache is checked on every run, but only the first run, with an empty cache, pays
            // for building the path.
            VectorImage icon = IconCache.formatListNumbered;
            if (icon == null) {
                // All four size arguments are 24, so the path coordinates below lie in a 24-unit
                // grid.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                SolidBrush fill = new SolidBrush(ColourValue.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                // The first three closed subpaths draw small marks between x 2 and 5, stacked at
                // about y 16 to 20, 4 to 8 and 10 to 14.
                path.moveTo(2.0F, 17.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(3.0F, 17.5F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(2.0F, 19.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(2.0F, 16.0F);
                path.verticalLineToRelative(1.0F);
                path.close();
                path.moveTo(3.0F, 8.0F);
                path.horizontalLineToRelative(1.0F);
                path.lineTo(4.0F, 4.0F);
                path.lineTo(2.0F, 4.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(2.0F, 11.0F);
                path.horizontalLineToRelative(1.8F);
                path.lineTo(2.0F, 13.1F);
                path.verticalLineToRelative(0.9F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineTo(3.2F, 13.0F);
                path.lineTo(5.0F, 10.9F);
                path.lineTo(5.0F, 10.0F);
                path.lineTo(2.0F, 10.0F);
                path.verticalLineToRelative(1.0F);
                path.close();
                // The last three subpaths are 14 by 2 bars from x 7 to 21, at y 5 to 7, 17 to 19
                // and 11 to 13, one beside each mark.
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                IconCache.formatListNumbered = icon;
            }
            // Only the unselected icon changes colour, by blending the tint with the base colour.
            // A selected icon keeps the raw tint over its 0.14-alpha background.
            if (!selected) {
                tint = ColourUtil.blend(3.0F, tint, baseColour);
            }
            // The icon side is 42% of the tile; for example, a 48 tile gives 20.16.
            IconKit.icon(icon, null, SizeModifiers.squareSize(base, metrics.size * 0.42F), tint, composer, 48, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
