// Stand-in for B4A's LayoutValues: a screen size in pixels and its scale (pixels per dip).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
