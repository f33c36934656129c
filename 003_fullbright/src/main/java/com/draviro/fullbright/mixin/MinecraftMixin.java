/*
 * Hooks the client's startup and tick into the toggle logic. The tick hook runs before each
 * vanilla tick. The startup hook adds the toggle key to the options so that it can be bound and
 * receive presses.
 */
package com.draviro.fullbright.mixin;

import com.draviro.fullbright.FullBrightClient;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void fullbright$onTick(CallbackInfo ci) {
        FullBrightClient.onClientTick((Minecraft) (Object) this);
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void fullbright$registerKeybind(CallbackInfo ci) {
        Minecraft mc = (Minecraft) (Object) this;

        if (mc.options != null) {
            // Grow the options' key mapping array by one slot and put the toggle key there
            try {
                // The options field is replaced by reflection with a copy one slot longer; for
                // example 40 mappings become 41, with the toggle key at index 40.
                Field field = Options.class.getDeclaredField("keyMappings");
                field.setAccessible(true);
                KeyMapping[] oldMappings = (KeyMapping[]) field.get(mc.options);
                KeyMapping[] newMappings = Arrays.copyOf(oldMappings, oldMappings.length + 1);
                newMappings[newMappings.length - 1] = FullBrightClient.KEY_TOGGLE;

                field.set(mc.options, newMappings);
                mc.options.keyMappings[mc.options.keyMappings.length - 1] = FullBrightClient.KEY_TOGGLE;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rebuilds the key lookup so presses of the added mapping are found; it runs even if
            // the reflection step threw.
            KeyMapping.resetMapping();
        }
    }
}
