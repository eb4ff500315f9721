/*
 * Produces animated values during composition. animateFloatSpec and animateColorSpec both call
 * animateValue. That method keeps a result state, an AnimatableState, a channel, a side-effect
 * action and an effect launcher in the composer's remembered slots, reading them in a fixed order
 * on each pass. The side effect is rebuilt for each new target instance. The launched effect
 * receives the channel, the animatable, the latest spec state and the end-callback state. The
 * caller gets the result state's value when it is non-null, and otherwise the animatable's state
 * value.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationHelper {

    /**
     * Compared by identity in animateFloatSpec: passing this exact instance swaps it for a
     * remembered spring spec that carries a 0.01 threshold.
     */
    public static final SpringAnimationSpec defaultSpec;

    static {
        defaultSpec = AnimationSpecs.newDefaultTween(0f, 0f, null, 7);
        Map weights = WeightTable.weights;
        AnimationSpecs.newDefaultTween(0f, 0f,
                new Offset(4575657222473777152L), 3);
    }

    public static final LazyValue2 animateFloatSpec(
            float targetValue, AnimationSpec animationSpec,
            String label, Composer composer) {
        AnimationSpec tween2 = animationSpec;
        // The check uses reference equality, so an equal but distinct spec takes the else branch
        // and is passed through unchanged.
        if (animationSpec == defaultSpec) {
            composer.startReplaceGroup(1144115775);
            // Paired with the Empty check, this decides whether the remembered replacement spec
            // must be rebuilt; otherwise the stored one is reused.
            boolean invalidThreshold = composer.changedFloat(0.01f);

            Object next2 = composer.rememberedValue();
            if (invalidThreshold || next2 == Empty.VALUE) {
                next2 = AnimationSpecs.newDefaultTween(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(next2);
            }
            tween2 = (SpringAnimationSpec) next2;
            composer.endGroup(false);
        } else {
            // An empty group with a different key keeps the two branches' group structures
            // distinct.
            composer.startReplaceGroup(1144225701);
            composer.endGroup(false);
        }

        // Mask 0 leaves the threshold as the null passed here.
        return animateValue(targetValue, AnimationSpecs.firstPair, tween2, null, label, composer, 0);
    }

    public static final LazyValue2 animateColorSpec
            (long targetValue, AnimationSpec spec, String label, Composer composer) {

        // Mask 8 sets bit 3, so animateValue discards the threshold. The packed long is wrapped in
        // Offset to serve as the target object.
        return animateValue(new Offset(targetValue), AnimationSpecs.sixthPair, spec, null, label, composer, 8);
    }

    public static final LazyValue2 animateValue(
            Object targetValue, BoundsHolder typeConverter, AnimationSpec animationSpec,
            Float threshold, String label, Composer composer, int i) {
        // bit 3 of the mask means the threshold was left at its default
        if ((i & 8) != 0) {
            threshold = null;
        }

        // Remembered slots are consumed in call order, so reordering these rememberedValue reads
        // would hand each slot another slot's object.
        Object nextSlot = composer.rememberedValue();
        EmptyMarker skippedPlacementScope = Empty.VALUE;

        if (nextSlot == skippedPlacementScope) {
            nextSlot = StateFactory2.createState(null);
            composer.updateRememberedValue(nextSlot);
        }

        // Starts as null, and while it stays null the method returns the animatable's own state
        // value.
        LazyValue2 flag = (MutableState) nextSlot;

        Object animatableSlot = composer.rememberedValue();

        if (animatableSlot == skippedPlacementScope) {
            // Built once from the first target; later targets reach it only through the channel
            // and effect, not by reconstruction.
            animatableSlot = new AnimatableState(targetValue, typeConverter, threshold);
            composer.updateRememberedValue(animatableSlot);
        }
        AnimatableState animatable = (AnimatableState) animatableSlot;
        MutableState updatedOnAnimationEnd = StateFactory2.rememberUpdated(null, composer);

        // With threshold 0.5 and a spring whose threshold is 0.01, a new spring is built with the
        // same damping and stiffness but threshold 0.5.
        if (threshold != null && animationSpec instanceof SpringAnimationSpec) {
            SpringAnimationSpec floatSpec = (SpringAnimationSpec) animationSpec;
            if (!ListUtils2.areEqual(floatSpec.visibilityThreshold, threshold)) {
                float dampingRatio = floatSpec.dampingRatio;
                float stiffness = floatSpec.stiffness;
                animationSpec = new SpringAnimationSpec(dampingRatio, stiffness, threshold);
            }
        }

        // rememberUpdated lets the running effect read the newest spec without being relaunched.
        MutableState targetAnimationSpec = StateFactory2.rememberUpdated(animationSpec, composer);
        Object channelSlot = composer.rememberedValue();

        if (channelSlot == skippedPlacementScope) {
            channelSlot = UtilsKt.createChannel(-1, 6, null);
            composer.updateRememberedValue(channelSlot);
        }

        qj pendingRestart2 = (qj) channelSlot;
        boolean flowState = composer.changedInstance(pendingRestart2) | composer.changedInstance(targetValue);
        Object sideEffectSlot = composer.rememberedValue();

        // A new target instance yields a new TaggedAction that carries that target and the
        // channel.
        if (flowState || sideEffectSlot == skippedPlacementScope) {
            sideEffectSlot = new TaggedAction(pendingRestart2, targetValue, (byte) 4);
            composer.updateRememberedValue(sideEffectSlot);
        }

        ListUtils2.sideEffect((Supplier) sideEffectSlot, composer);

        boolean puzzleStatus = composer.changedInstance(pendingRestart2) | composer.changedInstance(animatable)
                | composer.changed(targetAnimationSpec) | composer.changed(updatedOnAnimationEnd);

        Object launcherSlot = composer.rememberedValue();

        if (puzzleStatus || launcherSlot == skippedPlacementScope) {
            ForEachLauncher launcher = new ForEachLauncher(pendingRestart2, animatable, targetAnimationSpec,
                    updatedOnAnimationEnd, null);
            composer.updateRememberedValue(launcher);
            launcherSlot = launcher;
        }

        // The effect is keyed on the channel alone, which is created once, so target changes reach
        // it without a restart.
        ListUtils2.launchedEffect((kotlin.jvm.functions.Function2) launcherSlot, composer, pendingRestart2);
        LazyValue2 value = (LazyValue2) flag.getValue();

        return value == null ? animatable.stateValue : value;
    }
}
