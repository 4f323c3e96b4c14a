/*
 * Runs an Android screen where the user drags labels into two rows of a panel (`_pnl`) and saves
 * that arrangement for the current orientation. `onCreate` polls with `WaitForLayout` until the
 * root layout has a size, then `afterFirstLayout` builds the activity-level `BA` and raises
 * `activity_create` and `activity_resume` through `processBA`. `_activity_resume` reloads the
 * layout and rebuilds `_lst` with one `_typeleman` per label, holding its original position. It
 * then runs `ResumableSub_goster`, which moves labels to the arrangement stored in `_main._kv`
 * under `_orient + "Liste"`. `_dv_dragged` snaps each dropped label to a row, and
 * `_btnkaydet_click` writes the row order back and closes the screen.
 */
package com.velrero.kuran;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class baslik extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. `onPause` sets it to null, and `onCreate` and
	 * `onResume` set it to this. Static event subs and the posted runnables read it, and check it
	 * again before acting so that a replaced instance does nothing.
	 */
	public static baslik mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that a later `onCreate` can
     * finish it. `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
		/**
		 * The process-wide `BA` is built only once per process. Later creations instead finish any
		 * older instance still held in `previousOne`. The activity stays marked paused until
		 * `afterFirstLayout` has raised the create and resume events.
		 */
		@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.velrero.kuran", "com.velrero.kuran.baslik");
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (baslik).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// The activity `BA` is cleared here and set again in `afterFirstLayout`, so shared code
		// sees no activity between the two points.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when `startFromActivity` returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width. It then pins the
	 * layout params to the measured size. The `afterFirstLayout` flag makes it act once per
	 * creation, and a null `mostCurrent` stops it.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Another instance may have become current while the poll was waiting, so a stale instance
     * returns without building anything.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velrero.kuran", "com.velrero.kuran.baslik");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity `BA`.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velrero.kuran.baslik", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set through reflection on the package's `main` class. Any failure is
        // rethrown as a `RuntimeException`, so creation stops rather than going on with
        // uninitialised globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (baslik) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// `activity_create` may have replaced or finished this instance, so the resume step is
		// skipped unless it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (baslik) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` is called by reflection and only on API 11 or later. Errors are
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
	        try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
        }
    }
	/**
	 * Collects the items that `onCreateOptionsMenu` turns into real menu entries. The list is
	 * created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for `activity_actionbarhomeclick`
            // exists. Its press is routed in `onOptionsItemSelected`.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu completely. With no items added, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
            }
			// Each click raises the item's event name, lowercased, with `_click` appended, with
			// the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return baslik.class;
	}
    /**
     * Cached results of `subExists`, looked up on the first key event. Null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an `activity_keypress` handler, Back on API 18 and later is consumed at once and
		// handled on a later handler turn. Other keys are handled synchronously and fall back to
		// the default only when the handler returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from `activity_keyup` consumes the key.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Does nothing if creation never reached `afterFirstLayout` (`_activity` null) or if
		// another instance is current. UserClosed is reported as `isFinishing()`.
		if (baslik.mostCurrent == null || baslik.mostCurrent != this)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (baslik) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next `onCreate` can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises one `activity_permissionresult` per permission, with a flag for whether the matching
      * entry in `grantResults` equals `PERMISSION_GRANTED`. The two arrays are read at the same
      * index.
      */
     @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}


