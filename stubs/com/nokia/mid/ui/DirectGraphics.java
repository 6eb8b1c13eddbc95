/*
 * Stand-in for the Nokia UI API's DirectGraphics on a MIDP 2.0 host. Only the members that
 * hcrMIDlet calls; DirectUtils.getDirectGraphics gives the working implementation.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Declares only two members; Nokia's interface has more, such as drawTriangle and getPixels.
 */
public interface DirectGraphics {

    /** Manipulation that draws an image mirrored left to right. */
    int FLIP_HORIZONTAL = 1;

    /** Draws img like Graphics.drawImage; manipulation is 0 or FLIP_HORIZONTAL. */
    void drawImage(Image img, int x, int y, int anchor, int manipulation);

    /** Fills the polygon of nPoints corners in an ARGB colour, its alpha honoured. */
    void fillPolygon(int[] xPoints, int xOffset, int[] yPoints, int yOffset, int nPoints, int argbColor);
}
