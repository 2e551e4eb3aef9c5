/*
 * Image effects for a mosaic editor: boxBlur blurs a bitmap with a separable box filter, and
 * pixelate redraws it as flat blocks of colour. Both read the source and return a new ARGB_8888
 * bitmap.
 */
package com.velmetro.edit.widget.view.mosaic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class MosaicFilter {
    public enum PaintMode{
        MOSAIC,MosaicType,ERASER
    }

    /**
     * Blurs each row with a sliding sum of 2*radius+1 pixels, repeating edge pixels past the
     * borders, and writes the result transposed.
     */
    public static void blurPass(int[] pixelsIn, int[] pixelsOut, int width, int height, int radius) {
        int widthMinus1 = width - 1;
        int r;
        int g;
        int b;
        int a;
        // Lookup table turning a channel sum into its average; with radius 8 the window is 17, so
        // a sum of 17*200=3400 maps to 200.
        int tableSize = radius * 2 + 1;
        int divide[] = new int[256 * tableSize];

        for (int i = 0; i < 256 * tableSize; i++)
            divide[i] = i / tableSize;

        int inIndex = 0;

        for (int y = 0; y < height; y++) {
            int outIndex = y;
            a = r = g = b = 0;

            // Primes the window for x=0; the clamp maps offsets -8..-1 onto pixel 0.
            for (int i = -radius; i <= radius; i++) {
                int rgb = pixelsIn[inIndex + clamp(i, 0, width - 1)];
                a += (rgb >> 24) & 0xff;
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }

            for (int x = 0; x < width; x++) {
                pixelsOut[outIndex] = (divide[a] << 24) | (divide[r] << 16) | (divide[g] << 8) | divide[b];

                // After writing x, the window slides right: add the pixel at x+radius+1 and drop
                // the one at x-radius, both clamped to the row.
                int i1 = x + radius + 1;

                if (i1 > widthMinus1)
                    i1 = widthMinus1;

                int i2 = x - radius;

                if (i2 < 0)
                    i2 = 0;

                int rgb1 = pixelsIn[inIndex + i1];
                int rgb2 = pixelsIn[inIndex + i2];

                a += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
                r += ((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16;
                g += ((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8;
                b += (rgb1 & 0xff) - (rgb2 & 0xff);
                // Stepping by height writes column-wise, so output is height-by-width.
                outIndex += height;
            }

            inIndex += width;
        }
    }

    public static int clamp(int x, int a, int b) {
        return (x < a) ? a : (x > b) ? b : x;
    }
    // 盒式模糊
    public static Bitmap boxBlur(Bitmap sentBitmap) {

        Bitmap bitmap = sentBitmap;

        // Radius 8 gives a 17 by 17 box.
        int radius = 8;
        int iterations = 1;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] pixels2 = new int[width * height];
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < iterations; i++) {
            blurPass(pixels, pixels2, width, height, radius);
            // Second pass with swapped dimensions blurs the other axis and transposes back to the
            // original layout.
            blurPass(pixels2, pixels, height, width, radius);
        }

        finalBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return finalBitmap;
    }
    //马赛克效果
    public static Bitmap pixelate(Bitmap sentBitmap) {


        Bitmap bitmap = sentBitmap;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //利用canvas画矩形
        Canvas canvas = new Canvas(finalBitmap);
        // Block size in pixels; for width 25, lenX is ceil(2.5)=3, giving blocks 0-10, 10-20 and
        // 20-25.
        int pixelSize = 10;
        int startX = 0;
        int startY = 0;
        int stopX = pixelSize;
        int stopY = pixelSize;
        //循环能够填满的次数
        int lenX = (int) Math.ceil(width / (float) pixelSize);
        int lenY = (int) Math.ceil(height / (float) pixelSize);
        int color;
        //画矩形的工具
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        for(int x = 0;x<lenX;x++){
            for(int y = 0;y<lenY;y++){
                startX = x * pixelSize;
                startY = y * pixelSize;
                // Clips the last block in each row and column to the bitmap edge.
                stopX = x * pixelSize + pixelSize > width? width:x *  pixelSize + pixelSize;
                stopY = y * pixelSize + pixelSize > height?height:y * pixelSize + pixelSize;
                //取左上角顶点的颜色
                color = bitmap.getPixel(startX, startY);
                // Each block is filled with the colour of its top-left source pixel.
                Rect rect = new Rect(startX, startY, stopX, stopY);
                paint.setColor(color);
                //画矩形
                canvas.drawRect(rect, paint);
            }
        }
        canvas.save();
        return finalBitmap;
    }
}