public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.phone.Phone _ph = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsureadi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcuz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcuzno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblayrac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsayfa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsayfano = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsaat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmeal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmealkaynak = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsecde = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbdikey = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbyatay = null;
public static String _orient = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnkaydet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreset = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblorient = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsag = null;
public com.velrero.kuran.main _main = null;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.editbox _editbox = null;
public com.velrero.kuran.scale _scale = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.f _f = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslikyardim _baslikyardim = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
/**
 * On Back this schedules `BaslikDuzenlemeYukle` in `main`, then returns false, so
 * `HandleKeyDelayed.runDirectly` finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(baslik.processBA,(Object)(mostCurrent._main.getObject()),"BaslikDuzenlemeYukle");};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The layout is rebuilt on every resume, so `_lst`, the label tags and the draggable wrappers are
// also created anew each time.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("baslik",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Başlık Düzenleme")));
mostCurrent._btnkaydet.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Kaydet")));
mostCurrent._lblsureadi.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Sure Adı")));
mostCurrent._lblayrac.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Ayraç")));
mostCurrent._lblsaat.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Saat")));
mostCurrent._lblcuz.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Cüz")+":"));
mostCurrent._lblcuzno.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"CüzNo")));
mostCurrent._lblsayfa.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Sayfa")+":"));
mostCurrent._lblsayfano.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"SayfaNo")));
mostCurrent._lblmealkaynak.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Meal Kaynağı")));
// `_orient` is "Dikey" unless 100% of the width is larger than 100% of the height. For example,
// 1920×1080 gives "Yatay". It selects the stored key, such as "DikeyListe".
_orient = "Dikey";
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))
 {
_orient = "Yatay";
};
mostCurrent._lblorient.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,_orient)));
// The order of the `_addlist` calls below fixes each label's index in `_lst`. Saved
// `_typbaslik.index` values refer to these positions, so reordering the calls would map saved
// layouts to the wrong labels.
mostCurrent._lst.Initialize();
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmenu.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Menü Butonu"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsureadi.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Sure Adı"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcuz.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Etiket"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcuzno.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Cüz No"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblayrac.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Ayraç Adı"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsayfa.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Etiket"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsayfano.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Sayfa No"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsaat.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Saat"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmeal.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Meal"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsol.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Sola Sayfa Çevirme"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblsag.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Sağa Sayfa Çevirme"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmealkaynak.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Meal Kaynağı"));
_addlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgsecde.getObject()))),mostCurrent._t._k(mostCurrent.activityBA,"Secde"));
{
// Every label gets a draggable wrapper whose `dv` events are raised on this class.
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._lst;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_typeleman _te = (_typeleman)(group.Get(index));
new com.velrero.kuran.draggableview()._initialize(mostCurrent.activityBA,mostCurrent._activity,_te.lbl,baslik.getObject(),"dv",_te.msg);
}
};
_goster();
return "";
}
public static String  _addlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,String _msg) throws Exception{
_typeleman _te = null;
// The tag is the label's index in `_lst` (its size before the add). `_dv_dragged` uses it to find
// the matching entry.
_lbl.setTag((Object)(mostCurrent._lst.getSize()));
_te = new _typeleman();
_te.Initialize();
_te.lbl = _lbl;
_te.msg = _msg;
// The position from the loaded layout is kept as the home spot used by reset, by rejected drops
// and by `_goster`.
_te.orgLeft = _lbl.getLeft();
_te.orgTop = _lbl.getTop();
mostCurrent._lst.Add((Object)(_te));
return "";
}
/**
 * Saves only labels placed in a row (`satir` > 0), ordered by row and then by left edge. For
 * example, `lst` index 3 in row 1 at left 120 gives the key "1:00120:03". The string sort puts
 * every row-1 key before the row-2 keys.
 */
public static String  _btnkaydet_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sirali = null;
int _i = 0;
String[] _l = null;
_typeleman _te = null;
anywheresoftware.b4a.objects.collections.List _kaydet = null;
_typbaslik _b = null;
_sirali = new anywheresoftware.b4a.objects.collections.List();
_sirali.Initialize();
{
final int step = 1;
final int limit = (int) (mostCurrent._lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_te = (_typeleman) mostCurrent._lst.Get(_i);
if (_te.satir>0) {
// sort key "row:left:index" orders the placed labels by row, then by position
_sirali.Add((Object)(BA.NumberToString(_te.satir)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_te.lbl.getLeft(),5,0,0,false)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
}}
};
// Sorting is on the strings, so the zero padding from `NumberFormat2` and `NumberFormat` keeps the
// numeric order of left positions and indexes.
_sirali.Sort(true);
_l = new String[(int) (0)];
java.util.Arrays.fill(_l,"");
_kaydet = new anywheresoftware.b4a.objects.collections.List();
_kaydet.Initialize();
{
final int step = 1;
final int limit = (int) (_sirali.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// The third part of the key is the label's index in `_lst`. For example, "1:00120:03" gives entry
// 3.
_l = anywheresoftware.b4a.keywords.Common.Regex.Split(":",BA.ObjectToString(_sirali.Get(_i)));
_te = (_typeleman) mostCurrent._lst.Get((int)(Double.parseDouble(_l[(int) (2)])));
_b = new _typbaslik();
_b.Initialize();
_b.index = (int)(Double.parseDouble(_l[(int) (2)]));
// `sira` records the entry's position after sorting, starting from 0.
_b.sira = _i;
_b.left = _te.lbl.getLeft();
_b.top = _te.lbl.getTop();
_b.satir = _te.satir;
_kaydet.Add((Object)(_b));
}
};
// The list is stored per orientation, so "Dikey" and "Yatay" arrangements are kept apart.
mostCurrent._main._kv._putobject(_orient+"Liste" /*String*/ ,(Object)(_kaydet.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(baslik.processBA,(Object)(mostCurrent._main.getObject()),"BaslikDuzenlemeYukle");
mostCurrent._activity.Finish();
return "";
}
/**
 * Animates every label back to its original position over 500 ms and clears its row. Nothing
 * stored changes until `_btnkaydet_click` runs.
 */
public static String  _btnreset_click() throws Exception{
_typeleman _te = null;
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._lst;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_te = (_typeleman)(group.Get(index));
_te.lbl.SetLayoutAnimated((int) (500),_te.orgLeft,_te.orgTop,_te.lbl.getWidth(),_te.lbl.getHeight());
_te.satir = (int) (0);
new com.velrero.kuran.draggableview()._initialize(mostCurrent.activityBA,mostCurrent._activity,_te.lbl,baslik.getObject(),"dv",_te.msg);
}
};
return "";
}
public static String  _btnyardim_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(baslik.processBA,(Object)(mostCurrent._baslikyardim.getObject()));
return "";
}
/**
 * Raised by a draggable wrapper after a drop. Each branch creates a new draggable wrapper for the
 * label after moving it.
 */
