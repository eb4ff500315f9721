/*
 * Node visitor whose tag picks one of five behaviours. Each behaviour records what it finds in the
 * shared Holder2, which the caller reads after the traversal. The return value tells the traversal
 * whether to go on: Boolean.FALSE stops it, and the default tag returns a TraversalAction instead.
 */
package unnamed;

import java.util.List;

public final class NodeSearchLambda implements SuspendFunction1 {

	public final byte tag;
	public final Holder2 holder;

	public NodeSearchLambda(Holder2 holder, byte b) {
		this.tag = b;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.tag;
		boolean z = true;
		Holder2 holder = this.holder;
		switch (b) {
			case 0:
				// Every visited FocusTarget overwrites the holder and true is always returned, so
				// the last target visited is the one kept.
				holder.value = (FocusTarget) obj;
				return Boolean.TRUE;
			case 1:
				// Records a node in the "waiting" state and answers false for it.
				StatusNode statusNode = (StatusNode) obj;
				if (ListUtils2.equal(statusNode.status(), "waiting")) {
					holder.value = statusNode;
					z = false;
				}
				return Boolean.valueOf(z);
			case 2:
				// Keeps the first active candidate only.
				CandidateNode candidate = (CandidateNode) obj;
				if (holder.value == null) {
					if (candidate.active) {
						holder.value = candidate;
					}
				} else {
					candidate.getClass();
				}
				return Boolean.TRUE;
			case 3:
				TraversableNode traversableNode = (TraversableNode) obj;
				// The first node whose attached flag is set is stored, and false ends the search
				// there; unattached nodes answer true.
				if (((AttachableNode) traversableNode).node.attached) {
					holder.value = traversableNode;
					z = false;
				}
				return Boolean.valueOf(z);
			default:
				// Collects the layout node of every visited node into a list.
				TraversableNode traversableNode2 = (TraversableNode) obj;
				traversableNode2.getClass();
				TreeNode treeNode = ((LayoutTraversalNode) traversableNode2).layoutNode;
				// The list is created on the first visited node and appended to after that.
				// SkipSubtreeAndContinueTraversal keeps the descendants of a collected node out of
				// the list.
				List list = (List) holder.value;
				if (list != null) {
					list.add(treeNode);
				} else {
					list = ListUtils2.mutableListOf(new TreeNode[]{treeNode});
				}
				holder.value = list;
				return TraversalAction.SkipSubtreeAndContinueTraversal;
		}
	}


}
