/*
 * Drives FTP transfers for an Android activity: it downloads remote files that match path masks,
 * uploads local files that match masks, deletes remote files, and shows a progress panel over the
 * activity while a transfer runs. Work proceeds as event chains. A method sends one listing or
 * transfer request to the FTP object, and the matching _ftp_* handler records the result, advances
 * _maskindex, _downloadindex or _uploadindex, and sends the next request until the last item
 * closes the connection and hides the panel. Download state is held in _files_list, _files_size,
 * _files_path and _mask_list, and upload state in the lists ending in 2, where entries at the same
 * index describe the same file. _initializeftpview must run before anything else, because it
 * builds the context, the lists and the views that the other methods use.
 */
package ADR.acti;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ftpclass extends B4AClass.ImplB4AClass{
    /**
     * Shared by all instances: the first instance fills it through loadHtSubs, and later instances
     * pass the same map when they build their BA.
     */
    static private java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.net.FTPWrapper ftp = null;
    public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper serverSocket = null;
    public String _host = "";
    public String _username = "";
    public String _password = "";
    public String _filename = "";
    public String _filepath = "";
    public String _localfilepath = "";
    public String _recursivelisting = "";
    public String _downloaddir = "";
    public int _port = 0;
    public int _downloadindex = 0;
    public int _uploadindex = 0;
    public int _maskindex = 0;
    public int _scanindex = 0;
    public int _bordercolor = 0;
    public int _panelcolor = 0;
    public boolean _showmessages = false;
    public boolean _uploadflag = false;
    public boolean _nofilesfound = false;
    public boolean _downloadidle = false;
    public boolean _uploadidle = false;
    public boolean _namesretrieved = false;
    public boolean _localscandone = false;
    public boolean _deleteafterdownload = false;
    public anywheresoftware.b4a.objects.collections.List _files_list = null;
    public anywheresoftware.b4a.objects.collections.List _files_size = null;
    public anywheresoftware.b4a.objects.collections.List _files_path = null;
    public anywheresoftware.b4a.objects.collections.List _mask_list = null;
    public anywheresoftware.b4a.objects.collections.List _files_list2 = null;
    public anywheresoftware.b4a.objects.collections.List _files_size2 = null;
    public anywheresoftware.b4a.objects.collections.List _files_path2 = null;
    public anywheresoftware.b4a.objects.collections.List _mask_list2 = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper totalProgressBar = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper fileProgressBar = null;
    public anywheresoftware.b4a.objects.PanelWrapper progressPanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper statusLabel = null;
    public anywheresoftware.b4a.objects.LabelWrapper titleLabel = null;
    public anywheresoftware.b4a.objects.LabelWrapper totalLabel = null;

    /**
     * Creates the BA context once per instance, but runs _class_globals on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ADR.acti.ftpclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs even when ba already exists, so a second initialization replaces the FTP
        // object, the lists and the views with fresh, uninitialized wrappers.
        _class_globals();
    }
    
 /**
  * Returns -1 when search is absent, which is why callers test for > -1; an empty search returns
  * 0.
  */
 public int _indexoftext(final String text,final String search) throws Exception {
		return text.indexOf(search);}
 /**
  * Only creates the wrappers; _initializeftpview and the listing methods call Initialize on the
  * lists and views before they are used.
  */
 public String _class_globals() throws Exception{
ftp = new anywheresoftware.b4a.net.FTPWrapper();
serverSocket = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_host = "";
_username = "";
_password = "";
_filename = "";
_filepath = "";
_localfilepath = "";
_recursivelisting = "";
_downloaddir = "";
_port = 0;
_downloadindex = 0;
_uploadindex = 0;
_maskindex = 0;
_scanindex = 0;
_bordercolor = 0;
_panelcolor = 0;
_showmessages = false;
_uploadflag = false;
_nofilesfound = false;
_downloadidle = false;
_uploadidle = false;
_namesretrieved = false;
_localscandone = false;
_deleteafterdownload = false;
_files_list = new anywheresoftware.b4a.objects.collections.List();
_files_size = new anywheresoftware.b4a.objects.collections.List();
_files_path = new anywheresoftware.b4a.objects.collections.List();
_mask_list = new anywheresoftware.b4a.objects.collections.List();
_files_list2 = new anywheresoftware.b4a.objects.collections.List();
_files_size2 = new anywheresoftware.b4a.objects.collections.List();
_files_path2 = new anywheresoftware.b4a.objects.collections.List();
_mask_list2 = new anywheresoftware.b4a.objects.collections.List();
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
totalProgressBar = new anywheresoftware.b4a.objects.ProgressBarWrapper();
fileProgressBar = new anywheresoftware.b4a.objects.ProgressBarWrapper();
progressPanel = new anywheresoftware.b4a.objects.PanelWrapper();
statusLabel = new anywheresoftware.b4a.objects.LabelWrapper();
titleLabel = new anywheresoftware.b4a.objects.LabelWrapper();
totalLabel = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _getparentpath(String _pathwithfilename) throws Exception{
if (_indexoftext(_pathwithfilename,BA.ObjectToString("/"))>-1) { 
if (true) return _leftstring(_pathwithfilename,(long) (_pathwithfilename.lastIndexOf(BA.ObjectToString("/"))+1));
 }else {
if (true) return "";
 };
return "";
}
public String  _closeconnection() throws Exception{
ftp.Close();
return "";
}
/**
 * Uses CloseNow rather than the Close used by _closeconnection, and leaves the lists and indexes
 * as they were.
 */
public String  _canceltransfers() throws Exception{
ftp.CloseNow();
// Marks both directions idle so the flags do not stay false after CloseNow.
_downloadidle = anywheresoftware.b4a.keywords.Common.True;
_uploadidle = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
return "";
}
/**
 * For the mask at _index in _mask_list2, appends each non-folder name in _list that contains both
 * mask parts to _files_list2, and its full path to _files_path2. The test is containment, not
 * position: with mask "log*.txt", the name "x.txt.log" contains both "log" and ".txt" and matches.
 */
public String  _addmatchingfiles(anywheresoftware.b4a.objects.collections.List _list,int _index,String _dirpath) throws Exception{
String[] _arr = null;
int _x = 0;
boolean _beginmatch = false;
boolean _endmatch = false;
_arr = new String[(int) (1)];
java.util.Arrays.fill(_arr,"");
_x = 0;
_beginmatch = false;
_endmatch = false;
// the mask is split at '*': the part before must occur in the name, and so must the part after
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\*",BA.ObjectToString(_mask_list2.Get(_index)));
// A mask without a '*' (or with nothing after it) gives fewer than two parts: the missing ones are
// empty, so "a.txt" must occur whole in the name.
if (_arr.length<2) { 
// A mask of "*" alone splits into no parts, so both become empty and every file in the folder
// matches.
_arr = new String[]{(_arr.length>0 ? _arr[0] : ""),""};};
{
final int step5 = 1;
final int limit5 = (int) (_list.getSize()-1);
// With an empty _list the limit is -1 and the body never runs.
for (_x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int)(0 + _x + step5)) ) {
if (_arr[(int) (0)].length()>0) { 
if (_indexoftext(BA.ObjectToString(_list.Get(_x)),_arr[(int) (0)])>-1) { 
_beginmatch = anywheresoftware.b4a.keywords.Common.True;};
 }else {
_beginmatch = anywheresoftware.b4a.keywords.Common.True;
 };
if (_arr[(int) (1)].length()>0) { 
if (_indexoftext(BA.ObjectToString(_list.Get(_x)),_arr[(int) (1)])>-1) { 
_endmatch = anywheresoftware.b4a.keywords.Common.True;};
 }else {
_endmatch = anywheresoftware.b4a.keywords.Common.True;
 };
// A matching subfolder is added to neither list, so it is not uploaded.
if (_beginmatch==anywheresoftware.b4a.keywords.Common.True && _endmatch==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.File.IsDirectory(_dirpath,BA.ObjectToString(_list.Get(_x)))==anywheresoftware.b4a.keywords.Common.False) { 
_files_list2.Add(_list.Get(_x));
// A '/' is inserted only when _dirpath lacks a trailing one, so "/sdcard/up" with "a.txt" gives
// "/sdcard/up/a.txt", and "/sdcard/up/" gives the same.
_files_path2.Add((Object)(_dirpath+_choosebyflag(BA.ObjectToString((_rightstring(_dirpath,(long) (1)).equals("/"))),"","/")+BA.ObjectToString(_list.Get(_x))));
 };
// Cleared after each name so that a match on one entry does not carry over to the next.
_beginmatch = anywheresoftware.b4a.keywords.Common.False;
_endmatch = anywheresoftware.b4a.keywords.Common.False;
 }
};
return "";
}
/**
 * Connects first if needed; the outcome is reported later through _ftp_deletecompleted.
 */
