// Game stand-in: the options, whose controls hold the game's own mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    public KeyMapping[] keyMappings = {new KeyMapping("key.inventory", InputConstants.Type.KEYSYM, 'E', "key.categories.inventory")};
}
