// Stand-in: the game's player.
package net.minecraft;

public class class_746 {
  /**
   * Position is fixed here, not game-driven.
   */
  public double x, y = 64, z;

  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
}
