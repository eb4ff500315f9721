package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function. The files name its method invoke, apply, draw, test, buildDescriptor or
 * handleKeyEvent; each name forwards to the next in a ring, so a call under any name reaches the
 * one the class implements.
 */
public interface SuspendFunction1 extends Function1<Object, Object> {

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return draw(value);
    }

    default Object draw(Object value) {
        return test(value);
    }

    default Object test(Object value) {
        return buildDescriptor(value);
    }

    default Object buildDescriptor(Object value) {
        return handleKeyEvent(value);
    }

    default Object handleKeyEvent(Object value) {
        return invoke(value);
    }
}
