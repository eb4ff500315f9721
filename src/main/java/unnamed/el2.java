package unnamed;

/**
 * The scroll block of SharedUtils.delayAndGet: scrolls the scope by delta and keeps what it consumed in consumed.
 * f(scope, continuation) runs it (the scroll itself does not suspend); completion is the constructor's third
 * argument, unused here.
 */
public final class el2 implements un0 {
    public final de2 consumed;
    public final float delta;
    public final Object completion;

    public el2(de2 consumed, float delta, Object completion) {
        this.consumed = consumed;
        this.delta = delta;
        this.completion = completion;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        consumed.e = ((ScrollSession) scope).scrollBy(delta);
        return kotlin.Unit.INSTANCE;
    }
}
