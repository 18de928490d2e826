/*
 * Groups integer resource ID constants by kind into nested holder classes; the styleable class
 * adds an attribute array and index constants that give each attribute's position within it.
 */
package androidx.recyclerview;

public final class RecyclerViewResourceIds {
  /**
   * The private constructor keeps the outer holder from being instantiated, and each nested class
   * does the same.
   */
  private RecyclerViewResourceIds() {}

  public static final class attr {
    public static final int fastScrollEnabled = 0x7f040262;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f040263;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040264;
    public static final int fastScrollVerticalThumbDrawable = 0x7f040265;
    public static final int fastScrollVerticalTrackDrawable = 0x7f040266;
    public static final int layoutManager = 0x7f040322;
    public static final int recyclerViewStyle = 0x7f040494;
    public static final int reverseLayout = 0x7f04049b;
    public static final int spanCount = 0x7f04050c;
    public static final int stackFromEnd = 0x7f04051b;

    private attr() {}
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness = 0x7f07040d;
    public static final int fastscroll_margin = 0x7f07040e;
    public static final int fastscroll_minimum_range = 0x7f07040f;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07042e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07042f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070430;

    private dimen() {}
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 0x7f0a02dd;

    private id() {}
  }

  /**
   * Each RecyclerView_ index constant is a position in the RecyclerView array below; for example,
   * RecyclerView_fastScrollEnabled is 3, and element 3 equals attr.fastScrollEnabled.
   */
  public static final class styleable {
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    /**
     * The index constants are declared out of order: orientation is 0, though it is listed after
     * clipToPadding (1) and descendantFocusability (2).
     */
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
    /**
     * Entries ascend numerically, so the three android_ entries, whose values lie below the 0x7f04
     * range of the attr constants, take indexes 0 to 2; attr.recyclerViewStyle has no entry here.
     */
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265,
      0x7f040266, 0x7f040322, 0x7f04049b, 0x7f04050c, 0x7f04051b
    };

    private styleable() {}
  }
}
