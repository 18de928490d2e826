/*
 * Holds one integer view ID constant in a nested id class that cannot be instantiated.
 */
package androidx.lifecycle.runtime;

public final class LifecycleResourceIds {
  private LifecycleResourceIds() {}

  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f0a0729;

    private id() {}
  }
}
