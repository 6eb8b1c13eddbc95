/*
 * Stand-in for the Nokia UI API's DirectUtils on a MIDP 2.0 host. getDirectGraphics returns
 * a DirectGraphics that draws through the given Graphics with MIDP 2.0 calls: mirrored images
 * with drawRegion, translucent polygons scan-converted into an ARGB image that is drawn.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Only getDirectGraphics is given; Nokia's DirectUtils also has createImage methods.
 */
public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {

            public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
                // Any other manipulation, such as a vertical flip or a rotation, draws the image
                // unchanged here, whereas Nokia's DirectGraphics applies it.
                if (manipulation == FLIP_HORIZONTAL) {
                    g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR, x, y, anchor);
                } else {
                    g.drawImage(img, x, y, anchor);
                }
            }

            public void fillPolygon(int[] xPoints, int xOffset, int[] yPoints, int yOffset, int nPoints, int argbColor) {
                // The polygon's bounds, cut to the clip: only that area becomes pixels.
                int left = g.getClipX(), top = g.getClipY();
                int right = left + g.getClipWidth(), bottom = top + g.getClipHeight();
                int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
                for (int i = 0; i < nPoints; i++) {
                    minX = Math.min(minX, xPoints[xOffset + i]);
                    maxX = Math.max(maxX, xPoints[xOffset + i]);
                    minY = Math.min(minY, yPoints[yOffset + i]);
                    maxY = Math.max(maxY, yPoints[yOffset + i]);
                }
                left = Math.max(left, minX);
                top = Math.max(top, minY);
                int w = Math.min(right, maxX + 1) - left, h = Math.min(bottom, maxY + 1) - top;
                if (w <= 0 || h <= 0) {
                    return;
                }
                int[] pixels = new int[w * h];
                double[] crossings = new double[nPoints];
                for (int row = 0; row < h; row++) {
                    double yc = top + row + 0.5;
                    int n = 0;
                    for (int i = 0; i < nPoints; i++) {
                        int j = (i + 1) % nPoints;
                        double x1 = xPoints[xOffset + i], y1 = yPoints[yOffset + i];
                        double x2 = xPoints[xOffset + j], y2 = yPoints[yOffset + j];
                        if ((y1 <= yc && yc < y2) || (y2 <= yc && yc < y1)) {
                            // Kept in order as they come (CLDC has no Arrays.sort).
                            double x = x1 + (yc - y1) * (x2 - x1) / (y2 - y1);
                            int k = n++;
                            for (; k > 0 && crossings[k - 1] > x; k--) {
                                crossings[k] = crossings[k - 1];
                            }
                            crossings[k] = x;
                        }
                    }
                    for (int k = 0; k + 1 < n; k += 2) {
                        int from = Math.max(0, (int) Math.ceil(crossings[k] - 0.5) - left);
                        int to = Math.min(w, (int) Math.ceil(crossings[k + 1] - 0.5) - left);
                        for (int col = from; col < to; col++) {
                            pixels[row * w + col] = argbColor;
                        }
                    }
                }
                // An RGB image with alpha blends where it is drawn, as the ARGB colour asks.
                g.drawImage(Image.createRGBImage(pixels, w, h, true), left, top, Graphics.TOP | Graphics.LEFT);
            }
        };
    }
}
