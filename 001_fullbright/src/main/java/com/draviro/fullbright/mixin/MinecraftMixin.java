/*
 * Hooks the Minecraft client so that each tick first calls FullBrightClient.onClientTick, and so
 * that the toggle key is added to the game's key bindings once the client is built.
 */
package com.draviro.fullbright.mixin;

import com.draviro.fullbright.FullBrightClient;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void fullbright$onTick(CallbackInfo ci) {
        FullBrightClient.onClientTick((Minecraft) (Object) this);
    }

    /**
     * Injecting at RETURN means mc.options has already been created when it is read below.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void fullbright$registerKeybind(CallbackInfo ci) {
        Minecraft mc = (Minecraft) (Object) this;

        try {
            // Açma/kapama tuşunu yansıma ile "keyMappings" dizisinin sonuna ekle.
            Field field = mc.options.getClass().getDeclaredField("keyMappings");
            field.setAccessible(true);

            KeyMapping[] oldMappings = (KeyMapping[]) field.get(mc.options);
            // The copy keeps every existing binding and adds one empty slot at the end, which the
            // next line fills.
            KeyMapping[] newMappings = Arrays.copyOf(oldMappings, oldMappings.length + 1);
            newMappings[newMappings.length - 1] = FullBrightClient.KEY_TOGGLE;
            field.set(mc.options, newMappings);

            // Tuş eşlemelerini yeniden oluştur.
            KeyMapping.resetMapping();
        } catch (Exception e) {
            // A reflection failure is only printed, so the client still starts without the toggle
            // key.
            e.printStackTrace();
        }
    }
}
