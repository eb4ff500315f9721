package unnamed;

/**
 * A one-argument function. The files name its method invoke, apply, draw, test, buildDescriptor or
 * handleKeyEvent; each name forwards to the next in a ring, so a call under any name reaches the
 * one the class implements. Implementers are also handed on as UnaryFunction and Callback1 (and so
 * as qn0, a kotlin Function1), whose i is in the ring too (BoardDrawer implements i).
 */
public interface SuspendFunction1 extends UnaryFunction, Callback1 {

    @Override
    default Object i(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    @Override
    default Object apply(Object value) {
        return draw(value);
    }

    default Object draw(Object value) {
        return test(value);
    }

    @Override
    default Object test(Object value) {
        return buildDescriptor(value);
    }

    default Object buildDescriptor(Object value) {
        return handleKeyEvent(value);
    }

    default Object handleKeyEvent(Object value) {
        return i(value);
    }
}
