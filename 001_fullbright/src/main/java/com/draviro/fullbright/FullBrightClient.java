/*
 * Turns a client-side full-brightness mode on and off by giving the local player a hidden
 * night-vision effect. Each client tick, onClientTick handles pending presses of the toggle key,
 * flips the shared flag in FullBrightState and shows an on/off action-bar message for each press.
 * It then applies or removes the effect to match the flag. onClientTick must be called once per
 * tick and does nothing while no player exists.
 */
package com.draviro.fullbright;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.lwjgl.glfw.GLFW;

public class FullBrightClient implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("fullbright", "general"));
    public static final KeyMapping KEY_TOGGLE = new KeyMapping(
            "key.fullbright.toggle",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            FullBrightClient.CATEGORY
    );

    @Override
    public void onInitializeClient() {
        // Keybind kaydı Mixin'de yapılıyor
    }

    public static void onClientTick(Minecraft client) {
        if (client.player == null) return;

        // The loop handles every press buffered since the last tick, so two presses in one tick
        // flip the flag twice, leaving it unchanged but showing two messages.
        while (KEY_TOGGLE.consumeClick()) {
            FullBrightState.enabled = !FullBrightState.enabled;
            sendActionBarMessage(client);
        }

        // This runs every tick, not only on a toggle, so a lost effect is restored on the next
        // tick.
        if (FullBrightState.enabled) {
            applyNightVision(client);
        } else {
            removeNightVision(client);
        }
    }

    private static void applyNightVision(Minecraft client) {
        MobEffectInstance current = client.player.getEffect(MobEffects.NIGHT_VISION);
        // The effect is replaced when it is missing or has fewer than 10 ticks left, for example a
        // potion's night vision that is running out.
        if (current == null || current.getDuration() < 10) {
            client.player.addEffect(new MobEffectInstance(
                    MobEffects.NIGHT_VISION,
                    Integer.MAX_VALUE,
                    4,
                    true,
                    false,
                    false // Efekt ikonu ekranda görünmesin
            ));
        }
    }

    private static void removeNightVision(Minecraft client) {
        MobEffectInstance current = client.player.getEffect(MobEffects.NIGHT_VISION);
        // Amplifier 4 marks the effect that applyNightVision adds, so night vision from other
        // sources with a different amplifier is kept.
        if (current != null && current.getAmplifier() == 4) {
            client.player.removeEffect(MobEffects.NIGHT_VISION);
        }
    }

    private static void sendActionBarMessage(Minecraft client) {
        Component message = FullBrightState.enabled
                ? Component.translatable("text.fullbright.on")
                : Component.translatable("text.fullbright.off");
        client.gui.setOverlayMessage(message, false);
    }
}
