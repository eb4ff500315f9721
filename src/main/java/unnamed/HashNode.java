/*
 * Node holding a hash and a value, chained through next, with parent, child and sibling links and
 * two flags that the constructor leaves at their defaults.
 */
package unnamed;

public final class HashNode {
	public boolean marked;
	public HashNode parent;
	public boolean pinned;
	public HashNode sibling;
	public final int hash;
	public final Object value;
	public HashNode leftChild;
	public HashNode rightChild;

	public HashNode(int i, Object obj, HashNode hashNode) {
		this.hash = i;
		this.value = obj;
		this.next = hashNode;
	}

	public HashNode next;
}
