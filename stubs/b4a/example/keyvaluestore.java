// Stand-in for the B4A KeyValueStore class (b4a.example.keyvaluestore): keys whose values persist in one file.
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The store is one Map written by RandomAccessFile.WriteObject at position 0 of the file, rewritten
 * on each put; every get reads it again, so values come back as new objects of the types put.
 */
public class keyvaluestore extends B4AClass.ImplB4AClass {
    private String dir, fileName;

    public String _initialize(BA _ba, String dir, String fileName) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "b4a.example.keyvaluestore");
        this.dir = dir;
        this.fileName = fileName;
        return "";
    }

    public Object _getobject(String key) throws Exception {
        return load().get(key);
    }

    public boolean _containskey(String key) throws Exception {
        return load().containsKey(key);
    }

    public String _putobject(String key, Object value) throws Exception {
        Map<Object, Object> map = load();
        map.put(key, value);
        RandomAccessFile raf = new RandomAccessFile();
        raf.Initialize(dir, fileName, false);
        raf.WriteObject(map, false, 0);
        raf.Close();
        return "";
    }

    @SuppressWarnings("unchecked")
    private Map<Object, Object> load() throws Exception {
        if (new File(dir, fileName).length() == 0)
            return new HashMap<Object, Object>();
        RandomAccessFile raf = new RandomAccessFile();
        raf.Initialize(dir, fileName, true);
        try {
            return (Map<Object, Object>) raf.ReadObject(0);
        } finally {
            raf.Close();
        }
    }
}
