package widget.ui.viewPager;

/**
 * A circle of a DotView: centre, radius and colour.
 */
public class Point {
    public float x;
    public float y;
    public float radius;
    public int color;
}
