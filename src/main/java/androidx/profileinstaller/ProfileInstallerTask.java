/*
 * Wraps one deferred static call as a Runnable: the constructor used fixes mMode, and run() casts
 * the stored target and argument back and passes them, with the code, to the matching static
 * method.
 */
package androidx.profileinstaller;

import com.applovin.impl.a7;

public final class ProfileInstallerTask implements Runnable {
  public final Object mTarget;
  public final int mCode;
  public final Object mArg;

  public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback callback, int code, Object arg) {
    mMode = 0;
    mTarget = callback;
    mCode = code;
    mArg = arg;
  }

  public ProfileInstallerTask(a7.a_2 callback, a7 arg, int code) {
    mMode = 1;
    mTarget = callback;
    mArg = arg;
    mCode = code;
  }

  @Override
  public final void run() {
    // Every mode other than 1 takes the default branch, and that is the branch that mode 0 from
    // the first constructor uses.
    switch (mMode) {
      default:
        {
          ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) mTarget, mCode, mArg);
          return;
        }

      case 1:
        {
          a7.a_2.d((a7.a_2) mTarget, (a7) mArg, mCode);
          return;
        }
    }
  }

  public final int mMode;
}
