// Game stand-in: the effects the mods use.
package net.minecraft.world.effect;

public enum MobEffects {
    NIGHT_VISION
}
