/*
 * On the track screen (menu 10), LEFT and RIGHT must keep lmenu within 1 to 8, GAME_A must set
 * bicikli and GAME_B clear it, and BACK must return to the main menu.
 */
import org.junit.Test;

public class TrackScreenTest {

    @Test
    public void leftAndRightChooseTracksOneToEightGameKeysSwitchTheBicycleAndBackLeaves() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.OK);
        Phone.await("the track screen", () -> game.menu == 10);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.RIGHT);
        Phone.await("track 2, the LEFT on track 1 ignored", () -> game.lmenu == 2);
        for (int i = 0; i < 7; i++) {
            Phone.press(Phone.RIGHT);
        }
        Phone.press(Phone.LEFT);
        // From 2, seven RIGHTs stop at 8, so the LEFT ends on 7.
        Phone.await("track 7, the RIGHT past track 8 ignored", () -> game.lmenu == 7);
        Phone.press(Phone.GAME_A);
        Phone.await("the bicycle set on", () -> game.bicikli);
        Phone.press(Phone.GAME_B);
        Phone.await("the bicycle set off", () -> !game.bicikli);
        Phone.press(Phone.BACK);
        Phone.await("the main menu", () -> game.menu == 3);
    }
}
