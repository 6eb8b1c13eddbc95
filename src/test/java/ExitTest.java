/*
 * Checks first that BACK is ignored on the main menu, then moves the highlight to entry 4. Holding
 * OK there must destroy the MIDlet, which shows as MIDletBridge no longer giving it a context.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void entryFourDestroysTheMidlet() {
        hcrMIDlet game = Phone.start();
        Phone.press(Phone.BACK);
        for (int i = 0; i < 3; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.await("entry 4", () -> game.vmenu == 4);
        assertEquals("BACK is for the track screen only", 3, game.menu);
        assertNotNull(MIDletBridge.getMIDletContext(game));
        Phone.hold(Phone.OK); // no release: the MIDlet is gone by then
        Phone.await("the MIDlet destroyed", () -> MIDletBridge.getMIDletContext(game) == null);
    }
}
