// Stand-in for B4A's LayoutBuilder: the designer scripts' auto scale of a loaded layout's views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    /** A view of the loaded layout, as the designer script reaches it by name. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the views' places, sizes and text sizes by 1 + rate * ((width + height) / (320 + 480 dip) - 1),
     * the designer's auto scale relative to a 320 x 480 dip screen.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        float s = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800.0 * dm.density) - 1));
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            int width = w.getWidth(), height = w.getHeight();
            w.SetLayout(Math.round(w.getLeft() * s), Math.round(w.getTop() * s),
                    width < 0 ? width : Math.round(width * s), height < 0 ? height : Math.round(height * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * s);
            }
        }
    }
}
