/*
 * A code module with no process globals; its fields for the app's other modules are never assigned
 * here.
 */
package com.velrero.kuran;

import anywheresoftware.b4a.BA;

public class scale {
private static scale mostCurrent = new scale();
public static Object getObject() {
    // Any call throws, because a code module has no object of its own.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.velrero.kuran.main _main = null;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.editbox _editbox = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.f _f = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslik _baslik = null;
public com.velrero.kuran.baslikyardim _baslikyardim = null;
public static String  _process_globals() throws Exception{
return "";
}
}
