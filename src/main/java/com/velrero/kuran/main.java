/*
 * Runs the app's single reading screen on the B4A runtime. The lifecycle half creates a
 * process-wide BA and a per-activity BA, waits for the first layout, then raises named events such
 * as activity_create, activity_resume, key, menu and permission events, which reach the static
 * underscore subs below by lowercased name. Those subs share static state for the current page
 * (_sayfa), the highlighted row (_satir) and the layout metrics, and reach this activity's views
 * through mostCurrent. Startup runs _activity_create, then _sayfalari_yukle, then
 * _activity_create2; every later page or row change goes through _sayfa_yukle and _serit_ayarla.
 */
package com.velrero.kuran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below reaches the
	 * views through it, so those subs assume an activity is being created or is resumed. The
	 * lifecycle code compares this with mostCurrent to ignore stale instances.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the create path runs once per onCreate. onCreate resets it to false,
	 * and WaitForLayout sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create. It is passed as that event's
	 * first-time argument, and afterFirstLayout then clears it, so re-created activities see
	 * false.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run every module's _process_globals sub only once per
     * process, however many times the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process from the application context and reused by
	 * every later instance, so a non-null value in onCreate means an earlier instance existed in
	 * this process.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * options menu appears.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate to request a window with no title bar and the fullscreen
	 * flag before setContentView is called.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to the last instance that paused without finishing. The next onCreate
     * finishes that instance if it is still alive, so only one copy stays. onDestroy clears the
     * reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    // Builds the process BA once, from the application context and with no layout, so it
		    // outlives any single activity instance.
		    processBA = new BA(this.getApplicationContext(), null, null, "com.velrero.kuran", "com.velrero.kuran.main");
			
            // Registers this class's sub methods so that event names passed to raiseEvent, such as
            // "activity_create", can reach _activity_create and the other subs.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A previous instance paused without finishing (see onPause). If it is a different,
			// still-alive object, it is finished so two instances never run the reading screen
			// together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process BA stays marked paused until afterFirstLayout clears the flag, which it does
        // just after raising activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView. Android throws if
        // requestFeature is called after content has been added, so this order cannot change.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
// Drops the link to the previous instance's activity BA. afterFirstLayout installs a fresh weak
// reference once the new BA exists.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run afterFirstLayout again for this new instance,
		// even though the flag is static and an earlier instance may have set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms layout poll is scheduled here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))     
                BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms on the main handler until it has a real size, and then
	 * starts the create sequence exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause may have cleared mostCurrent while the poll was waiting; in that case
			// polling stops.
			if (mostCurrent == null)
				return;
            
			// A width of zero means Android has not measured the layout yet, so the poll reposts
			// itself after 5 ms instead of building views against zero dimensions.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout's params to the measured pixel height and width before any
			// views are added, so percentage-based sizes later use these numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The first resume of an instance is raised here, not in
	 * onResume, because onResume finds activityBA still null.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; in that case this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velrero.kuran", "com.velrero.kuran.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view-id numbering for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL event is raised only for the first activity of the process, and
        // CREATE hands the BA objects and this instance to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velrero.kuran.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and _activity_create run, because those subs
        // use the static objects (_manager, _kv, _sql1 and others) that _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create returns, so the first-time argument is true for
		// exactly one create per process.
		isFirst = false;
		// activity_create can finish or replace this activity, for example through
		// _language_click. The current instance is checked again before the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. Any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects the menu items that onCreateOptionsMenu adds to the Android menu. The list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. It is reached by reflection, and errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A registered oncreateoptionsmenu hook that returns true takes over menu creation
        // completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection and only from API 11. Items with addToBar
            // set are shown in the action bar when there is room.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
			    } catch (Exception e) {
                    e.printStackTrace();
			    }
            }
			// Each item raises its event name, lowercased with BA.cul, plus "_click". For example,
			// an item with event name "Ayarlar" raises "ayarlar_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button reports android.R.id.home. It raises activity_actionbarhomeclick
    // and consumes the selection; other items go to the default handling.
    if (item.getItemId() == android.R.id.home) { 
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook gets the menu to adjust, and true is always returned so the menu is shown.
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
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only if that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name. The click raises the event with the item's title as
	 * the sender, and always reports the click as handled.
	 */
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
		return main.class;
	}
	/**
	 * Boolean caches for subExists: null means not looked up yet. Each value is filled on the
	 * first key event and reused after that.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A registered onkeydown hook that returns true consumes the key before the
        // activity_keypress sub is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, the back key is consumed at once and handled in a posted
            // HandleKeyDelayed, so activity_keypress runs after onKeyDown has returned. Other keys
            // are handled in place.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // When activity_keypress returns false for a key other than back, the key falls
                // through to super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code, either posted to the handler (kc) or called in
     * place through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // A null result counts as handled, so a sub that returns no value consumes the key. A
		    // false result for the back key finishes the activity; false for any other key returns
		    // false.
		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, but nothing is posted and a false result
        // never finishes the activity.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one before the hook sees
		// it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause work when the activity never finished creating (_activity is null) or a
        // newer instance has become current.
        if (_activity == null || this != mostCurrent)
            return;
		// Closes any open message boxes before raising activity_pause.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		// From here on, static subs see no current activity until onResume or onCreate sets
		// mostCurrent again.
		mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the previous-instance reference regardless of which instance is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    
     @Override 
	public void onResume() {
		super.onResume();
        // Sets mostCurrent before the posted resume message checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. The message holds a weak reference to this instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * A deferred activity_resume for one instance. It does nothing if another instance has become
      * current or the activity was paused before the message ran.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			main mc = mostCurrent;
			// A null mostCurrent, or a different one, means this message is stale.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // mostCurrent is checked again just before the resume event is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes first to the process BA's result dispatch. The onactivityresult hook
		// receives only the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals to create this activity's fresh view and
     * collection wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when that
        // permission's matching grantResults entry equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

/**
 * Static fields live for the whole process and are reset in _process_globals. Instance fields
 * belong to the current activity: _globals recreates them on each create, and static subs reach
 * them through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
public static anywheresoftware.b4a.phone.Phone _phn = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _ges2 = null;
/**
 * _vwsayfa shows the current page image. _vwsayfasol and _vwsayfasag receive the incoming page
 * during slide animations: sol when moving to a higher page and sag when moving to a lower one
 * (see _sayfa_yukle).
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlsayfa = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vwsayfa = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vwsayfasol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vwsayfasag = null;
/**
 * A strip panel about one row tall, laid over the page, which _serit_ayarla slides to the row in
 * _satir. Its height is a percentage of _st_height and its colour comes from _seritrengi.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlserit = null;
/**
 * Items are Maps read with the keys "Adi", "Favori", "sonsayfa" and "sonsatir" (see
 * _activity_create2 and _serit_ayarla). _gorevid indexes into this list.
 */
public static anywheresoftware.b4a.objects.collections.List _gorevler = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblayet = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmeal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsecde = null;
/**
 * _tmrsecde ticks every 300 ms to blink _imgsecde. _tmrsaat ticks every second to refresh the
 * clock label.
 */
public anywheresoftware.b4a.objects.Timer _tmrsecde = null;
public anywheresoftware.b4a.objects.Timer _tmrsaat = null;
/**
 * _sureler holds display strings aligned by index with _sayfalar entries, which are int[3] {first
 * page, last page, starting row}. _cuzler holds int[2] {first page, last page}. _secdeler is keyed
 * ":page:row:", and only key presence is checked.
 */
public anywheresoftware.b4a.objects.collections.List _sureler = null;
public anywheresoftware.b4a.objects.collections.List _sayfalar = null;
public anywheresoftware.b4a.objects.collections.List _cuzler = null;
public anywheresoftware.b4a.objects.collections.Map _secdeler = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim_sayfa = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim_satir = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _ica1 = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _ica2 = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _ica3 = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _ica4 = null;
/**
 * The current page number, kept between 2 and _sayfaadedi by the navigation code.
 * _sayfa_resim_yukle turns it into a three-digit .jpg file name.
 */
public static int _sayfa = 0;
/**
 * The page shown before the current load. Zero means nothing has been shown yet, so _sayfa_yukle
 * loads without a slide. _sayfa_yukle_sonu sets it to _sayfa.
 */
public static int _eskisayfa = 0;
/**
 * The highlighted row on the page, kept as a byte in the range 0 to 14, since _seritboyutuayarla
 * divides the page into 15 rows.
 */
public static byte _satir = (byte)0;
/**
 * Read from the selected _gorevler map. When it is non-zero, _serit_ayarla does not write the
 * reading position back into that entry.
 */
public static byte _favori = (byte)0;
public static String _klasor = "";
public static String _dirrootexternal = "";
/**
 * Index into _gorevler, where -1 means none is selected. It is read from gorevID.txt, and
 * _activity_create2 resets it to -1 when it is beyond the list size.
 */
public static int _gorevid = 0;
public static String _gorevadi = "";
public static anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raw = null;
/**
 * Maps keys of the form "page:row" to strings "a:b/c:d", which _ayetgoster splits to build the
 * text for the highlighted row.
 */
public static anywheresoftware.b4a.objects.collections.Map _ayetler = null;
/**
 * _st_height is one row's height in pixels. _top is a 1 dip strip offset. _ust is how far the page
 * image scrolls per row, and _alt is how far the strip moves per row. All are set by
 * _seritboyutuayarla except _top.
 */
public static float _st_height = 0f;
public static float _top = 0f;
public static float _ust = 0f;
public static float _alt = 0f;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper _screen = null;
/**
 * True while page images are being extracted. Resume and _activity_create2 then skip loading pages
 * and strip settings until _yukleme_bitti clears it.
 */
public static boolean _yuklemevar = false;
/**
 * Stored as text and parsed with Double.parseDouble wherever it is applied. An empty value or "0"
 * is replaced with "18".
 */
public static String _fontsize = "";
public static String _mealkaynagi = "";
/**
 * The 1-based meal id stored under the "MealID" preference and used as the iid in _handlesettings'
 * query.
 */
