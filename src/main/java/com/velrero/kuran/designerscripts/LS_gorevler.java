/*
 * Pins the add button to the bottom and stretches the list across the full width, from the top
 * down to 4*scale above that button.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_gorevler{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		//automatically generated code by B4X Layout Designer
views.get("btnekle").vw.setTop((int)(1d*height-views.get("btnekle").vw.getHeight()));
views.get("lstgorevler").vw.setLeft((int)((0d)));
views.get("lstgorevler").vw.setWidth((int)((1d*width-0d)));
views.get("lstgorevler").vw.setTop((int)((0d)));
// This must run after the button's top is set, because the list height is read from it.
views.get("lstgorevler").vw.setHeight((int)((views.get("btnekle").vw.getTop())-4d*scale-(0d)));
}
}
