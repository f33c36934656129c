// Game stand-in: the integrated server, which loads the level as a world is joined.
package net.minecraft.server;

public class MinecraftServer {
    public void loadLevel() {
    }
}
