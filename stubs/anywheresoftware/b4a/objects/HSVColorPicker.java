// Stand-in for a B4A custom-view library's HSV colour picker: hue on a strip, saturation and value on a square, by touch.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class HSVColorPicker extends ViewWrapper<HSVColorPicker.PickerView> {
    protected PickerView createView(Context context) {
        return new PickerView(context, null);
    }

    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().wrapper = this;
    }

    public int getColor() {
        return getObject().color();
    }

    /** The picked colours keep the alpha of the colour given here, so a translucent strip stays translucent. */
    public void setColor(int color) {
        PickerView v = getObject();
        v.alpha = Color.alpha(color);
        Color.colorToHSV(color, v.hsv);
        v.invalidate();
    }

    /** The square (saturation left to right, value top to bottom) above the hue strip; a touch raises colorchanged. */
    public static class PickerView extends View {
        final float[] hsv = {0, 1, 1};
        int alpha = 255;
        HSVColorPicker wrapper;
        boolean onStrip;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PickerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        int color() {
            return Color.HSVToColor(alpha, hsv);
        }

        float squareHeight() {
            return getHeight() * 0.75f;
        }

        protected void onDraw(Canvas c) {
            float w = getWidth(), h = getHeight(), sq = squareHeight(), strip = sq + h * 0.08f;
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(new float[] {hsv[0], 1, 1}), Shader.TileMode.CLAMP));
            c.drawRect(0, 0, w, sq, paint);
            paint.setShader(new LinearGradient(0, 0, 0, sq, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            c.drawRect(0, 0, w, sq, paint);
            int[] hues = new int[7];
            for (int i = 0; i < 7; i++)
                hues[i] = Color.HSVToColor(new float[] {i * 60 % 360, 1, 1});
            paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
            c.drawRect(0, strip, w, h, paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            c.drawCircle(hsv[1] * w, (1 - hsv[2]) * sq, h / 30, paint);
            paint.setColor(Color.BLACK);
            c.drawRect(hsv[0] / 360 * w - 3, strip, hsv[0] / 360 * w + 3, h, paint);
        }

        public boolean onTouchEvent(MotionEvent e) {
            float sq = squareHeight(), x = Math.max(0, Math.min(1, e.getX() / getWidth()));
            if (e.getAction() == MotionEvent.ACTION_DOWN)
                onStrip = e.getY() > sq; // a drag stays on the part it started on
            if (onStrip) {
                hsv[0] = Math.min(x * 360, 359.9f);
            } else {
                hsv[1] = x;
                hsv[2] = 1 - Math.max(0, Math.min(1, e.getY() / sq));
            }
            invalidate();
            if (wrapper != null)
                wrapper.ba.raiseEvent(this, wrapper.eventName + "_colorchanged", color());
            return true;
        }
    }
}
