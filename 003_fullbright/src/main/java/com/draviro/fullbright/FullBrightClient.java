/*
 * Turns Night Vision on or off for the local player as a toggle, driven by a tick hook that runs
 * once per client tick. Each tick, presses of the toggle key flip the shared flag in
 * FullBrightState and show the new state on the action bar. The effect is then reapplied or
 * removed to match the flag. The key mapping declared here only works once it is added to the game
 * options at startup.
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

public class FullBrightClient implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("fullbright", "general"));
    public static final KeyMapping KEY_TOGGLE = new KeyMapping("key.fullbright.toggle", InputConstants.Type.KEYSYM, InputConstants.KEY_B, CATEGORY);

    @Override
    public void onInitializeClient() {
    }

    public static void onClientTick(Minecraft client) {
        if (client.player == null) return;

        // Drains every press queued since the last tick, so two presses in one tick flip the flag
        // twice, leave it unchanged and show two messages.
        while (KEY_TOGGLE.consumeClick()) {
            FullBrightState.enabled = !FullBrightState.enabled;
            sendActionBarMessage(client);
        }

        if (FullBrightState.enabled) {
            applyNightVision(client);
        } else {
            // Runs every tick while off; Night Vision from any other source is kept.
            removeNightVision(client);
        }
    }

    private static void applyNightVision(Minecraft client) {
        MobEffectInstance current = client.player.getEffect(MobEffects.NIGHT_VISION);
        // Reapplies the effect when it is missing or has under 10 ticks left; with a duration of
        // Integer.MAX_VALUE it otherwise never runs out.
        if (current == null || current.getDuration() < 10) {
            client.player.addEffect(new MobEffectInstance(
                    MobEffects.NIGHT_VISION,
                    Integer.MAX_VALUE,
                    4,
                    true,
                    false,
                    false
            ));
        }
    }

    private static void removeNightVision(Minecraft client) {
        MobEffectInstance current = client.player.getEffect(MobEffects.NIGHT_VISION);
        // Amplifier 4 marks the effect as this toggle's own, so that only this instance is
        // removed.
        if (current != null && current.getAmplifier() == 4) {
            client.player.removeEffect(MobEffects.NIGHT_VISION);
        }
    }

    private static void sendActionBarMessage(Minecraft client) {
        String message = FullBrightState.enabled
                ? "§fFullBright: §aON"
                : "§fFullBright: §cOFF";
        // The action bar message is shown only while a player exists.
        if (client.player != null) {
            client.gui.setOverlayMessage(Component.literal(message), false);
        }
    }
}
