// Stand-in: the game's key binding.
package net.minecraft;

public class class_304 {
  private final int code;

  /**
   * Drops name and category, which the game's class keeps.
   */
  public class_304(String name, int code, String category) { this.code = code; }

  public boolean method_1434() { return class_310.method_1551().held.get(code); }
}
