// Game stand-in: key mappings; a key's presses reach the mapping that the key lookup holds.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
    private final String name;
    private final int key;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this(name, type, key, "key.category." + category.id().namespace() + "." + category.id().path());
    }

    public static void resetMapping() {
        MAP.clear();
        for (KeyMapping mapping : Minecraft.instance.options.keyMappings) {
            MAP.put(mapping.key, mapping);
        }
    }

    public static void click(int key) {
        if (MAP.containsKey(key)) {
            MAP.get(key).clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    @Override
    public String toString() {
        return Component.translatable(name).getString() + " [" + Component.translatable(category).getString() + "]: " + (char) key;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
