/*
 * UP and DOWN must move vmenu within 1 to 4, ignoring presses past either end, and OK on entry 1
 * must open the track screen (menu 10).
 */
import org.junit.Test;

public class MainMenuTest {

    @Test
    public void upAndDownMoveTheHighlightWithinOneToFourAndOkOpensTheTrackScreen() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.UP);
        Phone.press(Phone.DOWN);
        Phone.await("entry 2, the UP at the top ignored", () -> game.vmenu == 2);
        for (int i = 0; i < 3; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.UP);
        // From 2, three DOWNs reach 4 and stop there, so the UP lands on 3.
        Phone.await("entry 3, the DOWN past entry 4 ignored", () -> game.vmenu == 3);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        Phone.await("entry 1", () -> game.vmenu == 1);
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
    }
}
