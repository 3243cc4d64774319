// Stand-in for the mod loader and the game's start.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.*;
import java.awt.event.*;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import javax.swing.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class Launcher {
  public static List<Object> load() throws Exception {
    new File("config").mkdirs();
    JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
        Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
    List<Object> loaded = new ArrayList<>();
    for (String kind : new String[] {"main", "client"}) {
      // Both lists must exist, and each entry must be a class-name string with a public
      // no-argument constructor; Fabric also accepts missing lists, object entries and member
      // references.
      for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
        Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
        if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
        else ((ClientModInitializer) entrypoint).onInitializeClient();
        loaded.add(entrypoint);
      }
    }
    return loaded;
  }

  public static void main(String[] args) throws Exception {
    load();
    class_310 client = class_310.method_1551();
    client.field_1724 = new class_746();
    JLabel view = new JLabel();
    view.setPreferredSize(new Dimension(854, 480));
    Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
      if (event instanceof KeyEvent key) client.key(key.getKeyCode(), key.getID() == KeyEvent.KEY_PRESSED);
      if (event.getID() == MouseEvent.MOUSE_PRESSED || event.getID() == MouseEvent.MOUSE_DRAGGED) {
        Point at = SwingUtilities.convertPoint(((MouseEvent) event).getComponent(), ((MouseEvent) event).getPoint(), view);
        client.mouse(event.getID() == MouseEvent.MOUSE_PRESSED, at.x / 2.0, at.y / 2.0);
      }
    }, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    JFrame frame = new JFrame("Stand-in game");
    frame.add(view);
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
    new Timer(50, event -> {
      client.tick();
      view.setIcon(new ImageIcon(client.frame().getScaledInstance(854, 480, Image.SCALE_FAST)));
    }).start();
  }
}
