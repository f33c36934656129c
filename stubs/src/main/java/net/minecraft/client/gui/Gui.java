// Game stand-in: the HUD; the action bar prints as a player reads it, without colour codes.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public void setOverlayMessage(Component message, boolean animateColor) {
        System.out.println("Action bar: " + message.getString().replaceAll("§.", ""));
    }
}