public static int _mealid = 0;
public static boolean _mealgorunumu = false;
public static boolean _mealyatayda = false;
public static boolean _mealdikeyde = false;
public static boolean _sayfakaydirma = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelyukle = null;
public anywheresoftware.b4a.objects.LabelWrapper _resimadi = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
/**
 * The number of pixels removed from the page image height in portrait (H) and landscape (W). A
 * parse failure falls back to 0.
 */
public static int _cercevesiztelefonh = 0;
public static int _cercevesiztelefonw = 0;
/**
 * Strip height as a percentage of _st_height. For example, 110 makes the strip 1.1 rows tall; a
 * parse failure falls back to 110.
 */
public static int _seritkalinligi = 0;
/**
 * An ARGB strip colour taken from the key-value store's "SelectedColor" entry. A value of 0 is
 * replaced with ARGB(50, 0, 255, 0).
 */
public static int _seritrengi = 0;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper _cat1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbaslik = null;
/**
 * Either "Dikey" (set in _globals) or "Yatay" (set for landscape), used to build the store keys
 * "DikeyListe" and "YatayListe".
 */
public static String _orient = "";
public anywheresoftware.b4a.objects.collections.List _baslikliste = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsureadi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcuznoetiket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcuzno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblayrac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsayfanoetiket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsayfano = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsaat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmealkaynak = null;
public static boolean _firstime2 = false;
/**
 * The order of entries matters: _openmenu maps the selected position 0 to 8 straight onto its
 * switch cases.
 */
public anywheresoftware.b4a.objects.collections.List _popupmenu = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Meal names loaded "order by iid". A position in this list plus one is stored as _mealid.
 */
public anywheresoftware.b4a.objects.collections.List _lmeal = null;
public static flm.b4a.archiver.ArchiverForB4A _arc = null;
public static b4a.example.keyvaluestore _kv = null;
/**
 * 0, 1 or 2, set from the "Language" preference. _sureleri_yukle uses it to pick the column adi_0,
 * adi_1 or adi_2.
 */
public static int _language = 0;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * The top bar height in pixels (48 dip). Row positions and the page panel start below it.
 */
public static int _mtop = 0;
/**
 * The time in milliseconds of the last scroll event seen by _ges2_onscroll, used to ignore events
 * that arrive less than 300 ms apart.
 */
public static long _esure = 0L;
/**
 * False while a page or row change is in progress, which makes both gesture handlers ignore input.
 * The animation-end subs and the navigation subs set it back to true.
 */
public static boolean _gesture = false;
/**
 * The highest page number. _globals sets it to 610; navigation clamps to it and _sayfalari_yukle
 * checks images up to it.
 */
public static int _sayfaadedi = 0;
/**
 * The offsets last committed by the animation-end subs. _serit_ayarla adds them so each translate
 * moves from where the view actually sits.
 */
public static float _dy_sayfa = 0f;
public static float _dy_satir = 0f;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.editbox _editbox = null;
public com.velrero.kuran.scale _scale = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.f _f = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslik _baslik = null;
public com.velrero.kuran.baslikyardim _baslikyardim = null;

/**
 * True when any of the listed activities has a non-null mostCurrent, that is, when one of them is
 * created or resumed and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frmgorevler.mostCurrent != null);
vis = vis | (ayarlar.mostCurrent != null);
vis = vis | (seritrengiayarla.mostCurrent != null);
vis = vis | (baslik.mostCurrent != null);
vis = vis | (baslikyardim.mostCurrent != null);
return vis;}
/**
 * Runs the _process_globals sub of every listed module once per process. A checked exception from
 * any of them is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
frmgorevler._process_globals();
editbox._process_globals();
scale._process_globals();
ayarlar._process_globals();
t._process_globals();
f._process_globals();
seritrengiayarla._process_globals();
baslik._process_globals();
baslikyardim._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * A record with page, row, number and text fields. Initialize marks it initialized and resets
 * every field to zero or empty; toString prints the fields through BA.TypeToString.
 */
