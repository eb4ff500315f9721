/*
 * Holds two lists and prints them as the left list joined with comma-space, directly followed by
 * the right list joined with semicolons inside parentheses; only the left list is null-checked.
 */
package unnamed;

import java.util.List;

public final class ListPair2 {
	public final List left;
	public final List right;

	public ListPair2(List list, List list2) {
		list.getClass();
		this.left = list;
		this.right = list2;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(CollectionUtils.joinToString(this.left, ", ", null, null, null, 62));
		sb.append('(');
		sb.append(CollectionUtils.joinToString(this.right, ";", null, null, null, 62));
		sb.append(')');
		return sb.toString();
	}
}
