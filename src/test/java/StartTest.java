import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void introLogoLeadsToTheMainMenu() {
        hcrMIDlet game = Phone.start();
        assertEquals(18, game.logo2_time);
        assertEquals(1, game.vmenu);
    }
}
