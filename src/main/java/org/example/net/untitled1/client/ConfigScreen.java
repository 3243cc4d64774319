/*
 * Lets the player set the coordinate text color with three channel controls, and opens a position
 * screen. The constructor splits the color held by Untitled1Client into red, green and blue.
 * method_25426 builds the controls around the screen centre. Every control change rewrites its
 * channel field and calls updateColor, which packs the channels and pushes the result straight
 * into the shared mod instance. Changes therefore apply at once, with no confirm step.
 */
package org.example.net.untitled1.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {
    private final Untitled1Client mod;
    /**
     * Channel values run from 0 to 255; the constructor overwrites these 255 defaults.
     */
    private int red = 255, green = 255, blue = 255;
    
    protected ConfigScreen(Untitled1Client mod) {
        super(class_2561.method_30163("Настройки координат"));
        this.mod = mod;
        int color = mod.getCoordColor();
        // Unpacking 0xFF8000 gives red 255, green 128 and blue 0; any bits above the low 24 are
        // masked off.
        red = (color >> 16) & 0xFF;
        green = (color >> 8) & 0xFF;
        blue = color & 0xFF;
    }
    
    @Override
    protected void method_25426() {
        // Each control starts at channel/255, and the controls are spaced 30 pixels apart downward
        // from height/2 - 60.
        this.method_37063(new class_357(field_22789 / 2 - 100, field_22790 / 2 - 60, 200, 20, class_2561.method_30163("Красный: " + red), red / 255.0F) {
            @Override
            protected void method_25346() {
                // Scaling back truncates: a stored 0.5 becomes 127, and only exactly 1.0 reaches
                // 255.
                ConfigScreen.this.red = (int) (this.field_22753 * 255.0);
                method_25355(class_2561.method_30163("Красный: " + ConfigScreen.this.red));
                updateColor();
            }
            @Override
            protected void method_25344() {}
        });
        
        this.method_37063(new class_357(field_22789 / 2 - 100, field_22790 / 2 - 30, 200, 20, class_2561.method_30163("Зелёный: " + green), green / 255.0F) {
            @Override
            protected void method_25346() {
                ConfigScreen.this.green = (int) (this.field_22753 * 255.0);
                method_25355(class_2561.method_30163("Зелёный: " + ConfigScreen.this.green));
                updateColor();
            }
            @Override
            protected void method_25344() {}
        });
        
        this.method_37063(new class_357(field_22789 / 2 - 100, field_22790 / 2, 200, 20, class_2561.method_30163("Синий: " + blue), blue / 255.0F) {
            @Override
            protected void method_25346() {
                ConfigScreen.this.blue = (int) (this.field_22753 * 255.0);
                method_25355(class_2561.method_30163("Синий: " + ConfigScreen.this.blue));
                updateColor();
            }
            @Override
            protected void method_25344() {}
        });
        
        this.method_37063(class_4185.method_46430(class_2561.method_30163("Переместить координаты"), button -> {
            // Replaces this screen with PositionScreen and passes the same mod, so position
            // changes land in the shared state.
            field_22787.method_1507(new PositionScreen(mod));
        }).method_46434(field_22789 / 2 - 100, field_22790 / 2 + 40, 200, 20).method_46431());
    }
    
    private void updateColor() {
        // Packing red 255, green 128 and blue 0 gives 0xFF8000; the channels stay within 0..255,
        // so their bits never overlap.
        int color = (red << 16) | (green << 8) | blue;
        mod.setCoordColor(color);
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The opaque black fill is drawn first so the widgets that super renders appear on top of
        // it.
        context.method_25294(0, 0, field_22789, field_22790, 0xFF000000);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
