/*
 * An item that reports itself ready only while its group list contains it, checked with contains
 * on every call. The float bounds and axis ranges start out null.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableItem implements Readiness {
	
	public final int index;
	
	public final ArrayList group;
	
	public Float minValue;
	
	public Float maxValue;
	
	public ScrollAxisRange startPoint;
	
	public ScrollAxisRange endPoint;
	
	public SelectableItem(int index, ArrayList group) {
		this.index = index;
		this.group = group;
	}
	
	@Override
	public final boolean isReady() {
		return this.group.contains(this);
	}
}