public static class _tayetler{
public boolean IsInitialized;
public int sayfa;
public int satir;
public int sure;
public String ayetno;
public void Initialize() {
IsInitialized = true;
sayfa = 0;
satir = 0;
sure = 0;
ayetno = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * A record with a name, two long timestamps, a last page and a last row. Initialize zeroes the
 * fields and marks it initialized. The _gorevler entries used by this screen are Maps, not this
 * type.
 */
public static class _tgorevler{
public boolean IsInitialized;
public String Adi;
public long Baslama;
public long Bitis;
public int sonsayfa;
public byte sonsatir;
public void Initialize() {
IsInitialized = true;
Adi = "";
Baslama = 0L;
Bitis = 0L;
sonsayfa = 0;
sonsatir = (byte)0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The end event of the _ica1 slide (event prefix "a") does nothing. Only the "sayfa" slide's end
 * loads the final page in _sayfa_animationend.
 */
public static String  _a_animationend() throws Exception{
return "";
}
/**
 * Builds the screen on every activity creation: loads the layout, opens storage and the database,
 * sizes the page panel and the header, then either checks page images (first time in the process)
 * or defers _activity_create2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// Loads _language before any caption is built or any query runs, since _sureleri_yukle picks its
// column from it.
_language_load();
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Kuran")));
// Kept in a static field because _activity_create2 is reached later through _yukleme_bitti or
// CallSubDelayed2, and both need this value.
_firstime2 = _firsttime;
_mealid = (int) (1);
_top = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_eskisayfa = (int) (0);
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Creates the KuranOkuma folder under the default external directory when it is missing. _klasor
// and _dirrootexternal then take their paths through GetSafeDirDefaultExternal.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KuranOkuma"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KuranOkuma");
 };
_klasor = _rp.GetSafeDirDefaultExternal("KuranOkuma");
_dirrootexternal = _rp.GetSafeDirDefaultExternal("");
// From API 28, sets layoutInDisplayCutoutMode to SHORT_EDGES on the window attributes through a
// JavaObject chain: getWindow, then getAttributes, then the field.
if (_phn.getSdkVersion()>=android.os.Build.VERSION_CODES.P) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.setObject((android.view.Window)(_jo.RunMethod("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_jo.setObject((android.view.WindowManager.LayoutParams)(_jo.RunMethod("getAttributes",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_jo.SetField("layoutInDisplayCutoutMode",(Object)(android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES));
 };
// Replaces the RuntimePermissions object made in _process_globals before the read permission is
// checked.
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
// Runs once per process: initializes the HTTP client and _ayetler, writes default preferences only
// when the manager holds no values, opens the key-value store in _klasor, and copies kuran.db from
// the assets over the external copy.
if (_firsttime) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_klasor,"002.jpg"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KuranOkuma");
 };
_hc.Initialize("hc");
_ayetler.Initialize();
if (_manager.GetAll().getSize()==0) { 
_setdefaults();
 };
_kv._initialize(processBA,_klasor,"keyvalues.dat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kuran.db",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"kuran.db");
 };
// Opens the copied database without the create flag, so kuran.db must already exist in the default
// external directory.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"kuran.db",anywheresoftware.b4a.keywords.Common.False);
// The row metrics must be set before the strip height and the page layout below use _st_height.
_seritboyutuayarla();
_mtop = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_dy_sayfa = (float) (0);
_dy_satir = (float) (0);
// These collections are re-initialized empty here because _sureleri_yukle appends to them on every
// create; without this step the entries would pile up across recreations.
mostCurrent._sureler.Initialize();
mostCurrent._sayfalar.Initialize();
mostCurrent._cuzler.Initialize();
mostCurrent._secdeler.Initialize();
// The blink timer starts disabled and _serit_ayarla enables it. The clock timer runs from now on.
mostCurrent._tmrsecde.Initialize(processBA,"tmrSecde",(long) (300));
mostCurrent._tmrsaat.Initialize(processBA,"tmrSaat",(long) (1000));
mostCurrent._tmrsaat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmealkaynak.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnmeal.Initialize(mostCurrent.activityBA,"");
// An empty or blank font size falls back to "18" before it is parsed.
if ((_fontsize).trim().compareTo("")==0) { 
_fontsize = BA.NumberToString(18);};
mostCurrent._lblayet.setTextSize((float)(Double.parseDouble(_fontsize)));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lmeal.Initialize();
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("select adi from meal order by iid")));
{
final int step43 = 1;
final int limit43 = (int) (_c.getRowCount()-1);
// Iterates over rows 0 to rowCount-1. With an empty cursor the limit is -1 and the loop body never
// runs, leaving _lmeal empty.
for (int _i = (int) (0) ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43))  ) {
_c.setPosition(_i);
mostCurrent._lmeal.Add((Object)(_c.GetString2((int) (0))));
 }
};
_c.Close();
// With no stored meal name, the default name is used with id 1.
if (_mealkaynagi.compareTo("")==0) { 
_mealkaynagi = "Diyanet";
_mealid = (int) (1);
 };
mostCurrent._pnlsayfa.setLeft((int) (0));
mostCurrent._pnlsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Portrait: the page panel height is 107.5% of the screen height minus _mtop; for a 2000 px screen
// with _mtop at 144, that gives 2150 - 144 = 2006. Landscape: the height is 1.77 times the width,
// so the panel is taller than the screen and scrolls by row.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._pnlsayfa.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*1.075)-_mtop));
 }else {
mostCurrent._pnlsayfa.setHeight((int) (mostCurrent._pnlsayfa.getWidth()*1.77));
 };
mostCurrent._vwsayfa.setHeight(mostCurrent._pnlsayfa.getHeight());
mostCurrent._pnlsayfa.setTop(_mtop);
// Gesture events for the activity arrive with the prefix "ges2", which leads to _ges2_onscroll and
// _ges2_onsingletapup.
mostCurrent._ges2.SetOnGestureListener(processBA,mostCurrent._activity.getObject(),"ges2");
mostCurrent._pnlserit.setLeft((int) (0));
mostCurrent._pnlserit.setTop(_mtop);
mostCurrent._pnlserit.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlserit.setHeight((int) (_st_height));
_baslikduzenlemeyukle();
// First time in the process: _sayfalari_yukle checks the images and reaches _activity_create2
// itself. Later creations queue _activity_create2, which runs after this sub returns.
if (_firsttime) { 
_sayfalari_yukle();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,main.getObject(),"Activity_Create2",(Object)(_firstime2));
 };
return "";
}
/**
 * Loads the surah tables, restores the bookmark state on the first run, builds the settings screen
 * and menu, and shows the page unless extraction is still running.
 */
public static String  _activity_create2(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tg = null;
// Appends the names and the page tables to the lists that _activity_create emptied.
_sureleri_yukle();
if (_firsttime) { 
_gorevler = f._gorevlerioku(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(_gorevler.IsInitialized())) { 
_gorevler.Initialize();};
// A stored id at or beyond the list size (for example 5 with 3 entries) is reset to -1, meaning no
// entry is selected.
if (_gorevid>=_gorevler.getSize()) { 
_gorevid = (int) (-1);};
// Reads the selected entry's name for the header and its Favori flag, which controls whether
// _serit_ayarla writes progress into it.
if (_gorevid>-1 && _gorevler.getSize()>0) { 
_tg = new anywheresoftware.b4a.objects.collections.Map();
_tg.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_gorevler.Get(_gorevid)));
_gorevadi = BA.ObjectToString(_tg.Get((Object)("Adi")));
_favori = (byte) (BA.ObjectToNumber(_tg.Get((Object)("Favori"))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_ayetler.IsInitialized())) { 
_ayetler.Initialize();};
f._ayetleryerlerinioku(mostCurrent.activityBA);
// On the first run, a toast asks the user to pick an entry and the _gorevler screen is opened
// through _gorevler_click.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Başlamadan Önce Ayraç Seçiniz")),anywheresoftware.b4a.keywords.Common.True);
_gorevler_click();
 };
// Rebuilt on every create, so the popup menu and the preference screen use the current language
// through t._k.
_createpreferencescreen();
// While extraction runs, page loading waits; _yukleme_bitti calls this sub again once extraction
// has finished.
if (_yuklemevar==anywheresoftware.b4a.keywords.Common.False) { 
_sayfa_yukle();
_serit_ayarla();
 };
return "";
}
/**
 * Back asks for confirmation with a modal dialog. Menu opens the popup menu. Returning true
 * consumes the key, and any other key returns false so the default handling applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _msg = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_msg = 0;
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Çıkmak İstiyor musunuz?")),BA.ObjectToCharSequence(""),t._k(mostCurrent.activityBA,"Evet"),"",t._k(mostCurrent.activityBA,"Hayır"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The negative button or a cancel keeps the activity open. Only the positive answer closes _raw
// and finishes.
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_raw.Close();
mostCurrent._activity.Finish();
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
// The popup menu is opened through CallSubDelayed, so it runs after the key handling has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"OpenMenu");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the blink timer so it does not tick while paused. _serit_ayarla enables it again when
// needed.
mostCurrent._tmrsecde.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
/**
 * Reapplies the settings that the preference or colour screens may have changed, unless extraction
 * is running. Settings come first, because _handlesettings recomputes the row height that the
 * strip height below is based on.
 */
public static String  _activity_resume() throws Exception{
if (_yuklemevar==anywheresoftware.b4a.keywords.Common.False) { 
_sayfa_yukle();
_handlesettings();
_cercevesiztelefonayarla();
// Strip height equals row height times the percentage; for example, 123.7 px at 110 gives 136 px.
mostCurrent._pnlserit.setHeight((int) (_st_height*(_seritkalinligi/(double)100)));
if (_kv._containskey /*boolean*/ ("SelectedColor")) { 
_seritrengi = (int) (BA.ObjectToNumber(_kv._getobject /*Object*/ ("SelectedColor")));};
if (_seritrengi==0) { 
_seritrengi = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0));};
mostCurrent._pnlserit.setColor(_seritrengi);
 };
return "";
}
/**
 * Commits the page scroll when the "AnimPlus" translate ends. With _satir at 3 and _ust at 75, the
 * top becomes -225 and _dy_sayfa becomes 225, so the next translate target, -_satir*_ust +
 * _dy_sayfa, is relative to that position.
 */
public static String  _animplus_animationend() throws Exception{
mostCurrent._vwsayfa.setTop((int) (-_satir*_ust));
_dy_sayfa = (float) (_satir*_ust);
_gesture = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Commits the strip position when "AnimPlus2" ends, centring the thicker strip on the row. With
 * _satir 3, _alt 100, _top 3, a 110 px strip and _st_height 100, the top is 300 + 3 - 5 = 298;
 * _dy_satir becomes -303, so the next move is (new row - 3) * 100.
 */
public static String  _animplus2_animationend() throws Exception{
mostCurrent._pnlserit.setTop((int) ((_satir*_alt)+_top-((mostCurrent._pnlserit.getHeight()-_st_height)/(double)2)));
_dy_satir = (float) (-(_satir*_alt)-_top);
_gesture = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Runs when the asynchronous unzip started in _unzip_images finishes. It hides the progress UI,
 * starts reading at page 2, row 0, and continues the startup through _yukleme_bitti.
 */
public static String  _arc_unzipdone(boolean _completedwitherror,int _totalcount) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("CompletedWithoutError:"+BA.ObjectToString(_completedwitherror));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Sayfalar Oluşturuldu")),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._panelyukle.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sayfa = (int) (2);
_satir = (byte) (0);
_yukleme_bitti();
return "";
}
public static String  _ayarlar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ayarlar");
return "";
}
/**
 * Shows the text for page _s, row _k in _lblayet. The label text is only replaced when _ayetler
 * has a "s:k" key.
 */
public static String  _ayetgoster(int _s,int _k) throws Exception{
String _myayetler = "";
String[] _dizi = null;
String _kuranat = "";
String[] _siradizi = null;
String _sn = "";
String _ayn = "";
if (_ayetler.ContainsKey(BA.NumberToString(_s)+":"+BA.NumberToString(_k))) { 
_myayetler = BA.ObjectToString(_ayetler.Get((Object)(BA.NumberToString(_s)+":"+BA.NumberToString(_k))));
// The value splits on "/" into "a:b" pairs. Each pair is passed to f._ayetoku with a parsed as a
// number, and the results are joined with blank lines. "2:5/2:6" gives two blocks.
_dizi = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_myayetler);
_kuranat = "";
{
final int step132 = 1;
final int limit132 = (int) (_dizi.length-1);
for (int _i = (int) (0) ; (step132 > 0 && _i <= limit132) || (step132 < 0 && _i >= limit132); _i = ((int)(0 + _i + step132))  ) {
_siradizi = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_dizi[_i]);
_sn = _siradizi[(int) (0)];
_ayn = _siradizi[(int) (1)];
_kuranat = _kuranat+f._ayetoku(mostCurrent.activityBA,(int) (Double.parseDouble(_sn)),_ayn)+"\n\n";
 }
};
mostCurrent._lblayet.setText(BA.ObjectToCharSequence(_kuranat));
mostCurrent._lblayet.setTextSize((float)(Double.parseDouble(_fontsize)));
// Shrinks the text in 0.5 steps from the configured size until the measured height fits the
// label's height.
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblayet.getObject()),BA.ObjectToCharSequence(mostCurrent._lblayet.getText()))>mostCurrent._lblayet.getHeight()) {
mostCurrent._lblayet.setTextSize((float) (mostCurrent._lblayet.getTextSize()-0.5));
 }
;
// Portrait with MealDikeyde set: rows 0 to 7 place the label at 55% of the screen height and later
// rows at 5%. Landscape with MealYatayda set: rows 0 to 8 use 57% and later rows 2%.
if (mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if (_mealdikeyde) { 
if (_k<8) { 
mostCurrent._lblayet.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA));}
else {
mostCurrent._lblayet.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));};
 };
 }else {
if (_mealyatayda) { 
if (_k<9) { 
mostCurrent._lblayet.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),mostCurrent.activityBA));}
else {
mostCurrent._lblayet.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));};
 };
 };
 };
return "";
}
public static String  _baslik_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(baslik.getObject()));
return "";
}
/**
 * Rebuilds the header panel from a stored list of {index, left, row} entries for the current
 * orientation. The default lists are written to the key-value store the first time.
 */
public static String  _baslikduzenlemeyukle() throws Exception{
com.velrero.kuran.baslik._typbaslik _bs = null;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.collections.List _dikeyliste = null;
anywheresoftware.b4a.objects.collections.List _yatayliste = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnsol = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnsag = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _t = 0;
com.velrero.kuran.baslik._typbaslik _b = null;
int _l = 0;
_w = 0;
_h = 0;
// _w is always the shorter screen side and _h the longer one, so the portrait list is laid out
// against _w and the landscape list against _h, whatever the current orientation.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
 }else {
_w = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
_h = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
 };
// Writes the default layouts only when "DikeyListe" is missing, so the layouts saved by the baslik
// screen are kept. Both lists share their first four entries and differ only in the two right-hand
// buttons.
if (anywheresoftware.b4a.keywords.Common.Not(_kv._containskey /*boolean*/ ("DikeyListe"))) { 
_dikeyliste = new anywheresoftware.b4a.objects.collections.List();
_yatayliste = new anywheresoftware.b4a.objects.collections.List();
_dikeyliste.Initialize();
_yatayliste.Initialize();
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (0);
_bs.left = (int) (0);
_bs.satir = (int) (1);
_dikeyliste.Add((Object)(_bs));
_yatayliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (1);
_bs.left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_bs.satir = (int) (2);
_dikeyliste.Add((Object)(_bs));
_yatayliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (5);
_bs.left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_bs.satir = (int) (1);
_dikeyliste.Add((Object)(_bs));
_yatayliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (6);
_bs.left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_bs.satir = (int) (1);
_dikeyliste.Add((Object)(_bs));
_yatayliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (9);
// Right-aligned positions subtract a fixed width. With _w at 1080 and a density of 3, 83 dip is
// 249 px, so the entry sits at 831.
_bs.left = (int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (83)));
_bs.satir = (int) (1);
_dikeyliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (10);
_bs.left = (int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_bs.satir = (int) (1);
_dikeyliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (9);
_bs.left = (int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (83)));
_bs.satir = (int) (1);
_yatayliste.Add((Object)(_bs));
_bs = new com.velrero.kuran.baslik._typbaslik();
_bs.Initialize();
_bs.index = (int) (10);
_bs.left = (int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_bs.satir = (int) (1);
_yatayliste.Add((Object)(_bs));
_kv._putobject /*String*/ ("DikeyListe",(Object)(_dikeyliste.getObject()));
_kv._putobject /*String*/ ("YatayListe",(Object)(_yatayliste.getObject()));
 };
