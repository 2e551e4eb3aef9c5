/*
 * Draws an isosceles triangle while dragging: apex at the start point, one base corner at the
 * touch point and the other mirrored across startX at 2*startX - touchX; e.g. start (100,50) and
 * touch (160,120) give (100,50), (160,120) and (40,120).
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

public class PathShape extends BrushRenderer {

    public Path path = new Path();

    @Override
    public void prepare() {
        if(path!=null) {
            path.reset();
        }
		touchX = 0;
		touchY = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // prepare zeroes the touch point, so (0,0) means no move yet and nothing is drawn, even
        // for a real touch at the origin.
        if (touchX == 0 && touchY == 0) {
            return;
        }
        path.reset();
        int senlen = (touchX - startX) / 2;
        path.moveTo(startX, startY);
        path.lineTo(touchX, touchY);
        path.lineTo(startX - (touchX - startX), touchY);
        path.close();
        if (drawState == 1 && bitmap!=null) {
            if (startX != touchX && startY != touchY) {
                drawStamps(canvas, path);
            }
        } else {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setStartPoint(int x, int y) {
        super.setStartPoint(x,y);
        path.reset();
        path.moveTo(x,y);
    }

    @Override
    public void onMove(int x, int y) {
        this.touchX=x;
        this.touchY=y;
    }

}
