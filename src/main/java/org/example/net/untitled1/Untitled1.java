package org.example.net.untitled1;

import net.fabricmc.api.ModInitializer;

public class Untitled1 implements ModInitializer {
    /**
     * Registers nothing on the shared side; every hook lives in Untitled1Client.
     */
    @Override
    public void onInitialize() {
        // Вся логика в клиентском моде
    }
}
