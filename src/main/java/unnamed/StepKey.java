package unnamed;
public class StepKey {}
