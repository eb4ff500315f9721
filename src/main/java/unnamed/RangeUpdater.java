/*
 * Adapts a two-argument callback so that it draws a heading through the owning game. Every mode
 * value takes the same branch.
 */
package unnamed;

public final class RangeUpdater implements un0 {
    public final byte mode;
    public final WordWheelGame owner;
    public final String text;
    public final boolean enabled;
    public final fn0 callback;

    /**
     * The int argument is accepted but not stored.
     */
    public RangeUpdater(WordWheelGame wordWheelGame, String s, boolean z, fn0 function, int i, byte b) {
        this.mode = b;
        this.owner = wordWheelGame;
        this.text = s;
        this.enabled = z;
        this.callback = function;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        switch(this.mode) {
            case 0: 
            default: 
                // The first argument must be the composer. The second is only unboxed and then
                // ignored, so a null there throws NullPointerException.
                mo0 composer = (mo0)arg1;
                ((Integer)arg2).intValue();
                // The flags come from a fixed constant, not from the incoming Integer.
                int flags = FlagUtils.spreadBits(3079);
                // The text, enabled flag and callback captured at construction are passed through
                // unchanged.
                this.owner.drawHeading(this.text, this.enabled, this.callback, composer, flags);
                return fe3.a;
        }
    }
}
