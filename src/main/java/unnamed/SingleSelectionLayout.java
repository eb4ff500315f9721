/*
 * Selection layout over a single selectable, so n reports 1 and every info accessor returns the
 * one pm2 it holds. m decides crossing from b and c, deferring to the info when they are equal. j
 * files the given Pair2 under the info's key a, first passing it through Pair2.a with the flag
 * inverted when the flag disagrees with the two ends' offsets.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final int b;
    public final int c;
    public final Pair2 d;
    public final pm2 info;

    public SingleSelectionLayout(boolean isStartHandle, int b, int c, Pair2 d, pm2 info) {
        this.isStartHandle = isStartHandle;
        this.b = b;
        this.c = c;
        this.d = d;
        this.info = info;
    }

    @Override
    public final boolean a() {
        return this.isStartHandle;
    }

    @Override
    public final pm2 b() {
        return this.info;
    }

    @Override
    public final pm2 c(long offset) {
        pm2 e = this.info;
        if (offset == e.a) {
            return e;
        }
        return null;
    }

    @Override
    public final Pair2 d() {
        return this.d;
    }

    @Override
    public final pm2 e() {
        return this.info;
    }

    @Override
    public final void f(ab0 event) {
    }

    @Override
    public final pm2 g() {
        return this.info;
    }

    @Override
    public final int h() {
        return this.b;
    }

    @Override
    public final boolean i(SelectionLayout other) {
        // Returns false only when both layouts share b, c, the handle side and the info's a, c and
        // d. A null d, a null other, or another layout type always counts as different.
        if (this.d != null && other != null && other instanceof SingleSelectionLayout) {
            SingleSelectionLayout layout = (SingleSelectionLayout) other;
            int otherIndex = layout.b;
            if (this.b == otherIndex && this.c == layout.c && this.isStartHandle == layout.isStartHandle) {
                pm2 otherInfo = layout.info;
                pm2 thisInfo = this.info;
                if (thisInfo.a == otherInfo.a && thisInfo.c == otherInfo.c && thisInfo.d == otherInfo.d) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final SelectionResult j(Pair2 vm) {
        boolean reversed = vm.c;
        Info startInfo = vm.b;
        Info endInfo = vm.a;
        // With flag c false and a.b greater than b.b, or flag c true and a.b at most b.b, Pair2.a
        // is called with the inverted flag; otherwise vm is used as given.
        Pair2 adjusted = (!reversed ? endInfo.b > startInfo.b : endInfo.b <= startInfo.b) ? Pair2.a(vm, null, null, !reversed, 3) : vm;
        long anchorKey = this.info.a;
        SelectionResult defaults = SelectionDefaults.a;
        SelectionResult result = new SelectionResult();
        result.i(anchorKey, adjusted);
        return result;
    }

    @Override
    public final int k() {
        return this.c;
    }

    @Override
    public final pm2 l() {
        return this.info;
    }

    @Override
    public final CrossState m() {
        int startIndex = this.b;
        int endIndex = this.c;
        // Example: b 2 and c 5 give NOT_CROSSED, 5 and 2 give CROSSED, and only equal indices ask
        // the info.
        if (startIndex < endIndex) {
            return CrossState.NOT_CROSSED;
        }
        if (startIndex > endIndex) {
            return CrossState.CROSSED;
        }
        return this.info.b();
    }

    @Override
    public final int n() {
        return 1;
    }

    @Override
    public final String toString() {
        CrossState crossState = m();
        return "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + crossState + ", info=\n\t" + info + ")";
    }
}
