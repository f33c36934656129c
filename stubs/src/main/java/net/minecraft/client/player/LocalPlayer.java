// Game stand-in: the local player, whose effects run out tick by tick.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.world.effect.*;

public class LocalPlayer {
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    public MobEffectInstance getEffect(MobEffects effect) {
        return effects.get(effect);
    }

    public boolean hasEffect(MobEffects effect) {
        return effects.containsKey(effect);
    }

    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        System.out.println("Effect added: " + effect);
    }

    public void removeEffect(MobEffects effect) {
        if (effects.remove(effect) != null) {
            System.out.println("Effect removed: " + effect);
        }
    }

    public void tick() {
        for (MobEffectInstance e : List.copyOf(effects.values())) {
            if (e.duration() > 1) {
                effects.put(e.effect(), new MobEffectInstance(e.effect(), e.duration() - 1, e.amplifier(), e.ambient(), e.visible(), e.showIcon()));
            } else {
                removeEffect(e.effect());
            }
        }
    }
}
