/*
 * Moves a depth counter up or down on one of two target types, chosen by a kind byte: 0 means a
 * Composer and any other value means a CounterHolder.
 */
package unnamed;

public final class CounterAdjuster {
    public final byte kind;
    public final Object target;

    public CounterAdjuster(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void decrement() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Composer) obj).depth--;
                break;
            default:
                ((CounterHolder) obj).depth--;
                break;
        }
    }

    public final void increment() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Composer) obj).depth++;
                break;
            default:
                ((CounterHolder) obj).depth++;
                break;
        }
    }
}
