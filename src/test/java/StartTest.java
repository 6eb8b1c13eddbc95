/*
 * Checks logo2_time 18 and entry 1 marked after the intro, then pauses and resumes the MIDlet
 * through MIDletBridge. Twenty race ticks must then take at least 19 × 130 ms, which a second
 * timer running alongside would make too fast.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

    @Test
    public void introLogoLeadsToTheMainMenuAndAResumeKeepsOneTimer() throws Exception {
        hcrMIDlet game = Phone.start();
        assertEquals(18, game.logo2_time);
        assertEquals(1, game.vmenu);

        // The phone pauses and resumes the MIDlet (the emulator does so when its window is
        // minimised and restored): one timer still drives the game at its 150 ms tick.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Phone.race(game);
        long start = System.currentTimeMillis();
        Phone.ticks(game, 20);
        assertTrue("20 ticks of 150 ms in under 19 x 130 ms", System.currentTimeMillis() - start >= 19 * 130);
    }
}
