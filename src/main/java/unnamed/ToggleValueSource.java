package unnamed;
public class ToggleValueSource {}
