/*
 * Moves a touch point onto a usable spot of a ColorPickerView. On a hue palette the point is
 * clamped onto the circle inscribed in the view. On any other palette, a binary search runs along
 * the segment from the point toward the view's center to find where transparent pixels give way to
 * painted ones; midpoint and distance serve that search.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Point;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.PaletteColors;

public class ColorPickerUtil {

    /**
     * Each call halves the segment. A transparent midpoint means the edge lies between it and
     * endPoint; otherwise it lies between startPoint and it. For example, (0,0) to (16,0) probes
     * (8,0), then (4,0) or (12,0).
     */
    public static Point findColorBoundary(ColorPickerView mColorPickerView, Point startPoint, Point endPoint) {
        int distance = distance(startPoint, endPoint);

        if (distance <= 3) {
            return endPoint;
        }

        Point midPoint = midpoint(startPoint, endPoint);

        int pixelColor = PaletteColors.at(mColorPickerView, midPoint.x, midPoint.y);
        if (pixelColor == Color.TRANSPARENT) {
            return findColorBoundary(mColorPickerView, midPoint, endPoint);
        } else {
            return findColorBoundary(mColorPickerView, startPoint, midPoint);
        }
    }

    public static Point midpoint(Point point1, Point point2) {
        return new Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
    }

    public static Point findColorPoint(ColorPickerView mColorPickerView, Point point) {
        Point centerPoint = new Point(mColorPickerView.getMeasuredWidth() / 2, mColorPickerView.getMeasuredHeight() / 2);
        if (mColorPickerView.isHuePalette()) {
            return clampToCircle(mColorPickerView, point);
        } else {
            return findColorBoundary(mColorPickerView, point, centerPoint);
        }
    }

    public static int distance(Point start, Point end) {
        int distance = 0;
        // Integer result, rounded down: (0,0) to (3,4) gives 5.
        int y = (int) Math.sqrt(Math.abs(end.x - start.x) * Math.abs(end.x - start.x) + Math.abs(end.y - start.y) * Math.abs(end.y - start.y));

        return distance += y;
    }

    public static Point clampToCircle(ColorPickerView mColorPickerView, Point originalPoint) {
        float centerX = mColorPickerView.getWidth() * 0.5f;
        float centerY = mColorPickerView.getHeight() * 0.5f;

        float dx = originalPoint.x - centerX;
        float dy = originalPoint.y - centerY;

        float radius = Math.min(centerX, centerY);

        double distance = Math.sqrt(dx * dx + dy * dy);

        // The radius is half the shorter side: in a 200x100 view, (200,50) is 100 from center
        // (100,50), so it is scaled by 0.5 to (150,50).
        if (distance > radius) {
            // 点在圆外时，按比例缩放到圆周上
            double ratio = radius / distance;
            dx = (float) (dx * ratio);
            dy = (float) (dy * ratio);
        }

        return new Point((int) (dx + centerX), (int) (dy + centerY));
    }
}