// All header views are removed before the rebuild, since this runs on every create and orientation
// change.
mostCurrent._pnlbaslik.RemoveAllViews();
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_orient = "Yatay";};
// Loads the list for the current orientation. The items come back as baslik._typbaslik objects,
// which the loop casts directly.
mostCurrent._baslikliste.setObject((java.util.List)(_kv._getobject /*Object*/ (_orient+"Liste")));
_b = new com.velrero.kuran.baslik._typbaslik();
{
final anywheresoftware.b4a.BA.IterableList group91 = mostCurrent._baslikliste;
final int groupLen91 = group91.getSize()
;int index91 = 0;
;
for (; index91 < groupLen91;index91++){
_b = (com.velrero.kuran.baslik._typbaslik)(group91.Get(index91));
// Entries on row 2 sit 24 dip from the top, and all others 5 dip.
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
if (_b.satir==2) { 
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24));};
// Each index builds one specific view, from 0 for the menu button to 12 for the blink image. An
// index outside 0 to 12 adds nothing.
switch (BA.switchObjectToInt(_b.index,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12))) {
case 0: {
_btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
_l = _b.left;
// Keeps the 26 dip menu button on screen. A stored left at or past the width minus 26 dip is
// pulled back to exactly that value.
if ((_b.left>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)))) { 
_l = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));};
_btnmenu.Initialize(mostCurrent.activityBA,"btnMenu");
_btnmenu.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_btnmenu.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf142))));
mostCurrent._pnlbaslik.AddView((android.view.View)(_btnmenu.getObject()),_l,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
 break; }
case 1: {
mostCurrent._lblsureadi.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblsureadi.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 2: {
mostCurrent._lblcuznoetiket.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblcuznoetiket.setText(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Cüz No")+":"));
mostCurrent._lblcuznoetiket.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblcuznoetiket.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 3: {
mostCurrent._lblcuzno.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblcuzno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblcuzno.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 4: {
mostCurrent._lblayrac.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblayrac.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 5: {
mostCurrent._lblsayfanoetiket.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblsayfanoetiket.setText(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Sayfa")+":"));
mostCurrent._lblsayfanoetiket.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblsayfanoetiket.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 6: {
mostCurrent._lblsayfano.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblsayfano.setTextColor(((int)0xffff7f50));
mostCurrent._lblsayfano.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblsayfano.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 7: {
mostCurrent._lblsaat.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblsaat.setTextColor(((int)0xff7fff00));
mostCurrent._lblsaat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblsaat.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 8: {
_l = _b.left;
if ((_b.left>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)))) { 
_l = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));};
mostCurrent._btnmeal.Initialize(mostCurrent.activityBA,"btnMeal");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A dark-green background with 20 dip rounded corners and no border.
_cd.Initialize2((int) (0xff006400),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._btnmeal.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnmeal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnmeal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._btnmeal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe42e))));
mostCurrent._btnmeal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btnmeal.setTextSize((float) (14));
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._btnmeal.getObject()),_l,(int) (_t-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
 break; }
case 9: {
_l = _b.left;
// A negative left position is moved to 0, so the button cannot start off the left edge.
if (_b.left<0) { 
_l = (int) (0);};
_btnsol = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnsol.Initialize(mostCurrent.activityBA,"btnSol");
_btnsol.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_btnsol.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btnsol.setTextSize((float) (28));
_btnsol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf053))));
mostCurrent._pnlbaslik.AddView((android.view.View)(_btnsol.getObject()),_l,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 10: {
_btnsag = new anywheresoftware.b4a.objects.ButtonWrapper();
_l = _b.left;
// Clamps the right button so that its 40 dip width, plus a 2 dip margin, stays inside the screen
// width.
if ((_b.left>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)))) { 
_l = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));};
_btnsag.Initialize(mostCurrent.activityBA,"btnSag");
_btnsag.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_btnsag.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btnsag.setTextSize((float) (28));
_btnsag.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf054))));
mostCurrent._pnlbaslik.AddView((android.view.View)(_btnsag.getObject()),_l,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 11: {
mostCurrent._lblmealkaynak.Initialize(mostCurrent.activityBA,BA.NumberToString(0));
mostCurrent._lblmealkaynak.setTextColor(((int)0xff7fff00));
mostCurrent._lblmealkaynak.setText(BA.ObjectToCharSequence(_mealkaynagi));
mostCurrent._lblmealkaynak.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._lblmealkaynak.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 break; }
case 12: {
mostCurrent._imgsecde.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsecde.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"secde.png").getObject());
mostCurrent._imgsecde.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgsecde.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._imgsecde.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._imgsecde.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbaslik.AddView((android.view.View)(mostCurrent._imgsecde.getObject()),_b.left,_t,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
 break; }
}
;
 }
};
return "";
}
public static String  _btncuzler_click() throws Exception{
_cuzler_click();
return "";
}
/**
 * Flips meal visibility, saves it as a preference, and reapplies every setting so the row metrics
 * and layout follow the change.
 */
public static String  _btnmeal_click() throws Exception{
_mealgorunumu = anywheresoftware.b4a.keywords.Common.Not(_mealgorunumu);
_manager.SetBoolean("MealGorunumu",_mealgorunumu);
_handlesettings();
return "";
}
public static String  _btnmeal_longclick() throws Exception{
_mealkaynagi_click();
return "";
}
public static String  _btnmenu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"OpenMenu");
return "";
}
/**
 * Starts the resumable sub for moving to the previous page. It runs synchronously until its first
 * Sleep.
 */
public static void  _btnonceki_click() throws Exception{
ResumableSub_btnOnceki_Click rsub = new ResumableSub_btnOnceki_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for moving back one page: decrement, clamp the lowest page to 2, load the page,
 * yield 500 times through Sleep(0), then reset to row 0 and re-enable gestures.
 */
public static class ResumableSub_btnOnceki_Click extends BA.ResumableSub {
public ResumableSub_btnOnceki_Click(main parent) {
this.parent = parent;
}
main parent;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._sayfa = parent._sayfa-1;
 if (true) break;

case 1:
this.state = 4;
// Page 1 is never shown. Going back from page 2 gives 1, which is replaced with 2, so the first
// page simply reloads.
if (parent._sayfa==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sayfa = (int) (2);
 if (true) break;

case 4:
this.state = 5;
;
_sayfa_yukle();
 if (true) break;

case 5:
this.state = 8;
// Loops i from 1 to 500 with a Sleep(0) each time, giving the main thread's message queue 500
// turns before the strip moves.
step6 = 1;
limit6 = (int) (500);
_i = (int) (1) ;
this.state = 9;
if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 10;
;
 if (true) break;

case 8:
this.state = -1;
;
// After the yields, the row returns to 0, the strip moves there, and gestures are accepted again.
parent._satir = (byte) (0);
_serit_ayarla();
parent._gesture = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 9:
this.state = 8;
if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) this.state = 7;
if (true) break;

case 10:
this.state = 9;
_i = ((int)(0 + _i + step6)) ;
if (true) break;
}
}
}
int step6;
int limit6;
}
/**
 * The right header button moves to the previous page and the left button to the next page.
 */
public static String  _btnsag_click() throws Exception{
_btnonceki_click();
return "";
}
public static String  _btnsol_click() throws Exception{
_btnsonraki_click();
return "";
}
public static void  _btnsonraki_click() throws Exception{
ResumableSub_btnSonraki_Click rsub = new ResumableSub_btnSonraki_Click(null);
rsub.resume(processBA, null);
}
/**
 * The mirror of the previous-page state machine, except that a page above _sayfaadedi is clamped
 * to _sayfaadedi.
 */
public static class ResumableSub_btnSonraki_Click extends BA.ResumableSub {
public ResumableSub_btnSonraki_Click(main parent) {
this.parent = parent;
}
main parent;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._sayfa = parent._sayfa+1;
 if (true) break;

case 1:
this.state = 4;
if (parent._sayfa>parent._sayfaadedi) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sayfa = parent._sayfaadedi;
 if (true) break;

case 4:
this.state = 5;
;
_sayfa_yukle();
 if (true) break;

case 5:
this.state = 8;
step6 = 1;
limit6 = (int) (500);
_i = (int) (1) ;
this.state = 9;
if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 10;
;
 if (true) break;

case 8:
this.state = -1;
;
parent._satir = (byte) (0);
_serit_ayarla();
parent._gesture = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 9:
this.state = 8;
if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) this.state = 7;
if (true) break;

case 10:
this.state = 9;
_i = ((int)(0 + _i + step6)) ;
if (true) break;
}
}
}
int step6;
int limit6;
}
public static String  _btnsureler_click() throws Exception{
_sureler_click();
return "";
}
/**
 * Shrinks all three page image views by the configured number of cropped pixels. In portrait the
 * base is the screen height; in landscape it is 177% of the width.
 */
public static String  _cercevesiztelefonayarla() throws Exception{
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.Log("CercevesizTelefonH:"+BA.NumberToString(_cercevesiztelefonh));
mostCurrent._vwsayfasol.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_cercevesiztelefonh));
mostCurrent._vwsayfasag.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_cercevesiztelefonh));
mostCurrent._vwsayfa.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_cercevesiztelefonh));
 }else {
mostCurrent._vwsayfasol.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (177),mostCurrent.activityBA)-_cercevesiztelefonw));
mostCurrent._vwsayfasag.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (177),mostCurrent.activityBA)-_cercevesiztelefonw));
mostCurrent._vwsayfa.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (177),mostCurrent.activityBA)-_cercevesiztelefonw));
 };
return "";
}
/**
 * Builds the preference screen and the popup menu. It also repairs an empty or "0" font size to
 * 18, both in the preference and in _fontsize.
 */
