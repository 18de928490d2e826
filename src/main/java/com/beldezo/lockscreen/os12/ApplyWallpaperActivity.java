/*
 * Shows the wallpapers returned by OtherMethods.getAllNameImageByType for "wallpapers" in a
 * swipeable ViewPager, over a lock-screen style preview of the current time, AM/PM marker and
 * date. setContentView triggers onContentChanged, which binds the views and click listeners before
 * setupData runs, so setupData can use them. A page listener keeps mPos on the visible page. The
 * apply button stores that wallpaper's name in the "pre_lock" preferences under "id_wallpaper" and
 * finishes with result code 10, while cancel just finishes. The clock text is computed in the
 * background by InitDataTask and written to the views in its onPostExecute.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.adapters.ShowWallPaperViewPagerAdapter;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * this activity select wallpaper of app and save in sharedPreference
 */
public class ApplyWallpaperActivity extends Activity implements View.OnClickListener {

	private ViewPager vpgActivitySelectwallpaper;

	//tv_cancel and tv_wallpager are the buttons in the view
	private TextRegularTextView tv_cancel, tv_wallpager;
	private TextView txvActivitySelectwallpaperTime;
	private TextView txvActivitySelectwallpaperDay;
	private TextView txvActivitySelectwallpaperAm;
	private ShowWallPaperViewPagerAdapter mSelectWallViewPagerAdapter;
	/**
	 * Time and date strings are filled by InitDataTask.doInBackground and read in onPostExecute,
	 * so they stay null until the task has run.
	 */
	private String timeText;
	private String amPmText;
	private String hourText;
	private Typeface mNormalFont;
	private Typeface mBoldFont;
	private List<String> wallpaperNames;
	private OtherMethods otherMethods;
	/**
	 * Index of the wallpaper on screen. It starts from the "position" extra, follows page swipes,
	 * and is the index used when saving.
	 */
	private int mPos;
	private SharedPreferences sharedPreferences ;
	private String dayName;
	private String monthName;
	private String dayOfMonth;
	private String weekInMonthText;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.layout_show_wallpager_activity);
		// Defaults to the first page when the extra is absent.
		mPos = getIntent().getIntExtra("position", 0);
		this.setupData();
	}

	private void setupData() {
		sharedPreferences = this.getSharedPreferences("pre_lock", 0);
		otherMethods = new OtherMethods();
		wallpaperNames = OtherMethods.getAllNameImageByType(this, "wallpapers");
		mSelectWallViewPagerAdapter = new ShowWallPaperViewPagerAdapter(this, wallpaperNames);
		vpgActivitySelectwallpaper.setAdapter(mSelectWallViewPagerAdapter);
		vpgActivitySelectwallpaper.setCurrentItem(mPos);
		vpgActivitySelectwallpaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				// Without this update, applying would save the wallpaper the activity opened on
				// rather than the one on screen.
				mPos = i;
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});

		mNormalFont = Typeface.createFromAsset(getAssets(),"fonts/normal-font.ttf");
		mBoldFont = Typeface.createFromAsset(getAssets(),"fonts/bold-font.ttf");

		// The saved slide label appears in the day view only until InitDataTask's onPostExecute
		// overwrites that view with the date.
		String text_slide = sharedPreferences.getString("name_slide", "> Slide to unlock");

		if (text_slide.equalsIgnoreCase("> Slide to unlock")){
			txvActivitySelectwallpaperDay.setText("> Slide to unlock");
		}else {
			txvActivitySelectwallpaperDay.setText(text_slide);
		}


		// Started after the views are bound and the text set, since onPostExecute writes to these
		// same views.
		new InitDataTask().execute();
	}
	private class InitDataTask extends AsyncTask<Void,Void,Void>{
		@Override
		protected Void doInBackground(Void... params) {
			mNormalFont = Typeface.createFromAsset(getAssets(),"fonts/normal-font.ttf");
			mBoldFont = Typeface.createFromAsset(getAssets(),"fonts/bold-font.ttf");
			final Calendar c = Calendar.getInstance();
			final int weekOfMonth = c.get(Calendar.WEEK_OF_MONTH);
			// HOUR is the 12-hour field, ranging from 0 to 11.
			final int hour = c.get(Calendar.HOUR);
			c.get(Calendar.DAY_OF_WEEK);
			dayOfMonth = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
			weekInMonthText = String.valueOf(weekOfMonth);
			hourText = String.valueOf(hour);
			if (hourText.length() < 2) {
				String mPrefixHours = "0" + hourText;
			}
			if (weekInMonthText.length() < 2) {
				String mPrefixDays = "0" + weekInMonthText;
			}
			Date now = new Date();
			// With Locale.US, at 21:05 these give "9:05" and "PM", and month and weekday come out
			// as English full names such as "March" and "Monday".
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm", Locale.US);
			timeText = simpleDateFormat.format(now);
			SimpleDateFormat amPm = new SimpleDateFormat("a", Locale.US);
			amPmText = amPm.format(now);
			SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMMM", Locale.US);
			monthName = monthDateFormat.format(c.getTime());
			SimpleDateFormat dY = new SimpleDateFormat("EEEE", Locale.US);
			dayName = dY.format(new Date());
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					// Calling run() instead of start() executes this body on the current thread,
					// which in onPostExecute is the main thread, so the view updates happen there.
					final Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							txvActivitySelectwallpaperTime.setTypeface(mNormalFont);
							// When the device language is Vietnamese, the day number goes before
							// the month, e.g. "Monday, 5 March" instead of "Monday, March 5". The
							// bold font is set only in the other branch.
							boolean isLang = Locale.getDefault().getLanguage().equals("vi");
							txvActivitySelectwallpaperTime.setText(timeText);
							txvActivitySelectwallpaperAm.setText(String.valueOf(amPmText));

							if (!isLang) {
								txvActivitySelectwallpaperDay.setText(dayName + ", " + monthName + " " + dayOfMonth);
								txvActivitySelectwallpaperDay.setTypeface(mBoldFont);
							} else {
								txvActivitySelectwallpaperDay.setText( dayName + ", " + dayOfMonth + " " + monthName);
							}
						}
					});
					t.run();
				}
			});
		}
	}

	@Override
	public void onContentChanged() {
		// setContentView calls this, so these lookups finish before onCreate reaches setupData. A
		// missing ID gives null here, and the listener calls below would then fail.
		super.onContentChanged();
		vpgActivitySelectwallpaper = (ViewPager) this.findViewById(R.id.vpg_activity_selectwallpaper);
		txvActivitySelectwallpaperTime = (TextView) this.findViewById(R.id.txv_activity_selectwallpaper_time);
		txvActivitySelectwallpaperDay = (TextView) this.findViewById(R.id.txv_activity_selectwallpaper_day);
		txvActivitySelectwallpaperAm = (TextView) this.findViewById(R.id.txv_activity_selectwallpaper_am);
		tv_cancel = (TextRegularTextView) this.findViewById(R.id.tv_cancel);
		tv_wallpager = (TextRegularTextView) this.findViewById(R.id.tv_wallpager);
		tv_cancel.setOnClickListener(this);
		tv_wallpager.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == tv_cancel) {
			finish();
		} else if (v == tv_wallpager) {
			// Stores the name of the page currently shown in the same "pre_lock" file that
			// setupData reads. The caller gets result code 10 and its own intent back.
			otherMethods.saveStringPre(String.valueOf(wallpaperNames.get(mPos)),"id_wallpaper",sharedPreferences);
			setResult(10, getIntent());
			finish();
		}
	}


	/*
	 * saves whether sound is on or off
	 */
	public static void addStateSound(Context context, boolean state_sound) {
		// Writes to the same "pre_lock" file under "sound". apply() saves asynchronously, and the
		// method is static, so no activity instance is needed.
		final SharedPreferences pref= context.getSharedPreferences("pre_lock", 0);
		SharedPreferences.Editor editor;
		editor = pref.edit();
		editor.putBoolean("sound", state_sound);
		editor.apply();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
