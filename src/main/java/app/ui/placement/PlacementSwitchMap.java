/*
 * Holds two identical lookup tables that map each Placement.Side constant's ordinal to a case
 * number: Left 1, Top 2, Right 3, Bottom 4. Both tables are built once when the class initializes.
 * Each is sized from Side.values(), so a Side constant with no assignment reads 0.
 */
package app.ui.placement;

public final class PlacementSwitchMap {

  /**
   * Indexed by ordinal, not by name; for example, Top.ordinal() selects the slot holding 2.
   */
  public static final int[] $SwitchMap$app$ui$placement$Placement$Side =
      new int[Placement.Side.values().length];
  /**
   * Assigned in the static block below, because a final field without an initializer has to be set
   * there.
   */
  public static final int[] $SwitchMap$app$ui$placement$Placement$Side$;

  static {
    $SwitchMap$app$ui$placement$Placement$Side[Placement.Side.Left.ordinal()] = 1;
    $SwitchMap$app$ui$placement$Placement$Side[Placement.Side.Top.ordinal()] = 2;
    $SwitchMap$app$ui$placement$Placement$Side[Placement.Side.Right.ordinal()] = 3;
    $SwitchMap$app$ui$placement$Placement$Side[Placement.Side.Bottom.ordinal()] = 4;
    // Created after the first table is filled and given the same four entries, so the two tables
    // match entry for entry.
    $SwitchMap$app$ui$placement$Placement$Side$ = new int[Placement.Side.values().length];
    $SwitchMap$app$ui$placement$Placement$Side$[Placement.Side.Left.ordinal()] = 1;
    $SwitchMap$app$ui$placement$Placement$Side$[Placement.Side.Top.ordinal()] = 2;
    $SwitchMap$app$ui$placement$Placement$Side$[Placement.Side.Right.ordinal()] = 3;
    $SwitchMap$app$ui$placement$Placement$Side$[Placement.Side.Bottom.ordinal()] = 4;
  }
}
