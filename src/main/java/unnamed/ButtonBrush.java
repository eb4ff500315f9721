package unnamed;
public class ButtonBrush {}
