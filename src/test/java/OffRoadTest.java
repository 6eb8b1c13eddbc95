/*
 * For each offset the race is paused, speed 10 and myx are set, and the race is resumed. Within
 * ±100 the speed stays 10, beyond that it drops, and beyond ±120 myx is brought back to ±100.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The penalty for leaving the road: speed 4 past ±100, 3 past ±110, pushed back past ±120. */
public class OffRoadTest {

    @Test
    public void speedDropsAndThePlayerIsPushedBackByDistanceFromTheRoad() {
        hcrMIDlet game = Phone.start();
        Phone.race(game);
        int[] offsets = {95, 105, -115, 150, -150};
        int[] speeds = {10, 4, 3, 3, 3};
        int[] settled = {95, 105, -115, 100, -100};
        for (int k = 0; k < offsets.length; k++) {
            int offset = offsets[k], target = settled[k];
            Phone.whilePaused(game, () -> {
                game.gaz1 = 10;
                game.myx = offset;
            });
            // After a push to ±100 the speed still reads 3, so being brought back onto the road
            // does not restore the speed.
            if (offset == target) {
                Phone.ticks(game, 3);
            } else {
                // The push moves the sky back too, so it is awaited, not counted in ticks.
                Phone.await("the push back", () -> game.myx == target);
            }
            assertEquals("speed at " + offset, speeds[k], game.gaz1);
            assertEquals("offset after " + offset, target, game.myx);
        }
    }
}
