package com.draviro.fullbright;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.Parameter;
import org.junit.jupiter.params.ParameterizedClass;
import org.junit.jupiter.params.provider.ValueSource;

@ParameterizedClass
@ValueSource(strings = {"001_fullbright", "003_fullbright"})
class FullBrightClientTest {
    @Parameter
    String mod;

    /** Runs README.md's start, a line a tick; returns the printed lines that begin with a match of the pattern. */
    static List<String> run(String mod, String pattern, String... ticks) {
        return assertDoesNotThrow(() -> {
            Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", "../stubs/target/stubs.jar",
                    "../" + mod + "/target/" + mod + ".jar").redirectErrorStream(true).start();
            game.getOutputStream().write((String.join("\n", ticks) + "\n").getBytes());
            game.getOutputStream().close();
            String out = new String(game.getInputStream().readAllBytes());
            assertEquals(0, game.waitFor(), out);
            return out.lines().filter(line -> line.matches("(" + pattern + ").*")).toList();
        });
    }

    static final String NIGHT_VISION = "Effect added: MobEffectInstance[effect=NIGHT_VISION, duration=";
    static final String ADDED = NIGHT_VISION + "2147483647, amplifier=4, ambient=true, visible=false, showIcon=false]";
    static final String POTION = NIGHT_VISION + "10, amplifier=0, ambient=false, visible=true, showIcon=true]";
    static final String REMOVED = "Effect removed: NIGHT_VISION";

    @Test
    void toggleKeyIsInTheControls() {
        assertEquals(List.of("Controls: Toggle FullBright [FullBright]: B"), run(mod, "Controls: Toggle"));
    }

    @Test
    void eachPressTogglesWithAnActionBarMessageOnceAPlayerExists() {
        assertEquals(List.of("Action bar: FullBright: ON", "Action bar: FullBright: OFF"), run(mod, "Action bar", "B", "", "join", "B"));
    }

    @Test
    void nightVisionIsAddedAgainUnderTenTicks() {
        assertEquals(List.of(ADDED, POTION, POTION, ADDED), run(mod, "Effect", "join", "B", "effect 10", "effect 10", ""));
    }

    @Test
    void turningOffRemovesOnlyItsOwnNightVision() {
        assertEquals(List.of(ADDED, REMOVED, POTION), run(mod, "Effect", "join", "B", "B", "effect 10"));
    }
}
