/*
 * Stand-in for the Nokia UI API's FullCanvas on a MIDP 2.0 host (no registry serves the
 * Nokia UI API). Only what hcrMIDlet uses: a Canvas that covers the whole screen from its
 * construction on, so getWidth() and getHeight() give the full screen size.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Nokia's FullCanvas also defines key constants such as KEY_SOFTKEY1, absent here.
 */
public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
