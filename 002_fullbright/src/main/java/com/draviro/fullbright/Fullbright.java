package com.draviro.fullbright;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Client entry point that registers one key binding and one end-of-tick listener to toggle night
 * vision on the local player.
 */
public class Fullbright implements ClientModInitializer {
    // Tuş kombinasyonu: B
    private static class_304 toggleKey;
    /**
     * Only the tick listener flips this flag; it starts false on every client start and is not
     * saved.
     */
    private static boolean isEnabled = false;

    @Override
    public void onInitializeClient() {
        System.out.println("[Fullbright] Mod initializing...");

        // Tuş kaydı
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304("Toggle Fullbright", class_3675.class_307.field_1668, 66, "Fullbright Mod")
        );

        // Tick işlemleri
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The key check is evaluated first, even when there is no player, but the toggle only
            // flips when a player exists.
            if (toggleKey.method_1436() && client.field_1724 != null) { // wasPressed -> method_1436
                isEnabled = !isEnabled;

                // The duration is in ticks: 999999 at 20 ticks per second is about 13.9 hours.
                if (isEnabled) {
                    // Gece görüşü efekti ekle
                    client.field_1724.method_6092(
                            new class_1293(
                                    class_1294.field_5925, // NIGHT_VISION -> field_5925
                                    999999, // süre
                                    0, // level
                                    false, // ambient
                                    false, // show particles
                                    true  // show icon
                            )
                    );
                    // Passing true shows the text as an overlay, not as a chat line.
                    client.field_1724.method_7353(class_2561.method_43470("§aFullbright §eON"), true); // sendMessage -> method_7353
                    System.out.println("[Fullbright] Enabled (Night Vision added)");
                } else {
                    // Gece görüşü kaldır
                    client.field_1724.method_6016(class_1294.field_5925); // removeStatusEffect -> method_6016
                    client.field_1724.method_7353(class_2561.method_43470("§cFullbright §eOFF"), true); // sendMessage -> method_7353
                    System.out.println("[Fullbright] Disabled (Night Vision removed)");
                }
            }
        });

        System.out.println("[Fullbright] Mod ready! Press B to toggle.");
    }
}
