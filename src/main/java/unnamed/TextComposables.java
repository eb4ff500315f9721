/*
 * Text composables built on Compose's changed-bit protocol. Text(style, callback) merges a style
 * over the current DEFAULT_STYLE value for its content. BasicText resolves each parameter against
 * a defaults mask, picks the text colour, merges everything into one Style and hands it to
 * TextStringElement.layoutText. The remaining methods forward to BasicText under other names, and
 * most wrap a non-null Object modifier with Modifier4.wrap first. Each composable opens a restart
 * group, records for each parameter whether it changed, skips its body when the flags allow, and
 * on closing registers a callback that reruns it.
 */
package unnamed;

public abstract class TextComposables {
    /**
     * Composition-local value for the base text style; Text and BasicText read it with
     * composer.consume.
     */
    public static final WrappedValueFactory DEFAULT_STYLE = new WrappedValueFactory(new PuzzleSource((byte) 29), (byte) 0);

    public static final void Text(final Style style, final Callback callback, final Composer composer, final int $changed) {
        composer.startRestartGroup(15327438);
        // Each parameter owns a slot of bits in dirty: style uses 4 (changed) or 2 (same), and
        // callback uses 32 or 16. The caller's $changed bits are merged in as given.
        int dirty = (composer.changed(style) ? 4 : 2) | $changed | (composer.changedInstance(callback) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final WrappedValueFactory defaultStyle = TextComposables.DEFAULT_STYLE;
            // The merged style is the consumed base combined with style through plus. Only the
            // callback's slot bits (0x70) and a fixed 8 go on to provide.
            BundleFactory.provide(defaultStyle.createRequest(((Style) composer.consume(defaultStyle)).plus(style)), callback, composer, 8 | dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group cannot be recomposed on its own; otherwise
        // its callback reruns Text with the same style, callback and $changed.
        ScopeUpdater gestureState = composer.endRestartGroup();
        if (gestureState != null) {
            gestureState.callback = new ComposeLambda6(style, callback, $changed, (byte) 24);
        }
    }

    /**
     * Full text composable. For each parameter whose defaultFlags bit is set, both bits of its
     * slot are set and a default value later replaces the argument. For the others, the caller's
     * slot bits are kept or, if empty, filled by asking the composer. dirty covers text through
     * the locale span, and dirty1 covers the shadow through the style. The resolved values are
     * then merged into one Style for layoutText.
     */
    public static final void BasicText(
            final String text,
            final Modifier4 mod,
            long color,
            final ColorProducer colorProducer,
            long textSize,
            final FontWeight fontWeight,
            long letterSpacing,
            final LocaleSpan localaSig,
            final TextAlignment shadowParam,
            long bgColor,
            int minLines,
            boolean useSoftWrap,
            int maxLines,
            final int overflowType,
            final TextStyle textStyle,
            final Composer composer,
            final int $changed,
            final int $changed1,
            final int defaultFlags
    ) {
        // A plain TextStyle is copied into a Style from its span and paragraph styles, while a
        // Style or null is used as is.
        final Style style = textStyle == null || textStyle instanceof Style ? (Style) textStyle : new Style(textStyle.spanStyle, textStyle.paragraphStyle);
        composer.startRestartGroup(1809465675);
        int dirty;
        // Slot bits already supplied by the caller are kept, and the composer is asked only when
        // the slot is empty; every parameter below repeats this pattern.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bit 2 of defaultFlags means the modifier was omitted; in that case it becomes
        // NoOpModifier, unless the defaults pass is skipped.
        int modifierDefault = defaultFlags & 2;
        Modifier4 modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = mod;
        } else if (($changed & 0x30) == 0) {
            modifier = mod;
            dirty |= composer.changed(mod) ? 32 : 16;
        } else {
            modifier = mod;
        }
        int colorDefault = defaultFlags & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int producerDefault = defaultFlags & 8;
        ColorProducer producer;
        if (producerDefault != 0) {
            dirty |= 0xc00;
            producer = colorProducer;
        } else if (($changed & 0xc00) == 0) {
            producer = colorProducer;
            dirty |= composer.changedInstance(colorProducer) ? 2048 : 1024;
        } else {
            producer = colorProducer;
        }
        int textSizeDefault = defaultFlags & 0x10;
        if (textSizeDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(textSize) ? 16384 : 8192;
        }
        // The slot between text size and font weight is set to both bits on every call, so it is
        // never compared.
        int dirtyWeight = dirty | 0x30000;
        int fontWeightDefault = defaultFlags & 0x40;
        FontWeight weight;
        if (fontWeightDefault != 0) {
            dirtyWeight = dirty | 0x1b0000;
            weight = fontWeight;
        } else if (($changed & 0x180000) == 0) {
            weight = fontWeight;
            dirtyWeight |= composer.changed(fontWeight) ? 1048576 : 524288;
        } else {
            weight = fontWeight;
        }
        // Two more slots before the locale span are likewise fixed. Letter spacing has no changed
        // check of its own, only its 0x100 default bit.
        int dirtySpan = dirtyWeight | 0x6c00000;
        int spanDefault = defaultFlags & 0x200;
        LocaleSpan span;
        if (spanDefault != 0) {
            dirtySpan = dirtyWeight | 0x36c00000;
            span = localaSig;
        } else {
            span = localaSig;
            if (($changed & 0x30000000) == 0) {
                dirtySpan |= composer.changed(localaSig) ? 536870912 : 268435456;
            }
        }
        int shadowDefault = defaultFlags & 0x400;
        int dirty1;
        if (shadowDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changed(shadowParam) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        int bgColorDefault = defaultFlags & 0x800;
        if (bgColorDefault != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(bgColor) ? 32 : 16;
        }
        int minLinesDefault = defaultFlags & 0x1000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(minLines) ? 256 : 128;
        }
        int softWrapDefault = defaultFlags & 0x2000;
        if (softWrapDefault != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(useSoftWrap) ? 2048 : 1024;
        }
        int maxLinesDefault = defaultFlags & 0x4000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaultFlags & 0x8000;
        if (overflowDefault != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(overflowType) ? 131072 : 65536;
        }
        // The slot before the style is always fixed. The style is compared only when it was passed
        // (default bit 0x20000 clear); otherwise it counts as unchanged.
        int dirtyStyle = dirty1 | 0x180000;
        if (($changed1 & 0xc00000) == 0) {
            dirtyStyle |= (defaultFlags & 0x20000) == 0 && composer.changed(style) ? 8388608 : 4194304;
        }
        // overflow starts at 1, the value kept when the overflow default bit is set.
        int overflow = 1;
        Style currentStyle;
        TextAlignment shadow;
        // The body runs unless nothing is forced and every slot in both changed words reads as
        // unchanged.
        if (composer.shouldExecute(dirtySpan & 1, (dirtySpan & 0x12492493) != 306783378 || (0x492493 & dirtyStyle) != 4793490)) {
            composer.startDefaults();
            // Bit 1 of $changed, with defaults still valid, means the defaults already ran in an
            // earlier pass, so the passed arguments are used as they are. The style's slot bits
            // are reset when the style was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x20000) != 0) {
                    dirtyStyle &= 0xfe3fffff;
                }
                shadow = shadowParam;
                overflow = overflowType;
                currentStyle = style;
            } else {
                // Defaults: no-op modifier, unspecified colour, text size, letter spacing and
                // background, null producer, weight, span and shadow, one minimum line, soft wrap
                // on, unlimited maximum lines, overflow 1, and the style read from DEFAULT_STYLE.
                if (modifierDefault != 0) {
                    modifier = NoOpModifier.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = Color3.Unspecified;
                }
                shadow = null;
                if (producerDefault != 0) {
                    producer = null;
                }
                if (textSizeDefault != 0) {
                    textSize = TextUnitUtils.Unspecified;
                }
                if (fontWeightDefault != 0) {
                    weight = null;
                }
                if ((defaultFlags & 0x100) != 0) {
                    letterSpacing = TextUnitUtils.Unspecified;
                }
                if (spanDefault != 0) {
                    span = null;
                }
                if (shadowDefault == 0) {
                    shadow = shadowParam;
                }
                if (bgColorDefault != 0) {
                    bgColor = TextUnitUtils.Unspecified;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (softWrapDefault != 0) {
                    useSoftWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault == 0) {
                    overflow = overflowType;
                }
                if ((defaultFlags & 0x20000) != 0) {
                    currentStyle = (Style) composer.consume(DEFAULT_STYLE);
                    dirtyStyle &= 0xfe3fffff;
                } else {
                    currentStyle = style;
                }
            }
            composer.endDefaults();
            // The conditional consume of the content colour sits in its own replaceable group,
            // since it runs on only some passes.
            composer.startReplaceableGroup(-565217106);
            long textColor;
            // 16 marks an unspecified color: fall back to the style, then to the local content color
            if (color != 16L) {
                textColor = color;
            } else {
                composer.startReplaceableGroup(-565216333);
                textColor = currentStyle.nativeClone();
                if (textColor == 16L) {
                    textColor = ((Color3) composer.consume(ContentColorKt.LocalContentColor)).value;
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The resolved values are merged over currentStyle into one Style, with a null shadow
            // contributing 0.
            Style mergedStyle = Style.createStyle(currentStyle, textColor, textSize, weight, letterSpacing, span, shadow != null ? shadow.value : 0, bgColor, 16609104);
            // Each parameter's slot bits are moved from their places in dirtySpan and dirtyStyle,
            // with shifted being dirtyStyle six bits up, to where layoutText expects them, so
            // layoutText can skip unchanged inputs too.
            int shifted = dirtyStyle << 6;
            TextStringElement.layoutText(text, modifier, mergedStyle, minLines, useSoftWrap, maxLines, overflow, producer, composer,
                    dirtySpan & 0x7e | dirtyStyle >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
                    | dirtySpan << 18 & 0x70000000, 256);
        } else {
            // On a skip, the restart callback gets the caller's shadow, overflow and style, while
            // every other value keeps what it held on entry.
            composer.skipToGroupEnd();
            shadow = shadowParam;
            overflow = overflowType;
            currentStyle = style;
        }
        // The restart callback captures the resolved values together with the original $changed,
        // $changed1 and defaultFlags, so a rerun goes through the same default handling.
        ScopeUpdater gestureState = composer.endRestartGroup();
        if (gestureState != null) {
            gestureState.callback = new TextRestartLambda(text, modifier, color, producer, textSize, weight, letterSpacing, span, shadow, bgColor, minLines, useSoftWrap, maxLines, overflow, currentStyle, $changed, $changed1, defaultFlags);
        }
    }

    /** Text(...): the same composable under the name most callers use (see BasicText). */
    public static final void text(final String text, final Object mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        // A null mod stays null rather than being wrapped.
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan, shadow, bgColor, minLines,
                softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /**
     * Text(...) in its shorter form (no colour producer, no locale span: GridTextComposable, NonogramPuzzle):
     * see BasicText. The defaults mask counts this form's parameters, so from fontSize on each bit moves one up.
     */
    public static final void text(final String text, final Object mod, long color, long fontSize, final FontWeight fontWeight,
            long letterSpacing, final TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, final TextStyle style, final Composer composer, final int $changed, final int $changed1,
            final int defaultFlags) {
        // Example: defaultFlags 0x12 keeps 0x2, moves 0x10 up to 0x20, and adds 8 for the colour
        // producer this form lacks, giving 0x2A. Only bit 1 of $changed is passed and $changed1 is
        // 0, so every other parameter is compared afresh.
        int defaults = (defaultFlags & 7) | ((defaultFlags & ~7) << 1) | 8;
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, null, fontSize, fontWeight, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, $changed & 1, 0, defaults);
    }

    /** Text(...) under its short name (TextLabel): see BasicText. */
    public static final void b(final String text, final Modifier4 mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        // The Modifier4 is passed straight through with no wrapping.
        BasicText(text, mod, color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan, shadow, bgColor, minLines,
                softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /** Text(...) with a style under another name (InProgressIndicator's outlined and filled labels): see BasicText. */
    public static final void StyledText(final String text, final Modifier4 mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        BasicText(text, mod, color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan, shadow, bgColor, minLines,
                softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /** Text(...) under the name LetterCountLabel uses: see BasicText. */
    public static final void showText(final String text, final Object mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan,
                shadow, bgColor, minLines, softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /** Text(...) under the name TaggedLambda uses: see BasicText. */
    public static final void basicText(final String text, final Object mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan,
                shadow, bgColor, minLines, softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /** Text(...) under the name TextLabel2 uses: see BasicText. */
    public static final void label(final String text, final Object mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan,
                shadow, bgColor, minLines, softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }

    /** Text(...) under the name ComposeLambda3, TrainingScreensKt uses: see BasicText. */
    public static final void Text(final String text, final Object mod, long color, final ColorProducer colorProducer,
            long textSize, final FontWeight fontWeight, long letterSpacing, final LocaleSpan localeSpan, final TextAlignment shadow,
            long bgColor, int minLines, boolean softWrap, int maxLines, final int overflowType, final TextStyle style,
            final Composer composer, final int $changed, final int $changed1, final int defaultFlags) {
        BasicText(text, mod == null ? null : Modifier4.wrap(mod), color, colorProducer, textSize, fontWeight, letterSpacing, localeSpan,
                shadow, bgColor, minLines, softWrap, maxLines, overflowType, style, composer, $changed, $changed1, defaultFlags);
    }
}
