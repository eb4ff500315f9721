/*
 * Routes one input object to a PlaybackListener according to mode: mode 0 reports a step, and
 * every other mode reports a seek offset. Each call returns fe3.a.
 */
package unnamed;

public final class ActionDispatcher2 implements qn0 {
    public final PlaybackListener listener;
    public final byte mode;

    public ActionDispatcher2(PlaybackListener listener, byte mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object i(Object obj) {
        byte mode = this.mode;
        fe3 unit = fe3.a;
        PlaybackListener listener = this.listener;
        switch (mode) {
            case 0:
                listener.onStep(((gx1) obj).a, PreferenceCodec.ARRANGEMENT_START);
                return unit;
            case 1:
                l82 change = (l82) obj;
                // The listener sees the offset before change.a() is called; mode 1 and any other
                // mode share this order.
                listener.onSeek(SharedUtils.getScrollOffset(change, false));
                change.a();
                return unit;
            default:
                l82 it = (l82) obj;
                listener.onSeek(SharedUtils.getScrollOffset(it, false));
                it.a();
                return unit;
        }
    }
}
