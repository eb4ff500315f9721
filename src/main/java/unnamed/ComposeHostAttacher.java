/*
 * Attaches composed content to an Android container view. The first call in the process runs a
 * one-time global setup guarded by an atomic flag. Each call then reuses the container's first
 * child if it is a RectOwner, or creates and adds one, and binds it to the parent. It next reuses
 * the WrappedComposition cached in that view's tag, or builds one, before setting the content and
 * a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.joebywan.daybook.R;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeHostAttacher {
	/**
	 * Both dimensions are -2, Android's WRAP_CONTENT, so the added host view sizes itself to its
	 * content.
	 */
	public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

	public static final WrappedComposition setContent(FrameLayoutBase container, Composition2 parent, Object content) {
		RectOwner androidComposeView;
		// compareAndSet lets only the first caller, even across threads, launch the job and
		// register the observer.
		if (SetupState.initialized.compareAndSet(false, true)) {
			Channel channel = new qj(1);
			CoreDefaults.launch(ComposeUtils.whitePointD65((CoroutineContext) Scopes.mainScope.getValue()), null,
					new LaunchedEffectJob(channel, null, (byte) 13), 3);
			Cancellable2 cancellable2 = new Cancellable2(channel, (byte) 28);
			// The observer list is replaced while holding Shared.lock, so concurrent registrations
			// cannot overwrite each other.
			synchronized (Shared.lock) {
				Shared.observers = CollectionUtils.plus(Shared.observers, cancellable2);
			}
			Shared.advance();
		}
		if (container.getChildCount() > 0) {
			View existingComposeView = container.getChildAt(0);
			// Only child 0 is inspected; any other view type leaves the host null, so a new
			// RectOwner is added beside it.
			if (existingComposeView instanceof RectOwner) {
				androidComposeView = (RectOwner) existingComposeView;
			} else {
				androidComposeView = null;
			}
			if (androidComposeView != null) {
				androidComposeView.setComposeViewContext(parent);
			} else {
				androidComposeView = null;
			}
		} else {
			container.removeAllViews();
			androidComposeView = null;
		}
		if (androidComposeView == null) {
			androidComposeView = new RectOwner(container.getContext(), parent);
			container.addView(androidComposeView.getView(), wrapContentParams);
		}
		androidComposeView.setComposeViewContext(parent);
		// When the container carries its own context, the parent is incremented, and the host
		// records that this happened during init.
		if (container.getComposeViewContext$ui() != null) {
			parent.increment();
			androidComposeView.setComposeViewContextIncrementedDuringInit$ui(true);
		}
		// The tag caches the composition, so repeated calls on one host only swap the content.
		Object existingComposition = androidComposeView.getTag(R.id.wrapped_composition_tag);
		WrappedComposition wrapped = (WrappedComposition) (existingComposition instanceof WrappedComposition ? existingComposition : null);
		if (wrapped == null) {
			ComposeTypes root = androidComposeView.getRoot();
			NodeApplier node = new NodeApplier(root);
			Choreographer2 choreographer = parent.getChoreographer();
			Composition composition = new Composition(choreographer, node);
			wrapped = new WrappedComposition(androidComposeView, composition);
			androidComposeView.setTag(R.id.wrapped_composition_tag, wrapped);
		}
		wrapped.setContent(content);
		Choreographer2 choreographer2 = parent.getChoreographer();
		androidComposeView.setFrameEndScheduler$ui(new FrameCallbackRef(choreographer2));
		return wrapped;
	}
}
