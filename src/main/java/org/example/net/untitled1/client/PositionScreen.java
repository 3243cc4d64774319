/*
 * Lets the user move the mod's HUD offset by dragging: each drag event shifts the offset by the
 * pointer's movement since the previous mouse event.
 */
package org.example.net.untitled1.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class PositionScreen extends class_437 {
    private final Untitled1Client mod;

    protected PositionScreen(Untitled1Client mod) {
        super(class_2561.method_30163("Положение координат"));
        this.mod = mod;
    }

    /**
     * Adds both deltas to the current offset, so dragging from (213,170) to (217,167) moves an
     * offset of (10,20) to (14,17); returns true whatever the button or pointer position.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        mod.setOffset(mod.getOffsetX() + deltaX, mod.getOffsetY() + deltaY);
        return true;
    }
}