public String  _deleteremotefile(String _filepath) throws Exception{
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
ftp.DeleteFile(ba,_filepath);
return "";
}
/**
 * The entries returned by InputMultiList are read as numbers and used as indexes into _files_path,
 * so _files_path must still hold the listing that was shown.
 */
public String  _deleteselectedfiles(boolean _showtolist) throws Exception{
anywheresoftware.b4a.objects.collections.List _filesdel = null;
double _n = 0;
int _x = 0;
// Without the list nothing is chosen, so the deletion is reported as aborted.
_filesdel = new anywheresoftware.b4a.objects.collections.List();
_filesdel.Initialize();
if (_showtolist==anywheresoftware.b4a.keywords.Common.True) { 
_filesdel = anywheresoftware.b4a.keywords.Common.InputMultiList(_files_path,"Select To Delete",ba);
 };
if (_filesdel.getSize()>=1) { 
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
// One DeleteFile request is sent per selected entry, and each outcome arrives separately through
// _ftp_deletecompleted; the notice below appears once the requests have been sent.
_n = _filesdel.getSize();
{
final int step12 = 1;
final int limit12 = (int) (_n-1);
for (_x = (int) (0) ; (step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12); _x = ((int)(0 + _x + step12)) ) {
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_filesdel.Get(_x)));
ftp.DeleteFile(ba,BA.ObjectToString(_files_path.Get((int) BA.ObjectToNumber(_filesdel.Get(_x)))));
 }
};
if (_showmessages==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Server Files Deleted...","NOTICE",ba);};
 }else {
if (_showmessages==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Deletion of files aborted...","NOTICE",ba);};
 };
return "";
}
public String  _downloadremotefiles(String _locdir,String _remdir,String _mask,boolean _deletefileafterdownload) throws Exception{
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
_deleteafterdownload = _deletefileafterdownload;
// An empty local folder name selects the app's internal directory.
if (_locdir.length()==0) { 
_downloaddir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();}
else {
_downloaddir = _locdir;
 };
// Passing "" as the folder lets _downloaddir be used as a full path.
if (anywheresoftware.b4a.keywords.Common.File.Exists("",_downloaddir)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_downloaddir);
 };
