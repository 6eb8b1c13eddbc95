import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts hcrMIDlet in the headless MicroEmulator (one MIDlet per JVM) and drives it
 * with key codes as the phone's keypad does.
 */
class Phone {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, BACK = -6, OK = -7, GAME_A = 49, GAME_B = 51;

    static hcrMIDlet start() {
        Thread phone = new Thread(() -> Headless.main(
                new String[] {"--resizableDevice", "176", "208", "--appclassloader", "system", "hcrMIDlet"}));
        phone.setDaemon(true);
        phone.start();
        await("the MIDlet runs", () -> MIDletBridge.getCurrentMIDlet() instanceof hcrMIDlet);
        return (hcrMIDlet) MIDletBridge.getCurrentMIDlet();
    }

    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting until " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void press(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
    }
}
