/*
 * A blocking text-input dialog built from plain views. _show builds a panel with a prompt label, a
 * single-line edit field and two buttons, and adds it to the given activity. It then spins on
 * DoEvents until the static _buttonclicked flag turns true. _button_click is the only code that
 * sets that flag, and it stores in the box's Response which button was pressed, judged by the
 * button's tag. After the wait, _hide copies the edit text into Result and removes the panel, and
 * _show returns Response.
 */
package com.velrero.kuran;

import anywheresoftware.b4a.BA;

public class editbox {
private static editbox mostCurrent = new editbox();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Static, so one flag is shared by every _cinputbox; _show clears it before waiting and
 * _button_click sets it, which ends the wait.
 */
public static boolean _buttonclicked = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the views and outcome of one dialog. Initialize replaces every view with a fresh wrapper
 * and resets Visible, Result and Response, so each _show starts from an empty box.
 */
public static class _cinputbox{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ButtonWrapper cInputBoxOKBtn;
public anywheresoftware.b4a.objects.ButtonWrapper cInputBoxCancelBtn;
public anywheresoftware.b4a.objects.EditTextWrapper cInputBoxEditText;
public anywheresoftware.b4a.objects.LabelWrapper cInputBoxLabel;
public anywheresoftware.b4a.objects.PanelWrapper HolderPnl;
public anywheresoftware.b4a.objects.PanelWrapper FrontPnl;
public boolean Visible;
public String Result;
public int Response;
public void Initialize() {
IsInitialized = true;
cInputBoxOKBtn = new anywheresoftware.b4a.objects.ButtonWrapper();
cInputBoxCancelBtn = new anywheresoftware.b4a.objects.ButtonWrapper();
cInputBoxEditText = new anywheresoftware.b4a.objects.EditTextWrapper();
cInputBoxLabel = new anywheresoftware.b4a.objects.LabelWrapper();
HolderPnl = new anywheresoftware.b4a.objects.PanelWrapper();
FrontPnl = new anywheresoftware.b4a.objects.PanelWrapper();
Visible = false;
Result = "";
Response = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}}
public com.velrero.kuran.main _main = null;
public com.velrero.kuran.frmgorevler _frmgorevler = null;
public com.velrero.kuran.scale _scale = null;
public com.velrero.kuran.ayarlar _ayarlar = null;
public com.velrero.kuran.t _t = null;
public com.velrero.kuran.f _f = null;
public com.velrero.kuran.seritrengiayarla _seritrengiayarla = null;
public com.velrero.kuran.baslik _baslik = null;
public com.velrero.kuran.baslikyardim _baslikyardim = null;
/**
 * The flag is set before the tag is checked, so a click with any tag ends the wait in _show.
 */
public static String  _button_click(anywheresoftware.b4a.BA _ba,String _tag,editbox._cinputbox _inputbox,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(_a);
_buttonclicked = anywheresoftware.b4a.keywords.Common.True;
// Index 0 is "Positive" and 1 is "Cancel"; any other tag matches no case, so Response keeps the 0
// that Initialize gave it.
switch (BA.switchObjectToInt(_tag,"Positive","Cancel")) {
case 0: {
_inputbox.Response = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 break; }
case 1: {
_inputbox.Response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
 break; }
}
;
return "";
}
/**
 * Result is read even when the box is not showing. The panel is removed only while Visible is
 * true, so a second call does not remove it again.
 */
public static String  _hide(anywheresoftware.b4a.BA _ba,editbox._cinputbox _inputbox) throws Exception{
_inputbox.Result = _inputbox.cInputBoxEditText.getText();
if (_inputbox.Visible) { 
_inputbox.HolderPnl.RemoveView();
_inputbox.Visible = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _process_globals() throws Exception{
_buttonclicked = false;
return "";
}
public static int  _show(anywheresoftware.b4a.BA _ba,editbox._cinputbox _inputbox,anywheresoftware.b4a.objects.ActivityWrapper _a,String _prompttext,String _hinttext,String _okbtntext,String _cancelbtntext) throws Exception{
_inputbox.Initialize();
// Both buttons share the event prefix "cInputBoxBtn"; their tags, "Positive" and "Cancel", are
// what _button_click uses to tell them apart.
_inputbox.cInputBoxOKBtn.Initialize(_ba,"cInputBoxBtn");
_inputbox.cInputBoxOKBtn.setText(BA.ObjectToCharSequence(_okbtntext));
_inputbox.cInputBoxOKBtn.setTag((Object)("Positive"));
_inputbox.cInputBoxCancelBtn.Initialize(_ba,"cInputBoxBtn");
_inputbox.cInputBoxCancelBtn.setText(BA.ObjectToCharSequence(_cancelbtntext));
_inputbox.cInputBoxCancelBtn.setTag((Object)("Cancel"));
_inputbox.cInputBoxEditText.Initialize(_ba,"cInputBoxEditText");
_inputbox.cInputBoxEditText.setHint(_hinttext);
_inputbox.cInputBoxLabel.Initialize(_ba,"");
_inputbox.cInputBoxLabel.setText(BA.ObjectToCharSequence(_prompttext));
_inputbox.cInputBoxLabel.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_inputbox.cInputBoxLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_inputbox.cInputBoxLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The two gravity constants are separate bit flags, so their sum equals their OR and centres the
// text both ways.
_inputbox.cInputBoxLabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_inputbox.HolderPnl.Initialize(_ba,"");
_inputbox.FrontPnl.Initialize(_ba,"");
_inputbox.HolderPnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_inputbox.FrontPnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (68),(int) (68),(int) (68)));
// The outer panel sits 10dip from the left and top and spans the activity width less 20dip,
// leaving 10dip on each side, at a fixed 190dip height.
_a.AddView((android.view.View)(_inputbox.HolderPnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
// The widths and heights below are read back from panels that were just added, so each panel must
// be added before views are placed inside it.
_inputbox.HolderPnl.AddView((android.view.View)(_inputbox.FrontPnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_inputbox.HolderPnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_inputbox.HolderPnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_inputbox.FrontPnl.AddView((android.view.View)(_inputbox.cInputBoxLabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_inputbox.FrontPnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_inputbox.FrontPnl.AddView((android.view.View)(_inputbox.cInputBoxEditText.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (_inputbox.FrontPnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_inputbox.FrontPnl.AddView((android.view.View)(_inputbox.cInputBoxOKBtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Right-aligns Cancel with the same 15dip margin that OK has on the left: a 300px-wide front panel
// at one pixel per dip puts it at 300 - 15 - 90 = 195, ending at 285.
_inputbox.FrontPnl.AddView((android.view.View)(_inputbox.cInputBoxCancelBtn.getObject()),(int) (_inputbox.FrontPnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_inputbox.cInputBoxEditText.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_inputbox.cInputBoxEditText.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_inputbox.Visible = anywheresoftware.b4a.keywords.Common.True;
// Cleared only once the views are on screen, so a flag left true by an earlier box cannot end this
// wait.
_buttonclicked = anywheresoftware.b4a.keywords.Common.False;
// Block until one of the buttons has been clicked
while (anywheresoftware.b4a.keywords.Common.Not(_buttonclicked)) {
// Lets queued messages run, so button click events can be delivered while this method keeps
// control.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_inputbox.Result = _inputbox.cInputBoxEditText.getText();
_hide(_ba,_inputbox);
return _inputbox.Response;
}
}