// Reset before listing so that names from an earlier run are not downloaded again.
_files_list.Initialize();
_files_size.Initialize();
_files_path.Initialize();
_mask_list.Initialize();
_mask_list.Add((Object)(_choosebyflag(BA.ObjectToString(_remdir.equals("")),"",_remdir+_choosebyflag(BA.ObjectToString(_rightstring(_remdir,(long) (1)).equals("/")),"","/"))+_mask));
_namesretrieved = anywheresoftware.b4a.keywords.Common.False;
_maskindex = (int) (0);
titleLabel.setText((Object)("Downloading..."));
_showpanel();
// Only requests the listing; downloading starts from _ftp_listcompleted.
ftp.List(ba,BA.ObjectToString(_mask_list.Get(_maskindex)));
return "";
}
public String  _listremotenames(String _locdir,String[] _mask,boolean _deletefileafterdownload) throws Exception{
// Stored as the text "true", which _ftp_listcompleted reads back with ObjectToBoolean; in this
// mode a mask with no matches moves on to the next one instead of ending the listing.
_recursivelisting = String.valueOf(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Getting Names From Server...",anywheresoftware.b4a.keywords.Common.False);
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
_deleteafterdownload = _deletefileafterdownload;
if (_locdir.length()==0) { 
_downloaddir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();}
else {
_downloaddir = _locdir;
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists("",_downloaddir)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_downloaddir);
 };
_files_list.Initialize();
_files_size.Initialize();
_files_path.Initialize();
_mask_list.Initialize();
// Masks keep their array order; _maskindex walks them one listing request at a time.
_mask_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_mask));
_namesretrieved = anywheresoftware.b4a.keywords.Common.False;
_maskindex = (int) (0);
ftp.List(ba,BA.ObjectToString(_mask_list.Get(_maskindex)));
return "";
}
/**
 * Starts the first file only; each later file is started by _ftp_downloadcompleted. Remote paths
 * come from _files_path, and local names come from _files_list inside _downloaddir.
 */
public String  _startdownloads() throws Exception{
if (_downloadidle==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Download in progress, please try again later...","NOTICE",ba);
 }else {
_nofilesfound = anywheresoftware.b4a.keywords.Common.False;
if (_files_list.getSize()>0) { 
_downloadidle = anywheresoftware.b4a.keywords.Common.False;
_downloadindex = (int) (0);
totalLabel.setText((Object)("Total Progress"));
_showpanel();
_filename = BA.ObjectToString(_files_list.Get(_downloadindex));
_filepath = BA.ObjectToString(_files_path.Get(_downloadindex));
// The False argument asks for a binary rather than an ASCII transfer.
ftp.DownloadFile(ba,_filepath,anywheresoftware.b4a.keywords.Common.False,_downloaddir,_filename);
 }else {
_nofilesfound = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Msgbox("No Files Found...","",ba);
 };
 };
return "";
}
/**
 * Repaints the whole panel with _panelcolor, then strokes a rectangle 4 dip wide, inset 2 dip on
 * each side. On a 320 by 220 panel at scale 1 the rectangle runs from (2,2) to (318,218).
 */
