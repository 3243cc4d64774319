// Stand-in: the game's widget.
package net.minecraft;

import java.awt.Rectangle;

public abstract class class_339 extends Rectangle {
  public class_2561 message;

  public void method_25355(class_2561 message) { this.message = message; }

  abstract void press(double mouseX);
}
