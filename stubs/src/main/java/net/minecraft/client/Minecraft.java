// Game stand-in (Minecraft can't be had here): the client, run as README.md tells.
package net.minecraft.client;

import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.*;

public class Minecraft {
    static Minecraft instance;
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public LocalPlayer player;

    public Minecraft(Map<String, String> language) {
        instance = this;
        Component.LANGUAGE.putAll(language);
        KeyMapping.resetMapping();
    }

    public void run() {
        for (KeyMapping mapping : options.keyMappings) {
            System.out.println("Controls: " + mapping);
        }
        Scanner lines = new Scanner(System.in);
        while (lines.hasNextLine()) {
            Scanner words = new Scanner(lines.nextLine());
            while (words.hasNext()) {
                String word = words.next();
                switch (word) {
                    case "join" -> {
                        new MinecraftServer().loadLevel();
                        player = new LocalPlayer(gui);
                    }
                    case "effect" -> player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, words.nextInt(), 0, false, true, true));
                    default -> KeyMapping.click(word.charAt(0));
                }
            }
            tick();
        }
    }

    public void tick() {
        if (player != null) {
            player.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }
}
