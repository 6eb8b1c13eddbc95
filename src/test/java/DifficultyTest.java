/*
 * Opens the difficulty screen (menu 4) from entry 2 and checks that nehez stops at 3, reads 2
 * after one UP, and keeps its value when OK returns to the main menu. The second half leaves a
 * started race through the pause menu's third entry. After that, UP on the difficulty screen must
 * leave nehez at 2.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DifficultyTest {

    @Test
    public void upAndDownSetTheDifficultyUnlessARaceIsInProgress() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the difficulty screen", () -> game.menu == 4);
        for (int i = 0; i < 3; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.UP);
        // Three DOWNs and then one UP end on 2 only when DOWN stops at 3.
        Phone.await("NORMAL, the DOWN past HARD ignored", () -> game.nehez == 2);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        assertEquals(2, game.nehez);

        // A race in progress: back to the main menu through the pause menu's Main Menu.
        Phone.press(Phone.UP);
        Phone.race(game);
        Phone.press(Phone.OK);
        Phone.await("the pause menu", () -> game.menu == 11);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        Phone.press(Phone.UP);
        Phone.press(Phone.OK);
        Phone.await("the difficulty screen", () -> game.menu == 4);
        Phone.press(Phone.UP);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
        assertEquals(2, game.nehez);
    }
}
