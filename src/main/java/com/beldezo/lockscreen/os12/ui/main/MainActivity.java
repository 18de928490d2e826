package com.beldezo.lockscreen.os12.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.biling.BillingModel;
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;
import com.beldezo.lockscreen.os12.databinding.ActivityMainBinding;
import com.beldezo.lockscreen.os12.eventbus.EventFinishMain;
import com.beldezo.lockscreen.os12.ui.base.BaseBindingActivity;
import com.beldezo.lockscreen.os12.utils.NavHelper;
import com.beldezo.lockscreen.os12.utils.SettingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The main screen: hosts the navigation graph (home tabs, editor, settings screens), the
 * first-run path (onboarding, favourite themes), billing, and the screens the lock screen opens
 * through its intent actions. Written in Java so that callers' property and getter forms both
 * compile.
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding, MainViewModel> {
    /** Number of AdMob id sets the random ad indexes choose from. */
    private static final int ADS_ID_SETS = 2;

    private NavController navControllerMain;
    private final int randomAdsIdPermission = new Random().nextInt(ADS_ID_SETS);
    private final int randomAdsIdPreview = new Random().nextInt(ADS_ID_SETS);
    public boolean isFirstRequestPermissionDiscover = false;
    /** Set by "open_contacts": the contact page picks a contact for the lock's widget. */
    public boolean isPickingContact = false;
    /** The gallery album the photo page shows; -1: all photos ("open_photos" picks from all). */
    public long selectedAlbumId = -1L;
    public final List<String> photoList = new ArrayList<>();

    private boolean blockTouch = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable unblockTouch = () -> blockTouch = false;

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public NavController getNavControllerMain() {
        return navControllerMain;
    }

    public int getRandomAdsIdPermission() {
        return randomAdsIdPermission;
    }

    public int getRandomAdsIdPreview() {
        return randomAdsIdPreview;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navHostMain);
        navControllerMain = host.getNavController();
        if (savedInstanceState == null) {
            NavGraph graph = navControllerMain.getNavInflater().inflate(R.xml.nav_main);
            // Until the favourite themes are chosen the app starts with the intro pages.
            if (!SharedPreferenceHelper.Companion.getBoolean("IS_FAVORITE_SELECTED", false)) {
                graph.setStartDestination(R.id.onboardingFragment);
            }
            navControllerMain.setGraph(graph, null);
            handleIntent(getIntent());
        }
    }

    @Override
    public void setupData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Opens the screen that the lock screen asked for through the intent's action. */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        Bundle valueIntent = intent.getBundleExtra(SettingUtils.EXTRA_VALUE_INTENT);
        switch (intent.getAction()) {
            case "action_edit_lock":
                if (valueIntent != null && valueIntent.getString("theme_intent") != null) {
                    Bundle args = new Bundle();
                    args.putString("key_theme_edit", valueIntent.getString("theme_intent"));
                    navControllerMain.navigate(R.id.editThemeFragment, args, NavHelper.INSTANCE.getOps());
                }
                break;
            case "action_edit_wallpaper":
                // The lock's wallpaper card: the theme's home screen is edited.
                if (valueIntent != null && valueIntent.getString("theme_intent") != null) {
                    Bundle args = new Bundle();
                    args.putString("key_theme_edit_home", valueIntent.getString("theme_intent"));
                    navControllerMain.navigate(R.id.editHomeScreenFragment, args, NavHelper.INSTANCE.getOps());
                }
                break;
            case "action_create_theme":
                // New lock screens start from a theme of the Discover page.
                getViewModel().getCurrentPositionHomeAfterEdit().setValue(0);
                break;
            case "open_photos":
                // EXTRA_ID is the widget's id, not an album's: the lock's page keeps the widget.
                selectedAlbumId = -1L;
                navControllerMain.navigate(R.id.allPhotoFragment, null, NavHelper.INSTANCE.getOps());
                break;
            case "open_contacts":
                isPickingContact = true;
                navControllerMain.navigate(R.id.contactFragment, null, NavHelper.INSTANCE.getOps());
                break;
            default:
                break;
        }
    }

    /** Ignores every touch for [ms] milliseconds (e.g. while a screen opens). */
    public void isDispatchTouchEvent(long ms) {
        blockTouch = true;
        handler.removeCallbacks(unblockTouch);
        handler.postDelayed(unblockTouch, ms);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (blockTouch) return true;
        return super.dispatchTouchEvent(ev);
    }

    /** Starts the purchase of [billingModel]; a completed purchase closes the subscription screen. */
    public void launchBillingPro(@Nullable BillingModel billingModel) {
        if (billingModel == null) return;
        App.instance.billingManager.purchaseBilling(this, billingModel, billingListener);
    }

    /** Asks the billing service again whether premium was bought ("already pro"). */
    public void queryCheckPro() {
        App.instance.billingManager.refreshPurchase(true, billingListener);
    }

    private final BillingManager.OnBillingListener billingListener =
            (isPro, needShowMessage, needReload) -> {
                if (isPro) {
                    getViewModel().getLiveEventBackClickBuy().postValue(true);
                }
            };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFinishMain event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(unblockTouch);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
