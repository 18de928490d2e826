/*
 * Inflates the default camera panel of the lock screen and opens the camera on request through
 * ControllOrStartSystemActivity. getLayoutFromXml must run first. It stores the context in a
 * static field that openCamera later reads, and it keeps the inflated view as the shared instance
 * that getInstance returns.
 */
package com.beldezo.lockscreen.os12.layouts;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.views.ControllOrStartSystemActivity;

public class CameraLockScreenDefault extends RelativeLayout
{
	public static Context mContext;
	public static ViewGroup mViewGroup;  
	public static CameraLockScreenDefault CameraLockScreenDefault;


	// Get Instance
	public static CameraLockScreenDefault getInstance()
	{
		return CameraLockScreenDefault;
	}

	// Initialize Layout
	public static CameraLockScreenDefault getLayoutFromXml(Context context, ViewGroup vGroup)
	{
		mContext = context;
		mViewGroup = vGroup;

		CameraLockScreenDefault = (CameraLockScreenDefault) LayoutInflater.from(context).inflate(
				R.layout.camera_layout_default, vGroup,
				false);

		return CameraLockScreenDefault;
	}


	public CameraLockScreenDefault(Context context)
	{
		super(context);
	}

	public CameraLockScreenDefault(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	public CameraLockScreenDefault(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void closeLayout()
	{
		clearFocus();
	}

	public void openCamera()
	{
		// Reuses the running activity when one exists. Otherwise it starts the activity as a new
		// task, which a non-activity context needs, with key_start asking it to open the camera.
		if (ControllOrStartSystemActivity.getInstance() != null)
		{
			ControllOrStartSystemActivity.getInstance().buildCamera();
		}
		else
		{
			Intent mIntent = new Intent(mContext, ControllOrStartSystemActivity.class);
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mIntent.putExtra("key_start", "iphone_camera");
			mContext.startActivity(mIntent);
		}
	}
}
