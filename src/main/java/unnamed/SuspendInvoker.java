package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one argument in compiled form: invoke(argument, continuation), which may
 * return the suspension marker.
 */
public interface SuspendInvoker extends Function2<Object, Object, Object> {
}
