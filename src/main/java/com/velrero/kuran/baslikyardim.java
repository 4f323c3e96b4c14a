/*
 * Shows a fixed help screen as an Android activity on the B4A runtime, using the same lifecycle
 * steps as the settings screen. onCreate reuses or builds the process BA and an empty BALayout,
 * and WaitForLayout waits for a measured size. afterFirstLayout then raises globals,
 * activity_create and activity_resume. _activity_create loads the "baslikyardim" layout and fills
 * one label with four numbered lines plus the button text; _btnkapat_click only finishes.
 * mostCurrent marks the live instance, and previousOne lets a new instance finish an older paused
 * one.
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

public class baslikyardim extends Activity implements B4AActivity{
	/**
	 * Names the instance that may raise events. onCreate and onResume set it and onPause clears
	 * it, so callbacks arriving for any other instance return early.
	 */
	public static baslikyardim mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout when the layout is measured, which ends the
	 * polling and guards afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to the first activity_create of the process as true, and false for every later
	 * instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and kept for later instances; every event and
	 * hook below is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Lets a new onCreate finish an older instance that was paused without finishing.
     */
    public static WeakReference<Activity> previousOne;
		@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.velrero.kuran", "com.velrero.kuran.baslikyardim");
            processBA.loadHtSubs(this.getClass());
	        // The device scale is taken from the display density only when the process BA is first
	        // made.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (baslikyardim).");
				p.finish();
			}
		}
        // Marks events paused until the first layout pass has created the activity BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// No activity BA is exposed until afterFirstLayout stores a weak reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true result from startFromActivity posts the first layout poll here; wl is passed
        // to the call either way.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Rechecks the layout every 5 ms until its width is no longer 0, then pins its size and hands
	 * control to afterFirstLayout on the current instance.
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
     * Returns early for an instance that is no longer current; otherwise it raises globals,
     * activity_create and activity_resume in an order that lets _globals create the label and
     * button wrappers first.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velrero.kuran", "com.velrero.kuran.baslikyardim");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE passes this instance's
        // objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velrero.kuran.baslikyardim", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (baslikyardim) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A different instance may have become current while activity_create ran, and in that case
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (baslikyardim) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection is used for invalidateOptionsMenu, and any failure is printed rather than
        // thrown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
	        try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
        }
    }
	/**
	 * Created lazily; with no items added, onCreateOptionsMenu returns false.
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
	/**
	 * Calls the static initializeProcessGlobals on the package's ".main" class through reflection,
	 * wrapping any exception in a RuntimeException.
	 */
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the hook reports true, its result stands and menuItems is ignored.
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
			// Each item raises its lowercased event name plus "_click" when tapped.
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
		return baslikyardim.class;
	}
    /**
     * Filled on the first key event and then reused, so handler lookup happens only once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key on API 18 and later is consumed at once and handled by a posted
			// HandleKeyDelayed, which finishes the activity if activity_keypress returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// For other keys the handler runs immediately, and default handling follows only
				// when it returns false.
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
			// Both null and true consume the key.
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
        // Before the first layout _activity is null, and pausing then raises no event.
        if (_activity == null)
            return;
		if (baslikyardim.mostCurrent == null || baslikyardim.mostCurrent != this)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (baslikyardim) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused instance that is not finishing is kept so the next onCreate can close it.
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
        // The posted ResumeMessage raises activity_resume only if this instance is still current
        // when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per requested permission, pairing its name with
		// whether the matching grantResults entry equals PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}



public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created anew by _globals for each instance and filled by _activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkapat = null;
public com.velrero.kuran.main _main = null;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.editbox _editbox = null;
public com.velrero.kuran.scale _scale = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.f _f = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslik _baslik = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("baslikyardim",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Başlık Düzenleme")));
mostCurrent._lbla.setText(BA.ObjectToCharSequence("1. "+mostCurrent._t._k(mostCurrent.activityBA,"Öğeleri sürükleyip başlığın üst ya da alt satırına bırakın.")+anywheresoftware.b4a.keywords.Common.CRLF+"2. "+mostCurrent._t._k(mostCurrent.activityBA,"Bir öğeye dokununca ne olduğu gösterilir.")+anywheresoftware.b4a.keywords.Common.CRLF+"3. "+mostCurrent._t._k(mostCurrent.activityBA,"Kaydet")+": "+mostCurrent._t._k(mostCurrent.activityBA,"Yerleşimi bu ekran yönü için saklar.")+anywheresoftware.b4a.keywords.Common.CRLF+"4. "+mostCurrent._t._k(mostCurrent.activityBA,"Reset")+": "+mostCurrent._t._k(mostCurrent.activityBA,"Bütün öğeler ilk yerlerine döner.")));
mostCurrent._btnkapat.setText(BA.ObjectToCharSequence(mostCurrent._t._k(mostCurrent.activityBA,"Tamam")));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closing is the only action; this screen stores nothing.
 */
public static String  _btnkapat_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs through the "globals" event before activity_create, so the wrappers exist when the layout
 * is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._lbla = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnkapat = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Posted from onResume. It unpauses events and raises activity_resume only while the instance it
 * was made for is still mostCurrent.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		baslikyardim mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (baslikyardim) Resume **");
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
/**
 * Either run later from onKeyDown for the back key or called directly for other keys. A false
 * result from activity_keypress on the back key finishes the activity.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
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
