/*
 * Loads both entrypoints once and then drives the shared client singleton with keys, mouse events
 * and ticks, checking the mod's colour, offset, rendered pixels and settings file. Tests share one
 * client and one mod, so each resets the screen itself where it matters. The settings test runs
 * this class's main in a child JVM for each case, so every run starts from the file alone.
 */
package org.example.net.untitled1.client;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.example.net.untitled1.Untitled1;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModTest {
    private static final class_310 client = class_310.method_1551();
    private static List<Object> loaded;
    private static Untitled1Client mod;

    @BeforeClass
    public static void load() throws Exception {
        // Fixes the default locale so that locale-dependent number formatting matches expected
        // strings such as "X: 1.5".
        Locale.setDefault(Locale.ROOT);
        loaded = Launcher.load();
        // Launcher adds every main entrypoint before any client one, so index 1 is the client mod
        // when exactly one main entrypoint is listed.
        mod = (Untitled1Client) loaded.get(1);
    }

    /** The settings test's game. */
    public static void main(String[] args) throws Exception {
        // The child process only loads and exits; the test expects exit code 0 and the settings
        // file written by then.
        Launcher.load();
    }

    @Test
    public void loaderCallsBothEntrypoints() {
        assertTrue(loaded.get(0) instanceof Untitled1);
    }

    @Test
    public void hudDrawsCoordinatesAtOffsetInColour() {
        mod.setCoordColor(0x3366CC);
        mod.setOffset(12.7, 34);
        // With no screen and no player, the expected frame holds only what the HUD draws without a
        // player; the text is then drawn at offset 12.7 truncated to 12, with y 64 from class_746.
        client.method_1507(null);
        client.field_1724 = null;
        var expected = client.frame();
        new class_332(expected.createGraphics()).method_25303(client.field_1772, "X: 1.5 Y: 64.0 Z: -2.5", 12, 34, 0x3366CC);
        client.field_1724 = new class_746();
        client.field_1724.x = 1.5;
        client.field_1724.z = -2.5;
        assertArrayEquals(expected.getRGB(0, 0, 427, 240, null, 0, 427), client.frame().getRGB(0, 0, 427, 240, null, 0, 427));
    }

    @Test
    public void heldTOpensConfigScreenAndTheKeyIsNamed() throws Exception {
        holdT();
        assertTrue(client.screen instanceof ConfigScreen);
        String lang = new String(getClass().getResourceAsStream("/assets/coordinatesmod/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("key.coordinatesmod.toggle_config") && lang.contains("category.coordinatesmod"));
    }

    @Test
    public void sliderPressSetsChannel() {
        mod.setCoordColor(0x3366CC);
        holdT();
        client.mouse(true, 213, 70);
        assertEquals("Красный: 127", client.screen.widgets.get(0).message.text());
        assertEquals(0x7F66CC, mod.getCoordColor());
    }

    @Test
    public void buttonOpensPositionScreenWhereDragMovesText() {
        holdT();
        // Starting from this press, the drag below has a delta of (4,-3).
        client.mouse(true, 213, 170);
        mod.setOffset(10, 20);
        client.mouse(false, 217, 167);
        assertEquals(14, mod.getOffsetX(), 0);
        assertEquals(17, mod.getOffsetY(), 0);
    }

    @Test
    public void exitSavesSettingsThatStartReads() throws Exception {
        String defaults = "{\n  \"coordColor\": 16777215,\n  \"offsetX\": 0.0,\n  \"offsetY\": 20.0\n}";
        String saved = "{\n  \"coordColor\": 3368652,\n  \"offsetX\": 12.5,\n  \"offsetY\": 34.0\n}";
        Path file = Path.of("config/coordinatesmod.json");
        // Empty and unparsable files must both end up as the defaults, and saved values must
        // survive unchanged.
        for (String[] run : new String[][] {{"", defaults}, {"{", defaults}, {saved, saved}}) {
            Files.writeString(file, run[0]);
            assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), getClass().getName()).start().waitFor());
            assertEquals(run[1], Files.readString(file));
        }
    }

    /**
     * method_1507(null) also clears held keys, so T starts fresh; with no screen open the key is
     * recorded as held, and one tick runs the END_CLIENT_TICK listeners.
     */
    private static void holdT() {
        client.method_1507(null);
        client.key('T', true);
        client.tick();
    }
}
