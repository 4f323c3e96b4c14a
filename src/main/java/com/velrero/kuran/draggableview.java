package com.velrero.kuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Makes a view follow the finger. Letting it go after a move raises "<eventName>_dragged(view)"
 * in the module; a tap without a move shows the view's description.
 */
public class draggableview extends B4AClass.ImplB4AClass implements android.view.View.OnTouchListener{
    static private java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
    public Object _module = null;
    public String _eventname = "";
    public String _msg = "";
    public float _downx = 0f;
    public float _downy = 0f;
    public int _downleft = 0;
    public int _downtop = 0;
    public boolean _moved = false;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.velrero.kuran.draggableview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_module = null;
_eventname = "";
_msg = "";
_moved = false;
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,Object _mod,String _event,String _message) throws Exception{
innerInitialize(_ba);
_activity = _act;
_view = _v;
_module = _mod;
_eventname = _event;
_msg = _message;
// The view holds one touch listener, so a later call on the same view replaces this one.
_view.getObject().setOnTouchListener(this);
return "";
}
public boolean onTouch(android.view.View _v, android.view.MotionEvent _e) {
// Raw coordinates do not change when the view itself moves under the finger.
float _dx = _e.getRawX()-_downx;
float _dy = _e.getRawY()-_downy;
switch (_e.getActionMasked()) {
case android.view.MotionEvent.ACTION_DOWN: {
_downx = _e.getRawX();
_downy = _e.getRawY();
_downleft = _view.getLeft();
_downtop = _view.getTop();
_moved = false;
break; }
case android.view.MotionEvent.ACTION_MOVE: {
if (Math.abs(_dx)>android.view.ViewConfiguration.get(_v.getContext()).getScaledTouchSlop() || Math.abs(_dy)>android.view.ViewConfiguration.get(_v.getContext()).getScaledTouchSlop()) _moved = true;
if (_moved) {
_view.setLeft((int) (_downleft+_dx));
_view.setTop((int) (_downtop+_dy));
}
break; }
case android.view.MotionEvent.ACTION_UP: {
if (_moved) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_module,_eventname+"_dragged",(Object)(_view));
}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),anywheresoftware.b4a.keywords.Common.False);
}
break; }
}
return true;
}
}
