/*
 * Draws an indeterminate circular spinner in Compose. SpinnerContent drives four values from one
 * looping transition: a stepped rotation, a base rotation, and keyframed start and end angles. It
 * remembers a draw block holding these values with the colours and stroke, and hands that block to
 * a Canvas of edge SpinnerSize. It registers a restart block so the composable can re-run with the
 * same arguments. drawSpinnerRing draws one arc inset by half the stroke width, which keeps the
 * stroke inside the canvas.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SpinnerDefaults {
    public static final float SpinnerSize;
    public static final EasingCurve SpinnerEasing;

    static {
        Modifier baseModifier = androidx.compose.ui.layout.a.a(EmptyModifier.INSTANCE, SpinnerLayoutCallbacks.DEFAULT);
        StaticSemantics semantics = StaticSemantics.INSTANCE;
        AtomicInteger atomicInteger = SemanticsIds.idCounter;
        androidx.compose.foundation.layout.a.j(baseModifier.then(new AppendedSemanticsElement(semantics, true)), 0.0f, 10.0f, 1);
        // The edge length passed to the size modifier for the spinner canvas.
        SpinnerSize = 40.0f;
        new EasingCurve(0.2f, 0.8f);
        new EasingCurve(0.4f, 1.0f);
        new EasingCurve(0.0f, 0.65f);
        new EasingCurve(0.1f, 0.45f);
        // Easing applied from the first keyframe of each angle animation.
        SpinnerEasing = new EasingCurve(0.4f, 0.2f);
    }

    public static final void SpinnerContent(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        Float endValue = 290.0f;
        Float startValue = 0.0f;
        composer.startRestartGroup(-115871647);
        int dirty = changed | (composer.changed(color) ? 32 : 16) | 0x6400;
        // When the flags show no relevant change and the composer allows skipping, the body is
        // skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // On a forced re-run with valid defaults, the passed track colour and cap are kept;
            // otherwise the else branch sets both to their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1c00;
            } else {
                // Default track color and stroke cap.
                trackColor = ColorDefaults.TRACK;
                dirtyAfterDefaults = dirty & ~0x1c00;
                strokeCap = 1;
            }
            composer.endDefaults();
            Dimens density = (Dimens) composer.consume(AndroidLocals.density);
            // The stroke width is converted from density-independent units to pixels with the
            // current density.
            Stroke stroke = new Stroke(density.toPx(strokeWidth), 0.0f, strokeCap, 0, 26);
            LoopingTransition transition = LoopingTransitions.rememberLoopingTransition(null, composer, 1);
            Integer rotationStart = 0;
            Integer rotationEnd = 5;
            BoundsHolder converter = AnimationSpecs.secondPair;
            EasingFunction linear = Easings.LINEAR;
            // An integer that steps linearly from 0 to 5 over a duration of 6660 and repeats
            // forever.
            LoopingValue currentRotation = LoopingTransitions.animateValue(transition, rotationStart, rotationEnd, converter, ObjectUtils.infiniteRepeatable(ObjectUtils.tween(6660, linear, 2), null, 6), null, composer, 33208, 16);
            // A linear rotation from 0 to 286 that repeats every 1332.
            LoopingValue baseRotation = LoopingTransitions.animateFloat(transition, 0.0f, 286.0f, ObjectUtils.infiniteRepeatable(ObjectUtils.tween(1332, linear, 2), null, 6), null, composer, 4536, 8);
            KeyframesConfig endAngleKeyframes = new KeyframesConfig();
            endAngleKeyframes.durationMillis = 1332;
            // The easing is read back from this assignment so the start-angle keyframe can reuse
            // the same curve.
            EasingCurve easing = (EasingCurve) (endAngleKeyframes.at(startValue, 0).easing = SpinnerEasing);
            // The end angle runs from 0 to 290 by 666 and then holds 290 until 1332. The start
            // angle stays at 0 until 666 and then reaches 290 at 1332. So their difference is 290
            // at the midpoint and falls back to 0 at the end of each cycle.
            endAngleKeyframes.at(endValue, 666);
            LoopingValue endAngle = LoopingTransitions.animateFloat(transition, 0.0f, 290.0f, ObjectUtils.infiniteRepeatable(new KeyframeAnimation(endAngleKeyframes), null, 6), null, composer, 4536, 8);
            KeyframesConfig startAngleKeyframes = new KeyframesConfig();
            startAngleKeyframes.durationMillis = 1332;
            startAngleKeyframes.at(startValue, 666).easing = easing;
            startAngleKeyframes.at(endValue, startAngleKeyframes.durationMillis);
            LoopingValue startAngle = LoopingTransitions.animateFloat(transition, 0.0f, 290.0f, ObjectUtils.infiniteRepeatable(new KeyframeAnimation(startAngleKeyframes), null, 6), null, composer, 4536, 8);
            SemanticsAction semanticsAction = new SemanticsAction((byte) 20);
            Modifier sizedModifier = androidx.compose.foundation.layout.d.i(modifier.then(new AppendedSemanticsElement(semanticsAction, true)), SpinnerSize);
            // The draw block is rebuilt when any captured value changed. The colour term asks the
            // composer only when the colour bits are uncertain, and it is true outright when those
            // bits already record a change.
            boolean invalid = composer.changed(trackColor) | composer.changedInstance(stroke) | composer.changedObject(currentRotation) | composer.changedObject(endAngle) | composer.changedObject(startAngle) | composer.changedObject(baseRotation)
                    | (((dirtyAfterDefaults & 0x70) ^ 0x30) > 32 && composer.changed(color) || (dirtyAfterDefaults & 0x30) == 32);
            Object drawBlock = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, which happens on the first composition.
            if (invalid || drawBlock == ComposerSentinel.EMPTY) {
                SpinnerDrawer drawer = new SpinnerDrawer(trackColor, stroke, currentRotation, endAngle, startAngle, baseRotation, strokeWidth, color);
                composer.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            CanvasComposables.Canvas(sizedModifier, (ChangeListener) drawBlock, composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-calls SpinnerContent with the original arguments and changed
            // flags.
            restartScope.updateBlock = new SpinnerRestart(modifier, color, strokeWidth, trackColor, strokeCap, changed);
        }
    }

    /** The spinner under the name the game screens call it by. */
    public static final void spinner(Modifier4 modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        SpinnerContent(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }

    /**
     * The arc's top-left corner sits at (half stroke, half stroke), and its size is the canvas
     * width minus one stroke width, used for both sides. For example, width 40 with a stroke of 4
     * draws from (2,2) with size 36 by 36.
     */
    public static final void drawSpinnerRing(Canvas2 canvas2, float startAngle, float sweepAngle, long color, Stroke stroke) {
        float halfWidth = stroke.width / 2.0f;
        // Only the width, taken from the high 32 bits of the packed size, is read, so the arc is
        // square even on a canvas that is not.
        float diameter = Float.intBitsToFloat((int) (canvas2.getSize() >> 32)) - 2.0f * halfWidth;
        // Offset and size are each packed as two floats in one long.
        canvas2.drawArc(color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
    }
}
