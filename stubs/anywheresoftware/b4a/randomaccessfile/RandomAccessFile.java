// Stand-in for the B4A RandomAccessFile library: a file read and written at positions, holding objects in a tagged binary form.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * An object at a position is: compressed flag (1 byte), length (int), then the value, deflated when
 * flagged. A value is a tag byte and its data: null, String, Integer, Long, Double, Float, Short,
 * Byte, Boolean, Character, byte[], a List (read back as java.util.List), a Map (read back as
 * Map.MyMap) or a user type (class name and its public fields, read back as a new instance of it).
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    /** Opens the file; unless readOnly it is created when missing. */
    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        Close();
        file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void Close() throws IOException {
        if (file != null)
            file.close();
        file = null;
    }

    /**
     * This stub keeps no current position, unlike the B4A library, whose CurrentPosition field
     * moves past each object written or read; here every call reads or writes only at the position
     * it is given.
     */
    public void WriteObject(Object value, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStream out = compress ? new DeflaterOutputStream(bytes) : bytes;
        DataOutputStream data = new DataOutputStream(out);
        write(data, value);
        data.close();
        file.seek(position);
        file.writeBoolean(compress);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
    }

    public Object ReadObject(long position) throws Exception {
        file.seek(position);
        boolean compressed = file.readBoolean();
        byte[] b = new byte[file.readInt()];
        file.readFully(b);
        InputStream in = new ByteArrayInputStream(b);
        return read(new DataInputStream(compressed ? new InflaterInputStream(in) : in));
    }

    static void write(DataOutputStream out, Object o) throws IOException {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
        if (o == null) {
            out.writeByte(0);
        } else if (o instanceof String) {
            out.writeByte(1);
            byte[] b = ((String) o).getBytes(StandardCharsets.UTF_8);
            out.writeInt(b.length);
            out.write(b);
        } else if (o instanceof Integer) {
            out.writeByte(2);
            out.writeInt((Integer) o);
        } else if (o instanceof Long) {
            out.writeByte(3);
            out.writeLong((Long) o);
        } else if (o instanceof Double) {
            out.writeByte(4);
            out.writeDouble((Double) o);
        } else if (o instanceof Float) {
            out.writeByte(5);
            out.writeFloat((Float) o);
        } else if (o instanceof Short) {
            out.writeByte(6);
            out.writeShort((Short) o);
        } else if (o instanceof Byte) {
            out.writeByte(7);
            out.writeByte((Byte) o);
        } else if (o instanceof Boolean) {
            out.writeByte(8);
            out.writeBoolean((Boolean) o);
        } else if (o instanceof Character) {
            out.writeByte(9);
            out.writeChar((Character) o);
        } else if (o instanceof byte[]) {
            out.writeByte(10);
            out.writeInt(((byte[]) o).length);
            out.write((byte[]) o);
        } else if (o instanceof java.util.List) {
            out.writeByte(11);
            out.writeInt(((java.util.List<?>) o).size());
            for (Object item : (java.util.List<?>) o)
                write(out, item);
        } else if (o instanceof java.util.Map) {
            out.writeByte(12);
            out.writeInt(((java.util.Map<?, ?>) o).size());
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            out.writeByte(13);
            out.writeUTF(o.getClass().getName());
            ArrayList<Field> fields = publicFields(o.getClass());
            out.writeInt(fields.size());
            for (Field f : fields) {
                out.writeUTF(f.getName());
                try {
                    write(out, f.get(o));
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    static Object read(DataInputStream in) throws Exception {
        int tag = in.readByte();
        switch (tag) {
            case 0: return null;
            case 1: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                return new String(b, StandardCharsets.UTF_8);
            }
            case 2: return in.readInt();
            case 3: return in.readLong();
            case 4: return in.readDouble();
            case 5: return in.readFloat();
            case 6: return in.readShort();
            case 7: return in.readByte();
            case 8: return in.readBoolean();
            case 9: return in.readChar();
            case 10: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                return b;
            }
            case 11: {
                int n = in.readInt();
                ArrayList<Object> list = new ArrayList<Object>(n);
                for (int i = 0; i < n; i++)
                    list.add(read(in));
                return list;
            }
            case 12: {
                int n = in.readInt();
                Map.MyMap map = new Map.MyMap();
                for (int i = 0; i < n; i++)
                    map.put(read(in), read(in));
                return map;
            }
            case 13: {
                Class<?> cls = Class.forName(in.readUTF());
                Object o = cls.getDeclaredConstructor().newInstance();
                int n = in.readInt();
                for (int i = 0; i < n; i++) {
                    Field f = cls.getField(in.readUTF());
                    Object v = read(in);
                    if (ObjectWrapper.class.isAssignableFrom(f.getType())) {
                        @SuppressWarnings("unchecked")
                        ObjectWrapper<Object> w = (ObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                        w.setObject(v);
                        v = w;
                    }
                    f.set(o, v);
                }
                return o;
            }
            default: throw new IOException("Unknown object tag " + tag);
        }
    }

    private static ArrayList<Field> publicFields(Class<?> cls) {
        ArrayList<Field> list = new ArrayList<Field>();
        for (Field f : cls.getFields())
            if (!Modifier.isStatic(f.getModifiers()))
                list.add(f);
        return list;
    }
}
