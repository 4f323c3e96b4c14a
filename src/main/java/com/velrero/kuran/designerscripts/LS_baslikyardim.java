/*
 * Anchors the close button 10*scale from the bottom-right corner, then sizes the label to run from
 * 10*scale below the top to 20*scale above that button.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_baslikyardim{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		//automatically generated code by B4X Layout Designer
views.get("btnkapat").vw.setTop((int)(1d*height-10d*scale-views.get("btnkapat").vw.getHeight()));
views.get("btnkapat").vw.setLeft((int)(1d*width-10d*scale-views.get("btnkapat").vw.getWidth()));
views.get("lbla").vw.setLeft((int)(10d*scale));
views.get("lbla").vw.setLeft((int)(1d*width-10d*scale-views.get("lbla").vw.getWidth()));
views.get("lbla").vw.setTop((int)(10d*scale));
// This reads btnkapat's top, set earlier: height 800, scale 2 and button height 60 give a button
// top of 720 and a label height of 720-40-20=660.
views.get("lbla").vw.setHeight((int)((views.get("btnkapat").vw.getTop())-20d*scale-views.get("lbla").vw.getTop()));
}
}
