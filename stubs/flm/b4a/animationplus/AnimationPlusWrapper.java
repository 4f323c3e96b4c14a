// Stand-in for the B4A AnimationPlus library (AnimationPlusWrapper), on Android's TranslateAnimation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    private BA ba;
    private String eventName;

    /** Moves the view by (fromDX, fromDY) .. (toDX, toDY) pixels from where its layout puts it. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    // The code only passes 0, taken as the linear interpolator.
    public void SetInterpolator(int type) {
        getObject().setInterpolator(type == 0 ? new LinearInterpolator() : new AccelerateDecelerateInterpolator());
    }

    /** Starts the animation on view; at its end <event>_animationend is raised (the view goes back to its layout place). */
    public void Start(View view) {
        final Animation a = getObject();
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEventFromUI(AnimationPlusWrapper.this, eventName + "_animationend");
            }
        });
        view.startAnimation(a);
    }
}
