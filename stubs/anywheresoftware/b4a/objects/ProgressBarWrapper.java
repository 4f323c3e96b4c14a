// Stand-in for B4A's ProgressBar (ProgressBarWrapper): a horizontal bar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    protected ProgressBar createView(Context context) {
        ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        p.setMax(100);
        return p;
    }

    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }
}
