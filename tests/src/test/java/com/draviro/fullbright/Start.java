package com.draviro.fullbright;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

/** Runs the start, as README.md shows it, in a JVM of its own. */
final class Start {
    /** Starts the game with a mod's jar, feeds one line per client tick, and returns the printed lines that begin with the prefix. */
    static List<String> run(String mod, String prefix, String... ticks) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", "../stubs/target/stubs.jar",
                "../" + mod + "/target/" + mod + ".jar").redirectErrorStream(true).start();
        game.getOutputStream().write((String.join("\n", ticks) + "\n").getBytes());
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out.lines().filter(line -> line.startsWith(prefix)).toList();
    }
}
