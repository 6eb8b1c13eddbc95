/*
 * Drives one race on track 1. At speed 1 the player neither moves nor steers. UP raises gaz1 only
 * while held, up to 10. RIGHT and LEFT move myx and set mymozog. pos follows the rivals passed.
 * Braking with DOWN to speed 1 stops the player, and a rival then moves ahead again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RaceTest {

    @Test
    public void joystickAcceleratesBrakesAndSteersWhileRivalsMoveOnAndThePlaceFollows() {
        hcrMIDlet game = Phone.start();
        Phone.race(game);
        Phone.hold(Phone.LEFT);
        Phone.ticks(game, 4);
        assertEquals("speed 1 stands still", 0, game.pajay);
        assertEquals("no steering while standing", 0, game.myx);
        // 10 is the upright value that the waits below return to; holding LEFT while standing
        // leaves it unchanged.
        assertEquals(10, game.mymozog);
        Phone.release(Phone.LEFT);

        Phone.hold(Phone.UP);
        Phone.await("speed 5", () -> game.gaz1 >= 5);
        Phone.release(Phone.UP);
        int speed = game.gaz1;
        Phone.ticks(game, 3);
        assertEquals("a released UP accelerates no more", speed, game.gaz1);
        Phone.hold(Phone.UP);
        Phone.await("speed 10", () -> game.gaz1 == 10);
        Phone.ticks(game, 3);
        assertEquals(10, game.gaz1);

        Phone.hold(Phone.RIGHT);
        Phone.await("a right lean and turn", () -> game.mymozog == 14 && game.myx <= -20);
        Phone.release(Phone.RIGHT);
        Phone.await("upright again", () -> game.mymozog == 10);
        Phone.hold(Phone.LEFT);
        // myx at 50 or more keeps the player beside the rivals, as the 60 px in CollisionTest
        // does, so no rival holds the player back while passing.
        Phone.await("a left turn beside the rivals' line", () -> game.myx >= 50);
        assertEquals(6, game.mymozog);
        Phone.release(Phone.LEFT);
        Phone.await("upright again", () -> game.mymozog == 10);

        Phone.await("the last rival passed", () -> game.pos == 7);
        assertTrue("rivals move on", game.ellenfelek[0] > 60);

        Phone.release(Phone.UP);
        Phone.hold(Phone.DOWN);
        Phone.await("speed 1", () -> game.gaz1 == 1);
        int standing = game.pajay;
        Phone.ticks(game, 4);
        assertEquals("speed 1 stands still", standing, game.pajay);
        Phone.await("the last rival ahead again", () -> game.pos == 8);
    }
}
