// Stand-in: the game's button.
package net.minecraft;

public class class_4185 extends class_339 {
  private final class_4241 action;

  private class_4185(class_2561 message, class_4241 action) {
    this.message = message;
    this.action = action;
  }

  public static class_7840 method_46430(class_2561 message, class_4241 action) {
    // Size stays zero unless set; the game's builder defaults to 150 by 20.
    return new class_7840(new class_4185(message, action));
  }

  @Override
  void press(double mouseX) { action.onPress(this); }

  public interface class_4241 {
    void onPress(class_4185 button);
  }

  public record class_7840(class_4185 button) {
    public class_7840 method_46434(int x, int y, int width, int height) {
      button.setBounds(x, y, width, height);
      return this;
    }

    public class_4185 method_46431() { return button; }
  }
}
