/*
 * Wraps single Android and java.nio calls in static methods. Each method keeps no state and makes
 * one call, one constructor call or one field write, using its arguments or fixed values.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.android.billingclient.api.y_2;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class PlatformHelper {
  public static void walkTree(Path root, Set options, FileVisitor visitor) throws IOException {
    // Depth is fixed at 1, so the walk reports the root and its direct entries only.
    // Subdirectories at that depth reach visitFile instead of being entered.
    Files.walkFileTree(root, options, 1, visitor);
  }

  public static float blueComponent(Color color) {
    // Index 2 is blue in an RGB model such as sRGB; in another color space it is that model's
    // third component.
    return color.getComponent(2);
  }

  public static NotificationChannel createOfflineChannel(int importance) {
    // The id and name are fixed, so every call describes the same channel.
    return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
  }

  public static NotificationChannel createFcmChannel(String name) {
    // Importance 3 equals NotificationManager.IMPORTANCE_DEFAULT.
    return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
  }

  public static void enableVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }

  public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requires) {
    builder.setRequiresStorageNotLow(requires);
  }

  public static void registerReceiver(
      Context context,
      BroadcastReceiver receiver,
      IntentFilter filter) {
    // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver; the
    // constant exists from API 33.
    context.registerReceiver(
        receiver,
        filter,
        Context.RECEIVER_NOT_EXPORTED);
  }

  public static void registerReceiverWithFlags(
      Context context,
      y_2 receiver,
      IntentFilter filter,
      int flags) {
    // Flags pass through unchanged, so the caller decides whether the receiver is exported.
    context.registerReceiver(receiver, filter, flags);
  }

  public static void clearColorSpace(BitmapFactory.Options options) {
    // outColorSpace is an output the decoder fills in; setting it to null clears any earlier value
    // before the options are reused.
    options.outColorSpace = null;
  }
}
