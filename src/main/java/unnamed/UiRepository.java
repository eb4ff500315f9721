package unnamed;

/** A format being built that takes fields one at a time (ZeroDispatchable.dispatchZeroGo / dispatchZeroAq). */
public interface UiRepository {
    void dispatch(CommandWrapper field);
}
