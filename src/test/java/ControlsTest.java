/*
 * Two DOWNs from entry 1 reach entry 3, and OK there opens the controls screen (menu 5). BACK must
 * be ignored there while UP still moves vmenu, and OK must return to the main menu (menu 3).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ControlsTest {

    @Test
    public void entryThreeShowsTheControlsAndOkReturnsToTheMenu() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.OK);
        Phone.await("the controls screen", () -> game.menu == 5);
        Phone.press(Phone.BACK);
        Phone.press(Phone.UP);
        Phone.await("the UP after BACK", () -> game.vmenu == 2);
        assertEquals("BACK is for the track screen only", 5, game.menu);
        Phone.press(Phone.OK);
        Phone.await("the main menu", () -> game.menu == 3);
    }
}
