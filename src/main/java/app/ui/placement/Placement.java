package app.ui.placement;

/**
 * Where something is placed around its anchor.
 */
public class Placement {
  public enum Side { Left, Top, Right, Bottom }
}
