/*
 * Sets the rivals' positions while the race is paused and checks the rules of the race step. A
 * rival too close to the one behind is moved to 8 ahead of it, and the leader stops at 925. Over
 * 250 ticks the mean pace grows with nehez.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rivals' moves in the race step: spacing, the stop at 925, and the pace by difficulty. */
public class RivalRulesTest {

    @Test
    public void rivalsKeepEightApartStopAt925AndGoFasterOnHarderLevels() {
        hcrMIDlet game = Phone.start();
        Phone.race(game);

        Phone.whilePaused(game, () -> game.ellenfelek = new int[] {924, 700, 600, 500, 400, 300, 295, -100});
        Phone.await("a tick", () -> game.ellenfelek[5] != 300);
        // 300 is only 5 ahead of 295, so one tick sets it to 295 + 8 = 303.
        assertEquals("moved to 8 ahead of the one behind", 303, game.ellenfelek[5]);
        Phone.await("the leader at the end", () -> game.ellenfelek[0] == 925);
        Phone.ticks(game, 5);
        assertEquals(925, game.ellenfelek[0]);

        // Mean steps a tick: 1 - 1/(nehez+2) + 1/40.
        double[] pace = {0, 0.692, 0.775, 0.825};
        for (int nehez = 1; nehez <= 3; nehez++) {
            int level = nehez;
            int[] start = {700, 600, 500, 400, 300, 200, 100, -100};
            Phone.whilePaused(game, () -> {
                game.nehez = level;
                game.ellenfelek = start.clone();
            });
            Phone.ticks(game, 250);
            int steps = 0;
            for (int i = 0; i < 7; i++) {
                steps += game.ellenfelek[i] - start[i];
            }
            // The seven rivals' steps are averaged over 250 ticks; at nehez 1 the formula gives 1
            // - 1/3 + 0.025 ≈ 0.692, with 0.045 allowed either way.
            assertEquals("pace at difficulty " + nehez, pace[nehez], steps / 7.0 / 250, 0.045);
        }
    }
}