public static String  _createpreferencescreen() throws Exception{
_screen.Initialize("Settings","");
mostCurrent._cat1.Initialize(t._k(mostCurrent.activityBA,"Ayarlar"));
// The font size choices run from 8 to 32 in steps of 2, and the chosen value is stored under the
// "FontSize" key.
mostCurrent._cat1.AddList("FontSize",t._k(mostCurrent.activityBA,"Meal Yazı Boyutu"),"","",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (Double.parseDouble("8")),(int) (Double.parseDouble("10")),(int) (Double.parseDouble("12")),(int) (Double.parseDouble("14")),(int) (Double.parseDouble("16")),(int) (Double.parseDouble("18")),(int) (Double.parseDouble("20")),(int) (Double.parseDouble("22")),(int) (Double.parseDouble("24")),(int) (Double.parseDouble("26")),(int) (Double.parseDouble("28")),(int) (Double.parseDouble("30")),(int) (Double.parseDouble("32"))}));
mostCurrent._cat1.AddCheckBox("MealGorunumu",t._k(mostCurrent.activityBA,"Meal Görünümü"),"",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cat1.AddCheckBox("MealYatayda",t._k(mostCurrent.activityBA,"Meal Yan Durumda"),t._k(mostCurrent.activityBA,"[x]: Sayfa Üstünde, [ ]: Yan Tarafta"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cat1.AddCheckBox("MealDikeyde",t._k(mostCurrent.activityBA,"Meal Dik Durumda"),t._k(mostCurrent.activityBA,"[x]: Sayfa Üstünde, [ ]: Alt Tarafta"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cat1.AddCheckBox("SayfaKaydirma",t._k(mostCurrent.activityBA,"Sayfa Kaydırma"),t._k(mostCurrent.activityBA,"Sürükleyerek sayfa çevirme"),anywheresoftware.b4a.keywords.Common.False);
// Stored as text under the keys that _handlesettings parses back, with the same 110, 0 and 0
// defaults it falls back to.
mostCurrent._cat1.AddEditText("SeritKalinligi","Şerit Kalınlığı","","110");
mostCurrent._cat1.AddEditText("CercevesizTelefonH",t._k(mostCurrent.activityBA,"Çerçevesiz Telefon"),"Dikeyde Kırpılacak Pixel Sayısı","0");
mostCurrent._cat1.AddEditText("CercevesizTelefonW",t._k(mostCurrent.activityBA,"Çerçevesiz Telefon"),"Yatayda Kırpılacak Pixel Sayısı","0");
_screen.AddPreferenceCategory(mostCurrent._cat1);
// The order of these entries must match the cases in _openmenu.
mostCurrent._popupmenu.Initialize();
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Sureler")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Cüzler")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Sayfalar")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Ayraçlar")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Meal Kaynağı")));
mostCurrent._popupmenu.Add((Object)("Language"));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Başlık Düzenleme")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Şerit Rengi")));
mostCurrent._popupmenu.Add((Object)(t._k(mostCurrent.activityBA,"Ayarlar")));
if ((_manager.GetString("FontSize")).trim().compareTo("")==0) { 
_manager.SetString("FontSize",BA.NumberToString(18));
_fontsize = BA.NumberToString(18);
 };
if ((_fontsize).equals(BA.NumberToString(0))) { 
_fontsize = BA.NumberToString(18);};
return "";
}
public static String  _cuzler_click() throws Exception{
int _i = 0;
int[] _dizi = null;
// Offers the values 1 to 30. The selected position indexes _cuzler, and that entry's first page is
// loaded at row 0. A cancel gives a negative position and changes nothing.
_i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (21),(int) (22),(int) (23),(int) (24),(int) (25),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30)}),BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Cüz Seçimi")),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
_dizi = (int[])(mostCurrent._cuzler.Get(_i));
_sayfa = _dizi[(int) (0)];
_satir = (byte) (0);
_sayfa_yukle();
_serit_ayarla();
 };
return "";
}
/**
 * Horizontal drags turn pages when SayfaKaydirma is on. Vertical drags move the highlighted row
 * and wrap onto the neighbouring pages. Input is ignored while _gesture is false.
 */
public static String  _ges2_onscroll(float _dx,float _dy,Object _e1,Object _e2) throws Exception{
if (_gesture==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// A scroll event less than 300 ms after the previous one only refreshes the timestamp. During a
// continuous drag, only the first event after a 300 ms pause acts.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_esure<300) { 
_esure = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
_esure = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (anywheresoftware.b4a.keywords.Common.Abs(_dx)>anywheresoftware.b4a.keywords.Common.Abs(_dy)) { 
// Page turns need SayfaKaydirma on and more than 10 px of horizontal movement. A negative dx leads
// to the next page.
if (_sayfakaydirma==anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.Abs(_dx)<10) { 
if (true) return "";};
_gesture = anywheresoftware.b4a.keywords.Common.False;
if (_dx<0) { 
_btnsonraki_click();}
else {
_btnonceki_click();};
 }else {
// Vertical moves under 10 px are ignored. A negative dy moves to the next row and a positive dy to
// the previous one.
if (anywheresoftware.b4a.keywords.Common.Abs(_dy)<10) { 
if (true) return "";};
if (_dy<0) { 
_satir = (byte) (_satir+1);}
else {
_satir = (byte) (_satir-1);};
_gesture = anywheresoftware.b4a.keywords.Common.False;
// Going past row 14 moves to row 0 of the next page. On the last page, the page and row stay at
// _sayfaadedi and 14; for example, page 610, row 14 stays put.
if (_satir==15) { 
_sayfa = _sayfa+1;
if (_sayfa>_sayfaadedi) { 
_sayfa = _sayfaadedi;
_satir = (byte) (14);}
else {
_satir = (byte) (0);};
_sayfa_yukle();
 };
// Going above row 0 moves to row 14 of the previous page. Below page 2, the position becomes page
// 2, row 3.
if (_satir==-1) { 
_sayfa = _sayfa-1;
if (_sayfa<2) { 
_sayfa = (int) (2);
_satir = (byte) (3);}
else {
_satir = (byte) (14);};
_sayfa_yukle();
 };
_serit_ayarla();
 };
 };
return "";
}
/**
 * Highlights the row under the tap. It uses the raw offset below _mtop, or subtracts the page
 * view's top when the page has been scrolled.
 */
public static String  _ges2_onsingletapup(float _x,float _y,Object _e) throws Exception{
if (_gesture==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The raw offset applies only in portrait when the page is not moved for the meal, or on a square
// screen. Every other case also subtracts _vwsayfa's top.
if ((mostCurrent._activity.getWidth()<=mostCurrent._activity.getHeight()) && ((mostCurrent._activity.getWidth()>=mostCurrent._activity.getHeight()) || _mealdikeyde==anywheresoftware.b4a.keywords.Common.False || _mealgorunumu==anywheresoftware.b4a.keywords.Common.False)) { 
// For example, a tap at y = 444 with _mtop at 144 and rows of 100 px selects row 3.
_satir = (byte) (((_y-_mtop)/(double)_st_height));
 }else {
_satir = (byte) ((_y-_mtop-mostCurrent._vwsayfa.getTop())/(double)_st_height);
 };
// Taps below the last row select row 14.
if (_satir>14) { 
_satir = (byte) (14);};
_serit_ayarla();
return "";
}
/**
 * Runs for each activity creation through the "globals" event. It creates new wrapper objects for
 * this instance and resets the gesture, the offset and the extraction state.
 */
public static String  _globals() throws Exception{
_mtop = 0;
mostCurrent._ges2 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_esure = 0L;
_gesture = anywheresoftware.b4a.keywords.Common.True;
_sayfaadedi = (int) (0);
// Sets the highest page number used by navigation and by the image check.
_sayfaadedi = (int) (610);
mostCurrent._pnlsayfa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vwsayfa = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vwsayfasol = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vwsayfasag = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlserit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblayet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmeal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgsecde = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tmrsecde = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrsaat = new anywheresoftware.b4a.objects.Timer();
mostCurrent._sureler = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sayfalar = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cuzler = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._secdeler = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._anim_sayfa = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._anim_satir = new flm.b4a.animationplus.AnimationPlusWrapper();
_dy_sayfa = 0f;
_dy_satir = 0f;
mostCurrent._ica1 = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._ica2 = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._ica3 = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._ica4 = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_st_height = 0f;
_top = 0f;
_ust = 0f;
_alt = 0f;
_yuklemevar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelyukle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._resimadi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._cat1 = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper();
mostCurrent._pnlbaslik = new anywheresoftware.b4a.objects.PanelWrapper();
_orient = "Dikey";
mostCurrent._baslikliste = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblsureadi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcuznoetiket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcuzno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblayrac = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsayfanoetiket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsayfano = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsaat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmealkaynak = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._popupmenu = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lmeal = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _gorevler_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(frmgorevler.getObject()));
return "";
}
/**
 * Copies every preference into the static fields, reloads the meal name for _mealid from the
 * database, and then recomputes the row metrics, the strip position and the meal layout in that
 * order.
 */
public static String  _handlesettings() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_fontsize = _manager.GetString("FontSize");
mostCurrent._lblayet.setTextSize((float)(Double.parseDouble(_fontsize)));
_mealgorunumu = _manager.GetBoolean("MealGorunumu");
_mealyatayda = _manager.GetBoolean("MealYatayda");
_mealdikeyde = _manager.GetBoolean("MealDikeyde");
_sayfakaydirma = _manager.GetBoolean("SayfaKaydirma");
// Each numeric preference is parsed separately. A parse failure records the exception and uses 0,
// 0 or 110.
try {
_cercevesiztelefonh = (int) (Double.parseDouble(_manager.GetString("CercevesizTelefonH")));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_cercevesiztelefonh = (int) (0);
 };
try {
_cercevesiztelefonw = (int) (Double.parseDouble(_manager.GetString("CercevesizTelefonW")));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_cercevesiztelefonw = (int) (0);
 };
try {
_seritkalinligi = (int) (Double.parseDouble(_manager.GetString("SeritKalinligi")));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
_seritkalinligi = (int) (110);
 };
