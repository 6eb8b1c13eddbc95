/*
 * Sets the player beside the rivals, then for each speed sets gaz1 and zeroes sebes while paused.
 * It counts pajay's moves over a fixed number of ticks, allowing one move either way.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How often the player moves at a speed: never at 1, every second tick at 2, 99 of 100 at 10. */
public class StallRuleTest {

    @Test
    public void thePlayerMovesOnAShareOfTicksSetBySpeed() {
        hcrMIDlet game = Phone.start();
        Phone.race(game);
        // Beside the rivals' line, so no rival holds the player back.
        Phone.whilePaused(game, () -> game.myx = 70);
        // Each run starts where the previous one stopped; only the difference in pajay is checked.
        int[] speeds = {1, 2, 10};
        int[] ticks = {20, 40, 100};
        int[] moves = {0, 20, 99};
        for (int k = 0; k < 3; k++) {
            int speed = speeds[k];
            Phone.whilePaused(game, () -> {
                game.gaz1 = speed;
                game.sebes = 0;
            });
            int from = game.pajay;
            Phone.ticks(game, ticks[k]);
            assertEquals("moves at speed " + speed, moves[k], game.pajay - from, 1);
        }
    }
}
