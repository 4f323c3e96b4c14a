/*
 * Stacks three buttons in a column with a 10*scale gap, but only when the screen is wider than
 * tall; in portrait the scaled designer positions stay.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_baslik{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

		if (width*1d>height*1d) {
//automatically generated code by B4X Layout Designer
views.get("btnyardim").vw.setLeft((int)(400d*scale));
views.get("btnyardim").vw.setTop((int)(125d*scale));
// Each button reads the top and height of the one set just above it, so these lines must stay in
// this order.
views.get("btnreset").vw.setLeft((views.get("btnyardim").vw.getLeft()));
views.get("btnreset").vw.setTop((int)((views.get("btnyardim").vw.getTop())+views.get("btnyardim").vw.getHeight()+10d*scale));
views.get("btnkaydet").vw.setLeft((views.get("btnyardim").vw.getLeft()));
views.get("btnkaydet").vw.setTop((int)((views.get("btnreset").vw.getTop())+views.get("btnreset").vw.getHeight()+10d*scale));
}
}
}
