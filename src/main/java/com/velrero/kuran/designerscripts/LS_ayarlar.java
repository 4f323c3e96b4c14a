/*
 * Lays out the settings screen after the designer's scaling pass: the checkboxes and panels
 * stretch to full width, the font label sits right of its spinner, and the save button is pinned
 * to the bottom-right corner.
 */
package com.velrero.kuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes") 
public class LS_ayarlar{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		//automatically generated code by B4X Layout Designer
views.get("lblfontsize").vw.setLeft((int)((views.get("spnfontsize").vw.getLeft())+views.get("spnfontsize").vw.getWidth()+5d*scale));
views.get("lblfontsize").vw.setWidth((int)((1d*width-5d*scale)-((views.get("spnfontsize").vw.getLeft())+views.get("spnfontsize").vw.getWidth()+5d*scale)));
views.get("chksurukleme").vw.setLeft((int)((0d)));
views.get("chksurukleme").vw.setWidth((int)((1d*width-0d)));
views.get("panel1").vw.setLeft((int)((0d)));
views.get("panel1").vw.setWidth((int)((1d*width-0d)));
views.get("chkmealgorunsun").vw.setLeft((int)((0d)));
views.get("chkmealgorunsun").vw.setWidth((int)((1d*width-0d)));
views.get("panel2").vw.setLeft((int)((0d)));
views.get("panel2").vw.setWidth((int)((1d*width-0d)));
views.get("btnkaydet").vw.setLeft((int)(1d*width-views.get("btnkaydet").vw.getWidth()));
views.get("btnkaydet").vw.setTop((int)(1d*height-views.get("btnkaydet").vw.getHeight()));
}
}
