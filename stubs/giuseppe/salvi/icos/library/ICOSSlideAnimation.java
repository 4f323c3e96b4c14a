// Stand-in for the ICOS slide animation library (ICOSSlideAnimation), on Android's TranslateAnimation.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
    private BA ba;
    private String eventName;
    private Animation animation;

    /** Prepares a slide of distance pixels to the right; StartAnim runs it. */
    public void SlideToRight(BA ba, String eventName, int distance, long duration) {
        prepare(ba, eventName, distance, duration);
    }

    public void SlideToLeft(BA ba, String eventName, int distance, long duration) {
        prepare(ba, eventName, -distance, duration);
    }

    private void prepare(BA ba, String eventName, int dx, long duration) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        animation = new TranslateAnimation(0, dx, 0, 0);
        animation.setDuration(duration);
    }

    /** The slide then plays backwards to where it started. */
    public void AutoReverse() {
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
    }

    /** Runs the slide on view and raises <event>_animationend at its end. */
    public void StartAnim(View view) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                ba.raiseEventFromUI(ICOSSlideAnimation.this, eventName + "_animationend");
            }
        });
        view.startAnimation(animation);
    }
}
