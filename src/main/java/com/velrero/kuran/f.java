/*
 * Helper routines that work through the main module's fields. They read the ayetler.txt asset into
 * main's _ayetler map, look up texts in main's SQL database, save and load the gorevler list
 * through main's _raw file, and style views and bitmaps. The state they use lives in
 * mostCurrent._main (_ayetler, _sql1, _language, _mealid, _klasor, _raw, _gorevler), which must be
 * set up before these methods run. _gorevleriyaz and _gorevlerioku form a pair: both open
 * gorevler.txt in _klasor through the same _raw object, write or read one object at position 0,
 * and close it.
 */
package com.velrero.kuran;

import anywheresoftware.b4a.BA;

public class f {
private static f mostCurrent = new f();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.velrero.kuran.main _main = null;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.editbox _editbox = null;
public com.velrero.kuran.scale _scale = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslik _baslik = null;
public com.velrero.kuran.baslikyardim _baslikyardim = null;
/**
 * Reads the asset to its end and merges each line into main's _ayetler. Existing entries are
 * extended and never cleared, so a second call appends every value once more.
 */
public static String  _ayetleryerlerinioku(anywheresoftware.b4a.BA _ba) throws Exception{
String _line = "";
String[] _r = null;
String _inx = "";
String _v = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
_line = "";
_r = new String[(int) (0)];
java.util.Arrays.fill(_r,"");
_inx = "";
_v = "";
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ayetler.txt").getObject()));
_line = _tr.ReadLine();
// Each line holds four comma separated numbers: key "0:1", value "2:3"; repeated keys are joined with "/"
while (_line!= null) {
_r = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_line);
_inx = _r[(int) (0)]+":"+_r[(int) (1)];
// For example, the lines "2,5,3,7" and then "2,5,4,1" leave key "2:5" with value "3:7/4:1". A line
// with fewer than four fields throws an index error.
_v = _r[(int) (2)]+":"+_r[(int) (3)];
if (mostCurrent._main._ayetler.ContainsKey((Object)(_inx))) { 
_v = BA.ObjectToString(mostCurrent._main._ayetler.Get((Object)(_inx)))+"/"+_v;
 };
mostCurrent._main._ayetler.Put((Object)(_inx),(Object)(_v));
_line = _tr.ReadLine();
 }
;
_tr.Close();
return "";
}
/**
 * The sure row is looked up by iid first because the "." case reads its place column from that
 * row. The query must return a row, since position 0 is read without a check.
 */
public static String  _ayetoku(anywheresoftware.b4a.BA _ba,int _surenumber,String _ayetnumber) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _lang = 0;
String _metin = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(mostCurrent._main._sql1.ExecQuery("select * from sureler where iid="+BA.NumberToString(_surenumber)));
_c.setPosition((int) (0));
_lang = 0;
_lang = mostCurrent._main._language;
// Meal 4 always reads language column 1 whatever language is chosen; otherwise language 2, for
// example, reads column "yer_2".
if (mostCurrent._main._mealid==4) { 
_lang = (int) (1);};
// "." gives the place of the sure, "0" the basmala, any other value the text of that ayet
switch (BA.switchObjectToInt(_ayetnumber,".","0")) {
case 0: {
_metin = _c.GetString("yer_"+BA.NumberToString(_lang));
 break; }
case 1: {
_metin = mostCurrent._t._k(_ba,"Rahm\u00e2n (ve) rah\u00eem (olan) Allah'\u0131n ad\u0131yla");
 break; }
default: {
// The sure cursor is closed before the same wrapper is pointed at the meal query, so the Close at
// the end then closes the meal cursor.
_c.Close();
_c.setObject(mostCurrent._main._sql1.ExecQuery("select metin from mealdata where mealno="+BA.NumberToString(mostCurrent._main._mealid)+" and sureno="+BA.NumberToString(_surenumber)+" and ayetno="+_ayetnumber));
_c.setPosition((int) (0));
// Prefixes the ayet number, so ayet "5" gives "5. " followed by the text.
_metin = _ayetnumber+". "+_c.GetString2((int) (0));
 break; }
}
_c.Close();
return _metin;
}
/**
 * Calls Android's static Bitmap.createScaledBitmap through reflection; the listed parameter type
 * names select the overload taking a bitmap, width, height and filter flag.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _newwidth,int _newheight,boolean _filter) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bmp.getObject(),(Object)(_newwidth),(Object)(_newheight),(Object)(_filter)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
return _b;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmapwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _newwidth) throws Exception{
// Keeps the aspect ratio and always filters. A 400x300 bitmap scaled to width 200 gets height
// 200*300/400 = 150, with any fraction dropped by the int cast.
return _createscaledbitmap(_ba,_bmp,_newwidth,(int) ((_newwidth*_bmp.getHeight())/(double)_bmp.getWidth()),anywheresoftware.b4a.keywords.Common.True);
}
/**
 * On API 17 and above, returns the physical display size less the window frame's offset along one
 * axis; below that, returns the activity's full size. In both cases Scale is pixels per dip.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _point = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) { 
// Physical display size, reduced by the offset of the visible window frame
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA==null ? _ba : _ba.processBA);
_display = new anywheresoftware.b4j.object.JavaObject();
_display.setObject(_jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_point = new anywheresoftware.b4j.object.JavaObject();
_point.InitializeNewInstance("android.graphics.Point",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_display.RunMethod("getRealSize",new Object[]{(Object)(_point.getObject())});
_lv.Width = (int) (BA.ObjectToNumber(_point.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_point.GetField("y")));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_jo.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("getDecorView",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("getWindowVisibleDisplayFrame",new Object[]{(Object)(_r.getObject())});
// In landscape the visible frame's left offset is taken off the width, otherwise its top offset is
// taken off the height. For example, a 1080x1920 portrait display whose frame starts at top 63
// gives height 1857.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Width>anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height) { 
_lv.Width = (int) (_lv.Width-_r.getLeft());
 }else {
_lv.Height = (int) (_lv.Height-_r.getTop());
 };
 }else {
_lv.Width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba);
_lv.Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba);
 };
// For example, if 100dip converts to 300 pixels, Scale is 3.0.
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * There are two outcomes: a List wrapping null when gorevler.txt does not exist or reading fails
 * (the exception is kept as the last exception), otherwise the stored list.
 */
