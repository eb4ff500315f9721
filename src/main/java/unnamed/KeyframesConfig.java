package unnamed;

import java.util.ArrayList;

/** The keyframes of an animation: durationMillis long, with values at given times (see KeyframeAnimation). */
public class KeyframesConfig {
    public int durationMillis = 300;
    public int delayMillis;
    public final ArrayList<Keyframe> keyframes = new ArrayList<>();

    /** The value at timeMillis; set easing on the result for the segment after it. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        for (int i = 0; i < this.keyframes.size(); i++) {
            if (this.keyframes.get(i).timeMillis == timeMillis) {
                this.keyframes.set(i, keyframe);
                return keyframe;
            }
        }
        this.keyframes.add(keyframe);
        return keyframe;
    }
}
