/*
 * Supplier that, when called, performs the wrapped RemoteAction through RemoteActions.perform and
 * returns Unit.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionWrapper implements Supplier {

	public final RemoteAction action;

	public RemoteActionWrapper(RemoteAction remoteAction) {
		this.action = remoteAction;
	}

	@Override
	public final Object get() {
		RemoteActions.perform(this.action);
		return Unit.INSTANCE;
	}


}