public static anywheresoftware.b4a.objects.collections.List  _gorevlerioku(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _inList = null;
// When the file is missing, the result is a new List on which Initialize has not been called.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._klasor,"gorevler.txt")) { 
mostCurrent._main._raw.Initialize(mostCurrent._main._klasor,"gorevler.txt",anywheresoftware.b4a.keywords.Common.False);
 try {
// Reads the object stored at position 0, the place where _gorevleriyaz writes it.
_inList = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._main._raw.ReadObject((long) (0))));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
_inList = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._main._raw.Close();
 }else {
_inList = new anywheresoftware.b4a.objects.collections.List();
 };
return _inList;
}
public static String  _gorevleriyaz(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._main._raw.Initialize(mostCurrent._main._klasor,"gorevler.txt",anywheresoftware.b4a.keywords.Common.False);
// Writes main's whole _gorevler list from position 0 with compression off, each time it is called.
mostCurrent._main._raw.WriteObject(mostCurrent._main._gorevler.getObject(),anywheresoftware.b4a.keywords.Common.False,(long) (0));
mostCurrent._main._raw.Close();
return "";
}
/**
 * The caller computes both candidate values before the test, so the value not chosen has still
 * been evaluated.
 */
public static Object  _iif(anywheresoftware.b4a.BA _ba,boolean _sart,Object _d1,Object _d2) throws Exception{
if (_sart==anywheresoftware.b4a.keywords.Common.True) { 
return _d1;
 }else {
return _d2;
 }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _repeat(anywheresoftware.b4a.BA _ba,String _text,int _repeatcount) throws Exception{
int _i = 0;
String _ret = "";
int _limit1;
int _step1;
_i = 0;
_ret = "";
// For example, "ab" with count 3 runs i = 0..2 and gives "ababab". A count of 0 or less puts the
// limit below 0, so the loop never runs and "" is returned.
_limit1 = (int) (_repeatcount-1);
_step1 = 1;
for (_i = (int) (0) ; (_step1 > 0 && _i <= _limit1) || (_step1 < 0 && _i >= _limit1); _i = ((int)(0 + _i + _step1)) ) {
_ret = _ret+_text;
 }
;
return _ret;
}
/**
 * Fits the whole image inside a wid by hgt bitmap, keeping its proportions and filling the margins
 * with light grey.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizeimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,int _wid,int _hgt) throws Exception{
float _scalex = 0f;
float _scaley = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _newcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _scaledwidth = 0;
int _scaledheight = 0;
_scalex = 0f;
_scaley = 0f;
_scalex = (float) (_wid/(double)_img.getWidth());
_scaley = (float) (_hgt/(double)_img.getHeight());
// Use the smaller factor so the whole image fits
if (_scalex>_scaley) { 
_scalex = _scaley;
 }else {
_scaley = _scalex;
 };
_newcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_newbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_newbmp.InitializeMutable(_wid,_hgt);
_newcanvas.Initialize2((android.graphics.Bitmap)(_newbmp.getObject()));
_newcanvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_scaledwidth = (int) (_img.getWidth()*_scalex);
// The two factors are equal by this point, so scalex serves for the height too.
_scaledheight = (int) (_img.getHeight()*_scalex);
// Centre the scaled image on the new bitmap
_r.Initialize((int) (_wid/2.0-_scaledwidth/2.0),(int) (_hgt/2.0-_scaledheight/2.0),(int) (_wid/2.0+_scaledwidth/2.0),(int) (_hgt/2.0+_scaledheight/2.0));
_newcanvas.DrawBitmap((android.graphics.Bitmap)(_img.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
return _newbmp;
}
/**
 * The view's background must offer setCornerRadii(float[]), as GradientDrawable does. The eight
 * values are x and y radius pairs for the top-left, top-right, bottom-right and bottom-left
 * corners, in pixels.
 */
public static String  _setcornerradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _t1,float _t2,float _t3,float _t4,float _t5,float _t6,float _t7,float _t8) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_v.getBackground());
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_t1,_t2,_t3,_t4,_t5,_t6,_t7,_t8})});
return "";
}
/**
 * As above, the background object must have a setCornerRadius method, or the reflective call
 * fails.
 */
public static String  _setcornerradius(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_v.getBackground());
_jo.RunMethod("setCornerRadius",new Object[]{(Object)(_radius)});
return "";
}
/**
 * Calls View.setPadding through reflection, so the four values are pixels, in left, top, right,
 * bottom order.
 */
public static String  _setpadding(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _me,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_me.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
}
