// Stand-in for the B4A GestureDetector library (GestureDetectorForB4A), on Android's GestureDetector.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    /** Raises <prefix>_onscroll(distanceX, distanceY, downEvent, moveEvent) and <prefix>_onsingletapup(x, y, event). */
    public void SetOnGestureListener(final BA ba, final View view, String eventPrefix) {
        final String p = eventPrefix.toLowerCase(BA.cul);
        // Only scroll and single-tap-up gestures raise events in this stub, while the library also
        // raises others such as fling, long press and double tap.
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                ba.raiseEvent(view, p + "_onscroll", distanceX, distanceY, e1, e2);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ba.raiseEvent(view, p + "_onsingletapup", e.getX(), e.getY(), e);
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
    }
}