_cercevesiztelefonayarla();
// An empty "MealID" means meal 1.
if ((_manager.GetString("MealID")).compareTo("")==0) { 
_mealid = (int) (1);}
else {
_mealid = (int) (Double.parseDouble(_manager.GetString("MealID")));};
_language_load();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the first row of the result, whose second column is the name shown for this meal id.
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("select iid,adi from meal where iid='"+BA.NumberToString(_mealid)+"'")));
_c.setPosition((int) (0));
_mealkaynagi = _c.GetString2((int) (1));
_c.Close();
mostCurrent._lblayet.setVisible(_mealgorunumu);
mostCurrent._lblmealkaynak.setVisible(_mealgorunumu);
if (_mealgorunumu) { 
mostCurrent._btnmeal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._btnmeal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// Row metrics must be set before _serit_ayarla uses _ust and _alt, and before _mealgorunumayarla
// lays out the label.
_seritboyutuayarla();
_serit_ayarla();
_mealgorunumayarla();
return "";
}
/**
 * Shows the current time as HH:mm, but only once the header has created the clock label.
 */
public static String  _header_guncelle() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
if (mostCurrent._lblsaat.IsInitialized()) { 
mostCurrent._lblsaat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));};
return "";
}
/**
 * Shows the three language names. A different choice is saved as its name, and the activity is
 * finished and started again so every caption and query is rebuilt.
 */
public static String  _language_click() throws Exception{
int _i = 0;
_i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Türkçe","English","русский"}),BA.ObjectToCharSequence("Language"),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
if (_language!=_i) { 
_language = _i;
switch (BA.switchObjectToInt(_language,(int) (0),(int) (1),(int) (2))) {
case 0: {
_manager.SetString("Language","Türkçe");
 break; }
case 1: {
_manager.SetString("Language","English");
 break; }
case 2: {
_manager.SetString("Language","русский");
 break; }
}
;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,main.getObject());
 };
 };
return "";
}
/**
 * An empty preference is first set to the default name. The stored name maps to 0, 1 or 2, and any
 * other name falls back to 0.
 */
public static String  _language_load() throws Exception{
if ((_manager.GetString("Language")).equals("")) { 
_manager.SetString("Language","Türkçe");};
switch (BA.switchObjectToInt(_manager.GetString("Language"),"Türkçe","English","русский")) {
case 0: {
_language = (int) (0);
 break; }
case 1: {
_language = (int) (1);
 break; }
case 2: {
_language = (int) (2);
 break; }
default: {
_language = (int) (0);
 break; }
}
;
return "";
}
/**
 * Lays out the page image, the meal label and the strip for the four combinations of orientation
 * and the on-page preference. When meals are hidden, only the landscape widths are reset.
 */
public static String  _mealgorunumayarla() throws Exception{
if (_mealgorunumu==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if (_mealdikeyde) { 
mostCurrent._vwsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._vwsayfa.setTop((int) (0));
mostCurrent._lblayet.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lblayet.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._lblayet.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
 }else {
mostCurrent._vwsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblayet.setLeft((int) (0));
mostCurrent._lblayet.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblayet.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._lblayet.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
 };
 }else {
if (_mealyatayda) { 
mostCurrent._vwsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblayet.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lblayet.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA));
mostCurrent._lblayet.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._pnlserit.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 }else {
// Landscape with the meal beside the page: the page and strip take the left 70% and the label
// takes the right 30% at full height.
mostCurrent._vwsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._lblayet.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._lblayet.setTop((int) (0));
mostCurrent._lblayet.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblayet.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._pnlserit.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
 };
 };
 }else {
if (mostCurrent._activity.getWidth()>=mostCurrent._activity.getHeight()) { 
mostCurrent._vwsayfa.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlserit.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 };
 };
return "";
}
/**
 * Picks a meal by list position. The position plus one becomes _mealid and is saved. If meals are
 * visible, the new source is shown as a toast and the current row's text is redrawn.
 */
public static String  _mealkaynagi_click() throws Exception{
int _msg = 0;
_msg = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._lmeal,BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Meal")),(int) (-1),mostCurrent.activityBA);
if (_msg>=0) { 
_mealkaynagi = BA.ObjectToString(mostCurrent._lmeal.Get(_msg));
if (mostCurrent._lblmealkaynak.IsInitialized()) { 
mostCurrent._lblmealkaynak.setText(BA.ObjectToCharSequence(_mealkaynagi));};
_mealid = (int) (_msg+1);
_manager.SetString("MealID",BA.NumberToString(_mealid));
if (_mealgorunumu) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mealkaynagi),anywheresoftware.b4a.keywords.Common.False);
_ayetgoster(_sayfa,_satir);
 };
 };
return "";
}
/**
 * Maps the chosen popup position onto an action. Because the switch is called with _secim+1
 * against 1 to 9, position 0 runs case 0, and so on. A cancel does nothing.
 */
public static String  _openmenu() throws Exception{
int _secim = 0;
_secim = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._popupmenu,BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Menü")),(int) (-1),mostCurrent.activityBA);
if (_secim>=0) { 
switch (BA.switchObjectToInt(_secim+1,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
_sureler_click();
 break; }
case 1: {
_cuzler_click();
 break; }
case 2: {
_sayfayagit_click();
 break; }
case 3: {
_gorevler_click();
 break; }
case 4: {
_mealkaynagi_click();
 break; }
case 5: {
_language_click();
 break; }
case 6: {
_baslik_click();
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(seritrengiayarla.getObject()));
 break; }
case 8: {
_ayarlar_click();
 break; }
}
;
 };
return "";
}
public static String  _pnlbaslik_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"OpenMenu");
return "";
}
/**
 * Creates the process-wide objects and resets the shared state once per process.
 * initializeProcessGlobals calls it before any activity sub runs.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phn = new anywheresoftware.b4a.phone.Phone();
_gorevler = new anywheresoftware.b4a.objects.collections.List();
_sayfa = 0;
_eskisayfa = 0;
_satir = (byte) (0);
_favori = (byte) (0);
_klasor = "";
_dirrootexternal = "";
_gorevid = (int) (-1);
_gorevadi = "";
_raw = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_ayetler = new anywheresoftware.b4a.objects.collections.Map();
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_screen = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper();
_fontsize = "";
_mealkaynagi = "";
_mealid = 0;
_mealgorunumu = false;
_mealyatayda = false;
_mealdikeyde = false;
_sayfakaydirma = false;
_cercevesiztelefonh = 0;
_cercevesiztelefonw = 0;
_seritkalinligi = 0;
_seritrengi = 0;
_firstime2 = false;
_arc = new flm.b4a.archiver.ArchiverForB4A();
_kv = new b4a.example.keyvaluestore();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_language = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Runs when the "sayfa" slide on _vwsayfa ends. It puts the target page into the main view and
 * refreshes the header.
 */
public static String  _sayfa_animationend() throws Exception{
_sayfa_resim_yukle(mostCurrent._vwsayfa,_sayfa);
_sayfa_yukle_sonu();
return "";
}
/**
 * Starts a resumable sub that sets the page image on _im and then waits 100 ms.
 */
public static void  _sayfa_resim_yukle(anywheresoftware.b4a.objects.ImageViewWrapper _im,int _s) throws Exception{
ResumableSub_sayfa_resim_yukle rsub = new ResumableSub_sayfa_resim_yukle(null,_im,_s);
rsub.resume(processBA, null);
}
public static class ResumableSub_sayfa_resim_yukle extends BA.ResumableSub {
public ResumableSub_sayfa_resim_yukle(main parent,anywheresoftware.b4a.objects.ImageViewWrapper _im,int _s) {
this.parent = parent;
this._im = _im;
this._s = _s;
}
main parent;
anywheresoftware.b4a.objects.ImageViewWrapper _im;
int _s;
String _str = "";
int _k = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_str = "";
_k = (int) (0);
// Zero-pads to three digits by taking the three characters before the dot: 7 gives "0007.", the
// dot is at 4, so substring(1, 4) is "007" and the name is "007.jpg". 123 gives "123.jpg".
_str = "000"+BA.NumberToString(_s)+".";
_k = _str.indexOf(".");
_str = _str.substring(_k-3,_k)+".jpg";
if (true) break;

case 1:
this.state = 6;
// A page image missing from _klasor is replaced with the bundled SayfaYok.jpg.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._klasor,_str)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._klasor,_str).getObject()));
 if (true) break;

case 5:
this.state = 6;
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SayfaYok.jpg").getObject()));
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = -1;
;
 if (true) break;
}
}
}
}
/**
 * Starts a resumable sub that loads the current page, sliding from the old page when one was
 * shown.
 */
public static void  _sayfa_yukle() throws Exception{
ResumableSub_sayfa_yukle rsub = new ResumableSub_sayfa_yukle(null);
rsub.resume(processBA, null);
}
/**
 * A page load with a slide. Moving to a higher page slides in the new image from _vwsayfasol, and
 * moving to a lower one slides it in from _vwsayfasag. In every case, after 100 ms _vwsayfa gets
 * the page and the header is refreshed.
 */
public static class ResumableSub_sayfa_yukle extends BA.ResumableSub {
public ResumableSub_sayfa_yukle(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 11;
if (_eskisayfa>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Both slides go right by the screen width plus 21 dip over 300 ms. _ica2 uses the "sayfa" event
// prefix, so its end runs _sayfa_animationend.
if (_eskisayfa<_sayfa) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sayfa_resim_yukle(parent.mostCurrent._vwsayfasol,_sayfa);
parent.mostCurrent._ica2.SlideToRight(mostCurrent.activityBA,"sayfa",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21))),(long) (300));
parent.mostCurrent._ica2.StartAnim((android.widget.ImageView)(parent.mostCurrent._vwsayfa.getObject()));
parent.mostCurrent._ica1.SlideToRight(mostCurrent.activityBA,"a",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21))),(long) (300));
parent.mostCurrent._ica1.StartAnim((android.widget.ImageView)(parent.mostCurrent._vwsayfasol.getObject()));
 if (true) break;

