/*
 * Chooses track 3 with two RIGHTs and starts the race. The game's level1 must then hold the bytes
 * of resource /map3, each lowered by 100, and the track's images must be loaded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.InputStream;

import org.junit.Test;

public class LoadingTest {

    @Test
    public void okOnTheTrackScreenLoadsThatTracksMapAndImagesAndStartsTheRace() throws Exception {
        hcrMIDlet game = Phone.start();
        Phone.await("the main menu", () -> game.menu == 3);
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.RIGHT);
        Phone.await("track 3", () -> game.lmenu == 3);
        Phone.press(Phone.OK);
        Phone.await("the race", () -> game.menu == 100);

        byte[] map = new byte[906];
        try (InputStream in = hcrMIDlet.class.getResourceAsStream("/map3")) {
            assertEquals(906, in.read(map));
        }
        // Only indexes 5 to 899 are compared with the file; level1[0], [901] and [912] are checked
        // against fixed values below instead.
        for (int i = 5; i < 900; i++) {
            assertEquals("level1[" + i + "]", map[i] - 100, game.level1[i]);
        }
        assertEquals(5, game.level1[0]);
        assertEquals(8, game.level1[901]);
        assertEquals(9, game.level1[912]);
        assertNotNull(game.levh1);
        assertNotNull(game.haz1);
        assertNotNull(game.t_my0);
        assertNotNull(game.fa15);
    }
}