public static String  _dv_dragged(final anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl) throws Exception{
_typeleman _te = null;
int _index = 0;
_te = new _typeleman();
// The tag set in `_addlist` gives the label's `_lst` entry.
_index = (int) (BA.ObjectToNumber(_lbl.getTag()));
_te = (_typeleman) mostCurrent._lst.Get(_index);
// dropped inside the panel: snap to the upper or lower row, otherwise move back to the original place
if (_lbl.getTop()+_lbl.getHeight()<=mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)) && _lbl.getTop()>=mostCurrent._pnl.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))) {
// Row 1 when the top is above the panel's middle. For example, with the panel top at 100 and
// height 80, top 130 (< 140) snaps to 100 with row 1, and top 150 snaps to 140 with row 2.
if (_lbl.getTop()<mostCurrent._pnl.getTop()+(mostCurrent._pnl.getHeight()/(double)2)) {
_te.satir = (int) (1);
_lbl.setTop(mostCurrent._pnl.getTop());
new com.velrero.kuran.draggableview()._initialize(mostCurrent.activityBA,mostCurrent._activity,_lbl,baslik.getObject(),"dv",_te.msg);
}else {
_te.satir = (int) (2);
_lbl.setTop((int) (mostCurrent._pnl.getTop()+(mostCurrent._pnl.getHeight()/(double)2)));
new com.velrero.kuran.draggableview()._initialize(mostCurrent.activityBA,mostCurrent._activity,_lbl,baslik.getObject(),"dv",_te.msg);
}}else {
// Dropped outside the panel: the label slides back over 100 ms and its row is cleared, so saving
// leaves it out.
_lbl.SetLayoutAnimated((int) (100),_te.orgLeft,_te.orgTop,_lbl.getWidth(),_lbl.getHeight());
new com.velrero.kuran.draggableview()._initialize(mostCurrent.activityBA,mostCurrent._activity,_lbl,baslik.getObject(),"dv",_te.msg);
_te.satir = (int) (0);
}
return "";
}
/**
 * Gives each view field a fresh wrapper and clears `_orient` before `activity_create` runs.
 */
public static String  _globals() throws Exception{
mostCurrent._lblmenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsureadi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcuz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcuzno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblayrac = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsayfa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsayfano = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsaat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmeal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmealkaynak = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgsecde = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbdikey = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbyatay = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_orient = "";
mostCurrent._btnkaydet = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblorient = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsag = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts the resumable sub at state 0. It continues from `Sleep`, so `_activity_resume` returns
 * before the stored layout is applied.
 */
public static void  _goster() throws Exception{
ResumableSub_goster rsub = new ResumableSub_goster(null);
rsub.resume(processBA, null);
}
// Shows all labels at their original place, waits, shows the buttons and then
// moves the labels to the layout saved for the current orientation.
public static class ResumableSub_goster extends BA.ResumableSub {
public ResumableSub_goster(com.velrero.kuran.baslik parent) {
this.parent = parent;
}
com.velrero.kuran.baslik parent;
int _i = 0;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
int limit;
int step;
com.velrero.kuran.baslik._typeleman _te = null;
com.velrero.kuran.draggableview _dv = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
com.velrero.kuran.baslik._typbaslik _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

// `_i` counts the labels shown in the first loop and sets the sleep length.
case 0:
this.state = 1;
_i = (int) (0);
if (true) break;

case 1:
//for each label in lst
this.state = 4;
group = parent.mostCurrent._lst;
index = 0;
groupLen = group.getSize();
this.state = 27;
if (true) break;

// The label is placed at its original position right away and also animated there over 50 ms, then
// given a new draggable wrapper.
case 3:
this.state = 28;
_i = _i + 1;
_te.lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_te.lbl.setLeft(_te.orgLeft);
_te.lbl.setTop(_te.orgTop);
_te.lbl.SetLayoutAnimated((int) (50),_te.orgLeft,_te.orgTop,_te.lbl.getWidth(),_te.lbl.getHeight());
_dv = new com.velrero.kuran.draggableview();
_dv._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._activity,_te.lbl,parent.getObject(),"dv",_te.msg);
if (true) break;

// With the 13 labels added in `_activity_resume`, the sleep is 50 + 13 × 50 = 700 ms. State 29 is
// set before returning, so the sub continues there.
case 4:
this.state = 5;
// the wait grows with the number of labels shown
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50+(_i*50)));
this.state = 29;
return;

