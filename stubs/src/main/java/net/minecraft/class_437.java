// Stand-in: the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
  public int field_22789 = 427, field_22790 = 240;
  protected class_310 field_22787 = class_310.method_1551();
  public final List<class_339> widgets = new ArrayList<>();
  private class_339 pressed;

  protected class_437(class_2561 title) {}

  protected void method_25426() {}

  protected <T extends class_339> T method_37063(T widget) {
    widgets.add(widget);
    return widget;
  }

  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    for (class_339 w : widgets) {
      context.method_25294(w.x, w.y, w.x + w.width, w.y + w.height, 0xFF555555);
      context.method_25303(field_22787.field_1772, w.message.text(), w.x + 4, w.y + 6, 0xFFFFFF);
    }
  }

  public boolean method_25402(double mouseX, double mouseY, int button) {
    pressed = widgets.stream().filter(widget -> widget.contains(mouseX, mouseY)).findFirst().orElse(null);
    if (pressed != null) pressed.press(mouseX);
    return pressed != null;
  }

  public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
    // Ignores button and forwards only to a slider; the game forwards button-0 drags to the
    // focused widget.
    if (pressed instanceof class_357) pressed.press(mouseX);
    return pressed != null;
  }
}
