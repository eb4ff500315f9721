/*
 * Ties a job to events from a channel hub. On one event it stores the mapper's result for the
 * state source in the holder, replacing what was there. On another it cancels the held job, if
 * there is one, and clears the holder.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class StateEffectHandler implements HubObserver {
    public final StateSource stateSource;
    public final Holder2 holder;
    public final Function1 mapper;

    public StateEffectHandler(StateSource stateSource, Holder2 holder, Function1 mapper) {
        this.stateSource = stateSource;
        this.holder = holder;
        this.mapper = mapper;
    }

    @Override
    public final void onStateChanged(ChannelHub source, Kind event) {
        // ordinal 1 starts the mapped job, ordinal 4 cancels it
        switch (event.ordinal()) {
            case 1:
                // The mapper must return a Job or null, because the cancel branch casts the held
                // value to Job.
                holder.value = mapper.invoke(stateSource);
                break;

            case 4:
                Job job = (Job) holder.value;
                if (job != null) {
                    job.cancel(null);
                }
                holder.value = null;
                break;

            default:
                break;
        }
    }
}