public String  _drawpanelborder(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cvs.Initialize((android.view.View)(progressPanel.getObject()));
_cvs.DrawColor(_panelcolor);
_r.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (progressPanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (progressPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_cvs.DrawRect((android.graphics.Rect)(_r.getObject()),_color,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String  _getfilename(String _pathwithfilename) throws Exception{
String _lastpart = "";
if (_indexoftext(_pathwithfilename,"/")>-1) { 
_lastpart = _pathwithfilename.substring(_pathwithfilename.lastIndexOf("/"));
_pathwithfilename = _rightstring(_lastpart,_getlength(_lastpart)-1);};
return _pathwithfilename;
}
/**
 * Handler for the delete event of the FTP object, which _connect initializes with the event prefix
 * "FTP".
 */
public String  _ftp_deletecompleted(String _filepath,boolean _success) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Deleted: "+anywheresoftware.b4a.keywords.Common.CRLF+_filepath);
if (_showmessages==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Deleted: "+anywheresoftware.b4a.keywords.Common.CRLF+_filepath,"NOTICE",ba);};
 }else {
anywheresoftware.b4a.keywords.Common.Log("Could Not Delete: "+anywheresoftware.b4a.keywords.Common.CRLF+_filepath);
if (_showmessages==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Could Not Delete: "+anywheresoftware.b4a.keywords.Common.CRLF+_filepath,"NOTICE",ba);};
 };
return "";
}
/**
 * On failure it shows the last exception, marks downloads idle and closes, which ends the chain.
 * On success it may delete the finished file and then starts the next file or finishes. With 3
 * files, completions at indexes 0 and 1 start the next file, and at index 2 (size minus 1) the
 * chain ends with "Total Progress: 3".
 */
public String  _ftp_downloadcompleted(String _remotepath,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Downloaded: /"+_remotepath+", Success="+String.valueOf(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),"ERROR Downloading "+BA.ObjectToString(_files_list.Get(_downloadindex))+" File(s)",ba);
_downloadidle = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
_closeconnection();
 }else {
if (_deleteafterdownload==anywheresoftware.b4a.keywords.Common.True) { 
// This must come before _filepath is moved on below, because at this point it still names the file
// that just finished.
_deleteremotefile(_filepath);};
if (_downloadindex<_files_list.getSize()-1) { 
// Shows the number of files done, which is the index plus 1.
totalLabel.setText((Object)("Total Progress: "+BA.NumberToString(_downloadindex+1)));
_updatedownloadprogress();
_downloadindex = (int) (_downloadindex+1);
_filename = BA.ObjectToString(_files_list.Get(_downloadindex));
_filepath = BA.ObjectToString(_files_path.Get(_downloadindex));
ftp.DownloadFile(ba,_filepath,anywheresoftware.b4a.keywords.Common.False,_downloaddir,_filename);
 }else {
totalLabel.setText((Object)("Total Progress: "+BA.NumberToString(_downloadindex+1)));
_updatedownloadprogress();
_downloadidle = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
// Cleared so that a later run deletes remote files only if it asks again.
_deleteafterdownload = anywheresoftware.b4a.keywords.Common.False;
_closeconnection();
 };
 };
return "";
}
public String  _ftp_downloadprogress(String _remotepath,long _current,long _total) throws Exception{
String _strstatus = "";
titleLabel.setText((Object)("Downloading..."));
// The percentage uses the size stored from the listing: a 2000-byte file at 500 bytes gives
// 100/2000*500 = 25.
fileProgressBar.setProgress((int) ((100/(double)BA.ObjectToNumber(_files_size.Get(_downloadindex)))*_current));
_strstatus = "";
// Sizes are shown in units of 1000 bytes and rounded, so 1500 bytes shows as 2KB; when _total is
// not positive, only the amount so far is shown.
if (_total>0) { 
_strstatus = "File Progress: Downloaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_current/(double)1000))+"KB"+", Out Of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";}
else {
_strstatus = "File Progress: Downloaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_current/(double)1000))+"KB";};
statusLabel.BringToFront();
statusLabel.setText((Object)(_strstatus));
return "";
}
/**
 * Handles the result of one mask listing: it appends the files found to the download lists, then
 * lists the next mask or starts the downloads.
 */
public String  _ftp_listcompleted(String _directory,boolean _success,anywheresoftware.b4a.net.FTPWrapper.FTPFileWrapper[] _otherfiles,anywheresoftware.b4a.net.FTPWrapper.FTPFileWrapper[] _files) throws Exception{
String[] _arr = null;
double _n = 0;
int _x = 0;
if (_files.length>0) { 
_arr = new String[(int) (_files.length)];
java.util.Arrays.fill(_arr,"");
_n = 0;
_x = 0;
_n = _files.length-1;
{
final int step3 = 1;
final int limit3 = (int) (_n);
for (_x = (int) (0) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3)) ) {
// Names that contain a path are cut to their last segment, so "pub/a.txt" becomes "a.txt".
if (_files[_x].getName().indexOf("/")>-1) { 
_arr[_x] = _files[_x].getName().substring(_files[_x].getName().lastIndexOf("/")+1);
 }else {
_arr[_x] = _files[_x].getName();
 };
anywheresoftware.b4a.keywords.Common.Log(_arr[_x]);
 }
};
_n = _files.length-1;
{
final int step8 = 1;
final int limit8 = (int) (_n);
for (_x = (int) (0) ; (step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8); _x = ((int)(0 + _x + step8)) ) {
_files_list.Add((Object)(_arr[_x]));
_files_size.Add((Object)(_files[_x].getSize()));
_files_path.Add((Object)(_getparentpath(BA.ObjectToString(_mask_list.Get(_maskindex)))+_arr[_x]));
 }
};
// The next mask is listed only while masks remain; with one mask, or at the last one, the index
// resets and the downloads start.
if (_mask_list.getSize()>1 && _maskindex<_mask_list.getSize()-1) { 
_maskindex = (int) (_maskindex+1);
ftp.List(ba,BA.ObjectToString(_mask_list.Get(_maskindex)));
 }else {
_maskindex = (int) (0);
_namesretrieved = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow("All Names Retrieved...",anywheresoftware.b4a.keywords.Common.False);
_startdownloads();
 };
 }else {
// An empty result in recursive mode just advances to the next mask. Otherwise it shows the mask
// list and the names found, then reports that nothing was found, without starting downloads.
if (BA.ObjectToBoolean(_recursivelisting)) { 
if (_mask_list.getSize()>1 && _maskindex<_mask_list.getSize()-1) { 
_maskindex = (int) (_maskindex+1);
ftp.List(ba,BA.ObjectToString(_mask_list.Get(_maskindex)));
 }else {
// Reset to the text "false" so that a later single-mask download takes the non-recursive branch.
_recursivelisting = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
_maskindex = (int) (0);
_namesretrieved = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow("All Names Retrieved...",anywheresoftware.b4a.keywords.Common.False);
_startdownloads();
 };
 }else {
_namesretrieved = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
anywheresoftware.b4a.keywords.Common.InputList(_mask_list,"Mask For Files",(int) (-1),ba);
anywheresoftware.b4a.keywords.Common.InputList(_files_list,"Files Found",(int) (-1),ba);
anywheresoftware.b4a.keywords.Common.Msgbox("No Files Found...","NOTICE",ba);
 };
 };
return "";
}
/**
 * Mirrors _ftp_downloadcompleted for uploads. For the next file, the local folder is the parent of
 * its _files_path2 entry, and the remote target is _filepath, set by _startuploads to the remote
 * folder with a trailing '/', plus the name. For example, "/data/up/b.log" with _filepath
 * "backup/" uploads from "/data/up/" to "backup/b.log".
 */
public String  _ftp_uploadcompleted(String _filename_ftp,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Uploaded: /"+_filename_ftp+", Success="+String.valueOf(_success)+"...");
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),"ERROR Uploading "+_filename_ftp+" File(s)",ba);
_uploadidle = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
_closeconnection();
 }else {
// After _uploadsinglefile, _files_list2 holds one entry, so index 0 goes straight to the finishing
// branch and _files_path2 is not read.
if (_uploadindex<_files_list2.getSize()-1) { 
totalLabel.setText((Object)("Total Progress: "+BA.NumberToString(_uploadindex+1)));
_updateuploadprogress();
_uploadindex = (int) (_uploadindex+1);
_filename = BA.ObjectToString(_files_list2.Get(_uploadindex));
_localfilepath = _getparentpath(BA.ObjectToString(_files_path2.Get(_uploadindex)));
ftp.UploadFile(ba,_localfilepath,_filename,anywheresoftware.b4a.keywords.Common.False,_filepath+_filename);
 }else {
totalLabel.setText((Object)("Total Progress: "+BA.NumberToString(_uploadindex+1)));
_updateuploadprogress();
_uploadidle = anywheresoftware.b4a.keywords.Common.True;
_hidepanel();
_closeconnection();
 };
 };
return "";
}
public String  _ftp_uploadprogress(String _ftpserverfilepath,long _current,long _total) throws Exception{
String _strstatus = "";
titleLabel.setText((Object)("Uploading..."));
// Same formula as the download handler, using the size recorded for the upload at _uploadindex.
fileProgressBar.setProgress((int) ((100/(double)BA.ObjectToNumber(_files_size2.Get(_uploadindex)))*_current));
_strstatus = "";
if (_total>0) { 
_strstatus = "File Progress: Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_current/(double)1000))+"KB"+", Out Of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";}
else {
_strstatus = "File Progress: Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_current/(double)1000))+"KB";};
statusLabel.BringToFront();
statusLabel.setText((Object)(_strstatus));
return "";
}
// flag holds a boolean in its string form ("true" or "false")
public String  _choosebyflag(String _flag,String _choice1,String _choice2) throws Exception{
String _result = "";
// The comparison is case-sensitive, so any text but "true", including "True" or "", selects
// choice2; _choosebyflag("true","","/") gives "", and the callers use this to add a '/' only when
// one is missing.
if (_flag.equals(String.valueOf(anywheresoftware.b4a.keywords.Common.True))) { 
_result = _choice1;}
else {
_result = _choice2;};
if (true) return _result;
return "";
}
/**
 * Stores the server details without connecting; _connect runs on the first operation that finds
 * the FTP object uninitialized. It also builds a 320 by 220 progress panel centred on the
 * activity, so an activity 720 wide and 1280 tall puts it at left 200 and top 530.
 */
public String  _initializeftpview(BA _currentba,anywheresoftware.b4a.objects.ActivityWrapper _act,String _h,String _u,String _p,int _portnumber,boolean _displaymessages,boolean _passivemode) throws Exception{
innerInitialize(_currentba);
// Must follow innerInitialize, because _class_globals replaces ftp with a new wrapper, and a mode
// set earlier would be lost.
ftp.setPassiveMode(_passivemode);
_recursivelisting = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
_activity = _act;
_files_list.Initialize();
_files_size.Initialize();
_files_path.Initialize();
_mask_list2.Initialize();
_files_list2.Initialize();
_files_size2.Initialize();
_files_path2.Initialize();
_mask_list.Initialize();
_showmessages = _displaymessages;
_host = _h;
_username = _u;
_password = _p;
_port = _portnumber;
_downloaddir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_downloadindex = (int) (0);
_maskindex = (int) (0);
_scanindex = (int) (0);
_deleteafterdownload = anywheresoftware.b4a.keywords.Common.False;
// These start as true so that the first start or scan call passes its guard.
_downloadidle = anywheresoftware.b4a.keywords.Common.True;
_uploadidle = anywheresoftware.b4a.keywords.Common.True;
_namesretrieved = anywheresoftware.b4a.keywords.Common.True;
_localscandone = anywheresoftware.b4a.keywords.Common.True;
_uploadflag = anywheresoftware.b4a.keywords.Common.True;
_nofilesfound = anywheresoftware.b4a.keywords.Common.True;
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
_filename = "";
_localfilepath = "";
// The views use raw pixel positions and sizes, unlike the border, which is scaled with
// DipToCurrent.
progressPanel.Initialize(ba,"FTPPan");
_act.AddView((android.view.View)(progressPanel.getObject()),(int) (0),(int) (0),(int) (320),(int) (220));
progressPanel.setLeft((int) ((_act.getWidth()-320)/(double)2));
progressPanel.setTop((int) ((_act.getHeight()-220)/(double)2));
progressPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_panelcolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
totalProgressBar.Initialize(ba,"PB1");
progressPanel.AddView((android.view.View)(totalProgressBar.getObject()),(int) (10),(int) (110),(int) (300),(int) (20));
fileProgressBar.Initialize(ba,"PB2");
progressPanel.AddView((android.view.View)(fileProgressBar.getObject()),(int) (10),(int) (180),(int) (300),(int) (20));
titleLabel.Initialize(ba,"L1");
totalLabel.Initialize(ba,"L2");
progressPanel.AddView((android.view.View)(titleLabel.getObject()),(int) (0),(int) (0),(int) (320),(int) (40));
progressPanel.AddView((android.view.View)(totalLabel.getObject()),(int) (10),(int) (80),(int) (320),(int) (40));
statusLabel.Initialize(ba,"LBLStat");
progressPanel.AddView((android.view.View)(statusLabel.getObject()),(int) (10),(int) (150),(int) (320),(int) (40));
statusLabel.setText((Object)(""));
statusLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
statusLabel.setTextSize((float) (16));
statusLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
titleLabel.setText((Object)("Uploading..."));
titleLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
titleLabel.setTextSize((float) (20));
titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
totalLabel.setText((Object)("Total Progress"));
totalLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
totalLabel.setTextSize((float) (16));
totalLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Replaces the blue set above before the first border is drawn.
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_drawpanelborder(_bordercolor);
return "";
}
/**
 * Sizes come from the listing, not from bytes counted during transfer, and are added as ints:
 * sizes 1200 and 800 give "Total Bytes Received: 2000 bytes". The header is passed as the message
 * box title.
 */
public String  _showdownloadsummary() throws Exception{
int _b = 0;
String _s = "";
String _header = "";
double _n = 0;
int _x = 0;
_b = (int) (0);
_s = "";
_header = "Total Files Downloaded: "+BA.NumberToString(_files_list.getSize())+anywheresoftware.b4a.keywords.Common.CRLF;
_n = _files_size.getSize()-1;
_x = 0;
{
final int step12 = 1;
final int limit12 = (int) (_n);
for (_x = (int) (0) ; (step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12); _x = ((int)(0 + _x + step12)) ) {
_s = _s+BA.ObjectToString(_files_list.Get(_x))+" - "+BA.ObjectToString(_files_size.Get(_x))+" bytes"+anywheresoftware.b4a.keywords.Common.CRLF;
_b = (int) (_b+BA.ObjectToNumber(_files_size.Get(_x)));
 }
};
_header = _header+"Total Bytes Received: "+BA.NumberToString(_b)+" bytes"+anywheresoftware.b4a.keywords.Common.CRLF;
anywheresoftware.b4a.keywords.Common.Msgbox(_s,_header,ba);
return "";
}
/**
 * Same as the download summary, but it reads _files_list2 and _files_size2.
 */
public String  _showuploadsummary() throws Exception{
int _b = 0;
String _s = "";
String _header = "";
double _n = 0;
int _x = 0;
_b = (int) (0);
_s = "";
_header = "Total Files Uploaded: "+BA.NumberToString(_files_list2.getSize())+anywheresoftware.b4a.keywords.Common.CRLF;
_n = _files_size2.getSize()-1;
_x = 0;
{
final int step12 = 1;
final int limit12 = (int) (_n);
for (_x = (int) (0) ; (step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12); _x = ((int)(0 + _x + step12)) ) {
_s = _s+BA.ObjectToString(_files_list2.Get(_x))+" - "+BA.ObjectToString(_files_size2.Get(_x))+" bytes"+anywheresoftware.b4a.keywords.Common.CRLF;
_b = (int) (_b+BA.ObjectToNumber(_files_size2.Get(_x)));
 }
};
_header = _header+"Total Bytes Sent: "+BA.NumberToString(_b)+" bytes"+anywheresoftware.b4a.keywords.Common.CRLF;
anywheresoftware.b4a.keywords.Common.Msgbox(_s,_header,ba);
return "";
}
/**
 * Clamps the length to the string: ("abc",5) gives "abc".
 */
public String  _leftstring(String _s,long _len) throws Exception{
if (_len>_s.length()) { 
_len = _s.length();};
if (true) return _s.substring((int) (0),(int) (_len));
return "";
}
public long  _getlength(String _str) throws Exception{
if (true) return (long) (_str.length());
return 0L;
}
/**
 * Removes only ' ' characters, one per pass. An empty string stops at once, because
 * _leftstring("",1) gives "".
 */
public String  _trimleadingspaces(String _str) throws Exception{
while (_leftstring(_str,(long) (1)).equals(" ")) {
_str = _rightstring(_str,_getlength(_str)-1);
 }
;
if (true) return _str;
return "";
}
/**
 * Connects if needed, then sends MKD with the name as its argument.
 */
public String  _makedirectory(String _dirname) throws Exception{
_ensureconnected();
ftp.SendCommand(ba,"MKD",_dirname);
return "";
}
/**
 * Start is 1-based: ("abcdef",2,3) gives substring(1,4), which is "bcd".
 */
public String  _midstring(String _s,int _start,int _length) throws Exception{
if (true) return _s.substring((int) (_start-1),(int) (_start+_length-1));
return "";
}
/**
 * Used by the MKD and RMD methods; the transfer and delete methods repeat the same test inline.
 */
public String  _ensureconnected() throws Exception{
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
return "";
}
public String  _connect() throws Exception{
// The prefix "FTP" is what routes the FTP object's events to the _ftp_* handlers of this class.
ftp.Initialize(ba,"FTP",_host,_port,_username,_password);
return "";
}
public String  _removedirectory(String _dirname) throws Exception{
_ensureconnected();
ftp.SendCommand(ba,"RMD",_dirname);
return "";
}
/**
 * Clamps like _leftstring: ("abc",2) gives "bc", and ("abc",9) gives "abc".
 */
public String  _rightstring(String _s,long _len) throws Exception{
if (_len>_s.length()) { 
_len = _s.length();};
if (true) return _s.substring((int) (_s.length()-_len));
return "";
}
/**
 * Mirror of _trimleadingspaces for the end of the string; an empty string also stops at once.
 */
public String  _trimtrailingspaces(String _str) throws Exception{
while (_rightstring(_str,(long) (1)).equals(" ")) {
_str = _leftstring(_str,_getlength(_str)-1);
 }
;
if (true) return _str;
return "";
}
/**
 * A zero argument means "leave unchanged", so a colour whose int value is 0 cannot be set this
 * way.
 */
public String  _setcolors(int _titlecolor,int _totalcolor,int _statuscolor,int _newpanelcolor,int _newbordercolor) throws Exception{
if (_titlecolor!=0) { 
titleLabel.setTextColor(_titlecolor);};
if (_totalcolor!=0) { 
totalLabel.setTextColor(_totalcolor);};
if (_statuscolor!=0) { 
statusLabel.setTextColor(_statuscolor);};
if (_newpanelcolor!=0) { 
progressPanel.setColor(_newpanelcolor);
// Stored as well as applied, because _drawpanelborder repaints the background from _panelcolor.
_panelcolor = _newpanelcolor;};
if (_newbordercolor!=0) { 
// Only stored; it is painted on the next _showpanel or _drawpanelborder.
_bordercolor = _newbordercolor;};
return "";
}
/**
 * As in _setcolors, 0 leaves a size unchanged.
 */
public String  _settextsizes(int _titlesize,int _totalsize,int _statussize) throws Exception{
if (_titlesize!=0) { 
titleLabel.setTextSize((float) (_titlesize));};
if (_totalsize!=0) { 
totalLabel.setTextSize((float) (_totalsize));};
if (_statussize!=0) { 
statusLabel.setTextSize((float) (_statussize));};
return "";
}
/**
 * Resets both bars and the status text so that the next showing starts blank.
 */
public String  _hidepanel() throws Exception{
progressPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
totalProgressBar.setProgress((int) (0));
fileProgressBar.setProgress((int) (0));
statusLabel.setText((Object)(""));
return "";
}
public String  _showpanel() throws Exception{
totalLabel.setText((Object)("Total Progress"));
progressPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
progressPanel.BringToFront();
// The border is redrawn each time the panel is shown, using the current _bordercolor.
_drawpanelborder(_bordercolor);
return "";
}
// replaces the first occurrence of search in str with replacement
public String  _replacetext(String _str,String _replacement,String _search) throws Exception{
// Replaces the first match only: ("a-b-c","+","-") gives "a" + "+" + the rightmost 5-1-1 = 3
// characters, "b-c", which is "a+b-c".
if (true) return _leftstring(_str,_indexoftext(_str,_search))+_replacement+_rightstring(_str,_getlength(_str)-_indexoftext(_str,_search)-_getlength(_search));
return "";
}
public String  _trimtext(String _s) throws Exception{
// String.trim also removes tabs and other control characters, unlike the two space-only trimmers
// above.
if (true) return _s.trim();
return "";
}
public String  _updatedownloadprogress() throws Exception{
totalProgressBar.BringToFront();
// Counts files, not bytes: with 4 files and _downloadindex 1, 100/4*2 gives 50.
totalProgressBar.setProgress((int) ((100/(double)_files_list.getSize())*(_downloadindex+1)));
// DoEvents lets the bars redraw while the event handler is still running.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public String  _updateuploadprogress() throws Exception{
totalProgressBar.BringToFront();
// Same as the download version, over _files_list2 and _uploadindex.
totalProgressBar.setProgress((int) ((100/(double)_files_list2.getSize())*(_uploadindex+1)));
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Replaces the upload lists with this one file and its size, so that the progress handler and
 * _showuploadsummary describe it; with _uploadindex 0 the completion handler finishes after it.
 */
public String  _uploadsinglefile(String _locdir,String _remdir,String _localfilename) throws Exception{
if (_uploadidle==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Upload in progress, please try again later...","NOTICE",ba);
if (true) return "";};
_files_list2.Clear();
_files_list2.Add((Object)(_localfilename));
_files_size2.Clear();
_files_size2.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Size(_locdir,_localfilename)));
_uploadflag = anywheresoftware.b4a.keywords.Common.True;
_uploadindex = (int) (0);
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
titleLabel.setText((Object)("Uploading..."));
totalLabel.setText((Object)("Total Progress"));
_showpanel();
// The remote target is the folder plus a '/' if needed, then the name: "up" and "a.txt" give
// "up/a.txt", and an empty folder gives "a.txt".
ftp.UploadFile(ba,_locdir,_localfilename,anywheresoftware.b4a.keywords.Common.False,_choosebyflag(BA.ObjectToString(_remdir.equals("")),"",_remdir+_choosebyflag(BA.ObjectToString(_rightstring(_remdir,(long) (1)).equals("/")),"","/"))+_localfilename);
return "";
}
public String  _scanlocalfiles(String _remdir,String[] _mask) throws Exception{
int _i = 0;
// While an upload chain runs, its lists stay as they are and no second chain starts.
if (_uploadidle==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Upload in progress, please try again later...","NOTICE",ba);
if (true) return "";};
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Reading Local Files Information...",anywheresoftware.b4a.keywords.Common.False);
if (ftp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connect();};
double _n = 0;
int _x = 0;
_files_list2.Initialize();
_files_size2.Initialize();
_files_path2.Initialize();
_mask_list2.Initialize();
_mask_list2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_mask));
_localscandone = anywheresoftware.b4a.keywords.Common.False;
_scanindex = (int) (0);
// The first loop puts each mask's folder into _files_path2 and writes the bare mask back at the
// same index, so index x in both lists describes one folder and mask pair.
_n = _mask_list2.getSize()-1;
{
final int step7 = 1;
final int limit7 = (int) (_n);
for (_x = (int) (0) ; (step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7); _x = ((int)(0 + _x + step7)) ) {
_files_path2.Add((Object)(_choosebyflag(BA.ObjectToString((_getlength(_getparentpath(BA.ObjectToString(_mask_list2.Get(_x))))<1)),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_getparentpath(BA.ObjectToString(_mask_list2.Get(_x))))));
_mask_list2.Set(_x,(Object)(_getfilename(BA.ObjectToString(_mask_list2.Get(_x)))));
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_files_path2.getSize()-1);
for (_x = (int) (0) ; (step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14); _x = ((int)(0 + _x + step14)) ) {
// The limit is fixed before the loop starts, so the file paths that _addmatchingfiles appends to
// _files_path2 during the loop are not themselves scanned.
_addmatchingfiles(anywheresoftware.b4a.keywords.Common.File.ListFiles(BA.ObjectToString(_files_path2.Get(_x))),_x,BA.ObjectToString(_files_path2.Get(_x)));
 }
};
{
final int step17 = -1;
final int limit17 = (int) (0);
// This walks backwards so that RemoveAt does not shift entries that are still to be visited. It
// drops the scanned folders added by the first loop (_addmatchingfiles adds no subfolder), so
// _files_path2 is left with full file paths that line up index for index with _files_list2.
for (_x = (int) (_files_path2.getSize()-1) ; (step17 > 0 && _x <= limit17) || (step17 < 0 && _x >= limit17); _x = ((int)(0 + _x + step17)) ) {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory("",BA.ObjectToString(_files_path2.Get(_x)))) { 
_files_path2.RemoveAt(_x);};
 }
};
{
final int step21 = 1;
final int limit21 = (int) (_files_path2.getSize()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
// Sizes are read from the full paths, with "" as the folder, in the same order as _files_list2.
_files_size2.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Size("",BA.ObjectToString(_files_path2.Get(_i)))));
 }
};
// The scan above finishes before this call, so the uploads start from complete lists.
_startuploads(_remdir);
return "";
}
/**
 * Starts the first file; the rest are started by _ftp_uploadcompleted. _filepath becomes the
 * remote folder with one trailing '/': "backup" gives "backup/", and an empty folder gives "/",
 * because _rightstring("",1) is "".
 */
public String  _startuploads(String _remdir) throws Exception{
if (_uploadidle==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Upload in progress, please try again later...","NOTICE",ba);
if (true) return "";
 };
_uploadflag = anywheresoftware.b4a.keywords.Common.False;
totalLabel.setText((Object)("Total Progress"));
if (_files_list2.getSize()>0) { 
_uploadidle = anywheresoftware.b4a.keywords.Common.False;
_uploadindex = (int) (0);
_showpanel();
_localfilepath = _getparentpath(BA.ObjectToString(_files_path2.Get(_uploadindex)));
_filename = BA.ObjectToString(_files_list2.Get(_uploadindex));
_filepath = _remdir+_choosebyflag(BA.ObjectToString(_rightstring(_remdir,(long) (1)).equals("/")),"","/");
ftp.UploadFile(ba,_localfilepath,_filename,anywheresoftware.b4a.keywords.Common.False,_filepath+_filename);
 }else {
_uploadflag = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Msgbox("No Files Found. Be sure to call FTP_ListLocalFiles() first.","",ba);
 };
return "";
}
public boolean  _wifi_isconnected() throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.Not(serverSocket.GetMyIP().equals("127.0.0.1"));
return false;
}
}
