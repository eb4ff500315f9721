package unnamed;
public class RippleConfig {}
