/*
 * Registers a B key binding when the client starts, then checks at the end of every client tick
 * whether that key was pressed while a player exists. Each such press flips a shared on/off flag.
 * Turning it on gives the player a long night vision effect with no particles. Turning it off
 * removes the player's night vision effect, and both cases show a short status message.
 */
package com.draviro.fullbright;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Fullbright implements ClientModInitializer {
    // Tuş kombinasyonu: B
    private static KeyMapping toggleKey;
    /**
     * Held only in memory and starts false, so the first press after launch always turns
     * fullbright on.
     */
    private static boolean isEnabled = false;

    @Override
    public void onInitializeClient() {
        System.out.println("[Fullbright] Mod initializing...");

        // Tuş kaydı
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new KeyMapping("Toggle Fullbright", InputConstants.Type.KEYSYM, InputConstants.KEY_B, "Fullbright Mod")
        );

        // Tick işlemleri
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick runs first and uses up one queued press, so a press made with no player
            // present is discarded without changing the flag.
            if (toggleKey.consumeClick() && client.player != null) {
                isEnabled = !isEnabled;

                // The duration 999999 is in ticks, which at 20 ticks per second is about 13.9
                // hours, and amplifier 0 is the lowest effect level.
                if (isEnabled) {
                    // Gece görüşü efekti ekle
                    client.player.addEffect(
                            new MobEffectInstance(
                                    MobEffects.NIGHT_VISION,
                                    999999, // süre
                                    0, // level
                                    false, // ambient
                                    false, // show particles
                                    true  // show icon
                            )
                    );
                    // Passing true shows the text above the hotbar instead of in chat, and the §
                    // codes set its colours.
                    client.player.displayClientMessage(Component.literal("§aFullbright §eON"), true);
                    System.out.println("[Fullbright] Enabled (Night Vision added)");
                } else {
                    // Gece görüşü kaldır
                    client.player.removeEffect(MobEffects.NIGHT_VISION);
                    client.player.displayClientMessage(Component.literal("§cFullbright §eOFF"), true);
                    System.out.println("[Fullbright] Disabled (Night Vision removed)");
                }
            }
        });

        System.out.println("[Fullbright] Mod ready! Press B to toggle.");
    }
}
