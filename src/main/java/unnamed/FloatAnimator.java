package unnamed;
public class FloatAnimator {}
