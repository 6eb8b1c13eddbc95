/*
 * Gives the player 200 with only the leader ahead at 206 and holds UP to top speed. While straight
 * behind, the leader must keep the player second at a gap of 2 to 6. With the road moved 60 px
 * aside, the player must then take first place before 470.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The race's collision test against the nearest rival ahead, on the straight of track 1. */
public class CollisionTest {

    @Test
    public void fromSecondPlaceTheLeaderHoldsThePlayerBackOnlyWhenStraightAhead() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
        game.pajay = 200;
        game.ellenfelek = new int[] {206, 170, 160, 150, 140, 130, 120, -100};
        Phone.press(Phone.OK);
        Phone.await("the race", () -> game.menu == 100);
        Phone.hold(Phone.UP);
        Phone.await("top speed", () -> game.gaz1 == 10);

        // Straight behind the leader: held back at distance 2..5, never passing.
        int leaderStart = game.ellenfelek[0];
        Phone.await("the leader moves 30 steps", () -> game.ellenfelek[0] >= leaderStart + 30);
        assertEquals(2, game.pos);
        int gap = game.ellenfelek[0] - game.pajay;
        assertTrue("distance " + gap, gap >= 2 && gap <= 6);

        // The road steered 60 px aside: the leader's sprite is clear of the player's band.
        game.myx = 60;
        // Either condition ends the wait, so a missed overtaking fails on the assertion below
        // instead of timing out.
        Phone.await("an overtaking or the bend at 490", () -> game.pos == 1 || game.pajay > 470);
        assertEquals(1, game.pos);
    }
}
