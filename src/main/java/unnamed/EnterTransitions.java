/*
 * Builds fade enter specs whose starting alpha comes from the caller or is forced to 0 by a
 * defaults bit.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Enter transitions: fade(spec, initialAlpha) = fadeIn (defaults bit 2: from alpha 0). */
public final class EnterTransitions {
    private EnterTransitions() {
    }

    public static EnterSpec fade(Object animationSpec, float initialAlpha, int defaults) {
        // When defaults bit 2 is set, the alpha argument is ignored: for example, fade(spec, 0.5f,
        // 2) starts from 0, not 0.5.
        float alpha = (defaults & 2) != 0 ? 0.0f : initialAlpha;
        return new EnterSpec(new TransitionData(new mh0(alpha, animationSpec), null, new LinkedHashMap(), 4));
    }

    public static EnterSpec fade(Object animationSpec, int defaults) {
        // Sets bit 2, so this shorter form always fades in from alpha 0.
        return fade(animationSpec, 0.0f, defaults | 2);
    }
}
