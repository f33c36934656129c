package com.draviro.fullbright;

import static com.draviro.fullbright.FullBrightClientTest.NIGHT_VISION;
import static com.draviro.fullbright.FullBrightClientTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class FullbrightTest {
    static final String MOD = "002_fullbright";
    static final String ON = "Action bar: Fullbright ON";
    static final String OFF = "Action bar: Fullbright OFF";

    @Test
    void startRegistersTheToggleKey() {
        assertEquals(List.of("[Fullbright] Mod initializing...", "[Fullbright] Mod ready! Press B to toggle.",
                "Controls: Toggle Fullbright [Fullbright Mod]: B"), run(MOD, "\\[Fullbright]|Controls: Toggle"));
    }

    @Test
    void eachPressTogglesNightVision() {
        assertEquals(List.of(NIGHT_VISION + "999999, amplifier=0, ambient=false, visible=false, showIcon=true]",
                ON, "[Fullbright] Enabled (Night Vision added)", "Effect removed: NIGHT_VISION", OFF, "[Fullbright] Disabled (Night Vision removed)"),
                run(MOD, "Effect|Action|\\[Fullbright] [ED]", "join", "B", "", "B"));
    }

    @Test
    void joiningAWorldRunsTheWovenLevelLoad() {
        run(MOD, "", "join");
    }

    @Test
    void aPressWithNoPlayerIsUsedUpAndOnePressCountsPerTick() {
        assertEquals(List.of(ON, OFF), run(MOD, "Action", "B", "join", "B B", ""));
    }
}
