package androidx.compose.animation;

import unnamed.AnimatedFloat;
import unnamed.Composer;
import unnamed.Draw;
import unnamed.EmptyMarker;
import unnamed.EnterSpec;
import unnamed.ExitSpec;
import unnamed.FadeSpec;
import unnamed.Modifier4;
import unnamed.RuntimeHelpers;
import unnamed.TransitionData;
import unnamed.VisibilityAnimator;
import unnamed.VisibilityLayout;
import unnamed.ChangeSize;

/**
 * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content is shown while
 * visible and while its exit runs. A visibility progress (0 gone, 1 shown) moves towards the target
 * along the enter's spec (showing) or the exit's (hiding): its fade and size change apply at that
 * progress (VisibilityLayout). First shown visible, it appears without animation.
 */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, Object modifier, EnterSpec enter, ExitSpec exit, String label,
            Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1967270694);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new AnimatedFloat(visible ? 1.0f : 0.0f);
            composer.updateRememberedValue(remembered);
        }
        AnimatedFloat progress = (AnimatedFloat) remembered;
        TransitionData data = visible ? (enter != null ? enter.data : null) : (exit != null ? exit.data : null);
        FadeSpec fade = data != null ? data.fade : null;
        ChangeSize changeSize = data != null ? data.changeSize : null;
        Object spec = fade != null ? fade.animationSpec : changeSize != null ? changeSize.animationSpec : null;
        RuntimeHelpers.launchEffect(new VisibilityAnimator(progress, visible ? 1.0f : 0.0f, spec, null), composer, visible);
        float value = ((Number) progress.getValue()).floatValue();
        if (visible || value > 0.0f) {
            composer.startReplaceGroup(-1144232498);
            Object base = modifier == null ? unnamed.NoOpModifier.INSTANCE : modifier;
            Modifier4 shown = Modifier4.combine(base, new VisibilityLayout(value, fade, changeSize));
            Draw.box(shown, null, content, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1144038158);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
