/*
 * Draws a vector icon as a tinted, described box. drawIconWithLabel turns the ImageVector into an
 * IconState painter, remembered per icon genId and density, and hands it to DrawIconContent.
 * DrawIconContent builds a tint filter, adds a semantics description when one is given and paints
 * the icon into a box. Both fold caller flags into a dirty mask, skip their body when every
 * argument reads unchanged, and register a restart block with the same arguments.
 */
package unnamed;

public abstract class IconLabelComposables {
    // Default 24x24 size, used when the painter has no usable intrinsic size.
    public static final Modifier IconPadding = androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 24.0F);

    public static final void drawIconWithLabel(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-126890956);
        int dirty;
        // Each argument has its own bit slot in changed: icon 6, contentDescription 48, modifier
        // 384, tint 3072. A zero slot means the caller gave no answer, so the composer compares
        // the value and writes 4, 32, 256 or 2048 for changed, or 2, 16, 128 or 1024 for the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // Bit 4 of defaults asks for the default modifier, so its slot is marked 384 and the
            // passed modifier is replaced by EmptyModifier below.
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each slot; the result is 1170 only when every slot
        // has its low bit set and bit 0 is clear, as with 2|16|128|1024.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            Dimens dimens = (Dimens) composer.consume(AndroidLocals.density);
            float cacheKey = icon.genId;
            float density = dimens.getDensity();
            // Icon key bits go in the high 32 bits and density bits in the low 32, so a single
            // changed call covers both.
            long keyBits = Float.floatToRawIntBits(cacheKey);
            // The painter is rebuilt when the icon key or the density changes.
            boolean keyChanged = composer.changed(Float.floatToRawIntBits(density) & 0xffffffffL | keyBits << 32);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == ComposerDefaults.EMPTY) {
                VectorGroupNode group = new VectorGroupNode();
                VectorGroups.populate(group, icon.root);
                // The size is 24 dp per side converted to pixels and packed width-high,
                // height-low; at density 2 it is 48 by 48.
                float widthPx = dimens.toPx(24.0F);
                float heightPx = dimens.toPx(24.0F);
                long widthBits = Float.floatToRawIntBits(widthPx);
                long defaultSize = Float.floatToRawIntBits(heightPx) & 0xffffffffL | widthBits << 32;
                // The literal 24 is never NaN, so the viewport is always 24 by 24 while the size
                // above scales with density.
                float viewportWidth = Float.isNaN(24.0F) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : 24.0F;
                float viewportHeight = Float.isNaN(24.0F) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : 24.0F;
                long viewportSize = (long) Float.floatToRawIntBits(viewportWidth) << 32 | Float.floatToRawIntBits(viewportHeight) & 0xffffffffL;
                IconState iconState = new IconState(group);
                String name = icon.name;
                long tintColor = icon.tintColor;
                BlendModeColorFilter filter = tintColor != 16L ? new BlendModeColorFilter(5, tintColor) : null;
                boolean autoMirror = icon.autoMirror;
                PackedSize size = new PackedSize(defaultSize);
                iconState.size.setValue(size);
                iconState.autoMirror.setValue(autoMirror);
                IconVector vector = iconState.vector;
                vector.colorFilter.setValue(filter);
                vector.viewportSize.setValue(new PackedSize(viewportSize));
                vector.name = name;
                composer.updateRememberedValue(iconState);
                remembered = iconState;
            }
            // The painter slot is sent as 8, leaving bits 6 clear, so DrawIconContent compares the
            // IconState itself with changedInstance; the other three slots pass through from
            // dirty.
            DrawIconContent((IconState) remembered, contentDescription, modifier2, tint, composer, dirty & 112 | 8 | dirty & 896 | dirty & 7168);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawIconWithLabelRestart(icon, contentDescription, modifier2, tint, changed, defaults);
        }
    }

    /** drawIconWithLabel under the name the game screens call. */
    public static final void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        drawIconWithLabel(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static final void DrawIconContent(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The filter is rebuilt when the tint slot reads changed (2048), or when the slot
            // holds bit 4096 and composer.changed(tint) reports a change; a slot reading the same
            // (1024) keeps the remembered filter.
            int tintChanged = (dirty & 7168 ^ 3072) > 2048 && composer.changed(tint) || (dirty & 3072) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (tintChanged != 0 || remembered == empty) {
                // An unspecified tint means no color filter, so the painter draws in its own
                // colors.
                remembered = PackedValues.isEqual(tint, Colors.UNSPECIFIED) ? null : new BlendModeColorFilter(5, tint);
                composer.updateRememberedValue(remembered);
            }
            BlendModeColorFilter filter = (BlendModeColorFilter) remembered;
            composer.startReplaceGroup(-2144891392);
            Modifier sizeModifier = EmptyModifier.INSTANCE;
            Modifier semanticsModifier;
            if (contentDescription != null) {
                // The semantics action is rebuilt only when the description slot reads changed
                // (32); otherwise the remembered one is reused.
                int descriptionChanged = (dirty & 112) == 32 ? 1 : 0;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged != 0 || rememberedSemantics == empty) {
                    rememberedSemantics = new TaggedStringAction(contentDescription, (byte) 1);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                semanticsModifier = SemanticsModifiers.semantics(sizeModifier, (UnaryFunction) rememberedSemantics);
            } else {
                semanticsModifier = sizeModifier;
            }
            composer.end(false);
            // A 24 by 24 size is forced when the painter's intrinsic size equals this constant or
            // both its dimensions are infinite; otherwise no size is added and the painter's own
            // size drives layout.
            if (!PackedSize.isEqual(icon.intrinsicSize(), 9205357640488583168L)) {
                long intrinsicSize = icon.intrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))) {
                    sizeModifier = IconPadding;
                }
            } else {
                sizeModifier = IconPadding;
            }
            // The chain applies the caller's modifier, then the fallback size, then painting with
            // the filter, then semantics.
            BoxLayouts.box(androidx.compose.ui.draw.PainterModifierKt.paint(modifier.then(sizeModifier), icon, filter).then(semanticsModifier), composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawIconContentRestart(icon, contentDescription, modifier, tint, changed);
        }
    }
}
