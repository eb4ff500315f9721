package unnamed;
public class TransitionSpec {}
