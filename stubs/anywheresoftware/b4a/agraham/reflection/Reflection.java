// Stand-in for the B4A Reflection library: calls methods given by name and parameter type names.
package anywheresoftware.b4a.agraham.reflection;

import java.util.HashMap;

public class Reflection {
    private static final HashMap<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();

    static {
        for (Class<?> c : new Class<?>[] {int.class, long.class, float.class, double.class, boolean.class, byte.class, short.class, char.class})
            PRIMITIVES.put("java.lang." + c.getName(), c);
    }

    public Object Target;

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getMethod(method, classes(types)).invoke(null, args);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
    }

    /** Type names as the library takes them: "java.lang.int" and the like for primitives. */
    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = PRIMITIVES.containsKey(types[i]) ? PRIMITIVES.get(types[i]) : Class.forName(types[i]);
        return classes;
    }
}
