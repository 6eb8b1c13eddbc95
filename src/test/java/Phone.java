/*
 * Runs hcrMIDlet in MicroEmulator's headless launcher on its own thread and drives it through
 * MIDletBridge. start must come first: key calls go to whichever MIDlet is current. Tests read the
 * game's public fields from their own thread while the game's timer changes them, so every check
 * is a polling wait.
 */
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts hcrMIDlet in the headless MicroEmulator (one MIDlet per JVM) and drives it
 * with key codes as the phone's keypad does.
 */
class Phone {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, BACK = -6, OK = -7, GAME_A = 49, GAME_B = 51;

    /** Starts the MIDlet and waits for its main menu. */
    static hcrMIDlet start() {
        // With the system class loader the MIDlet is the test's own hcrMIDlet class, which the
        // cast below relies on.
        Thread phone = new Thread(() -> Headless.main(
                new String[] {"--resizableDevice", "176", "208", "--appclassloader", "system", "hcrMIDlet"}));
        phone.setDaemon(true);
        phone.start();
        await("the MIDlet runs", () -> MIDletBridge.getCurrentMIDlet() instanceof hcrMIDlet);
        hcrMIDlet game = (hcrMIDlet) MIDletBridge.getCurrentMIDlet();
        await("the main menu", () -> game.menu == 3);
        return game;
    }

    /** From the main menu with entry 1 marked: the track screen, then OK on the chosen track. */
    static void race(hcrMIDlet game) {
        press(OK);
        await("the track screen", () -> game.menu == 10);
        press(OK);
        await("the race", () -> game.menu == 100);
    }

    /** Changes the race's state while it is paused (the timer only repaints), then resumes it. */
    static void whilePaused(hcrMIDlet game, Runnable change) {
        press(OK);
        await("the pause menu", () -> game.menu == 11);
        change.run();
        press(OK);
        await("the race", () -> game.menu == 100);
    }

    /**
     * Polls every 10 ms and fails with an AssertionError naming what after 60 seconds; an
     * interrupt also fails the test.
     */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting until " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for n race ticks, counted on the sky's drift: fx moves one pixel a tick and wraps
     * from 1 to -702 (steering moves it too, so only while nobody steers).
     */
    static void ticks(hcrMIDlet game, int n) {
        int[] last = {game.fx}, count = {0};
        await(n + " ticks", () -> {
            int fx = game.fx;
            // Sums fx's drift between polls, so several ticks between two polls still count; for
            // example (-702 % 703 + 703) % 703 = 1, so a jump back of 702 counts as one tick.
            count[0] += ((fx - last[0]) % 703 + 703) % 703;
            last[0] = fx;
            return count[0] >= n;
        });
    }

    static void press(int keyCode) {
        hold(keyCode);
        release(keyCode);
    }

    /**
     * Sends only the press, so the key stays down until release; tests use this to keep UP held
     * across ticks.
     */
    static void hold(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
    }

    static void release(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
    }
}
