// Game stand-in: the options; the controls hold the game's mapping and Fabric API's.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class Options {
    public KeyMapping[] keyMappings = Stream.concat(Stream.of(new KeyMapping("key.inventory", InputConstants.Type.KEYSYM, 'E', "key.categories.inventory")),
            KeyBindingHelper.MAPPINGS.stream()).toArray(KeyMapping[]::new);
}