case 7:
this.state = 10;
if (_eskisayfa>_sayfa) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_sayfa_resim_yukle(parent.mostCurrent._vwsayfasag,_sayfa);
// Backward moves slide left with AutoReverse set on both animations before they start.
parent.mostCurrent._ica1.SlideToLeft(mostCurrent.activityBA,"a",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21))),(long) (300));
parent.mostCurrent._ica1.AutoReverse();
parent.mostCurrent._ica1.StartAnim((android.widget.ImageView)(parent.mostCurrent._vwsayfasag.getObject()));
parent.mostCurrent._ica2.SlideToLeft(mostCurrent.activityBA,"sayfa",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21))),(long) (300));
parent.mostCurrent._ica2.AutoReverse();
parent.mostCurrent._ica2.StartAnim((android.widget.ImageView)(parent.mostCurrent._vwsayfa.getObject()));
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 14;
// With no page shown before (_eskisayfa 0), the page is set straight into _vwsayfa, and the header
// is filled without any slide.
if (_eskisayfa==0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_sayfa_resim_yukle(parent.mostCurrent._vwsayfa,_sayfa);
_sayfa_yukle_sonu();
 if (true) break;

// Reached on every path. When the old and new pages are equal, no slide runs and only this reload
// happens.
case 14:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = -1;
;
_sayfa_resim_yukle(parent.mostCurrent._vwsayfa,_sayfa);
_sayfa_yukle_sonu();
 if (true) break;
}
}
}
}
/**
 * Fills the header labels for _sayfa: the names of every entry whose page range covers it, the
 * part number with the page inside the part, the bookmark name, and the page number.
 */
public static String  _sayfa_yukle_sonu() throws Exception{
String _s = "";
int[] _dizi = null;
String _sureadi = "";
String _cuzno = "";
// Recording the shown page lets the next _sayfa_yukle compare against it and pick the slide
// direction.
_eskisayfa = _sayfa;
_s = ",";
_dizi = new int[(int) (0)];
;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._sayfalar.getSize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_dizi = (int[])(mostCurrent._sayfalar.Get(_i));
if (_dizi[(int) (0)]<=_sayfa && _dizi[(int) (1)]>=_sayfa) { 
// substring(4) drops the three-character padded id and the space added by the query: "  5 Name"
// becomes "Name". This relies on _sureler and _sayfalar lining up by index.
_s = _s+", "+BA.ObjectToString(mostCurrent._sureler.Get(_i)).substring((int) (4));
 };
 }
};
// One match turns ",, A" into " A" and then "A". Two matches give "A, B". No match leaves "," and
// gives an empty string.
_s = _s.replace(",,","").substring((int) (1));
_sureadi = "";
_sureadi = _s;
_cuzno = "";
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._cuzler.getSize()-1);
for (int _i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))  ) {
_dizi = (int[])(mostCurrent._cuzler.Get(_i));
if (_sayfa>=_dizi[(int) (0)] && _sayfa<=_dizi[(int) (1)]) { 
// The first covering range wins. Page 25 in the range [23, 42] at index 1 gives "2/3".
_cuzno = BA.NumberToString((_i+1))+"/"+BA.NumberToString((_sayfa-_dizi[(int) (0)]+1));
if (true) break;
 };
 }
};
// Each label is set only if the header layout created it, since the stored layout decides which
// labels exist.
if (mostCurrent._lblsureadi.IsInitialized()) { 
mostCurrent._lblsureadi.setText(BA.ObjectToCharSequence(_sureadi));};
if (mostCurrent._lblcuzno.IsInitialized()) { 
mostCurrent._lblcuzno.setText(BA.ObjectToCharSequence(_cuzno));};
if (mostCurrent._lblayrac.IsInitialized()) { 
mostCurrent._lblayrac.setText(BA.ObjectToCharSequence(_gorevadi));};
if (mostCurrent._lblsayfano.IsInitialized()) { 
mostCurrent._lblsayfano.setText(BA.ObjectToCharSequence(_sayfa));};
_header_guncelle();
return "";
}
/**
 * Counts the page images from 002.jpg up to _sayfaadedi that are missing from _klasor. With none
 * missing, startup continues at once; otherwise extraction begins.
 */
public static String  _sayfalari_yukle() throws Exception{
int _i = 0;
int _k = 0;
String _str = "";
int _s = 0;
int _eksik = 0;
_i = 0;
_k = 0;
_str = "";
_s = 0;
_eksik = 0;
_k = _sayfaadedi;
{
final int step5 = 1;
final int limit5 = _k;
for (_i = (int) (2) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_str = "000"+BA.NumberToString(_i)+".";
_s = _str.indexOf(".");
_str = _str.substring(_s-3,_s)+".jpg";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_klasor,_str))) { 
_eksik = (int) (_eksik+1);
 };
 }
};
if (_eksik==0) { 
_yukleme_bitti();
 }else {
mostCurrent._lblayet.setVisible(anywheresoftware.b4a.keywords.Common.False);
// During extraction the screen is kept awake and locked to portrait, and _yuklemevar blocks page
// loads. _yukleme_bitti undoes all three.
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_yuklemevar = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._vwsayfa.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Yukleme.jpg").getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Sayfalar Oluşturuluyor")+"\n"+t._k(mostCurrent.activityBA,"Lütfen Bekleyiniz")+"..."));
mostCurrent._panelyukle.setVisible(anywheresoftware.b4a.keywords.Common.True);
_phn.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
_unzip_images();
 };
return "";
}
/**
 * Asks for a page number. The input is accepted only when it is numeric and between 2 and
 * _sayfaadedi, and then the page is shown at row 0; otherwise an error naming the valid range is
 * shown.
 */
public static String  _sayfayagit_click() throws Exception{
int _msg = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inv = null;
_msg = 0;
_inv = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inv.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_msg = _inv.Show(t._k(mostCurrent.activityBA,"Sayfa"),"",t._k(mostCurrent.activityBA,"Git"),"",t._k(mostCurrent.activityBA,"Vazgeç"),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_inv.getInput())==anywheresoftware.b4a.keywords.Common.False || Double.parseDouble(_inv.getInput())<2 || Double.parseDouble(_inv.getInput())>_sayfaadedi) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Hatalı Sayfa No")+", 2-"+BA.NumberToString(_sayfaadedi)+" "+t._k(mostCurrent.activityBA,"arasında olmalı.")),BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Hata")),mostCurrent.activityBA);
 }else {
_sayfa = (int) (Double.parseDouble(_inv.getInput()));
_satir = (byte) (0);
_sayfa_yukle();
_serit_ayarla();
 };
 };
return "";
}
/**
 * Animates to the current row, saves the position to files and, when allowed, to the selected
 * bookmark, redraws the meal text, and decides whether the blink image shows.
 */
public static String  _serit_ayarla() throws Exception{
anywheresoftware.b4a.objects.collections.Map _tg = null;
// The page image scrolls in landscape, or in portrait when the meal is not placed over the page. A
// square screen matches neither case and does not scroll.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight() || (mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight() && _mealdikeyde==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._anim_sayfa.InitializeTranslate(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (0),(float) (0),(float) (-_satir*_ust+_dy_sayfa));
mostCurrent._anim_sayfa.setRepeatMode(android.view.animation.Animation.RESTART);
mostCurrent._anim_sayfa.SetInterpolator((int) (0));
mostCurrent._anim_sayfa.setDuration((long) (200));
mostCurrent._anim_sayfa.Start((android.view.View)(mostCurrent._vwsayfa.getObject()));
 };
// The strip always moves. Its end sub commits the final top, so the animation target only encodes
// the change in row.
mostCurrent._anim_satir.InitializeTranslate(mostCurrent.activityBA,"AnimPlus2",(float) (0),(float) (0),(float) (0),(float) (_satir*_alt+_top+_dy_satir));
mostCurrent._anim_satir.setRepeatMode(android.view.animation.Animation.RESTART);
mostCurrent._anim_satir.SetInterpolator((int) (0));
mostCurrent._anim_satir.setDuration((long) (200));
mostCurrent._anim_satir.Start((android.view.View)(mostCurrent._pnlserit.getObject()));
// sonsayfa.txt and sonsatir.txt are rewritten on every row change and read back by _sureleri_yukle
// on the next start.
anywheresoftware.b4a.keywords.Common.File.WriteString(_klasor,"sonsayfa.txt",BA.NumberToString(_sayfa));
anywheresoftware.b4a.keywords.Common.File.WriteString(_klasor,"sonsatir.txt",BA.NumberToString(_satir));
// The position is written into the selected map and saved through f._gorevleriyaz, but only when
// an entry is selected and its Favori value is 0.
if (_gorevid>-1 && _favori==0) { 
_tg = new anywheresoftware.b4a.objects.collections.Map();
_tg.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_gorevler.Get(_gorevid)));
_tg.Put((Object)("sonsatir"),(Object)(_satir));
_tg.Put((Object)("sonsayfa"),(Object)(_sayfa));
_gorevler.Set(_gorevid,(Object)(_tg.getObject()));
f._gorevleriyaz(mostCurrent.activityBA);
 };
if (_mealgorunumu==anywheresoftware.b4a.keywords.Common.True) { 
_ayetgoster(_sayfa,_satir);};
if (mostCurrent._imgsecde.IsInitialized()) { 
mostCurrent._imgsecde.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A ":page:row:" key found in _secdeler shows the blink image and starts the 300 ms blink timer.
// Any other row hides the image and stops the timer.
if (mostCurrent._secdeler.ContainsKey((Object)(":"+BA.NumberToString(_sayfa)+":"+BA.NumberToString(_satir)+":"))) { 
mostCurrent._imgsecde.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmrsecde.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tmrsecde.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Landscape: rows are 177% of the width divided by 16.3, with the page scrolling 75% of a row and
 * the strip 25%. Portrait: the height below _mtop is split into 15 rows, so 2000 px with _mtop at
 * 144 gives 1856 / 15 ≈ 123.7.
 */
public static String  _seritboyutuayarla() throws Exception{
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_st_height = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (177),mostCurrent.activityBA)/(double)16.3));
_ust = (float) ((_st_height*0.75));
_alt = (float) ((_st_height*0.25));
 }else {
_st_height = (float) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mtop)/(double)15));
_ust = (float) (0*_st_height);
_alt = _st_height;
// In portrait with the meal shown below the page, the row move is shared 40% by the page and 60%
// by the strip. Otherwise only the strip moves.
if (_mealdikeyde==anywheresoftware.b4a.keywords.Common.False && _mealgorunumu==anywheresoftware.b4a.keywords.Common.True) { 
_ust = (float) (0.40*_st_height);
_alt = (float) (0.60*_st_height);
 };
 };
