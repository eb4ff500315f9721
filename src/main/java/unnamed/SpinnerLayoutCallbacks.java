package unnamed;

/** The spinner's placement callback: it needs nothing from its placement. */
public final class SpinnerLayoutCallbacks implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final SpinnerLayoutCallbacks DEFAULT = new SpinnerLayoutCallbacks();

    @Override
    public Object invoke(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
