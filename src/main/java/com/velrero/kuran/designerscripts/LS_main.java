/*
 * Lays out the main screen: a full-width page view with two same-size copies placed just
 * off-screen to the left and right, a text label, a header height and a bottom panel holding a
 * title and a progress bar.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		//automatically generated code by B4X Layout Designer
views.get("vwsayfasol").vw.setLeft((int)((0-1d*width-10d*scale)));
views.get("vwsayfasol").vw.setWidth((int)((1d*width)));
views.get("vwsayfasol").vw.setTop((int)((0d)));
views.get("vwsayfasag").vw.setLeft((int)((1d*width+10d*scale)));
views.get("vwsayfasag").vw.setWidth((int)((1d*width)));
views.get("vwsayfasag").vw.setTop((int)((0d)));
views.get("vwsayfa").vw.setLeft((int)((0d)));
views.get("vwsayfa").vw.setTop((int)(0d*scale));
views.get("vwsayfa").vw.setWidth((int)(1d*width));
// In portrait the pages are 48*scale taller than the screen, so height 1920 at scale 3 gives 2064;
// in landscape they use 1.77*width, so width 1920 gives 3398.
if (1d*width<1d*height) {
views.get("vwsayfasol").vw.setHeight((int)((1d*height+48d*scale)));
views.get("vwsayfasag").vw.setHeight((int)((1d*height+48d*scale)));
views.get("vwsayfa").vw.setHeight((int)((1d*height+48d*scale)));
}
else {
views.get("vwsayfasol").vw.setHeight((int)((1.77*width)));
views.get("vwsayfasag").vw.setHeight((int)((1.77*width)));
views.get("vwsayfa").vw.setHeight((int)(1.77*width));
}
views.get("lblayet").vw.setLeft((int)(0.05*width));
// The label spans 5% to 90% of the width and 5% to 40% of the height.
views.get("lblayet").vw.setWidth((int)(0.9*width-0.05*width));
views.get("lblayet").vw.setTop((int)(0.05*height));
views.get("lblayet").vw.setHeight((int)(0.4*height-0.05*height));
views.get("pnlbaslik").vw.setHeight((int)(48d*scale));
views.get("panelyukle").vw.setHeight((int)(100d*scale));
views.get("panelyukle").vw.setTop((int)(1d*height-views.get("panelyukle").vw.getHeight()));
views.get("resimadi").vw.setWidth((int)((1d*width)));
views.get("resimadi").vw.setHeight((int)(50d*scale));
views.get("resimadi").vw.setLeft((int)(0d));
views.get("resimadi").vw.setTop((int)(0d));
// The bar sits 5*scale below the 50*scale-high resimadi, with 10*scale margins on both sides.
views.get("pb").vw.setWidth((int)((1d*width-20d*scale)));
views.get("pb").vw.setHeight((int)((40d*scale)));
views.get("pb").vw.setLeft((int)((10d*scale)));
views.get("pb").vw.setTop((int)((55d*scale)));
}
}
