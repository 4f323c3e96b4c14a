// Stand-in for B4A's Colors keyword: ARGB colour values.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * Defines only seven named colours plus ARGB, whereas B4A's Colors also has Black, Green,
 * Transparent and RGB.
 */
public class Colors {
    public static final int White = Color.WHITE, Red = Color.RED, Blue = Color.BLUE, Gray = Color.GRAY,
            LightGray = Color.LTGRAY, Cyan = Color.CYAN, Yellow = Color.YELLOW;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }
}
