/*
 * Draws the player's X/Y/Z on the HUD and holds the color and offset that ConfigScreen and
 * PositionScreen edit. onInitializeClient registers the T key binding, a tick handler that opens
 * ConfigScreen, and the HUD renderer. It then loads the saved color and offset from a JSON file,
 * and a shutdown hook writes them back. The fields are shared mutable state: the HUD reads them
 * every frame and the screens change them through the setters.
 */
package org.example.net.untitled1.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class Untitled1Client implements ClientModInitializer {
    /**
     * Fetched once when the class initializes; inside the tick lambda, the client parameter
     * shadows it.
     */
    private static final class_310 client = class_310.method_1551();
    private class_304 toggleConfigKey;
    /**
     * Nothing in this class changes it and it is not saved, so the overlay stays on.
     */
    private boolean showCoordinates = true;
    /**
     * Packed as 0xRRGGBB by ConfigScreen; the default has all three channels at 255.
     */
    private int coordColor = 0xFFFFFF;
    /**
     * Pixel position of the text, truncated to int when drawn.
     */
    private double offsetX = 0, offsetY = 20;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Relative path, resolved against the process working directory.
     */
    private static final String CONFIG_FILE = "config/coordinatesmod.json";

    @Override
    public void onInitializeClient() {
        toggleConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.coordinatesmod.toggle_config",
                GLFW.GLFW_KEY_T,
                "category.coordinatesmod"
        ));

        // Checked once per tick; while method_1434() returns true, a fresh ConfigScreen is created
        // and set on every tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (toggleConfigKey.method_1434()) {
                client.method_1507(new ConfigScreen(this));
            }
        });

        HudRenderCallback.EVENT.register((context, tickDelta) -> renderCoordinates(context));
        // Loading runs before any save can happen, so a saved file overrides the field defaults.
        loadConfig();
        
        // Автосохранение конфига при выходе
        Runtime.getRuntime().addShutdownHook(new Thread(this::saveConfig));
    }

    public void renderCoordinates(class_332 context) {
        if (showCoordinates && client.field_1724 != null) {
            double posX = client.field_1724.method_23317();
            double posY = client.field_1724.method_23318();
            double posZ = client.field_1724.method_23321();
            // Shows one decimal per axis, e.g. "X: 12.3 Y: 64.0 Z: -5.7"; String.format uses the
            // default locale, so the decimal separator may be a comma.
            String coordsText = String.format("X: %.1f Y: %.1f Z: %.1f", posX, posY, posZ);
            // Offsets of 15.9 and 20.0 draw at pixel 15, 20.
            int x = (int) offsetX;
            int y = (int) offsetY;
            context.method_25303(client.field_1772, coordsText, x, y, coordColor);
        }
    }

    public int getCoordColor() { return coordColor; }
    public void setCoordColor(int color) { this.coordColor = color; }
    public void setOffset(double x, double y) { this.offsetX = x; this.offsetY = y; }
    public double getOffsetX() { return offsetX; }
    public double getOffsetY() { return offsetY; }

    private void loadConfig() {
        File file = new File(CONFIG_FILE);
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                // Keys missing from the file keep ConfigData's zero defaults, so a file without
                // coordColor yields color 0.
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                // Пустой файл даёт null
                if (data != null) {
                    coordColor = data.coordColor;
                    offsetX = data.offsetX;
                    offsetY = data.offsetY;
                }
            } catch (IOException | JsonParseException e) {
                // The fields are assigned only after a full parse, so a read or parse failure
                // leaves the in-memory values untouched; the error is only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the shutdown-hook thread and snapshots the current fields; showCoordinates is not
     * included.
     */
    private void saveConfig() {
        ConfigData data = new ConfigData();
        data.coordColor = coordColor;
        data.offsetX = offsetX;
        data.offsetY = offsetY;
        // FileWriter creates or truncates the file; if the config directory does not exist, the
        // IOException is printed and nothing is written.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Environment(EnvType.CLIENT)
    private static class ConfigData {
        int coordColor;
        double offsetX;
        double offsetY;
    }
}
