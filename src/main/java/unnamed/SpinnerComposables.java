/*
 * Composable entry points that wrap content in composition locals derived from a BoardTheme.
 * SpinnerContent provides the theme and values built from it, plus the match, shape, typography,
 * an animation spec and selection colours, then composes the callback's content.
 * SpinnerWithDefaults reads the shape and match from the current locals and delegates to
 * SpinnerContent. Both compute change bits, skip the body when nothing changed, and register a
 * restart block that calls them again with their arguments.
 */
package unnamed;

public abstract class SpinnerComposables {
    /**
     * defaultStyle is the local under which SpinnerContent provides the match and from which
     * SpinnerWithDefaults reads it.
     */
    public static final WrappedValueFactory defaultStyle = new WrappedValueFactory(new SeedKey((byte) 18), (byte) 1);

    public static final void SpinnerContent(BoardTheme theme, Match match, ShapeSpec shape, Typography typography, Callback callback, Composer composer, int i) {
        composer.startRestartGroup(904511636);
        int i2;
        // Each parameter owns a group of change bits in the flags
        if ((i & 6) == 0) {
            // When the caller left theme's bits unset, the composer is asked: 4 marks it changed
            // and 2 marks it unchanged. Each following parameter uses the same pair shifted left
            // three bits, for example 32 and 16 for match.
            i2 = (composer.changed(theme) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(match) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(shape) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(callback) ? 16384 : 8192;
        }
        // Mask 9363 holds bit 0 plus the unchanged bit of each of the five parameters
        // (2+16+128+1024+8192 = 9362). The body runs unless all five are marked unchanged and bit
        // 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AnimatedSpringSpec animationSpec = SpanDefaults.create(0.0f, 7);
            long spanColor = theme.primaryColor;
            // The selection colours are built only on first composition (EMPTY) or when the
            // primary colour changes. They pair that colour with a copy at alpha 0.4.
            boolean shouldReplace = composer.changedLong(spanColor);
            Object it = composer.rememberedValue();
            if (shouldReplace || it == ComposeDefaults.EMPTY) {
                long faded = Color3.withAlpha(0.4f, spanColor);
                it = new SelectionColors2(spanColor, faded);
                composer.updateRememberedValue(it);
            }
            ProvidedValue[] provided = new ProvidedValue[]{Colors.local.provides(theme), ConfigKey.local.provides(BoardInfo.of(theme)), ConfigKey.localTheme.provides(theme), PaletteLocals.LOCAL.provides(Palette.of(theme)), ThemeLocals.colors.provides(AppColors.of(theme)), SpinnerComposables.defaultStyle.provides(match), ModifierUtils.defaultPolicy.provides(animationSpec), ShapeLocal.local.provides(shape), SharedDefaults3.defaultConfig.provides((SelectionColors2) it), TypographyLookup.TypographyLocal.provides(typography), dt.a.provides(wj.of(theme)),
                    // The content colour of text and icons that take none (Material's Icon, BasicText): the theme's text
                    // colour, as a Scaffold or Surface on the background provides its onBackground (black before, unread
                    // on the dark themes' black).
                    ContentColorLocal.LOCAL.provides(new ColorValue(theme.textColor))};
            // The content lambda is keyed by a fixed id and captures the typography and callback.
            LocalProviders.provide(provided, ListUtils2.composableLambda(-1750539308, new ThemeContentLambda(typography, callback), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument, so a recomposition calls SpinnerContent
            // again with the same values.
            scope.block = new ContentUpdate(theme, match, shape, typography, callback, i);
        }
    }

    public static final void SpinnerWithDefaults(BoardTheme theme, ShapeSpec shape, Typography typography, Callback callback, Composer composer, int i) {
        composer.startRestartGroup(-449719819);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(theme) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Shape's slot is always marked unchanged (16) without asking the composer, because
            // the shape used is read from ShapeLocal.
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(typography) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        ShapeSpec currentShape;
        // This is the same test as in SpinnerContent over four parameters: 2+16+128+1024 = 1170.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            int flags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 clears bits 4 to 6, the shape's slot.
                flags = i2 & -113;
                currentShape = shape;
            } else {
                // On a fresh call the shape argument is replaced by the current ShapeLocal value.
                currentShape = (ShapeSpec) composer.consume(ShapeLocal.local);
                flags = i2 & -113;
            }
            composer.endDefaults();
            Match current = (Match) composer.consume(defaultStyle);
            int shifted = flags << 3;
            // Flags are remapped to SpinnerContent's layout. Theme keeps bits 1 to 3 (mask 14),
            // and the shift of 3 moves typography from bits 7-9 to 10-12 and callback from bits
            // 10-12 to 13-15. The match and shape slots are left at 0, so SpinnerContent asks the
            // composer about them.
            SpinnerContent(theme, current, currentShape, typography, callback, composer, (flags & 14) | (shifted & 7168) | (shifted & 57344));
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores currentShape, the shape actually used, rather than the
            // argument.
            scope.block = new ScopedCall(theme, currentShape, typography, callback, i, (byte) 3);
        }
    }
}
