// Game stand-in: the local player, whose effects run out tick by tick; chat is not shown.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;

public class LocalPlayer {
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    private final Gui gui;

    public LocalPlayer(Gui gui) {
        this.gui = gui;
    }

    public MobEffectInstance getEffect(MobEffects effect) {
        return effects.get(effect);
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

    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) {
            gui.setOverlayMessage(message, false);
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
