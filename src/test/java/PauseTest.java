/*
 * Drives the pause menu (menu 11) that OK opens during a race. Resume continues the race. Main
 * Menu leaves with gameplay still true, so entry 1 returns to the race. Reset Game goes to the
 * main menu with pajay, gaz1, the rivals and the held UP all reset.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest {

    @Test
    public void okPausesTheRaceToResumeLeaveOrResetIt() {
        hcrMIDlet game = Phone.start();
        Phone.race(game);
        Phone.hold(Phone.UP);
        Phone.await("speed 10", () -> game.gaz1 == 10);
        Phone.press(Phone.OK);
        Phone.await("the pause menu", () -> game.menu == 11);
        assertEquals("Resume marked", 1, game.vmenu);
        Phone.press(Phone.BACK);
        Phone.press(Phone.DOWN);
        Phone.await("Reset Game marked", () -> game.vmenu == 2);
        assertEquals("BACK is for the track screen only", 11, game.menu);
        Phone.press(Phone.UP);
        Phone.await("Resume marked", () -> game.vmenu == 1);

        int paused = game.pajay;
        Phone.press(Phone.OK);
        // The player must gain more than 3 after Resume, which shows the race ticks move it on
        // again.
        Phone.await("the race going on", () -> game.menu == 100 && game.pajay > paused + 3);

        Phone.press(Phone.OK);
        Phone.await("the pause menu", () -> game.menu == 11);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        assertTrue(game.gameplay);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        // With gameplay still true, entry 1 leads back to the race (menu 100), not to the track
        // screen it opens after the reset below.
        Phone.press(Phone.OK);
        Phone.await("the race resumed", () -> game.menu == 100);

        Phone.press(Phone.OK);
        Phone.await("the pause menu", () -> game.menu == 11);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        assertFalse(game.gameplay);
        assertEquals(1, game.pajay);
        assertEquals(1, game.gaz1);
        assertFalse("the held UP cleared", game.gup);
        // The rivals' start positions, the same array ResultsTest expects after a finish.
        assertArrayEquals(new int[] {60, 53, 45, 35, 25, 15, 8, -100}, game.ellenfelek);
        Phone.press(Phone.UP);
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
    }
}
