/*
 * Fits the image to screen width at a 1600:456 ratio and overlays a half-height panel that starts
 * 20*scale above the image's midpoint. It then centres the save button and centres the HSV picker
 * 24*scale above the bottom.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_colorpicker{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		//automatically generated code by B4X Layout Designer
views.get("imgsayfa").vw.setWidth((int)(1d*width));
// A width of 800 gives a height of 800*456/1600 = 228.
views.get("imgsayfa").vw.setHeight((int)(1d*(1d*width)*456/1600));
views.get("panel1").vw.setTop((int)((views.get("imgsayfa").vw.getTop())+(views.get("imgsayfa").vw.getHeight()/2d)-20d*scale));
views.get("panel1").vw.setWidth((int)(1d*width));
views.get("panel1").vw.setHeight((int)((views.get("imgsayfa").vw.getHeight()/2d)));
// Centring subtracts half of the already scaled button width from the screen midpoint.
views.get("btnkaydet").vw.setLeft((int)(0.5*width-views.get("btnkaydet").vw.getWidth()/2));
views.get("hsvcolorpicker1").vw.setTop((int)(1d*height-24d*scale-views.get("hsvcolorpicker1").vw.getHeight()));
views.get("hsvcolorpicker1").vw.setLeft((int)(0.5*width-views.get("hsvcolorpicker1").vw.getWidth()/2));
}
}
