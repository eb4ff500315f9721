/*
 * Composes a hint panel driven by a BoardController. HintBubble reads the controller's explanation
 * and stage and draws a rounded, tinted bubble holding the stage's text. Under the text sits a row
 * with the hintStateSaver renderer's content, an action button and the stage button.
 * ProgressIndicator works out where and how tall the bubble can be from a rect, a list of rects
 * and four bounds, draws an animated bar behind it, and then calls HintBubble. ActionButtons emits
 * no UI: it launches two effects keyed on the stage, puzzle state and explanation. buttonLabel
 * picks the stage button's text.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class HintComposables {
    /**
     * Composition local that HintBubble consumes and casts to Renderer; its render call draws the
     * leading content of the bubble's button row, ahead of the buttons.
     */
    public static final WrappedValueFactory hintStateSaver;
    /**
     * Fixed size of 128 that ProgressIndicator passes through Density.C and uses as the cap on the
     * bubble's height.
     */
    public static final float defaultSize;

    static {
        LevelFactory2 levelFactory2 = new LevelFactory2((byte) 17);
        hintStateSaver = new WrappedValueFactory(levelFactory2, (byte) 1);
        // 8 × 16 = 128.
        float f = 16;
        defaultSize = 8 * f;
    }

    /**
     * Draws the bubble only when the controller has an explanation. j is the bubble's color while
     * the hint is not fixed, lazyValue is the stage button's click action, z lets the text fill
     * the width, and z2 selects the emphasized border and tint. i carries the caller's change bits
     * and i2 marks defaulted parameters.
     */
    public static final void HintBubble(BoardController coroutineScopeRef, long j, Supplier lazyValue, Modifier3 modifier3, boolean z, boolean z2, Composer composer, int i, int i2) {
        coroutineScopeRef.getClass();
        lazyValue.getClass();
        composer.startRestartGroup(946185440);
        // Each parameter gets a pair of bits: the higher bit (4, 32, 256) when the composer
        // reports it changed, the lower bit (2, 16, 128) when not. The caller's bits in i are
        // merged in unchanged.
        int i3 = (composer.changed(coroutineScopeRef) ? 4 : 2) | i | (composer.changed(j) ? 32 : 16) | (composer.changedInstance(lazyValue) ? 256 : 128);
        // Compares modifier3 only when the caller has not already supplied its bits in i.
        if ((i & 3072) == 0) {
            i3 |= composer.changed(modifier3) ? 2048 : 1024;
        }
        // bits 16 and 32 of i2 mark z and z2 as defaulted
        int defaultZ = i2 & 16;
        if (defaultZ != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        int defaultZ2 = i2 & 32;
        if (defaultZ2 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.changed(z2) ? 131072 : 65536;
        }
        // Runs the body unless the change bits show every tracked parameter as unchanged; the
        // skipping branch reuses the previous output through skipToGroupEnd.
        if (composer.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            // Defaulted parameters take their values here, after the change check: z becomes true
            // and z2 becomes false.
            if (defaultZ != 0) {
                z = true;
            }
            if (defaultZ2 != 0) {
                z2 = false;
            }
            HintResult explanation = (HintResult) coroutineScopeRef.getExplanation();
            // With no explanation, nothing is emitted; the restart group is closed and a recompose
            // block tagged 0 is registered so the bubble is rebuilt once an explanation appears.
            if (explanation == null) {
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new HintBubbleRecompose(coroutineScopeRef, j, lazyValue, modifier3, z, z2, i, i2, (byte) 0);
                    return;
                }
                return;
            }
            // The fixed flag switches three things: the bubble's base color to the theme surface,
            // the border color to the active color, and the closing line to "Fixed.".
            boolean confirmed = explanation.fixed;
            BoardTheme boardTheme = (BoardTheme) composer.consume(ConfigKey.localTheme);
            boolean isPreview = ThemeMode.isPreview();
            ButtonColors buttonColors = ButtonColors.DEFAULT;
            ButtonColors colors = ThemeResolver.resolveColors(composer);
            long j2 = confirmed ? boardTheme.surfaceColor : j;
            // j3 is the fill color. In preview it is j2 at 12% alpha composited over the primary
            // color (z2) or the secondary color. Otherwise it is the resolved background color.
            long j3 = isPreview ? ColorUtils.compositeOver(Color3.withAlpha(0.12f, j2), z2 ? boardTheme.primaryColor : boardTheme.secondaryColor) : colors.background;
            long j4 = confirmed ? colors.activeColor : colors.inactiveColor;
            CornerShape shape = Shapes.rounded(16.0F);
            Fill fill = Fill.INSTANCE;
            Modifier3 f;
            // Picks the decoration. Preview with z2 clips (10, shape) and adds a 1-wide border of
            // j2 at 45% alpha. Preview without z2 adds nothing. Outside preview, z2 adds a j4
            // shadow at 35% alpha, or 16 padding when the theme has no shadow, then a 2-wide j4
            // border. Otherwise it adds a plain 2-wide j4 border.
            if (isPreview) {
                if (z2) {
                    f = ColorUtils.border(CoroutineHelper.clip(fill, 10.0F, shape), 1.0F, Color3.withAlpha(0.45f, j2), shape);
                } else {
                    f = fill;
                }
            } else if (z2) {
                List list = ColorScheme2.colorSchemes;
                Modifier3 shadow;
                if (ColorScheme2.hasShadow(boardTheme)) {
                    shadow = ShadowUtils.shadowModifier(fill, Color3.withAlpha(0.35f, j4), 16.0F, 6.0F);
                } else {
                    shadow = ShadowUtils.paddingModifier(fill, 16.0F);
                }
                f = ColorUtils.border(shadow, 2.0F, j4, shape);
            } else {
                f = ColorUtils.border(fill, 2.0F, j4, shape);
            }
            Modifier3 clipped = Arrangements.withRadius(modifier3.then(f), shape);
            // A preview bubble without z2 fills with the bare 12% tint of j2 rather than the
            // composited j3.
            Modifier3 applyColor = UtilsKt.applyColor(clipped, isPreview && !z2 ? Color3.withAlpha(0.12f, j2) : j3, ColorUtils.defaultShape);
            Modifier3 paddingEdges = FlowUtils2.paddingEdges(applyColor, 14.0F, 10.0F, 6.0F, 0.0F);
            MeasurePolicy rememberBoxPolicy = Box.rememberBoxPolicy(Arrangements.TOP_START, BoardGenerator.boxAlignment, composer, 0);
            int i5 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier3 rememberScopedModifier = FlowUtils2.rememberScopedModifier(composer, paddingEdges);
            Layout2.NODE_CONSTRUCTOR.getClass();
            // Emits the outer box node. It creates the node while inserting and reuses it
            // otherwise, then sets the measure policy, local map, key hash and modifier in that
            // order. The text box, the row and the button box below repeat the same sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.NODE_CREATOR);
            } else {
                composer.useNode();
            }
            CountOps.set(BoardGenerator.SET_MEASURE_POLICY, composer, rememberBoxPolicy);
            CountOps.set(BoardGenerator.SET_COMPOSITION_CONTEXT, composer, currentCompositionLocalScope);
            CountOps.set(BoardGenerator.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(i5));
            CountOps.update(composer, BoardGenerator.UPDATE_NODE);
            CountOps.set(BoardGenerator.SET_MODIFIER, composer, rememberScopedModifier);
            // The stage ordinal selects the text: 0 gives the headline, 1 gives the detail, 2
            // gives a closing line that depends on the fixed flag. Any other ordinal goes to
            // Errors.unreachable.
            int ordinal = coroutineScopeRef.getStage().ordinal();
            String str;
            if (ordinal == 0) {
                str = explanation.headline;
            } else if (ordinal == 1) {
                str = explanation.detail;
            } else if (ordinal == 2) {
                str = confirmed ? "Fixed." : "That's it.";
            } else {
                Errors.unreachable();
                return;
            }
            // A new MotionController is remembered whenever the text changes, so its state starts
            // fresh for each headline, detail or closing line.
            boolean changed2 = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new MotionController(0);
                composer.updateRememberedValue(rememberedValue);
            }
            MotionController motionController = (MotionController) rememberedValue;
            Modifier3 paddingEdgesDefault = FlowUtils2.paddingEdgesDefault(Size2.fillFraction(new SizeElement(1.0f, z), 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            BoxPolicy textPolicy = Icon.boxPolicy(BoardGenerator.TEXT_ALIGNMENT, false);
            int i7 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier3 rememberScopedModifier2 = FlowUtils2.rememberScopedModifier(composer, paddingEdgesDefault);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.NODE_CREATOR);
            } else {
                composer.useNode();
            }
            CountOps.set(BoardGenerator.SET_MEASURE_POLICY, composer, textPolicy);
            CountOps.set(BoardGenerator.SET_COMPOSITION_CONTEXT, composer, currentCompositionLocalScope2);
            CellFactoryHelpers.setNodeUpdates(i7, composer, BoardGenerator.SET_COMPOSITE_KEY_HASH, composer, BoardGenerator.UPDATE_NODE);
            CountOps.set(BoardGenerator.SET_MODIFIER, composer, rememberScopedModifier2);
            Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
            TextStyle cellStyle = typography.bodyMedium;
            long textColor = isPreview ? boardTheme.textColor : colors.foreground;
            // The text fills the width when z is true and uses the plain modifier otherwise;
            // trackLayout ties its layout to motionController.
            TextComposables.BasicText(str, UtilsKt.trackLayout(z ? Size2.FILL_WIDTH : fill, motionController, true), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, cellStyle, composer, 0, 0, 131064);
            // When motionController.a() is true, a full-width strip 14 tall is centered vertically
            // over the text. Its brush runs from transparent to j3, the bubble's fill color, so
            // the text edge fades into the background.
            if (motionController.a()) {
                composer.startReplaceableGroup(2003834607);
                Alignment2 alignment2 = BoardGenerator.CENTER_VERTICAL;
                Modifier3 sized = Size2.sized(Size2.fillFraction(AlignScope.INSTANCE.align(fill, alignment2), 1.0F), 14.0F);
                Color3[] color3Arr = new Color3[2];
                color3Arr[0] = new Color3(Color3.TRANSPARENT);
                color3Arr[1] = new Color3(j3);
                List fadeColors = Collections2.asList(color3Arr);
                Icon.box(UtilsKt.applyBrush(sized, new Shader2(fadeColors, 0L, 2139095040L), null, 6), composer, 0);
                composer.q(false);
            } else {
                composer.startReplaceableGroup(2004133478);
                composer.q(false);
            }
            composer.q(true);
            // The button row is full width and 38 tall.
            Modifier3 sized2 = Size2.sized(Size2.fillFraction(fill, 1.0F), 38.0F);
            Row2 rememberRow = Row.rememberRow(Arrangements.VERTICAL_CENTER, BoardGenerator.ROW_ARRANGEMENT, composer, 54);
            int i11 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier3 rememberScopedModifier3 = FlowUtils2.rememberScopedModifier(composer, sized2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.NODE_CREATOR);
            } else {
                composer.useNode();
            }
            CountOps.set(BoardGenerator.SET_MEASURE_POLICY, composer, rememberRow);
            CountOps.set(BoardGenerator.SET_COMPOSITION_CONTEXT, composer, currentCompositionLocalScope3);
            CellFactoryHelpers.setNodeUpdates(i11, composer, BoardGenerator.SET_COMPOSITE_KEY_HASH, composer, BoardGenerator.UPDATE_NODE);
            CountOps.set(BoardGenerator.SET_MODIFIER, composer, rememberScopedModifier3);
            ((Renderer) composer.consume(hintStateSaver)).render(explanation, coroutineScopeRef.getStage(), composer, 0);
            // The row holds buttons only while the stage is not CONFIRMED; a confirmed bubble
            // shows just the renderer's content.
            if (coroutineScopeRef.getStage() != HintStage.CONFIRMED) {
                composer.startReplaceableGroup(-1112229930);
                // (i3 & 14) == 4 means the controller was reported changed, so the remembered
                // action is rebuilt around the new controller.
                boolean changed3 = (i3 & 14) == 4;
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = new StopHintAction(coroutineScopeRef, (byte) 12);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Supplier lazyValue2 = (Supplier) rememberedValue2;
                // The first button dispatches the remembered controller action, with icon content
                // built from the theme.
                ScrollActions.tryDispatch(lazyValue2, null, false, null, null, null, Collections2.rememberLambda(1169938578, new HintIconContent(boardTheme, (byte) 2), composer), composer, 805306368, 510);
                if (isPreview) {
                    composer.startReplaceableGroup(933957851);
                    // ((i3 >> 6) & 14) moves lazyValue's change bits from positions 7–9 into the
                    // first-parameter slot that tryDispatch expects for its action.
                    ScrollActions.tryDispatch(lazyValue, null, false, null, null, null, Collections2.rememberLambda(-1882750611, new HintContentLambda(coroutineScopeRef, j2, j3), composer), composer, ((i3 >> 6) & 14) | 805306368, 510);
                    composer.q(false);
                } else {
                    composer.startReplaceableGroup(933965202);
                    // Outside preview the stage button is a pill. It has padding, a height of 32
                    // and a radius of 16, is filled with the secondary brush, calls lazyValue on
                    // click, and has 14 horizontal padding around a buttonLabel text.
                    Modifier3 buttonShape = Arrangements.withRadius(Size2.sized(FlowUtils2.paddingEdgesDefault(fill, 2.0F, 0.0F, 8.0F, 0.0F, 10), 32.0F), Shapes.rounded(16.0F));
                    Modifier3 clickable = Arrangements.clickable(UtilsKt.applyBrush(buttonShape, colors.secondary.brush(), null, 6), false, null, null, lazyValue, 15);
                    Modifier3 buttonModifier = FlowUtils2.paddingSymmetric(clickable, 14.0F, 0.0F, 2);
                    BoxPolicy c2 = Icon.boxPolicy(BoardGenerator.ICON_ALIGNMENT, false);
                    int i13 = Long.hashCode(composer.compositeKeyHashCode);
                    PersistentCompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                    Modifier3 rememberScopedModifier4 = FlowUtils2.rememberScopedModifier(composer, buttonModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeTypes.NODE_CREATOR);
                    } else {
                        composer.useNode();
                    }
                    CountOps.set(BoardGenerator.SET_MEASURE_POLICY, composer, c2);
                    CountOps.set(BoardGenerator.SET_COMPOSITION_CONTEXT, composer, currentCompositionLocalScope4);
                    CellFactoryHelpers.setNodeUpdates(i13, composer, BoardGenerator.SET_COMPOSITE_KEY_HASH, composer, BoardGenerator.UPDATE_NODE);
                    CountOps.set(BoardGenerator.SET_MODIFIER, composer, rememberScopedModifier4);
                    String buttonLabel = buttonLabel(coroutineScopeRef);
                    Typography typography2 = (Typography) composer.consume(TypographyLookup.TypographyLocal);
                    TextComposables.BasicText(buttonLabel, null, colors.secondary.contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography2.labelLarge, composer, 0, 0, 131066);
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.startReplaceableGroup(-1111443832);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a recompose block tagged 1 that replays the call with the same arguments and
        // flags.
        RecomposeScopeImpl endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.block = new HintBubbleRecompose(coroutineScopeRef, j, lazyValue, modifier3, z, z2, i, i2, (byte) 1);
    }

    /**
     * Sizes and places a hint bubble and animates a bar behind it. rect2 may be null; rectList
     * supplies rect tops; j2 is the bar color; f, f2, f3 and f4 are bounds passed on to
     * CoroutineHelper.computeSteps. The method always ends by calling HintBubble with z false and
     * z2 true.
     */
    public static final void ProgressIndicator(BoardController coroutineScopeRef, long j, Supplier lazyValue, Rect2 rect2, RectList rectList, long j2, float f, float f2, float f3, float f4, Composer composer, int i) {
        lazyValue.getClass();
        composer.startRestartGroup(1861668343);
        // All ten parameters contribute change bits, because none of them has a default.
        int i2 = i | (composer.changed(coroutineScopeRef) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changedInstance(lazyValue) ? 256 : 128) | (composer.changed(rect2) ? 2048 : 1024) | (composer.changed(rectList) ? 16384 : 8192) | (composer.changed(j2) ? 131072 : 65536) | (composer.changed(f) ? 1048576 : 524288) | (composer.changed(f2) ? 8388608 : 4194304) | (composer.changed(f3) ? 67108864 : 33554432) | (composer.changed(f4) ? 536870912 : 268435456);
        if (composer.shouldExecute(i2 & 1, (306783379 & i2) != 306783378)) {
            Density density = (Density) composer.consume(Locals.LocalDensity);
            float dpToPx2 = density.C(8.0F);
            float dpToPx = density.C(6.0F);
            float dpToPx3 = density.C(HintComposables.defaultSize);
            // f5 is 40% of f4 and becomes the bubble height when it is not clamped; for example,
            // f4 = 1000 gives 400.
            float f5 = f4 * 0.4f;
            HintResult explanation = (HintResult) coroutineScopeRef.getExplanation();
            HintStage stage = coroutineScopeRef.getStage();
            // The FloatStateHolder is replaced with 0 whenever the explanation or stage ordinal
            // changes, so the value read next starts from 0 for each new hint or stage.
            boolean changed = composer.changed(explanation) | composer.changed(stage.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new FloatStateHolder(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            FloatStateHolder floatState = (FloatStateHolder) rememberedValue;
            float value = floatState.getValue();
            // rect2 is inflated by the converted 6, and a null rect2 stays null.
            Rect2 inflate = rect2 != null ? rect2.inflate(dpToPx) : null;
            // f6 and f7 pull f and f3 inward by the converted 8 on each side.
            float f6 = f + dpToPx2;
            float f7 = f3 - dpToPx2;
            // f8 is the smallest top in rectList, or null when the list is empty; tops of 300, 120
            // and 450 give 120.
            Iterator it = rectList.iterator();
            Float f8 = null;
            if (it.hasNext()) {
                float f9 = ((Rect2) it.next()).top;
                while (it.hasNext()) {
                    f9 = Math.min(f9, ((Rect2) it.next()).top);
                }
                f8 = Float.valueOf(f9);
            }
            // First pass with the current value. If its first component is positive and the value
            // exceeds the cap dpToPx3, a second pass runs with the cap and the layout is marked
            // clamped. Otherwise the first pass's second component and the raw value are used.
            Pair computeSteps = CoroutineHelper.computeSteps(f2, dpToPx2, inflate, f6, f7, f4, f8, rectList, value);
            BubbleLayout progressState = ((Number) computeSteps.first).floatValue() > 0.0f && value > dpToPx3 ? new BubbleLayout(((Number) CoroutineHelper.computeSteps(f2, dpToPx2, inflate, f6, f7, f4, f8, rectList, dpToPx3).second).floatValue(), dpToPx3, true) : new BubbleLayout(((Number) computeSteps.second).floatValue(), value, false);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.Empty) {
                // The animatable and the visibility flag are remembered without keys, so they
                // survive stage and explanation changes.
                rememberedValue2 = Collections2.floatAnimatable(0.0f);
                composer.updateRememberedValue(rememberedValue2);
            }
            FloatState2 floatState2 = (FloatState2) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            boolean booleanValue = ((Boolean) composer.consume(LocalDarkTheme.DEFAULT)).booleanValue();
            float f11 = progressState.fraction;
            Float valueOf = Float.valueOf(f11);
            Boolean valueOf2 = Boolean.valueOf(floatState.getValue() > 0.0f);
            boolean changed2 = composer.changed(floatState) | composer.changed(booleanValue) | composer.changedInstance(floatState2) | composer.changed(f11);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion.Empty) {
                // The coroutine is rebuilt when the dark-theme flag, the fraction or the state
                // objects change. It is launched keyed on the fraction and on whether the value is
                // positive, so it restarts when either changes.
                rememberedValue4 = new ThresholdToggleCoroutine(booleanValue, floatState2, f11, floatState, mutableState, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Collections2.launchedEffectKeys(valueOf, valueOf2, rememberedValue4, composer);
            // (458752 & i2) == 131072 tests j2's changed bit, so the draw callback is rebuilt for
            // a new bar color.
            boolean changed3 = composer.changedInstance(floatState2) | (458752 & i2) == 131072;
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = new ProgressDraw(floatState2, j2, (byte) 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The draw callback paints behind a full-width area with 12 horizontal padding.
            Modifier3 fillFraction = Size2.fillFraction(FlowUtils2.paddingSymmetric(ColorUtils.drawBehind((ActionFunction) rememberedValue5), 12.0F, 0.0F, 2), 1.0F);
            boolean z2 = progressState.clamped;
            // A clamped layout uses the cap as its height; otherwise it uses 40% of f4.
            float f13 = !z2 ? f5 : dpToPx3;
            Modifier3 weighted = Size2.weighted(density.B0(f13), 1, fillFraction);
            // The bubble stays fully transparent until mutableState becomes true.
            Modifier3 alpha = FlowUtils2.alpha(weighted, !((Boolean) mutableState.getValue()).booleanValue() ? 0.0F : 1.0F);
            boolean changed4 = composer.changed(z2) | composer.changed(floatState);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed4 || rememberedValue6 == Composer.Companion.Empty) {
                rememberedValue6 = new ActionHandler(z2, floatState, (byte) 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Forwards the change bits of the controller, color and action (masks 14, 112 and 896)
            // and adds fixed bits for the literal false and true passed as z and z2.
            HintBubble(coroutineScopeRef, j, lazyValue, Draw.drawWith(alpha, (qn0) rememberedValue6), false, true, composer, (i2 & 14) | 221184 | (i2 & 112) | (i2 & 896), 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressIndicatorRecompose(coroutineScopeRef, j, lazyValue, rect2, rectList, j2, f, f2, f3, f4, i);
        }
    }

    /**
     * Emits no UI. It runs a SelectionEffect keyed on the stage and a SelectionConfirmer keyed on
     * the puzzle state and explanation. When bit 8 of i2 is set, lazyValue is replaced by a
     * remembered default supplier.
     */
    public static final void ActionButtons(BoardController coroutineScopeRef, Game game, ItemState puzzleState, Supplier lazyValue, Composer composer, int i, int i2) {
        coroutineScopeRef.getClass();
        game.getClass();
        puzzleState.getClass();
        composer.startRestartGroup(-1843323590);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(coroutineScopeRef) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects instance comparison instead of equality for game; bit 512 does
            // the same for puzzleState below.
            i3 |= ((i & 64) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? composer.changed(puzzleState) : composer.changedInstance(puzzleState)) ? 256 : 128;
        }
        // bit 8 of i2 marks lazyValue as defaulted
        int defaultAction = i2 & 8;
        Supplier lazyValue2 = lazyValue;
        if (defaultAction != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(lazyValue) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (defaultAction != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new LevelFactory2((byte) 18);
                    composer.updateRememberedValue(rememberedValue);
                }
                lazyValue2 = (Supplier) rememberedValue;
            }
            // Wrapping puzzleState in a remembered state lets the running effect read the latest
            // value without being relaunched for it.
            MutableState rememberState = StateFactory2.rememberState(puzzleState, composer);
            HintStage stage = (HintStage) coroutineScopeRef.stageState.getValue();
            int i4 = i3 & 14;
            boolean z = i4 == 4 | composer.changed(rememberState);
            int i5 = i3 & 112;
            // The selection effect is rebuilt when the controller, the state holder or game is
            // reported changed.
            boolean z1 = z | (i5 == 32 || (i3 & 64) != 0 && composer.changedInstance(game));
            Object rememberedValue2 = composer.rememberedValue();
            if (z1 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = new SelectionEffect(coroutineScopeRef, rememberState, game, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Collections2.keyedEffect(rememberedValue2, composer, stage);
            HintResult explanation = (HintResult) coroutineScopeRef.getExplanation();
            // i6 is 1 when any of the controller, puzzleState, game or the action is reported
            // changed, which rebuilds the confirmer.
            int i6 = (i4 == 4 ? 1 : 0) | ((i3 & 896) != 256 && ((i3 & 512) == 0 || !composer.changedInstance(puzzleState)) ? 0 : 1)
                    | (i5 != 32 && ((i3 & 64) == 0 || !composer.changedInstance(game)) ? 0 : 1) | ((i3 & 7168) == 2048 ? 1 : 0);
            Object rememberedValue3 = composer.rememberedValue();
            if (i6 != 0 || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = new SelectionConfirmer(coroutineScopeRef, puzzleState, lazyValue2, game, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Collections2.launchedEffectKeys(puzzleState, explanation, rememberedValue3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block receives lazyValue2, but i2 is passed unchanged, so on replay
            // bit 8 again swaps in the remembered default.
            endRestartGroup.block = new ActionButtonsRecompose(coroutineScopeRef, game, puzzleState, lazyValue2, i, i2);
        }
    }

    /**
     * Checks in order: the thinking flag gives "Thinking...", an inactive controller or the
     * CONFIRMED stage gives "Hint", NUDGE gives "Why?", and any other stage gives "Show me". An
     * active controller at NUDGE that is still thinking therefore shows "Thinking...".
     */
    public static final String buttonLabel(BoardController coroutineScopeRef) {
        coroutineScopeRef.getClass();
        if (((Boolean) coroutineScopeRef.thinking.getValue()).booleanValue()) {
            return "Thinking...";
        }
        if (!coroutineScopeRef.isActive() || coroutineScopeRef.getStage() == HintStage.CONFIRMED) {
            return "Hint";
        }
        if (coroutineScopeRef.getStage() == HintStage.NUDGE) {
            return "Why?";
        }
        return "Show me";
    }

    /**
     * Remembers the factory supplier once and hands it to rememberRef under BoardController.KEY,
     * with obj as the only key.
     */
    public static final BoardController rememberHintState(Object obj, Composer composer) {
        Object[] objArr = {obj};
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new LevelFactory2((byte) 16);
            composer.updateRememberedValue(rememberedValue);
        }
        return (BoardController) CoroutineUtilsKt.rememberRef(objArr, BoardController.KEY, (Supplier) rememberedValue, composer, 384);
    }

    /**
     * The leading content of the hint bubble's button row (HintBubble draws it through the renderer local
     * hintStateSaver, whose default this is: LevelFactory2 kind 17 / ShapeTokens.localDefault), before the stage's
     * button. GUESS: no file shows the default renderer nor provides another; the stage's text (headline, detail,
     * closing line) already stands above the row, so by default the row holds only its buttons, pushed to its end.
     */
    public static final class HintRowStart implements Renderer {
        /**
         * Stateless single instance.
         */
        public static final HintRowStart INSTANCE = new HintRowStart();

        private HintRowStart() {
        }

        @Override
        public Object invoke(Object explanationArg, Object stageArg, Object composerArg, Object changedArg) {
            // Uses only the composer argument; the explanation, stage and change arguments are
            // ignored, so the row looks the same for every stage.
            Spacers.spacer((Composer) composerArg, RowWeights.weight(NoOpModifier.INSTANCE, 1.0F));
            return Unit.INSTANCE;
        }
    }
}