return "";
}
/**
 * Written only when the preference manager holds no values at all (see _activity_create), so
 * choices the user has saved are never overwritten.
 */
public static String  _setdefaults() throws Exception{
_manager.SetString("FontSize","18");
_manager.SetString("MealID","1");
_manager.SetString("Language","Türkçe");
_manager.SetString("CercevesizTelefonH","0");
_manager.SetString("CercevesizTelefonW","0");
_manager.SetString("SeritKalinligi","110");
_manager.SetString("SeritRengi",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0))));
return "";
}
/**
 * The chosen list position selects the matching _sayfalar entry: its first page and its starting
 * row are shown. A cancel changes nothing.
 */
public static String  _sureler_click() throws Exception{
int _msg = 0;
int[] _dizi = null;
_msg = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._sureler,BA.ObjectToCharSequence(t._k(mostCurrent.activityBA,"Sure Seçimi")),(int) (-1),mostCurrent.activityBA);
if (_msg>=0) { 
_dizi = (int[])(mostCurrent._sayfalar.Get(_msg));
_sayfa = _dizi[(int) (0)];
_satir = (byte) (_dizi[(int) (2)]);
_sayfa_yukle();
_serit_ayarla();
 };
return "";
}
public static String  _sureleri_yukle() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// substr('   '||iid, -3) left-pads the id to three characters, so iid 5 with the name "X" gives "
// 5 X". The name column is chosen by _language.
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("select  substr('   '||iid,-3)||' '||adi_"+BA.NumberToString(_language)+" adi from sureler order by iid")));
{
final int step3 = 1;
final int limit3 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_c.setPosition(_i);
mostCurrent._sureler.Add((Object)(_c.GetString2((int) (0))));
 }
};
// One extra entry is appended after the database rows. It uses four spaces, so substring(4) in
// _sayfa_yukle_sonu leaves only its caption.
mostCurrent._sureler.Add((Object)("    "+t._k(mostCurrent.activityBA,"Hatim Duası")));
// Each entry is {first page, last page, starting row}, in the same order as _sureler. Ranges can
// share a page, so _sayfa_yukle_sonu may list several names for one page.
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (2),(int) (2),(int) (3)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (3),(int) (50),(int) (3)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (51),(int) (77),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (78),(int) (107),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (107),(int) (128),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (129),(int) (151),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (152),(int) (177),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (178),(int) (187),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (188),(int) (208),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (209),(int) (222),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (222),(int) (236),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (236),(int) (249),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (250),(int) (256),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (256),(int) (262),(int) (4)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (263),(int) (268),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (268),(int) (282),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (283),(int) (294),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (294),(int) (305),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (306),(int) (313),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (313),(int) (322),(int) (5)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (323),(int) (332),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (333),(int) (342),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (343),(int) (350),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (351),(int) (360),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (360),(int) (367),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (368),(int) (377),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (378),(int) (386),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (386),(int) (397),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (397),(int) (405),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (405),(int) (411),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (412),(int) (415),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (416),(int) (418),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (419),(int) (428),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (429),(int) (435),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (435),(int) (441),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (441),(int) (446),(int) (4)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (447),(int) (453),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (454),(int) (459),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (459),(int) (468),(int) (5)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (468),(int) (477),(int) (4)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (478),(int) (483),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (484),(int) (490),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (490),(int) (496),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (497),(int) (499),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (500),(int) (503),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (503),(int) (507),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (508),(int) (511),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (512),(int) (516),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (516),(int) (518),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (519),(int) (521),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (521),(int) (524),(int) (12)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (524),(int) (526),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (527),(int) (529),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (529),(int) (532),(int) (10)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (532),(int) (535),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (535),(int) (538),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (538),(int) (542),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (543),(int) (546),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (546),(int) (549),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (550),(int) (552),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (552),(int) (553),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (554),(int) (555),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (555),(int) (556),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (557),(int) (558),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (559),(int) (560),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (561),(int) (562),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (563),(int) (565),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (565),(int) (567),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (567),(int) (569),(int) (10)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (569),(int) (571),(int) (10)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (571),(int) (572),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (573),(int) (574),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (575),(int) (576),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (576),(int) (578),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (578),(int) (579),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (579),(int) (581),(int) (10)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (581),(int) (582),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (583),(int) (584),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (584),(int) (585),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (586),(int) (587),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (587),(int) (588),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (588),(int) (588),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (589),(int) (590),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (590),(int) (591),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (591),(int) (592),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (592),(int) (592),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (593),(int) (593),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (593),(int) (594),(int) (10)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (594),(int) (595),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (595),(int) (596),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (596),(int) (596),(int) (8)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (597),(int) (597),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (597),(int) (598),(int) (13)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (598),(int) (598),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (598),(int) (599),(int) (12)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (599),(int) (600),(int) (4)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (600),(int) (600),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (600),(int) (600),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (601),(int) (601),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (601),(int) (601),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (602),(int) (602),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (602),(int) (602),(int) (9)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (603),(int) (603),(int) (0)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (603),(int) (603),(int) (5)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (603),(int) (603),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (604),(int) (604),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (604),(int) (604),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (604),(int) (604),(int) (13)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (605),(int) (605),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (605),(int) (605),(int) (7)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (605),(int) (605),(int) (12)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (606),(int) (606),(int) (2)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (606),(int) (606),(int) (6)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (606),(int) (606),(int) (11)}));
mostCurrent._sayfalar.Add((Object)(new int[]{(int) (607),(int) (610),(int) (5)}));
// Each entry is {first page, last page}. A list position n is shown as n+1 in the header and in
// _cuzler_click.
mostCurrent._cuzler.Add((Object)(new int[]{(int) (2),(int) (22)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (23),(int) (42)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (43),(int) (62)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (63),(int) (82)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (83),(int) (102)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (103),(int) (122)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (123),(int) (142)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (143),(int) (162)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (163),(int) (182)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (183),(int) (202)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (203),(int) (222)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (223),(int) (242)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (243),(int) (262)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (263),(int) (282)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (283),(int) (302)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (303),(int) (322)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (323),(int) (342)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (343),(int) (362)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (363),(int) (382)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (383),(int) (402)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (403),(int) (422)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (423),(int) (442)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (443),(int) (462)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (463),(int) (482)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (483),(int) (502)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (503),(int) (522)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (523),(int) (542)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (543),(int) (562)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (563),(int) (582)}));
mostCurrent._cuzler.Add((Object)(new int[]{(int) (583),(int) (606)}));
// Only the presence of a key is ever checked; the stored 0 values are not read.
mostCurrent._secdeler.Put((Object)(":177:13:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":177:14:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":252:2:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":252:3:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":273:8:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":273:9:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":294:1:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":294:2:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":294:3:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":310:4:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":310:5:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":310:6:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":310:7:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":335:7:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":335:8:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":335:9:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":366:5:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":366:6:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":380:3:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":380:4:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":417:5:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":417:6:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":417:7:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":455:7:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":455:8:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":455:9:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":455:10:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":455:11:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":481:11:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":481:12:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":481:13:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":529:7:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":591:3:"),(Object)(0));
mostCurrent._secdeler.Put((Object)(":599:12:"),(Object)(0));
// When a position file is missing it is created with its default value (page 2, row 0, no
// selection), so the reads below find a value.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_klasor,"sonsayfa.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_sayfa = (int) (2);
anywheresoftware.b4a.keywords.Common.File.WriteString(_klasor,"sonsayfa.txt",BA.NumberToString(_sayfa));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_klasor,"sonsatir.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_satir = (byte) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(_klasor,"sonsatir.txt",BA.NumberToString(_satir));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_klasor,"gorevID.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_gorevid = (int) (-1);
anywheresoftware.b4a.keywords.Common.File.WriteString(_klasor,"gorevID.txt",BA.NumberToString(_gorevid));
 };
// An unparsable sonsayfa.txt records the exception and sets the page to 0.
try {
_sayfa = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(_klasor,"sonsayfa.txt")));
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
_sayfa = (int) (0);
 };
_satir = (byte) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(_klasor,"sonsatir.txt")));
_gorevid = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(_klasor,"gorevID.txt")));
return "";
}
public static String  _tmrsaat_tick() throws Exception{
_header_guncelle();
return "";
}
/**
 * Each 300 ms tick toggles the blink image's visibility, if the header created that image.
 */
public static String  _tmrsecde_tick() throws Exception{
if (mostCurrent._imgsecde.IsInitialized()) { 
mostCurrent._imgsecde.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgsecde.getVisible()));
 };
return "";
}
/**
 * Unzips the expansion file from the app's folder under Android/obb into _klasor in the
 * background; completion raises the "arc" event, which runs _arc_unzipdone. If the file is
 * missing, a message box tells the user to reinstall.
 */
public static String  _unzip_images() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Android/obb/com.velrero.kuran","main.52.com.velrero.kuran.obb")) { 
_arc.AsyncUnZip(processBA,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Android/obb/com.velrero.kuran","main.52.com.velrero.kuran.obb",_klasor,"arc");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Genişletme dosyası bulunamadı. Programı Kaldırıp marketten yeniden yüklemeyi deneyin."),BA.ObjectToCharSequence("Dikkat"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Reached in two ways: directly from _sayfalari_yukle when no image is missing, or from
 * _arc_unzipdone after extraction.
 */
public static String  _yukleme_bitti() throws Exception{
// Resets the orientation, releases the wake lock kept during extraction and clears _yuklemevar
// before _activity_create2 runs with the saved first-time flag.
_phn.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
_awake.ReleaseKeepAlive();
_yuklemevar = anywheresoftware.b4a.keywords.Common.False;
_activity_create2(_firstime2);
return "";
}
}
