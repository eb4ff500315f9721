/*
 * Draws a two-line "Try me!" badge in Compose. An outer box carries the caller's modifier and
 * remembered semantics, and a centered inner box with cleared semantics holds the text, painted
 * first outlined and then filled. The text and outline colors switch with the dark theme, and
 * alpha scales the style. drawStar separately paints an eight-point star path in lightColor. The
 * static colors are built once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.List;

public abstract class TryMeComponents
{
    public static final int ZeroValue = 0;
    /**
     * Fixed color used by drawStar; overlayColor is a second color at 0.7 alpha.
     */
    public static final long lightColor;
    public static final long overlayColor;
    
    static
    {
        lightColor = Colors.of(4294296898L);
        overlayColor = ColorUtils.withAlpha(0.7f, Colors.of(4293436183L));
    }
    
    public static final void TryMeContent(float alpha, Modifier modifier, Composer composer, int changed)
    {
        int dirty;
        // The restart group opened here is closed by endRestartGroup on both the executing path
        // and the skipping path.
        composer.startRestartGroup(1521586109);
        // When the bits masked by 6 are 0, alpha's state is unknown, so the composer compares
        // alpha itself and records 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(alpha) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }
        // The modifier uses the bits masked by 48 in the same way, recording 32 if it changed or
        // 16 if it did not.
        if ((changed & 48) == 0)
        {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body can be skipped only when both arguments are known to be unchanged and bit 0 is
        // clear. For example, with changed 0 and nothing changed, dirty becomes 2|16 = 18, and 18
        // & 19 = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18))
        {
            final List list = ThemeDefaults.ITEMS;
            final boolean darkTheme = ThemeDefaults.isDarkTheme((AppColors)composer.consume(LocalColors.LOCAL));
            final long textColor = Colors.of(
                    (darkTheme) ?
                            4294961576L :
                            4281015040L);
            final long shadowColor = Colors.of(
                    (darkTheme) ?
                            4280949248L :
                            4294964438L);
            StyleDelegate dimensLocal = Locals.DIMENS;
            // For alpha 1 this passes 0.31f, and the result fills two value slots of the merged
            // body style.
            long finalAlpha = ((Dimens)composer.consume(dimensLocal)).copyAlpha(0.31f * alpha);
            TextStyle style = TextStyle.merge(((Typography)composer.consume(TypographyLocal.LOCAL)).bodyLarge, 0L,
                    finalAlpha, Fonts.family, null, 0L, null, finalAlpha, null, 16613369);
            Dimens dimens = (Dimens)composer.consume(dimensLocal);
            // The outline width is 4, converted to pixels through dimens.
            Stroke outlineStyle = new Stroke(dimens.toPx(4f), 0f, 0, 1, 22);
            final Modifier graphicsModifier = androidx.compose.ui.graphics.a.c(modifier, 0f, null, 524031);
            // On first composition the slot is EMPTY, so the handler is created once and then
            // reused on every recomposition.
            Object rememberedObject = composer.rememberedValue();
            if (rememberedObject == Composers.EMPTY)
            {
                rememberedObject = new MultiHandler((byte)17);
                composer.updateRememberedValue(rememberedObject);
            }
            Modifier semanticsModifier = SemanticsModifierKt.appendSemantics(graphicsModifier, (ChangeListener)rememberedObject);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, semanticsModifier);
            NodeConstructor constructor = ComposeUiNode.CONSTRUCTOR;
            // Creates the layout node on first composition and reuses the existing node
            // afterwards; the setters below then apply the measure policy, locals and modifier in
            // that order.
            composer.startNode();
            if (composer.inserting)
            {
                composer.createNode(constructor);
            }
            else
            {
                composer.useNode();
            }
            Setter measurePolicySetter = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(composer, measurePolicySetter, measurePolicy);
            Setter localMapSetter = ComposeUiNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(composer, localMapSetter, localMap);
            Setter keyHashSetter = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.inserting || !ObjectsUtil.equal(composer.rememberedValue(), hashCode))
            {
                StringFormat.updateCompositeKeyHash(hashCode, composer, hashCode, keyHashSetter);
            }
            Setter modifierSetter = ComposeUiNode.SET_MODIFIER;
            Updater.set(composer, modifierSetter, materialized);
            // A second remembered slot, filled once like the first, supplies the block for the
            // inner box's cleared semantics.
            Object clearedSemantics = composer.rememberedValue();
            if (clearedSemantics == Composers.EMPTY)
            {
                clearedSemantics = new MultiHandler((byte)18);
                composer.updateRememberedValue(clearedSemantics);
            }
            ChangeListener clearBlock = (ChangeListener)clearedSemantics;
            ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(clearBlock);
            // The inner box centers its children, so the two text layers sit exactly on top of
            // each other.
            MeasurePolicy measurePolicy2 = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, element);
            composer.startNode();
            if (composer.inserting)
            {
                composer.createNode(constructor);
            }
            else
            {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, measurePolicy2);
            Updater.set(composer, localMapSetter, localMap2);
            if (composer.inserting || !ObjectsUtil.equal(composer.rememberedValue(), hashCode2))
            {
                StringFormat.updateCompositeKeyHash(hashCode2, composer, hashCode2, keyHashSetter);
            }
            Updater.set(composer, modifierSetter, materialized2);
            // Outlined text first, then the filled text drawn on top of it
            BasicText.text("Try\nme!", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.merge(style, shadowColor, 0L, null, null, 0L, outlineStyle, 0L, null, 16760830),
                    composer, 6, 0, 65534);
            BasicText.text("Try\nme!", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.merge(style, textColor, 0L, null, null, 0L, null, 0L, null, 16777214),
                    composer, 6, 0, 65534);
            // Closes the inner node and then the outer one, matching the two startNode calls.
            composer.endNode(true);
            composer.endNode(true);
        }
        else
        {
            // Nothing changed, so the content emitted earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope gets nothing attached; otherwise the scope receives a block that holds this
        // call's alpha, changed and modifier.
        if (scope != null)
        {
            scope.block = new ContentBlock(alpha, changed, modifier);
        }
    }
    
    /**
     * Draws an eight-point star: four outer tips lie on the axes at distance scale from the
     * center, and four inner corners are offset by 0.28 times scale along each axis.
     */
    public static final void drawStar(GraphicsScope drawScope, long size, float scale, float strokeWidth)
    {
        float innerRadius = scale * 0.28f;
        Path path = Paths.create();
        // size packs two floats: the upper 32 bits give the center x and the lower 32 bits give
        // the center y.
        float centerX = Float.intBitsToFloat((int)(size >> 32));
        float centerY = Float.intBitsToFloat((int)(size & 0xFFFFFFFF));
        
        // Example: center (100, 100) and scale 50 give innerRadius 14, tips at (100, 50), (150,
        // 100), (100, 150) and (50, 100), and corners such as (114, 86), with the points running
        // clockwise on screen from the top.
        path.moveTo(centerX, centerY - scale);
        path.lineTo(centerX + innerRadius, centerY - innerRadius);
        path.lineTo(centerX + scale, centerY);
        path.lineTo(centerX + innerRadius, centerY + innerRadius);
        path.lineTo(centerX, centerY + scale);
        path.lineTo(centerX - innerRadius, centerY + innerRadius);
        path.lineTo(centerX - scale, centerY);
        path.lineTo(centerX - innerRadius, centerY - innerRadius);
        path.close();
        
        // Strokes the path in lightColor with the given width.
        Canvas2.drawPath(drawScope, path, lightColor, strokeWidth, null, 0x00000038);
    }
}
