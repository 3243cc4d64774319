// Stand-in: the game's slider.
package net.minecraft;

public abstract class class_357 extends class_339 {
  protected double field_22753;

  public class_357(int x, int y, int width, int height, class_2561 message, double value) {
    setBounds(x, y, width, height);
    this.message = message;
    field_22753 = value;
  }

  protected abstract void method_25346();

  protected abstract void method_25344();

  @Override
  void press(double mouseX) {
    field_22753 = Math.min(1, Math.max(0, (mouseX - x - 4) / (width - 8)));
    // Called even if unchanged; the game skips that.
    method_25344();
    method_25346();
  }
}