case 5:
//if
this.state = 10;
// With no stored list for this orientation, state 7 returns without moving any label.
if (parent.mostCurrent._main._kv._containskey(parent.mostCurrent._orient+"Liste" /*String*/ )==false) { 
this.state = 7;
}if (true) break;

case 7:
// nothing saved for this orientation
this.state = 10;
return;

case 10:
this.state = 11;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.setObject((java.util.List)(parent.mostCurrent._main._kv._getobject(parent.mostCurrent._orient+"Liste" /*String*/ )));
if (true) break;

case 11:
//for
this.state = 26;
step = 1;
limit = (int) (_liste.getSize()-1);
_i = (int) (0) ;
this.state = 30;
if (true) break;

// Each stored `_typbaslik` finds its label through the stored `_lst` index and copies its row.
case 13:
this.state = 14;
_b = (com.velrero.kuran.baslik._typbaslik)(_liste.Get(_i));
_te = (com.velrero.kuran.baslik._typeleman)(parent.mostCurrent._lst.Get(_b.index));
_te.satir = _b.satir;
if (true) break;

case 14:
//if
this.state = 25;
if (_te.satir>0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//if
this.state = 24;
// The stored top is replaced by the current panel's row position, so rows follow the panel in this
// layout. Only the stored left is reused.
if (_te.satir==1) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 24;
_b.top = parent.mostCurrent._pnl.getTop();
 if (true) break;

case 21:
this.state = 24;
_b.top = (int) (parent.mostCurrent._pnl.getTop()+(parent.mostCurrent._pnl.getHeight()/(double)2));
 if (true) break;

// Moves the label over 500 ms and creates a new draggable wrapper at the new position.
case 24:
this.state = 25;
_te.lbl.SetLayoutAnimated((int) (500),_b.left,_b.top,_te.lbl.getWidth(),_te.lbl.getHeight());
_dv = new com.velrero.kuran.draggableview();
_dv._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._activity,_te.lbl,parent.getObject(),"dv",_te.msg);
 if (true) break;

case 25:
this.state = 31;
;
 if (true) break;

// State -1 makes the next pass of the loop return, which ends the sub.
case 26:
this.state = -1;
;
 if (true) break;

// Loop test for the first loop: state 3 while labels remain, otherwise state 4 to sleep.
case 27:
this.state = 4;
if (index < groupLen) {
this.state = 3;
_te = (com.velrero.kuran.baslik._typeleman)(group.Get(index));}
;
 if (true) break;

case 28:
this.state = 27;
index++;
if (true) break;

case 29:
this.state = 5;
parent.mostCurrent._btnreset.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnkaydet.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

// For-loop test with step 1: state 13 while `_i` <= `limit`. An empty stored list goes straight to
// state 26.
case 30:
this.state = 26;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 13;
if (true) break;

case 31:
this.state = 30;
_i = ((int)(0 + _i + step));
 if (true) break;

    }
}
}
}
public static String  _process_globals() throws Exception{
_ph = new anywheresoftware.b4a.phone.Phone();
return "";
}

/**
 * One saved placement: `index` into `_lst`, sorted position `sira`, left and top in pixels, and
 * row `satir`, which is 1 or 2 for saved entries.
 */
public static class _typbaslik {
public boolean IsInitialized;
public int left;
public int top;
public int satir;
public int sira;
public int index;
public void Initialize() {
IsInitialized = true;
left = 0;
top = 0;
satir = 0;
sira = 0;
index = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Working state for one label: its wrapper, the text passed to its draggable wrapper, its original
 * position, and its row (0 = not placed, 1 = upper, 2 = lower).
 */
public static class _typeleman {
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ConcreteViewWrapper lbl;
public String msg;
public int orgLeft;
public int orgTop;
public int satir;
public void Initialize() {
IsInitialized = true;
lbl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
msg = "";
orgLeft = 0;
orgTop = 0;
satir = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Posted from `onResume` so that `activity_resume` runs on a later handler turn, and only if the
 * same instance is still current.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		baslik mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (baslik) Resume **");
        // `setActivityPaused` may change the current instance, so it is checked again before the
        // event is raised.
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	/**
	 * A null or true result from `activity_keypress` consumes the key. A false result on Back
	 * finishes the activity. Any other key with false returns false, so `onKeyDown` falls back to
	 * the default.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	
}
}
