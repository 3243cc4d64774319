// Stand-in: the game client.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.util.BitSet;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
  private static final class_310 INSTANCE = new class_310();
  public class_746 field_1724;
  public final class_327 field_1772 = new class_327();
  public class_437 screen;
  /** By AWT's key code, which for a letter is GLFW's. */
  final BitSet held = new BitSet();
  private double mouseX, mouseY;

  public static class_310 method_1551() { return INSTANCE; }

  public void method_1507(class_437 screen) {
    this.screen = screen;
    held.clear();
    // The game first gives a screen its client and the scaled window size; here that size stays
    // 427 by 240.
    if (screen != null) screen.method_25426();
  }

  public void key(int code, boolean down) {
    if (!down || screen == null) held.set(code, down);
    else if (code == 27) method_1507(null);
  }

  public void mouse(boolean press, double x, double y) {
    if (screen != null && press) screen.method_25402(x, y, 0);
    else if (screen != null) screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
    mouseX = x;
    mouseY = y;
  }

  public void tick() {
    if (field_1724 != null) {
      field_1724.x += (held.get('D') ? 0.25 : 0) - (held.get('A') ? 0.25 : 0);
      field_1724.z += (held.get('S') ? 0.25 : 0) - (held.get('W') ? 0.25 : 0);
    }
    ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
  }

  public BufferedImage frame() {
    BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
    class_332 context = new class_332(image.createGraphics());
    HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(context, 0));
    if (screen != null) screen.method_25394(context, 0, 0, 0);
    return image;
  }
}
