/*
 * Holds a transition's fade, size change, hold flag and effects map as a value compared field by
 * field. The mask constructor replaces chosen arguments with defaults: bits 1, 4, 32 and 64
 * control those four fields, and any other bit has no effect.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final mh0 fade;
    public final ChangeSize changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(
            mh0 fade,
            ChangeSize changeSize,
            LinkedHashMap map,
            int i
    ) {
        // For example, i = 65 sets bits 1 and 64, so fade becomes null, effectsMap becomes pf0.e,
        // changeSize is kept, and hold is true because bit 32 is clear.
        this(
                (mh0) ((i & 1) != 0 ? (mh0) null : fade),
                (ChangeSize) ((i & 4) != 0 ? (ChangeSize) null : changeSize),
                (i & 32) == 0,
                (i & 64) != 0 ? pf0.e : map
        );
    }

    public TransitionData(
            mh0 fade,
            ChangeSize changeSize,
            boolean hold,
            Map effectsMap
    ) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!ss.j(this.fade, transitionData.fade)) {
            return false;
        }
        if (!ss.j(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return ss.j(this.effectsMap, transitionData.effectsMap);
    }

    public final int hashCode() {
        mh0 fade = this.fade;
        // Fade's hash is multiplied by 961 (31 squared), the sum with changeSize's hash by 29791
        // (31 cubed), then kg0.f folds in hold and effectsMap's hash is added.
        int hash = (fade == null ? 0 : fade.hashCode()) * 31 * 31;
        ChangeSize changeSize = this.changeSize;
        return this.effectsMap.hashCode()
                + kg0.f(
                (hash + (changeSize != null ? changeSize.hashCode() : 0)) * 29791,
                31,
                this.hold
        );
    }

    public final String toString() {
        // slide, scale and veil are printed as fixed null text; no fields back them.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
