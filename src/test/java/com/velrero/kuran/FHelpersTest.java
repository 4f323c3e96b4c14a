/*
 * Calls the image, view and text helpers of module f with main's activity BA, as the app does, and
 * checks their results. start() answers main's first dialog with the positive button and starts
 * main, and each test then uses the resulting ba. image() makes solid red bitmaps, so a helper's
 * output can be checked by pixel colour against the light gray it paints around an image. Native
 * graphics mode makes bitmap pixels and drawable values real rather than stubbed.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The helpers of the code module f, called from a started main as the app calls them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FHelpersTest extends AppTest {
    /**
     * The BA of the started main, passed to every helper of f.
     */
    BA ba;

    @Before
    public void start() throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE); // no expansion file: main tells so and stays
        ba = startMain().activityBA;
        idle(500);
    }

    /**
     * The bitmap is mutable and solid red, so any red pixel in a result comes from the source
     * image.
     */
    static BitmapWrapper image(int w, int h) {
        BitmapWrapper b = new BitmapWrapper();
        b.InitializeMutable(w, h);
        b.getObject().eraseColor(Color.RED);
        return b;
    }

    @Test
    public void scaledBitmapsHaveTheAskedSize() throws Exception {
        // A 40x20 image is stretched to 10x30 without keeping its shape, and its centre is still
        // red.
        Bitmap b = f._createscaledbitmap(ba, image(40, 20), 10, 30, true).getObject();
        assertEquals("10x30", b.getWidth() + "x" + b.getHeight());
        assertEquals(Color.RED, b.getPixel(5, 15));
        // the width helper keeps the image's shape: new height = new width * height / width
        b = f._createscaledbitmapwidth(ba, image(40, 20), 20).getObject();
        // 20 * 20 / 40 = 10, so the result is 20x10.
        assertEquals("20x10", b.getWidth() + "x" + b.getHeight());
    }

    @Test
    public void resizeImageCentresItOnLightGray() throws Exception {
        // A 20x40 image fits a 100x100 box by height: scale 2.5 gives 50x100, centred at x 25 to
        // 75. So x 10 and 90 are gray and x 27 and 50 are red.
        Bitmap b = f._resizeimage(ba, image(20, 40), 100, 100).getObject();
        assertEquals("100x100", b.getWidth() + "x" + b.getHeight());
        assertEquals(Color.LTGRAY, b.getPixel(10, 50));
        assertEquals(Color.RED, b.getPixel(50, 50));
        assertEquals(Color.RED, b.getPixel(27, 2));
        assertEquals(Color.LTGRAY, b.getPixel(90, 50));
    }

    @Test
    public void cornersAndPaddingOfAView() throws Exception {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        ColorDrawable cd = new ColorDrawable();
        // This gives the label a GradientDrawable background, which the cast below needs.
        cd.Initialize2(Color.GREEN, 5, 0, Color.RED);
        l.setBackground(cd.getObject());
        ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), l.getObject());
        GradientDrawable g = (GradientDrawable) l.getBackground();
        // The corner helpers change the same drawable object g already holds, so g shows the new
        // radius.
        f._setcornerradius(ba, v, 12);
        assertEquals(12f, g.getCornerRadius(), 0);
        f._setcornerradii(ba, v, 1, 2, 3, 4, 5, 6, 7, 8);
        // The eight values come back in the order they were passed.
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7, 8}, g.getCornerRadii(), 0);
        f._setpadding(ba, v, 1, 2, 3, 4);
        View w = l.getObject();
        // Padding is given as left, top, right, bottom.
        assertEquals("1 2 3 4", w.getPaddingLeft() + " " + w.getPaddingTop() + " " + w.getPaddingRight() + " " + w.getPaddingBottom());
    }

    @Test
    public void realSizeIsTheDisplayLessTheFrameOffset() throws Exception {
        // The expected width is the real display width, the expected height is the real height
        // less the visible frame's top, and the expected scale is the screen density.
        LayoutValues lv = f._getrealsize(ba);
        Point p = new Point();
        main.mostCurrent.getWindowManager().getDefaultDisplay().getRealSize(p);
        Rect r = new Rect();
        main.mostCurrent.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        assertEquals(p.x, lv.Width);
        assertEquals(p.y - r.top, lv.Height);
        assertEquals(main.mostCurrent.getResources().getDisplayMetrics().density, lv.Scale, 0.01);
    }

    @Test
    public void repeatAndIif() throws Exception {
        assertEquals("ababab", f._repeat(ba, "ab", 3));
        assertEquals("a", f._iif(ba, true, "a", "b"));
        assertEquals(2, f._iif(ba, false, 1, 2));
    }

    @Test
    public void repeatOfZeroIsEmpty() throws Exception {
        // A count of 0 gives an empty string.
        assertEquals("", f._repeat(ba, "ab", 0));
    }

    @Test
    public void resizeImageOfAWiderImageFitsItsWidth() throws Exception {
        // A 200x50 image fits by width: scale 0.5 gives 100x25, centred at y 37.5 to 62.5. So y 40
        // and 60 are red, and y 30 and 70 are gray.
        Bitmap b = f._resizeimage(ba, image(200, 50), 100, 100).getObject();
        assertEquals(Color.LTGRAY, b.getPixel(50, 30));
        assertEquals(Color.RED, b.getPixel(1, 40));
        assertEquals(Color.RED, b.getPixel(98, 60));
        assertEquals(Color.LTGRAY, b.getPixel(50, 70));
    }
}
