/*
 * Starts a race with the player at 870 and holds UP until the results screen (menu 30) shows pajay
 * 892 and first place. OK must then return to the main menu with the race reset, as Reset Game
 * does in PauseTest.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ResultsTest {

    @Test
    public void theFinishShowsThePlaceAndOkResetsTheRace() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
        game.pajay = 870;
        Phone.press(Phone.OK);
        Phone.await("the race", () -> game.menu == 100);
        Phone.hold(Phone.UP);
        Phone.await("the results screen", () -> game.menu == 30);
        assertEquals(892, game.pajay);
        assertEquals("ahead of every rival", 1, game.pos);

        // A DOWN here must not move the highlight, which the vmenu check below confirms.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        assertEquals("DOWN does nothing on the results screen", 1, game.vmenu);
        assertFalse(game.gameplay);
        assertEquals(1, game.pajay);
        assertEquals(1, game.gaz1);
        assertArrayEquals(new int[] {60, 53, 45, 35, 25, 15, 8, -100}, game.ellenfelek);
    }
}
