package com.draviro.fullbright;

import static com.draviro.fullbright.Start.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.Parameter;
import org.junit.jupiter.params.ParameterizedClass;
import org.junit.jupiter.params.provider.ValueSource;

/** The parts whose mixin on the game drives FullBrightClient, each with its own jar. */
@ParameterizedClass
@ValueSource(strings = {"001_fullbright", "003_fullbright"})
class FullBrightClientTest {
    @Parameter
    String mod;

    static final String ON = "Action bar: FullBright: ON";
    static final String ADDED = "Effect added: MobEffectInstance[effect=NIGHT_VISION, duration=2147483647, amplifier=4, ambient=true, visible=false, showIcon=false]";
    static final String POTION = "Effect added: MobEffectInstance[effect=NIGHT_VISION, duration=10, amplifier=0, ambient=false, visible=true, showIcon=true]";
    static final String REMOVED = "Effect removed: NIGHT_VISION";

    @Test
    void toggleKeyIsInTheControls() throws Exception {
        assertEquals(List.of("Controls: Toggle FullBright [FullBright]: B"), run(mod, "Controls: Toggle"));
    }

    @Test
    void eachPressTogglesWithAnActionBarMessage() throws Exception {
        assertEquals(List.of(ON, "Action bar: FullBright: OFF"), run(mod, "Action bar", "join", "B", "", "B"));
    }

    @Test
    void nightVisionFollowsTheToggle() throws Exception {
        assertEquals(List.of(ADDED, REMOVED), run(mod, "Effect", "join", "B", "", "B"));
    }

    @Test
    void pressesWaitForAPlayer() throws Exception {
        assertEquals(List.of(ON), run(mod, "Action bar", "B", "", "join"));
    }

    @Test
    void nightVisionIsAddedAgainUnderTenTicks() throws Exception {
        assertEquals(List.of(ADDED, POTION, POTION, ADDED), run(mod, "Effect", "join", "B", "effect 10", "effect 10", ""));
    }

    @Test
    void nightVisionFromElsewhereIsRemovedWhileOff() throws Exception {
        assertEquals(List.of(POTION, REMOVED), run(mod, "Effect", "join", "effect 10"));
    }
}
