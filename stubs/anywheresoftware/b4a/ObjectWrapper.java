// Stand-in for the B4A runtime's ObjectWrapper interface: a type that holds one inner object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
