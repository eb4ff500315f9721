package unnamed;

public final class ResumableState extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean enabled;

    public final SettingsRepository thisParent;

    public ResumableState(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.thisParent = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so setReminder continues
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.thisParent.setReminder(false, this);
    }
}
