package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Loads the main dispatcher (the other naming of DispatcherLoader): a UiThreadDispatcher on the main looper's
 * asynchronous handler (MainThreadHandler), named as Dispatchers.Main; reading CpuCount first loads the coroutine
 * system properties, as the other naming's CoroutineConfig.state read does.
 */
public abstract class MainDispatcherLoader2 {
	public static final UiThreadDispatcher MAIN_DISPATCHER;

	static {
		int config = CpuCount.CPU_COUNT;

		try {
			// Reading the property can throw SecurityException under a restricted security
			// manager; ignoring it lets loading continue.
			System.getProperty("kotlinx.coroutines.fast.service.loader");
		} catch (SecurityException ignored) {
		}

		Iterator factories;
		try {
			factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
		} catch (Throwable e) {
			// Any failure building the factory list is rethrown as ServiceConfigurationError with
			// the same message and cause.
			throw new ServiceConfigurationError(e.getMessage(), e);
		}

		factories.getClass();
		SequenceAdapter sequence = new SequenceAdapter(factories, (byte) 3);
		Iterator candidates = SequenceUtils.toList(new OnceSequence(sequence)).iterator();
		// The first factory wins; the others are only checked for null.
		Object selected;
		if (!candidates.hasNext()) {
			selected = null;
		} else {
			selected = candidates.next();
			if (candidates.hasNext()) {
				((DispatcherFactory) selected).getClass();
				do {
					((DispatcherFactory) candidates.next()).getClass();
				} while (candidates.hasNext());
			}
		}

		UiThreadDispatcher dispatcher = null;
		if ((DispatcherFactory) selected != null) {
			Looper mainLooper = Looper.getMainLooper();
			// getMainLooper returns null when no main looper has been prepared, for example on a
			// plain JVM.
			if (mainLooper != null) {
				dispatcher = new UiThreadDispatcher(MainThreadHandler.mainThreadHandler(mainLooper), "Dispatchers.Main");
			} else {
				Logger.warn("The main looper is not available");
			}
		} else {
			Logger.warn("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
		}
		// May be null, when no factory or no main looper is available; callers must handle that.
		MAIN_DISPATCHER = dispatcher;
	}
}
