// Stand-in: the game's draw context.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;

public record class_332(Graphics2D graphics) {
  public void method_25294(int x1, int y1, int x2, int y2, int argb) {
    graphics.setColor(new Color(argb, true));
    graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
  }

  /**
   * No shadow is drawn, unlike the game's method_25303.
   */
  public int method_25303(class_327 font, String text, int x, int y, int rgb) {
    graphics.setFont(font.font);
    graphics.setColor(new Color(rgb));
    graphics.drawString(text, x, y + 8);
    return x + graphics.getFontMetrics().stringWidth(text);
  }
}
