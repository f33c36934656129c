// Game stand-in (Minecraft can't be had here): the client, one tick per line of standard input, printing
// what a player sees.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;

public class Minecraft {
    static Minecraft instance;
    public final Options options;
    public final Gui gui = new Gui();
    public LocalPlayer player;

    public Minecraft(Map<String, String> language) {
        instance = this;
        Component.LANGUAGE.putAll(language);
        options = new Options();
        KeyMapping.resetMapping();
    }

    /** A line's words apply before its tick: a capital letter presses that key; join; leave; effect N. */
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
                    case "join" -> player = new LocalPlayer();
                    case "leave" -> player = null;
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
    }
}
