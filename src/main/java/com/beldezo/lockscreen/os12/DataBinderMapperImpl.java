/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object, and
 * turns a root tag string back into a layout resource id. The forward path converts the resource
 * id to a dense local number through a SparseIntArray, reads the root view's tag, picks one of
 * four internal switch methods from that number, then compares the tag with the expected string
 * before constructing the binding class or throwing. The reverse path is a single HashMap lookup
 * in a nested class. All tables are filled once in static initializers, and the methods here only
 * read them.
 */
package com.beldezo.lockscreen.os12;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.databinding.ActivityLanguagesBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ActivityMainBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ActivityPrivacyPolicyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ActivityRequestPermissionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ActivitySplashBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomSheetChooseWallpaperBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomSheetDeleteMyScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomSheetFontBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomSheetSetWallpaperBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomSheetWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.BottomsheetWeatherUnitBindingImpl;
import com.beldezo.lockscreen.os12.databinding.CustomGroupViewWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogANoteOnPrivacyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogCustomColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogDeleteThemeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogDeniedPermissionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogLoadingBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogPasscodeDidNotMatchBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogPreviewWallpaperBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRateAppBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRejectPermissionLocationBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType1BindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType3BindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionAccessibilityBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionLocationBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionXiaomiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogSetWallpaperType1BindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogSetWallpaperType2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.DialogSetWallpaperType3BindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentAllPhotoBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentBackgroundColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentChangePassCodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentChooseImageBottomSheetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentContactBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentDiscoverBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentEditBackgroundHomeScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentEditBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentEditHomeScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentFavoriteThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentHomeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentIntructionTurnOffLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentLocationBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentMyScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentNotificationBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentOnboardingBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentPermissionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentSelectEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentSettingBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentSubsriptionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentSyncLockScreenAndWallpaperBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemAddLockScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemAlbumBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemAllCategoriesBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemCategoryBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemChangePassCodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemChooseCustomColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemChooseImageBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemColorFontBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemContactBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemCreateThemeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemEditWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemEmojiRateAppBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemFavoriteThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemFilterBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemGroupBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemIconEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemIndicatorThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemLanguageBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemMoreThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemMyScreenBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemNotyGroupVer2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemNotyVer2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemNumberBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemOnboardingBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemPagerChangePasscodeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemPagerIconEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemPasscodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemPhotoBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemScreenTimeoutBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemSearchAppBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemSearchWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemSelectThemeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemSpaceTopNotyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemStyleEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemViewHomeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemViewTimeNotyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemViewTitleBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemWallpaperPreviewBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemWallpaperTypeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemWeatherBackgroundBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ItemWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutAddWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetBackgroundColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetColorDuotoneBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetDateBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetFontColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetSelectEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutCategoriesEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutColorFilterBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutControlCenterBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutCurrentPasscodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutDialogDoesFindActionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutDialogOptionBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutEditBackgroundAstronomyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutEditBackgroundWeatherBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutFilterViewPagerBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutFunctionBgColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutHeaderBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutItemSelectThemeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutMoreDeepEffectBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutNotyVer2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutOptionCustomBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutOptionPassCodeInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPasscodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewAdsType1BindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewAdsType2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewAdsType3BindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewType2BindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewWallpaperBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutQuestionChangePassCodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutRetrievePasscodeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutSelectCustomColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutSelectDateBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutSetNewPassBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutSetNewPassInLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutSettingsHeaderBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundAstronomyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundWeatherBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubCustomColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubFunctionBackgroundColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutStubFunctionBackgroundEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutToastContentBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutTypeBackgroundEmojiBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutViewFilterBindingImpl;
import com.beldezo.lockscreen.os12.databinding.LayoutWidgetsBindingImpl;
import com.beldezo.lockscreen.os12.databinding.TypeEmojiViewBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewAddNoteBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewAppBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewBatteryBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewCalendarBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewClockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewContactBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewFilterBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewFrameAdBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewMainLockBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewMemoriesBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewMoreThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewMusicBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewNoteBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewSelectColorBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewSelectFontBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewSelectThemeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewSwipeBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewTitleChildNotyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.ViewWeatherBindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetCalendar11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetCalendar21BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarCircle11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarWeek11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarWeekCircle11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetClock11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetClockCircle11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetTemperature11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetTemperaturreCircle11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetWeather11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetWeather21BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetWeatherCircle11BindingImpl;
import com.beldezo.lockscreen.os12.databinding.WidgetWeatherTemperature21BindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentNotifyBindingImpl;
import com.beldezo.lockscreen.os12.databinding.FragmentShowPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any instance gives the same answers. Adding a layout takes matched
 * edits in five places: an import of its binding class, a LAYOUT_ constant with an unused number,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the internal method numbered (number - 1) / 50,
 * and a tag entry in InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder
 * return null for that layout, and leaving out the tag entry makes getLayoutId return 0 for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and rise by one per layout up to 179, so they stay dense enough to
   * split into blocks of fifty. Zero is left unused because SparseIntArray.get returns 0 for a
   * resource id it does not hold, and getDataBinder reads any result not above 0 as an unknown
   * layout. For this layout (1 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGES = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYREQUESTPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEWALLPAPER = 6;

  private static final int LAYOUT_BOTTOMSHEETDELETEMYSCREEN = 7;

  private static final int LAYOUT_BOTTOMSHEETFONT = 8;

  private static final int LAYOUT_BOTTOMSHEETSETWALLPAPER = 9;

  private static final int LAYOUT_BOTTOMSHEETWIDGET = 10;

  private static final int LAYOUT_BOTTOMSHEETWEATHERUNIT = 11;

  private static final int LAYOUT_CUSTOMGROUPVIEWWIDGET = 12;

  private static final int LAYOUT_DIALOGANOTEONPRIVACY = 13;

  private static final int LAYOUT_DIALOGCUSTOMCOLOR = 14;

  private static final int LAYOUT_DIALOGDELETETHEMEINLOCK = 15;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  private static final int LAYOUT_DIALOGPASSCODEDIDNOTMATCH = 18;

  private static final int LAYOUT_DIALOGPREVIEWWALLPAPER = 19;

  private static final int LAYOUT_DIALOGRATEAPP = 20;

  private static final int LAYOUT_DIALOGREJECTPERMISSIONLOCATION = 21;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 22;

  private static final int LAYOUT_DIALOGREQUESTPERMISSIONTYPE1 = 23;

  private static final int LAYOUT_DIALOGREQUESTPERMISSIONTYPE2 = 24;

  private static final int LAYOUT_DIALOGREQUESTPERMISSIONTYPE3 = 25;

  private static final int LAYOUT_DIALOGREQUIREPERMISSIONACCESSIBILITY = 26;

  private static final int LAYOUT_DIALOGREQUIREPERMISSIONLOCATION = 27;

  private static final int LAYOUT_DIALOGREQUIREPERMISSIONXIAOMI = 28;

  private static final int LAYOUT_DIALOGSETWALLPAPERTYPE1 = 29;

  private static final int LAYOUT_DIALOGSETWALLPAPERTYPE2 = 30;

  private static final int LAYOUT_DIALOGSETWALLPAPERTYPE3 = 31;

  private static final int LAYOUT_FRAGMENTALLPHOTO = 32;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCOLOR = 33;

  private static final int LAYOUT_FRAGMENTCHANGEPASSCODE = 34;

  private static final int LAYOUT_FRAGMENTCHOOSEIMAGEBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTCONTACT = 36;

  private static final int LAYOUT_FRAGMENTDISCOVER = 37;

  private static final int LAYOUT_FRAGMENTEDIT = 38;

  private static final int LAYOUT_FRAGMENTEDITBACKGROUNDHOMESCREEN = 39;

  private static final int LAYOUT_FRAGMENTEDITHOMESCREEN = 40;

  private static final int LAYOUT_FRAGMENTFAVORITETHEME = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTINTRUCTIONTURNOFFLOCK = 43;

  private static final int LAYOUT_FRAGMENTLOCATION = 44;

  private static final int LAYOUT_FRAGMENTMYSCREEN = 45;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 46;

  private static final int LAYOUT_FRAGMENTONBOARDING = 47;

  private static final int LAYOUT_FRAGMENTPERMISSION = 48;

  private static final int LAYOUT_FRAGMENTSELECTEMOJI = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so its case
   * is the final one in internalGetViewDataBinding0. Changing the value to 51 without moving the
   * case would route the layout to internalGetViewDataBinding1, whose switch has no matching case,
   * and getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so its case opens
   * internalGetViewDataBinding1. The four blocks are 1 to 50, 51 to 100, 101 to 150 and 151 to
   * 200, each served by one internal method.
   */
  private static final int LAYOUT_FRAGMENTSUBSRIPTION = 51;

  private static final int LAYOUT_FRAGMENTSYNCLOCKSCREENANDWALLPAPER = 52;

  /**
   * Numbers 1 to 177 follow the alphabetical order of the layout file names. Inserting a new
   * layout at its alphabetical place would shift every later number by one and could push the last
   * layout of a block into the next block, so each such case would have to move to the next
   * internal method as well; giving a new layout the next number after the highest avoids any
   * renumbering.
   */
  private static final int LAYOUT_ITEMADDLOCKSCREEN = 53;

  private static final int LAYOUT_ITEMALBUM = 54;

  private static final int LAYOUT_ITEMALLCATEGORIES = 55;

  private static final int LAYOUT_ITEMCATEGORIESEMOJI = 56;

  private static final int LAYOUT_ITEMCATEGORY = 57;

  private static final int LAYOUT_ITEMCHANGEPASSCODE = 58;

  private static final int LAYOUT_ITEMCHOOSECUSTOMCOLOR = 59;

  private static final int LAYOUT_ITEMCHOOSEIMAGE = 60;

  private static final int LAYOUT_ITEMCOLOR = 61;

  private static final int LAYOUT_ITEMCOLORFONT = 62;

  private static final int LAYOUT_ITEMCONTACT = 63;

  private static final int LAYOUT_ITEMCREATETHEMEINLOCK = 64;

  private static final int LAYOUT_ITEMEDITWIDGET = 65;

  private static final int LAYOUT_ITEMEMOJI = 66;

  private static final int LAYOUT_ITEMEMOJIRATEAPP = 67;

  private static final int LAYOUT_ITEMFAVORITETHEME = 68;

  private static final int LAYOUT_ITEMFILTER = 69;

  private static final int LAYOUT_ITEMGROUP = 70;

  private static final int LAYOUT_ITEMICONEMOJI = 71;

  private static final int LAYOUT_ITEMINDICATORTHEME = 72;

  private static final int LAYOUT_ITEMLANGUAGE = 73;

  private static final int LAYOUT_ITEMMORETHEME = 74;

  private static final int LAYOUT_ITEMMYSCREEN = 75;

  private static final int LAYOUT_ITEMNOTYGROUPVER2 = 76;

  private static final int LAYOUT_ITEMNOTYVER2 = 77;

  private static final int LAYOUT_ITEMNUMBER = 78;

  private static final int LAYOUT_ITEMONBOARDING = 79;

  private static final int LAYOUT_ITEMPAGERCHANGEPASSCODEINLOCK = 80;

  private static final int LAYOUT_ITEMPAGERICONEMOJI = 81;

  private static final int LAYOUT_ITEMPASSCODE = 82;

  private static final int LAYOUT_ITEMPHOTO = 83;

  private static final int LAYOUT_ITEMSCREENTIMEOUT = 84;

  private static final int LAYOUT_ITEMSEARCHAPP = 85;

  private static final int LAYOUT_ITEMSEARCHWIDGET = 86;

  private static final int LAYOUT_ITEMSELECTTHEMEINLOCK = 87;

  private static final int LAYOUT_ITEMSPACETOPNOTY = 88;

  private static final int LAYOUT_ITEMSTYLEEMOJI = 89;

  private static final int LAYOUT_ITEMVIEWHOME = 90;

  private static final int LAYOUT_ITEMVIEWTIMENOTY = 91;

  private static final int LAYOUT_ITEMVIEWTITLE = 92;

  private static final int LAYOUT_ITEMWALLPAPERPREVIEW = 93;

  private static final int LAYOUT_ITEMWALLPAPERTYPE = 94;

  private static final int LAYOUT_ITEMWEATHERBACKGROUND = 95;

  private static final int LAYOUT_ITEMWIDGET = 96;

  /**
   * Constant names are the layout file name upper-cased with underscores removed, prefixed by
   * LAYOUT_, which is why layout_add_widget becomes LAYOUT_LAYOUTADDWIDGET; the doubled word has
   * no separate meaning.
   */
  private static final int LAYOUT_LAYOUTADDWIDGET = 97;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETBACKGROUNDCOLOR = 98;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOLORDUOTONE = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last layout handled by internalGetViewDataBinding1, and its
   * case closes that method's switch.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETDATE = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first layout whose case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETFONTCOLOR = 101;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTEMOJI = 102;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETWIDGET = 103;

  private static final int LAYOUT_LAYOUTCATEGORIESEMOJI = 104;

  private static final int LAYOUT_LAYOUTCOLORFILTER = 105;

  private static final int LAYOUT_LAYOUTCONTROLCENTER = 106;

  private static final int LAYOUT_LAYOUTCURRENTPASSCODE = 107;

  private static final int LAYOUT_LAYOUTDIALOGDOESFINDACTION = 108;

  private static final int LAYOUT_LAYOUTDIALOGOPTION = 109;

  private static final int LAYOUT_LAYOUTEDITBACKGROUNDASTRONOMY = 110;

  private static final int LAYOUT_LAYOUTEDITBACKGROUNDWEATHER = 111;

  private static final int LAYOUT_LAYOUTFILTERVIEWPAGER = 112;

  private static final int LAYOUT_LAYOUTFUNCTIONBGCOLOR = 113;

  private static final int LAYOUT_LAYOUTHEADER = 114;

  private static final int LAYOUT_LAYOUTITEMSELECTTHEMEINLOCK = 115;

  private static final int LAYOUT_LAYOUTMOREDEEPEFFECT = 116;

  private static final int LAYOUT_LAYOUTNOTYVER2 = 117;

  private static final int LAYOUT_LAYOUTOPTIONCUSTOM = 118;

  private static final int LAYOUT_LAYOUTOPTIONPASSCODEINLOCK = 119;

  private static final int LAYOUT_LAYOUTPASSCODE = 120;

  private static final int LAYOUT_LAYOUTPREVIEWADSTYPE1 = 121;

  private static final int LAYOUT_LAYOUTPREVIEWADSTYPE2 = 122;

  private static final int LAYOUT_LAYOUTPREVIEWADSTYPE3 = 123;

  /**
   * The one layout whose binding class is constructed from an array of views. The array overload
   * of getDataBinder switches on this number directly, while the single-view overload reaches it
   * in internalGetViewDataBinding2, since (124 - 1) / 50 = 123 / 50 = 2, and wraps the root view
   * in a one-element array there.
   */
  private static final int LAYOUT_LAYOUTPREVIEWTYPE2 = 124;

  private static final int LAYOUT_LAYOUTPREVIEWWALLPAPER = 125;

  private static final int LAYOUT_LAYOUTQUESTIONCHANGEPASSCODE = 126;

  private static final int LAYOUT_LAYOUTRETRIEVEPASSCODE = 127;

  private static final int LAYOUT_LAYOUTSELECTCUSTOMCOLOR = 128;

  private static final int LAYOUT_LAYOUTSELECTDATE = 129;

  private static final int LAYOUT_LAYOUTSETNEWPASS = 130;

  private static final int LAYOUT_LAYOUTSETNEWPASSINLOCK = 131;

  private static final int LAYOUT_LAYOUTSETTINGSHEADER = 132;

  private static final int LAYOUT_LAYOUTSTUBBACKGROUNDASTRONOMY = 133;

  private static final int LAYOUT_LAYOUTSTUBBACKGROUNDCOLOR = 134;

  private static final int LAYOUT_LAYOUTSTUBBACKGROUNDWEATHER = 135;

  private static final int LAYOUT_LAYOUTSTUBCUSTOMCOLOR = 136;

  private static final int LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDCOLOR = 137;

  private static final int LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDEMOJI = 138;

  private static final int LAYOUT_LAYOUTTOASTCONTENT = 139;

  private static final int LAYOUT_LAYOUTTYPEBACKGROUNDEMOJI = 140;

  private static final int LAYOUT_LAYOUTVIEWFILTER = 141;

  private static final int LAYOUT_LAYOUTWIDGETS = 142;

  private static final int LAYOUT_TYPEEMOJIVIEW = 143;

  private static final int LAYOUT_VIEWADDNOTE = 144;

  private static final int LAYOUT_VIEWAPP = 145;

  private static final int LAYOUT_VIEWBATTERY = 146;

  private static final int LAYOUT_VIEWCALENDAR = 147;

  private static final int LAYOUT_VIEWCLOCK = 148;

  private static final int LAYOUT_VIEWCONTACT = 149;

  /**
   * (150 - 1) / 50 = 2, so this is the last layout routed to internalGetViewDataBinding2; the next
   * number begins the final block.
   */
  private static final int LAYOUT_VIEWFILTER = 150;

  /**
   * (151 - 1) / 50 = 3 opens the last block, served by internalGetViewDataBinding3. Numbers up to
   * 200 still give index 3; 201 would give 4, which getDataBinder does not route, so a layout with
   * that number would get null even with a put and a case in place.
   */
  private static final int LAYOUT_VIEWFRAMEAD = 151;

  private static final int LAYOUT_VIEWLOCK = 152;

  private static final int LAYOUT_VIEWMAINLOCK = 153;

  private static final int LAYOUT_VIEWMEMORIES = 154;

  private static final int LAYOUT_VIEWMORETHEME = 155;

  private static final int LAYOUT_VIEWMUSIC = 156;

  private static final int LAYOUT_VIEWNOTE = 157;

  private static final int LAYOUT_VIEWREMOVEWIDGET = 158;

  private static final int LAYOUT_VIEWSELECTCOLOR = 159;

  private static final int LAYOUT_VIEWSELECTFONT = 160;

  private static final int LAYOUT_VIEWSELECTTHEME = 161;

  private static final int LAYOUT_VIEWSWIPE = 162;

  private static final int LAYOUT_VIEWTITLECHILDNOTY = 163;

  private static final int LAYOUT_VIEWWEATHER = 164;

  private static final int LAYOUT_WIDGETCALENDAR11 = 165;

  private static final int LAYOUT_WIDGETCALENDAR21 = 166;

  private static final int LAYOUT_WIDGETCALENDARCIRCLE11 = 167;

  private static final int LAYOUT_WIDGETCALENDARWEEK11 = 168;

  private static final int LAYOUT_WIDGETCALENDARWEEKCIRCLE11 = 169;

  private static final int LAYOUT_WIDGETCLOCK11 = 170;

  private static final int LAYOUT_WIDGETCLOCKCIRCLE11 = 171;

  private static final int LAYOUT_WIDGETTEMPERATURE11 = 172;

  private static final int LAYOUT_WIDGETTEMPERATURRECIRCLE11 = 173;

  private static final int LAYOUT_WIDGETWEATHER11 = 174;

  private static final int LAYOUT_WIDGETWEATHER21 = 175;

  private static final int LAYOUT_WIDGETWEATHERCIRCLE11 = 176;

  /**
   * Both lookup tables are created with a starting size of 177, equal to this number, while two
   * more constants below bring the total to 179. Those starting sizes are capacity hints only, so
   * the extra entries are still stored.
   */
  private static final int LAYOUT_WIDGETWEATHERTEMPERATURE21 = 177;

  // Older-version screens (NotifyFragment, ShowPreviewFragment), after the 177 layouts above.
  private static final int LAYOUT_FRAGMENTNOTIFY = 178;

  /**
   * The highest local number in use. (179 - 1) / 50 = 3, as for 178, so both cases sit at the end
   * of internalGetViewDataBinding3. A next layout numbered 180 would also belong there; only past
   * 200 would a fifth internal method and a new dispatch branch be needed.
   */
  private static final int LAYOUT_FRAGMENTSHOWPREVIEW = 179;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. SparseIntArray keeps
   * primitive int keys in a sorted array and finds them by binary search, so getDataBinder looks
   * ids up without boxing. Its get returns 0 for an absent key, the reason no constant uses 0. The
   * argument 177 only sizes the starting arrays; further puts enlarge them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // Each put pairs one layout resource id with its local number. The order of the puts does not
    // affect lookups, since keys are kept sorted internally, but each resource id must appear
    // once: a second put for the same key replaces the earlier value, leaving the earlier number's
    // case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languages, LAYOUT_ACTIVITYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_wallpaper, LAYOUT_BOTTOMSHEETCHOOSEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_my_screen, LAYOUT_BOTTOMSHEETDELETEMYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_font, LAYOUT_BOTTOMSHEETFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_set_wallpaper, LAYOUT_BOTTOMSHEETSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_widget, LAYOUT_BOTTOMSHEETWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_weather_unit, LAYOUT_BOTTOMSHEETWEATHERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_group_view_widget, LAYOUT_CUSTOMGROUPVIEWWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_a_note_on_privacy, LAYOUT_DIALOGANOTEONPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_color, LAYOUT_DIALOGCUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_theme_in_lock, LAYOUT_DIALOGDELETETHEMEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_passcode_did_not_match, LAYOUT_DIALOGPASSCODEDIDNOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_wallpaper, LAYOUT_DIALOGPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reject_permission_location, LAYOUT_DIALOGREJECTPERMISSIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission_type_1, LAYOUT_DIALOGREQUESTPERMISSIONTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission_type_2, LAYOUT_DIALOGREQUESTPERMISSIONTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission_type_3, LAYOUT_DIALOGREQUESTPERMISSIONTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_require_permission_accessibility, LAYOUT_DIALOGREQUIREPERMISSIONACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_require_permission_location, LAYOUT_DIALOGREQUIREPERMISSIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_require_permission_xiaomi, LAYOUT_DIALOGREQUIREPERMISSIONXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper_type_1, LAYOUT_DIALOGSETWALLPAPERTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper_type_2, LAYOUT_DIALOGSETWALLPAPERTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper_type_3, LAYOUT_DIALOGSETWALLPAPERTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_photo, LAYOUT_FRAGMENTALLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_color, LAYOUT_FRAGMENTBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pass_code, LAYOUT_FRAGMENTCHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_image_bottom_sheet, LAYOUT_FRAGMENTCHOOSEIMAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_background_home_screen, LAYOUT_FRAGMENTEDITBACKGROUNDHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_home_screen, LAYOUT_FRAGMENTEDITHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_theme, LAYOUT_FRAGMENTFAVORITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intruction_turn_off_lock, LAYOUT_FRAGMENTINTRUCTIONTURNOFFLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_screen, LAYOUT_FRAGMENTMYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_emoji, LAYOUT_FRAGMENTSELECTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subsription, LAYOUT_FRAGMENTSUBSRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_lock_screen_and_wallpaper, LAYOUT_FRAGMENTSYNCLOCKSCREENANDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_lock_screen, LAYOUT_ITEMADDLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_categories, LAYOUT_ITEMALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_emoji, LAYOUT_ITEMCATEGORIESEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_pass_code, LAYOUT_ITEMCHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_custom_color, LAYOUT_ITEMCHOOSECUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_image, LAYOUT_ITEMCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_font, LAYOUT_ITEMCOLORFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_theme_in_lock, LAYOUT_ITEMCREATETHEMEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_widget, LAYOUT_ITEMEDITWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_rate_app, LAYOUT_ITEMEMOJIRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_theme, LAYOUT_ITEMFAVORITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_emoji, LAYOUT_ITEMICONEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_theme, LAYOUT_ITEMINDICATORTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_theme, LAYOUT_ITEMMORETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_screen, LAYOUT_ITEMMYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noty_group_ver2, LAYOUT_ITEMNOTYGROUPVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noty_ver2, LAYOUT_ITEMNOTYVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number, LAYOUT_ITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_change_passcode_in_lock, LAYOUT_ITEMPAGERCHANGEPASSCODEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_icon_emoji, LAYOUT_ITEMPAGERICONEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passcode, LAYOUT_ITEMPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_timeout, LAYOUT_ITEMSCREENTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_app, LAYOUT_ITEMSEARCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_widget, LAYOUT_ITEMSEARCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_theme_in_lock, LAYOUT_ITEMSELECTTHEMEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_top_noty, LAYOUT_ITEMSPACETOPNOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_emoji, LAYOUT_ITEMSTYLEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home, LAYOUT_ITEMVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_time_noty, LAYOUT_ITEMVIEWTIMENOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_title, LAYOUT_ITEMVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_preview, LAYOUT_ITEMWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_type, LAYOUT_ITEMWALLPAPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_background, LAYOUT_ITEMWEATHERBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_widget, LAYOUT_LAYOUTADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_background_color, LAYOUT_LAYOUTBOTTOMSHEETBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_color_duotone, LAYOUT_LAYOUTBOTTOMSHEETCOLORDUOTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_date, LAYOUT_LAYOUTBOTTOMSHEETDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_font_color, LAYOUT_LAYOUTBOTTOMSHEETFONTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_select_emoji, LAYOUT_LAYOUTBOTTOMSHEETSELECTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_widget, LAYOUT_LAYOUTBOTTOMSHEETWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories_emoji, LAYOUT_LAYOUTCATEGORIESEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_filter, LAYOUT_LAYOUTCOLORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_center, LAYOUT_LAYOUTCONTROLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_passcode, LAYOUT_LAYOUTCURRENTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_does_find_action, LAYOUT_LAYOUTDIALOGDOESFINDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_option, LAYOUT_LAYOUTDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_background_astronomy, LAYOUT_LAYOUTEDITBACKGROUNDASTRONOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_background_weather, LAYOUT_LAYOUTEDITBACKGROUNDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_view_pager, LAYOUT_LAYOUTFILTERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_bg_color, LAYOUT_LAYOUTFUNCTIONBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_theme_in_lock, LAYOUT_LAYOUTITEMSELECTTHEMEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_deep_effect, LAYOUT_LAYOUTMOREDEEPEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_noty_ver2, LAYOUT_LAYOUTNOTYVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_custom, LAYOUT_LAYOUTOPTIONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_pass_code_in_lock, LAYOUT_LAYOUTOPTIONPASSCODEINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_passcode, LAYOUT_LAYOUTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_ads_type_1, LAYOUT_LAYOUTPREVIEWADSTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_ads_type_2, LAYOUT_LAYOUTPREVIEWADSTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_ads_type_3, LAYOUT_LAYOUTPREVIEWADSTYPE3);
    // Registers the multi-view layout. Both getDataBinder overloads depend on this entry, because
    // each converts the resource id here first and returns null when the result is 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_type_2, LAYOUT_LAYOUTPREVIEWTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_wallpaper, LAYOUT_LAYOUTPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_change_pass_code, LAYOUT_LAYOUTQUESTIONCHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retrieve_passcode, LAYOUT_LAYOUTRETRIEVEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_custom_color, LAYOUT_LAYOUTSELECTCUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_date, LAYOUT_LAYOUTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_new_pass, LAYOUT_LAYOUTSETNEWPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_new_pass_in_lock, LAYOUT_LAYOUTSETNEWPASSINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_header, LAYOUT_LAYOUTSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_background_astronomy, LAYOUT_LAYOUTSTUBBACKGROUNDASTRONOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_background_color, LAYOUT_LAYOUTSTUBBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_background_weather, LAYOUT_LAYOUTSTUBBACKGROUNDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_custom_color, LAYOUT_LAYOUTSTUBCUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_function_background_color, LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_function_background_emoji, LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_content, LAYOUT_LAYOUTTOASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_background_emoji, LAYOUT_LAYOUTTYPEBACKGROUNDEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_filter, LAYOUT_LAYOUTVIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widgets, LAYOUT_LAYOUTWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_emoji_view, LAYOUT_TYPEEMOJIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_note, LAYOUT_VIEWADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app, LAYOUT_VIEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_battery, LAYOUT_VIEWBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clock, LAYOUT_VIEWCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact, LAYOUT_VIEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_frame_ad, LAYOUT_VIEWFRAMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock, LAYOUT_VIEWLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_lock, LAYOUT_VIEWMAINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_memories, LAYOUT_VIEWMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_theme, LAYOUT_VIEWMORETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_music, LAYOUT_VIEWMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note, LAYOUT_VIEWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remove_widget, LAYOUT_VIEWREMOVEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_color, LAYOUT_VIEWSELECTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_font, LAYOUT_VIEWSELECTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_theme, LAYOUT_VIEWSELECTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_swipe, LAYOUT_VIEWSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_child_noty, LAYOUT_VIEWTITLECHILDNOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather, LAYOUT_VIEWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_calendar_11, LAYOUT_WIDGETCALENDAR11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_calendar_21, LAYOUT_WIDGETCALENDAR21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_calendar_circle_11, LAYOUT_WIDGETCALENDARCIRCLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_calendar_week_11, LAYOUT_WIDGETCALENDARWEEK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_calendar_week_circle_11, LAYOUT_WIDGETCALENDARWEEKCIRCLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_clock_11, LAYOUT_WIDGETCLOCK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_clock_circle_11, LAYOUT_WIDGETCLOCKCIRCLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_temperature_11, LAYOUT_WIDGETTEMPERATURE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_temperaturre_circle_11, LAYOUT_WIDGETTEMPERATURRECIRCLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_11, LAYOUT_WIDGETWEATHER11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_21, LAYOUT_WIDGETWEATHER21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_circle_11, LAYOUT_WIDGETWEATHERCIRCLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_temperature_21, LAYOUT_WIDGETWEATHERTEMPERATURE21);
    // These two entries carry numbers 178 and 179 and sit last although their names would sort
    // among the fragment_ layouts; position has no effect in a SparseIntArray. What matters is
    // that their numbers are used by no other layout, because two layouts sharing a number would
    // meet the same case, and the second one's tag would fail that case's check with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_preview, LAYOUT_FRAGMENTSHOWPREVIEW);
  }

  /**
   * Builds the binding for one inflated root view. It turns the resource id into a local number,
   * requires a tag on the view, and hands the number, view, tag and component to the internal
   * method for the number's block of fifty. A resource id with no entry gives null, while a known
   * layout with a missing or wrong tag throws, so with the current numbers a null result means the
   * layout is not one of these.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id with no entry in the table, SparseIntArray.get returns 0; the test below
    // then fails and the method returns null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the internal method, which compares it against its
      // expected string; the internal methods never read the view's tag themselves.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against any expected string, so
      // this throws instead of returning null, keeping a missing tag distinct from the
      // unknown-layout case that returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: number 124 gives (124 - 1) / 50 = 123 / 50 = 2 and goes to
      // internalGetViewDataBinding2; 50 gives 0 and 51 gives 1. Subtracting 1 first is what keeps
      // 50 in the first block, since 50 / 50 alone would be 1.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100. Each branch returns the internal method's result as is,
      // including a null from a switch with no matching case, so at most one internal method runs
      // per call.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 150, including the multi-view layout at 124, which that method
      // builds from a wrapped one-element array.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Index 3 covers 151 upward and is the last one tested. A number above 200 would give 4 or
      // more, match no branch and fall to the null return below even though the table lookup found
      // it.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id has no entry, or when its number lies past the last block.
    // Nulls from an internal method are returned by the branches above and never get here.
    return null;
  }

  /**
   * Builds a binding whose root consists of several sibling views instead of one. Only the layout
   * at local number 124 is handled; any other known layout matches no case and gets null, so those
   * must go through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to take a tag from, so the method returns null
    // before touching the lookup table; without the guard views[0] would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view overload: a resource id with no entry gives 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the remaining views are handed to the
      // binding constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A direct switch with no block routing, since only one layout takes this path; any other
      // local number falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPREVIEWTYPE2: {
          // The expected string is the same one internalGetViewDataBinding2 checks and
          // InnerLayoutIdLookup maps back to this layout, so a root accepted by either overload is
          // accepted by the other.
          if ("layout/layout_preview_type_2_0".equals(tag)) {
            return new LayoutPreviewType2BindingImpl(component, views);
          }
          // A known layout with the wrong tag is an error, not a miss. The message joins the
          // received tag by string concatenation, which calls toString on it, so a tag that is not
          // a String still shows its value.
          throw new IllegalArgumentException("The tag for layout_preview_type_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a resource id with no entry or for any known layout other than the multi-view
    // one.
    return null;
  }

  /**
   * Reverse of the tag checks: maps a root tag string to the layout resource id whose local number
   * leads to the case that accepts that tag. Tags that are not stored give 0, the same value the
   * forward SparseIntArray lookup yields for a missing key, so 0 means not found on both paths.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. HashMap would accept null as a key, but
    // none is stored, so the outcome would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match against the full tag: 'layout/item_album_0' yields
    // R.layout.item_album, while 'layout/item_album' without the suffix is not found. Reading
    // sKeys here is what first loads InnerLayoutIdLookup and runs its initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent tag; returning it directly would unbox null into the
    // int result and throw a NullPointerException, so it is replaced by 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-resource id to its name through InnerBrLookup. Only id 0 is registered,
   * giving '_all'; for any other id SparseArray.get returns null, and that null is returned as is,
   * with no default like the 0 in getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here first loads InnerBrLookup, so its one-entry table is built on the first
    // call rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids are handled alongside this one's. It returns one
   * entry, a new instance of the base-adapters mapper from the androidx data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added below. A fresh list and a fresh mapper are built on every
    // call; nothing is kept between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named in full because its simple name, DataBinderMapperImpl, is the same as
    // this class's, and an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 through 50, and every one of them has a case below. Each case compares
   * the expected root tag with the received one, constructs the binding from the component and
   * view when they match, and throws an IllegalArgumentException naming the layout when they do
   * not. getDataBinder calls it only when (number - 1) / 50 is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Local number 1. The fields can serve as case labels because static final int fields
      // initialised with literals are compile-time constants; two labels with the same value in
      // one switch would not compile.
      case  LAYOUT_ACTIVITYLANGUAGES: {
        // The tag must equal 'layout/activity_languages_0' exactly, prefix, name and '_0' suffix
        // included. Calling equals on the literal rather than on the tag makes a tag of another
        // type simply compare false and reach the throw below.
        if ("layout/activity_languages_0".equals(tag)) {
          // Nothing is cached: each call with a valid tag constructs a new binding object over the
          // given view.
          return new ActivityLanguagesBindingImpl(component, view);
        }
        // The exception keeps a wrong tag on a known layout distinct from an unknown layout, which
        // getDataBinder answers with null.
        throw new IllegalArgumentException("The tag for activity_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTPERMISSION: {
        if ("layout/activity_request_permission_0".equals(tag)) {
          return new ActivityRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHOOSEWALLPAPER: {
        if ("layout/bottom_sheet_choose_wallpaper_0".equals(tag)) {
          return new BottomSheetChooseWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDELETEMYSCREEN: {
        if ("layout/bottom_sheet_delete_my_screen_0".equals(tag)) {
          return new BottomSheetDeleteMyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_my_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFONT: {
        if ("layout/bottom_sheet_font_0".equals(tag)) {
          return new BottomSheetFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_font is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETWALLPAPER: {
        if ("layout/bottom_sheet_set_wallpaper_0".equals(tag)) {
          return new BottomSheetSetWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_set_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWIDGET: {
        if ("layout/bottom_sheet_widget_0".equals(tag)) {
          return new BottomSheetWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_widget is invalid. Received: " + tag);
      }
      // This tag keeps the layout file's spelling 'bottomsheet', without the underscore used by
      // the bottom_sheet_ layouts above. The literal here and the key in InnerLayoutIdLookup must
      // keep that same spelling, or this case throws for every view of the layout and getLayoutId
      // returns 0 for its tag.
      case  LAYOUT_BOTTOMSHEETWEATHERUNIT: {
        if ("layout/bottomsheet_weather_unit_0".equals(tag)) {
          return new BottomsheetWeatherUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_weather_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMGROUPVIEWWIDGET: {
        if ("layout/custom_group_view_widget_0".equals(tag)) {
          return new CustomGroupViewWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_group_view_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANOTEONPRIVACY: {
        if ("layout/dialog_a_note_on_privacy_0".equals(tag)) {
          return new DialogANoteOnPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a_note_on_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMCOLOR: {
        if ("layout/dialog_custom_color_0".equals(tag)) {
          return new DialogCustomColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETETHEMEINLOCK: {
        if ("layout/dialog_delete_theme_in_lock_0".equals(tag)) {
          return new DialogDeleteThemeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_theme_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDENIEDPERMISSION: {
        if ("layout/dialog_denied_permission_0".equals(tag)) {
          return new DialogDeniedPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_denied_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSCODEDIDNOTMATCH: {
        if ("layout/dialog_passcode_did_not_match_0".equals(tag)) {
          return new DialogPasscodeDidNotMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_passcode_did_not_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEWWALLPAPER: {
        if ("layout/dialog_preview_wallpaper_0".equals(tag)) {
          return new DialogPreviewWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEAPP: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREJECTPERMISSIONLOCATION: {
        if ("layout/dialog_reject_permission_location_0".equals(tag)) {
          return new DialogRejectPermissionLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_permission_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTPERMISSION: {
        if ("layout/dialog_request_permission_0".equals(tag)) {
          return new DialogRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTPERMISSIONTYPE1: {
        if ("layout/dialog_request_permission_type_1_0".equals(tag)) {
          return new DialogRequestPermissionType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permission_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTPERMISSIONTYPE2: {
        if ("layout/dialog_request_permission_type_2_0".equals(tag)) {
          return new DialogRequestPermissionType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permission_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTPERMISSIONTYPE3: {
        if ("layout/dialog_request_permission_type_3_0".equals(tag)) {
          return new DialogRequestPermissionType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permission_type_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUIREPERMISSIONACCESSIBILITY: {
        if ("layout/dialog_require_permission_accessibility_0".equals(tag)) {
          return new DialogRequirePermissionAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_require_permission_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUIREPERMISSIONLOCATION: {
        if ("layout/dialog_require_permission_location_0".equals(tag)) {
          return new DialogRequirePermissionLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_require_permission_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUIREPERMISSIONXIAOMI: {
        if ("layout/dialog_require_permission_xiaomi_0".equals(tag)) {
          return new DialogRequirePermissionXiaomiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_require_permission_xiaomi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWALLPAPERTYPE1: {
        if ("layout/dialog_set_wallpaper_type_1_0".equals(tag)) {
          return new DialogSetWallpaperType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wallpaper_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWALLPAPERTYPE2: {
        if ("layout/dialog_set_wallpaper_type_2_0".equals(tag)) {
          return new DialogSetWallpaperType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wallpaper_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWALLPAPERTYPE3: {
        if ("layout/dialog_set_wallpaper_type_3_0".equals(tag)) {
          return new DialogSetWallpaperType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wallpaper_type_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPHOTO: {
        if ("layout/fragment_all_photo_0".equals(tag)) {
          return new FragmentAllPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKGROUNDCOLOR: {
        if ("layout/fragment_background_color_0".equals(tag)) {
          return new FragmentBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSCODE: {
        if ("layout/fragment_change_pass_code_0".equals(tag)) {
          return new FragmentChangePassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pass_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEIMAGEBOTTOMSHEET: {
        if ("layout/fragment_choose_image_bottom_sheet_0".equals(tag)) {
          return new FragmentChooseImageBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_image_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDIT: {
        if ("layout/fragment_edit_0".equals(tag)) {
          return new FragmentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITBACKGROUNDHOMESCREEN: {
        if ("layout/fragment_edit_background_home_screen_0".equals(tag)) {
          return new FragmentEditBackgroundHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_background_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITHOMESCREEN: {
        if ("layout/fragment_edit_home_screen_0".equals(tag)) {
          return new FragmentEditHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITETHEME: {
        if ("layout/fragment_favorite_theme_0".equals(tag)) {
          return new FragmentFavoriteThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRUCTIONTURNOFFLOCK: {
        if ("layout/fragment_intruction_turn_off_lock_0".equals(tag)) {
          return new FragmentIntructionTurnOffLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intruction_turn_off_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCREEN: {
        if ("layout/fragment_my_screen_0".equals(tag)) {
          return new FragmentMyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_screen is invalid. Received: " + tag);
      }
      // fragment_notification here, number 46, and fragment_notify at 178 are separate layouts
      // with separate tags and binding classes; since their tags differ, neither case accepts the
      // other's root view.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEMOJI: {
        if ("layout/fragment_select_emoji_0".equals(tag)) {
          return new FragmentSelectEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_emoji is invalid. Received: " + tag);
      }
      // Number 50, the last case of this block; 51 onward is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
    }
    // Since every number from 1 to 50 has a case above, this return is reached only if a constant
    // in that range lacks a case here, for example after being given a value in this block while
    // its case stays in another method.
    return null;
  }

  /**
   * Handles local numbers 51 through 100 with the same compare-then-construct pattern, one case
   * per number. getDataBinder calls it only when (number - 1) / 50 is 1, so numbers from other
   * blocks never reach this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Number 51, the first of this block: (51 - 1) / 50 = 1. The spelling 'subsription' in the
      // tag literal and in the InnerLayoutIdLookup key must stay identical to the layout's name
      // for the tag check and the reverse lookup to succeed.
      case  LAYOUT_FRAGMENTSUBSRIPTION: {
        if ("layout/fragment_subsription_0".equals(tag)) {
          return new FragmentSubsriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subsription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCLOCKSCREENANDWALLPAPER: {
        if ("layout/fragment_sync_lock_screen_and_wallpaper_0".equals(tag)) {
          return new FragmentSyncLockScreenAndWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_lock_screen_and_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDLOCKSCREEN: {
        if ("layout/item_add_lock_screen_0".equals(tag)) {
          return new ItemAddLockScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLCATEGORIES: {
        if ("layout/item_all_categories_0".equals(tag)) {
          return new ItemAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORIESEMOJI: {
        if ("layout/item_categories_emoji_0".equals(tag)) {
          return new ItemCategoriesEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEPASSCODE: {
        if ("layout/item_change_pass_code_0".equals(tag)) {
          return new ItemChangePassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_pass_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECUSTOMCOLOR: {
        if ("layout/item_choose_custom_color_0".equals(tag)) {
          return new ItemChooseCustomColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_custom_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEIMAGE: {
        if ("layout/item_choose_image_0".equals(tag)) {
          return new ItemChooseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORFONT: {
        if ("layout/item_color_font_0".equals(tag)) {
          return new ItemColorFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATETHEMEINLOCK: {
        if ("layout/item_create_theme_in_lock_0".equals(tag)) {
          return new ItemCreateThemeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_theme_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITWIDGET: {
        if ("layout/item_edit_widget_0".equals(tag)) {
          return new ItemEditWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJIRATEAPP: {
        if ("layout/item_emoji_rate_app_0".equals(tag)) {
          return new ItemEmojiRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITETHEME: {
        if ("layout/item_favorite_theme_0".equals(tag)) {
          return new ItemFavoriteThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONEMOJI: {
        if ("layout/item_icon_emoji_0".equals(tag)) {
          return new ItemIconEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICATORTHEME: {
        if ("layout/item_indicator_theme_0".equals(tag)) {
          return new ItemIndicatorThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORETHEME: {
        if ("layout/item_more_theme_0".equals(tag)) {
          return new ItemMoreThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSCREEN: {
        if ("layout/item_my_screen_0".equals(tag)) {
          return new ItemMyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTYGROUPVER2: {
        if ("layout/item_noty_group_ver2_0".equals(tag)) {
          return new ItemNotyGroupVer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noty_group_ver2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTYVER2: {
        if ("layout/item_noty_ver2_0".equals(tag)) {
          return new ItemNotyVer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noty_ver2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMBER: {
        if ("layout/item_number_0".equals(tag)) {
          return new ItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERCHANGEPASSCODEINLOCK: {
        if ("layout/item_pager_change_passcode_in_lock_0".equals(tag)) {
          return new ItemPagerChangePasscodeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_change_passcode_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERICONEMOJI: {
        if ("layout/item_pager_icon_emoji_0".equals(tag)) {
          return new ItemPagerIconEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_icon_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSCODE: {
        if ("layout/item_passcode_0".equals(tag)) {
          return new ItemPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENTIMEOUT: {
        if ("layout/item_screen_timeout_0".equals(tag)) {
          return new ItemScreenTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHAPP: {
        if ("layout/item_search_app_0".equals(tag)) {
          return new ItemSearchAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHWIDGET: {
        if ("layout/item_search_widget_0".equals(tag)) {
          return new ItemSearchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTHEMEINLOCK: {
        if ("layout/item_select_theme_in_lock_0".equals(tag)) {
          return new ItemSelectThemeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_theme_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACETOPNOTY: {
        if ("layout/item_space_top_noty_0".equals(tag)) {
          return new ItemSpaceTopNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_top_noty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLEEMOJI: {
        if ("layout/item_style_emoji_0".equals(tag)) {
          return new ItemStyleEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWHOME: {
        if ("layout/item_view_home_0".equals(tag)) {
          return new ItemViewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTIMENOTY: {
        if ("layout/item_view_time_noty_0".equals(tag)) {
          return new ItemViewTimeNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_time_noty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTITLE: {
        if ("layout/item_view_title_0".equals(tag)) {
          return new ItemViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLPAPERPREVIEW: {
        if ("layout/item_wallpaper_preview_0".equals(tag)) {
          return new ItemWallpaperPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLPAPERTYPE: {
        if ("layout/item_wallpaper_type_0".equals(tag)) {
          return new ItemWallpaperTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERBACKGROUND: {
        if ("layout/item_weather_background_0".equals(tag)) {
          return new ItemWeatherBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_background is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGET: {
        if ("layout/item_widget_0".equals(tag)) {
          return new ItemWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDWIDGET: {
        if ("layout/layout_add_widget_0".equals(tag)) {
          return new LayoutAddWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETBACKGROUNDCOLOR: {
        if ("layout/layout_bottom_sheet_background_color_0".equals(tag)) {
          return new LayoutBottomSheetBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETCOLORDUOTONE: {
        if ("layout/layout_bottom_sheet_color_duotone_0".equals(tag)) {
          return new LayoutBottomSheetColorDuotoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_color_duotone is invalid. Received: " + tag);
      }
      // Number 100 closes this block: (100 - 1) / 50 = 1. layout_bottom_sheet_font_color, number
      // 101, continues in internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTBOTTOMSHEETDATE: {
        if ("layout/layout_bottom_sheet_date_0".equals(tag)) {
          return new LayoutBottomSheetDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_date is invalid. Received: " + tag);
      }
    }
    // All fifty numbers from 51 to 100 have cases above, so this null is returned only for a
    // number in that range that lacks a case.
    return null;
  }

  /**
   * Handles local numbers 101 through 150, one case each, with the same pattern as the other
   * internal methods. The one difference is number 124, whose binding class takes an array of
   * views, so the single root view is wrapped before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Number 101, the first of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTBOTTOMSHEETFONTCOLOR: {
        if ("layout/layout_bottom_sheet_font_color_0".equals(tag)) {
          return new LayoutBottomSheetFontColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_font_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTEMOJI: {
        if ("layout/layout_bottom_sheet_select_emoji_0".equals(tag)) {
          return new LayoutBottomSheetSelectEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETWIDGET: {
        if ("layout/layout_bottom_sheet_widget_0".equals(tag)) {
          return new LayoutBottomSheetWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORIESEMOJI: {
        if ("layout/layout_categories_emoji_0".equals(tag)) {
          return new LayoutCategoriesEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_categories_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORFILTER: {
        if ("layout/layout_color_filter_0".equals(tag)) {
          return new LayoutColorFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTROLCENTER: {
        if ("layout/layout_control_center_0".equals(tag)) {
          return new LayoutControlCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_control_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCURRENTPASSCODE: {
        if ("layout/layout_current_passcode_0".equals(tag)) {
          return new LayoutCurrentPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_current_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGDOESFINDACTION: {
        if ("layout/layout_dialog_does_find_action_0".equals(tag)) {
          return new LayoutDialogDoesFindActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_does_find_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGOPTION: {
        if ("layout/layout_dialog_option_0".equals(tag)) {
          return new LayoutDialogOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITBACKGROUNDASTRONOMY: {
        if ("layout/layout_edit_background_astronomy_0".equals(tag)) {
          return new LayoutEditBackgroundAstronomyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_background_astronomy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITBACKGROUNDWEATHER: {
        if ("layout/layout_edit_background_weather_0".equals(tag)) {
          return new LayoutEditBackgroundWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_background_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERVIEWPAGER: {
        if ("layout/layout_filter_view_pager_0".equals(tag)) {
          return new LayoutFilterViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNCTIONBGCOLOR: {
        if ("layout/layout_function_bg_color_0".equals(tag)) {
          return new LayoutFunctionBgColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_function_bg_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSELECTTHEMEINLOCK: {
        if ("layout/layout_item_select_theme_in_lock_0".equals(tag)) {
          return new LayoutItemSelectThemeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_select_theme_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOREDEEPEFFECT: {
        if ("layout/layout_more_deep_effect_0".equals(tag)) {
          return new LayoutMoreDeepEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_deep_effect is invalid. Received: " + tag);
      }
      // layout_noty_ver2 here and item_noty_ver2 at 77 are different layouts; the tag carries the
      // full file name after 'layout/', so their tags differ and each case accepts only its own
      // root.
      case  LAYOUT_LAYOUTNOTYVER2: {
        if ("layout/layout_noty_ver2_0".equals(tag)) {
          return new LayoutNotyVer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_noty_ver2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONCUSTOM: {
        if ("layout/layout_option_custom_0".equals(tag)) {
          return new LayoutOptionCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONPASSCODEINLOCK: {
        if ("layout/layout_option_pass_code_in_lock_0".equals(tag)) {
          return new LayoutOptionPassCodeInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_pass_code_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSCODE: {
        if ("layout/layout_passcode_0".equals(tag)) {
          return new LayoutPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWADSTYPE1: {
        if ("layout/layout_preview_ads_type_1_0".equals(tag)) {
          return new LayoutPreviewAdsType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_ads_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWADSTYPE2: {
        if ("layout/layout_preview_ads_type_2_0".equals(tag)) {
          return new LayoutPreviewAdsType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_ads_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWADSTYPE3: {
        if ("layout/layout_preview_ads_type_3_0".equals(tag)) {
          return new LayoutPreviewAdsType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_ads_type_3 is invalid. Received: " + tag);
      }
      // Number 124, reached from the single-view getDataBinder; the array overload handles the
      // same layout in its own switch and does not call this method.
      case  LAYOUT_LAYOUTPREVIEWTYPE2: {
        if ("layout/layout_preview_type_2_0".equals(tag)) {
          // The single root view is wrapped in a new one-element array so that both getDataBinder
          // overloads end in the same constructor, one with the caller's array and one with this
          // wrapper.
          return new LayoutPreviewType2BindingImpl(component, new View[]{view});
        }
        // Same check and message as the array overload, so a bad tag fails the same way on either
        // path.
        throw new IllegalArgumentException("The tag for layout_preview_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWWALLPAPER: {
        if ("layout/layout_preview_wallpaper_0".equals(tag)) {
          return new LayoutPreviewWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONCHANGEPASSCODE: {
        if ("layout/layout_question_change_pass_code_0".equals(tag)) {
          return new LayoutQuestionChangePassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_change_pass_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETRIEVEPASSCODE: {
        if ("layout/layout_retrieve_passcode_0".equals(tag)) {
          return new LayoutRetrievePasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retrieve_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTCUSTOMCOLOR: {
        if ("layout/layout_select_custom_color_0".equals(tag)) {
          return new LayoutSelectCustomColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_custom_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTDATE: {
        if ("layout/layout_select_date_0".equals(tag)) {
          return new LayoutSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETNEWPASS: {
        if ("layout/layout_set_new_pass_0".equals(tag)) {
          return new LayoutSetNewPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_new_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETNEWPASSINLOCK: {
        if ("layout/layout_set_new_pass_in_lock_0".equals(tag)) {
          return new LayoutSetNewPassInLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_new_pass_in_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSHEADER: {
        if ("layout/layout_settings_header_0".equals(tag)) {
          return new LayoutSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBBACKGROUNDASTRONOMY: {
        if ("layout/layout_stub_background_astronomy_0".equals(tag)) {
          return new LayoutStubBackgroundAstronomyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_background_astronomy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBBACKGROUNDCOLOR: {
        if ("layout/layout_stub_background_color_0".equals(tag)) {
          return new LayoutStubBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBBACKGROUNDWEATHER: {
        if ("layout/layout_stub_background_weather_0".equals(tag)) {
          return new LayoutStubBackgroundWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_background_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBCUSTOMCOLOR: {
        if ("layout/layout_stub_custom_color_0".equals(tag)) {
          return new LayoutStubCustomColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_custom_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDCOLOR: {
        if ("layout/layout_stub_function_background_color_0".equals(tag)) {
          return new LayoutStubFunctionBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_function_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBFUNCTIONBACKGROUNDEMOJI: {
        if ("layout/layout_stub_function_background_emoji_0".equals(tag)) {
          return new LayoutStubFunctionBackgroundEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_function_background_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTCONTENT: {
        if ("layout/layout_toast_content_0".equals(tag)) {
          return new LayoutToastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEBACKGROUNDEMOJI: {
        if ("layout/layout_type_background_emoji_0".equals(tag)) {
          return new LayoutTypeBackgroundEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_background_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWFILTER: {
        if ("layout/layout_view_filter_0".equals(tag)) {
          return new LayoutViewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETS: {
        if ("layout/layout_widgets_0".equals(tag)) {
          return new LayoutWidgetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widgets is invalid. Received: " + tag);
      }
      // Number 143. The file name starts with none of the prefixes its neighbours use, but its tag
      // still has the same 'layout/' plus name plus '_0' form as every other case.
      case  LAYOUT_TYPEEMOJIVIEW: {
        if ("layout/type_emoji_view_0".equals(tag)) {
          return new TypeEmojiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_emoji_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDNOTE: {
        if ("layout/view_add_note_0".equals(tag)) {
          return new ViewAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPP: {
        if ("layout/view_app_0".equals(tag)) {
          return new ViewAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBATTERY: {
        if ("layout/view_battery_0".equals(tag)) {
          return new ViewBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDAR: {
        if ("layout/view_calendar_0".equals(tag)) {
          return new ViewCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOCK: {
        if ("layout/view_clock_0".equals(tag)) {
          return new ViewClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTACT: {
        if ("layout/view_contact_0".equals(tag)) {
          return new ViewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact is invalid. Received: " + tag);
      }
      // Number 150 ends this block: (150 - 1) / 50 = 2. view_frame_ad at 151 begins
      // internalGetViewDataBinding3.
      case  LAYOUT_VIEWFILTER: {
        if ("layout/view_filter_0".equals(tag)) {
          return new ViewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 101 to 150 without a case; each of those fifty numbers has one
    // above.
    return null;
  }

  /**
   * Handles local numbers 151 and up, the final block. Its switch has 29 cases, 151 through 179,
   * so unlike the other three methods it does not fill its block: a number from 180 to 200 would
   * be routed here and get null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Number 151: (151 - 1) / 50 = 3, the first number routed to this method.
      case  LAYOUT_VIEWFRAMEAD: {
        if ("layout/view_frame_ad_0".equals(tag)) {
          return new ViewFrameAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_frame_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCK: {
        if ("layout/view_lock_0".equals(tag)) {
          return new ViewLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINLOCK: {
        if ("layout/view_main_lock_0".equals(tag)) {
          return new ViewMainLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMORIES: {
        if ("layout/view_memories_0".equals(tag)) {
          return new ViewMemoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_memories is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMORETHEME: {
        if ("layout/view_more_theme_0".equals(tag)) {
          return new ViewMoreThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMUSIC: {
        if ("layout/view_music_0".equals(tag)) {
          return new ViewMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_music is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTE: {
        if ("layout/view_note_0".equals(tag)) {
          return new ViewNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMOVEWIDGET: {
        if ("layout/view_remove_widget_0".equals(tag)) {
          return new ViewRemoveWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remove_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTCOLOR: {
        if ("layout/view_select_color_0".equals(tag)) {
          return new ViewSelectColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_color is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTFONT: {
        if ("layout/view_select_font_0".equals(tag)) {
          return new ViewSelectFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_font is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTTHEME: {
        if ("layout/view_select_theme_0".equals(tag)) {
          return new ViewSelectThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPE: {
        if ("layout/view_swipe_0".equals(tag)) {
          return new ViewSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLECHILDNOTY: {
        if ("layout/view_title_child_noty_0".equals(tag)) {
          return new ViewTitleChildNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_child_noty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHER: {
        if ("layout/view_weather_0".equals(tag)) {
          return new ViewWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather is invalid. Received: " + tag);
      }
      // Numbers 165 to 177 are the widget_ layouts, kept in the same alphabetical order as the
      // rest, so their cases run consecutively to the end of the widget group.
      case  LAYOUT_WIDGETCALENDAR11: {
        if ("layout/widget_calendar_11_0".equals(tag)) {
          return new WidgetCalendar11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCALENDAR21: {
        if ("layout/widget_calendar_21_0".equals(tag)) {
          return new WidgetCalendar21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_21 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCALENDARCIRCLE11: {
        if ("layout/widget_calendar_circle_11_0".equals(tag)) {
          return new WidgetCalendarCircle11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_circle_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCALENDARWEEK11: {
        if ("layout/widget_calendar_week_11_0".equals(tag)) {
          return new WidgetCalendarWeek11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_week_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCALENDARWEEKCIRCLE11: {
        if ("layout/widget_calendar_week_circle_11_0".equals(tag)) {
          return new WidgetCalendarWeekCircle11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_week_circle_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCLOCK11: {
        if ("layout/widget_clock_11_0".equals(tag)) {
          return new WidgetClock11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_clock_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCLOCKCIRCLE11: {
        if ("layout/widget_clock_circle_11_0".equals(tag)) {
          return new WidgetClockCircle11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_clock_circle_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTEMPERATURE11: {
        if ("layout/widget_temperature_11_0".equals(tag)) {
          return new WidgetTemperature11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_temperature_11 is invalid. Received: " + tag);
      }
      // The tag literal and the binding class keep the layout's spelling 'temperaturre', which
      // differs from widget_temperature_11 just above. Changing the literal alone, without the
      // layout's name, would make this case throw for every view of the layout.
      case  LAYOUT_WIDGETTEMPERATURRECIRCLE11: {
        if ("layout/widget_temperaturre_circle_11_0".equals(tag)) {
          return new WidgetTemperaturreCircle11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_temperaturre_circle_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETWEATHER11: {
        if ("layout/widget_weather_11_0".equals(tag)) {
          return new WidgetWeather11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_weather_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETWEATHER21: {
        if ("layout/widget_weather_21_0".equals(tag)) {
          return new WidgetWeather21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_weather_21 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETWEATHERCIRCLE11: {
        if ("layout/widget_weather_circle_11_0".equals(tag)) {
          return new WidgetWeatherCircle11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_weather_circle_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETWEATHERTEMPERATURE21: {
        if ("layout/widget_weather_temperature_21_0".equals(tag)) {
          return new WidgetWeatherTemperature21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_weather_temperature_21 is invalid. Received: " + tag);
      }
      // Number 178: (178 - 1) / 50 = 177 / 50 = 3. This case and the next follow the widgets
      // because their numbers are the highest; within a switch, the position of a case does not
      // affect which one matches.
      case  LAYOUT_FRAGMENTNOTIFY: {
        if ("layout/fragment_notify_0".equals(tag)) {
          return new FragmentNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
      }
      // Number 179, the highest in use and the last case of the last block.
      case  LAYOUT_FRAGMENTSHOWPREVIEW: {
        if ("layout/fragment_show_preview_0".equals(tag)) {
          return new FragmentShowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_preview is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 180 to 200, which no constant uses, or for a number in 151 to 179 that
    // lacks a case above.
    return null;
  }

  /**
   * Table from binding-resource ids to their names, read only by convertBrIdToString. Being a
   * nested class, it is loaded and initialised on first access to sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  public static final class InnerBrLookup {
    /**
     * Sized for the single entry the initializer below adds.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named '_all'; it is the only id this mapper can convert, so convertBrIdToString(0)
      // returns '_all' and every other argument returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. As a nested class it is initialised only when
   * getLayoutId first reads sKeys, so the 179 string keys are not built while only getDataBinder
   * is in use, since both getDataBinder overloads work from INTERNAL_LAYOUT_ID_LOOKUP alone.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, so a HashMap is used. HashMap rounds the requested 177 up to a table of
     * 256 buckets, and with the default load factor of 0.75 it resizes only past 192 entries, so
     * the 179 puts below fill it without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // Each key is the exact tag the matching case accepts and each value the resource id
      // INTERNAL_LAYOUT_ID_LOOKUP knows. Trace: 'layout/activity_languages_0' gives
      // R.layout.activity_languages, which the other table maps to 1, which getDataBinder routes
      // to internalGetViewDataBinding0 and the case that builds ActivityLanguagesBindingImpl.
      sKeys.put("layout/activity_languages_0", R.layout.activity_languages);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_request_permission_0", R.layout.activity_request_permission);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_choose_wallpaper_0", R.layout.bottom_sheet_choose_wallpaper);
      sKeys.put("layout/bottom_sheet_delete_my_screen_0", R.layout.bottom_sheet_delete_my_screen);
      sKeys.put("layout/bottom_sheet_font_0", R.layout.bottom_sheet_font);
      sKeys.put("layout/bottom_sheet_set_wallpaper_0", R.layout.bottom_sheet_set_wallpaper);
      sKeys.put("layout/bottom_sheet_widget_0", R.layout.bottom_sheet_widget);
      sKeys.put("layout/bottomsheet_weather_unit_0", R.layout.bottomsheet_weather_unit);
      sKeys.put("layout/custom_group_view_widget_0", R.layout.custom_group_view_widget);
      sKeys.put("layout/dialog_a_note_on_privacy_0", R.layout.dialog_a_note_on_privacy);
      sKeys.put("layout/dialog_custom_color_0", R.layout.dialog_custom_color);
      sKeys.put("layout/dialog_delete_theme_in_lock_0", R.layout.dialog_delete_theme_in_lock);
      sKeys.put("layout/dialog_denied_permission_0", R.layout.dialog_denied_permission);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_passcode_did_not_match_0", R.layout.dialog_passcode_did_not_match);
      sKeys.put("layout/dialog_preview_wallpaper_0", R.layout.dialog_preview_wallpaper);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_reject_permission_location_0", R.layout.dialog_reject_permission_location);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_request_permission_type_1_0", R.layout.dialog_request_permission_type_1);
      sKeys.put("layout/dialog_request_permission_type_2_0", R.layout.dialog_request_permission_type_2);
      sKeys.put("layout/dialog_request_permission_type_3_0", R.layout.dialog_request_permission_type_3);
      sKeys.put("layout/dialog_require_permission_accessibility_0", R.layout.dialog_require_permission_accessibility);
      sKeys.put("layout/dialog_require_permission_location_0", R.layout.dialog_require_permission_location);
      sKeys.put("layout/dialog_require_permission_xiaomi_0", R.layout.dialog_require_permission_xiaomi);
      sKeys.put("layout/dialog_set_wallpaper_type_1_0", R.layout.dialog_set_wallpaper_type_1);
      sKeys.put("layout/dialog_set_wallpaper_type_2_0", R.layout.dialog_set_wallpaper_type_2);
      sKeys.put("layout/dialog_set_wallpaper_type_3_0", R.layout.dialog_set_wallpaper_type_3);
      sKeys.put("layout/fragment_all_photo_0", R.layout.fragment_all_photo);
      sKeys.put("layout/fragment_background_color_0", R.layout.fragment_background_color);
      sKeys.put("layout/fragment_change_pass_code_0", R.layout.fragment_change_pass_code);
      sKeys.put("layout/fragment_choose_image_bottom_sheet_0", R.layout.fragment_choose_image_bottom_sheet);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_edit_0", R.layout.fragment_edit);
      sKeys.put("layout/fragment_edit_background_home_screen_0", R.layout.fragment_edit_background_home_screen);
      sKeys.put("layout/fragment_edit_home_screen_0", R.layout.fragment_edit_home_screen);
      sKeys.put("layout/fragment_favorite_theme_0", R.layout.fragment_favorite_theme);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intruction_turn_off_lock_0", R.layout.fragment_intruction_turn_off_lock);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_my_screen_0", R.layout.fragment_my_screen);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_select_emoji_0", R.layout.fragment_select_emoji);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_subsription_0", R.layout.fragment_subsription);
      sKeys.put("layout/fragment_sync_lock_screen_and_wallpaper_0", R.layout.fragment_sync_lock_screen_and_wallpaper);
      sKeys.put("layout/item_add_lock_screen_0", R.layout.item_add_lock_screen);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_all_categories_0", R.layout.item_all_categories);
      sKeys.put("layout/item_categories_emoji_0", R.layout.item_categories_emoji);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_change_pass_code_0", R.layout.item_change_pass_code);
      sKeys.put("layout/item_choose_custom_color_0", R.layout.item_choose_custom_color);
      sKeys.put("layout/item_choose_image_0", R.layout.item_choose_image);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_color_font_0", R.layout.item_color_font);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_create_theme_in_lock_0", R.layout.item_create_theme_in_lock);
      sKeys.put("layout/item_edit_widget_0", R.layout.item_edit_widget);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_emoji_rate_app_0", R.layout.item_emoji_rate_app);
      sKeys.put("layout/item_favorite_theme_0", R.layout.item_favorite_theme);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_icon_emoji_0", R.layout.item_icon_emoji);
      sKeys.put("layout/item_indicator_theme_0", R.layout.item_indicator_theme);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_more_theme_0", R.layout.item_more_theme);
      sKeys.put("layout/item_my_screen_0", R.layout.item_my_screen);
      sKeys.put("layout/item_noty_group_ver2_0", R.layout.item_noty_group_ver2);
      sKeys.put("layout/item_noty_ver2_0", R.layout.item_noty_ver2);
      sKeys.put("layout/item_number_0", R.layout.item_number);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_pager_change_passcode_in_lock_0", R.layout.item_pager_change_passcode_in_lock);
      sKeys.put("layout/item_pager_icon_emoji_0", R.layout.item_pager_icon_emoji);
      sKeys.put("layout/item_passcode_0", R.layout.item_passcode);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_screen_timeout_0", R.layout.item_screen_timeout);
      sKeys.put("layout/item_search_app_0", R.layout.item_search_app);
      sKeys.put("layout/item_search_widget_0", R.layout.item_search_widget);
      sKeys.put("layout/item_select_theme_in_lock_0", R.layout.item_select_theme_in_lock);
      sKeys.put("layout/item_space_top_noty_0", R.layout.item_space_top_noty);
      sKeys.put("layout/item_style_emoji_0", R.layout.item_style_emoji);
      sKeys.put("layout/item_view_home_0", R.layout.item_view_home);
      sKeys.put("layout/item_view_time_noty_0", R.layout.item_view_time_noty);
      sKeys.put("layout/item_view_title_0", R.layout.item_view_title);
      sKeys.put("layout/item_wallpaper_preview_0", R.layout.item_wallpaper_preview);
      sKeys.put("layout/item_wallpaper_type_0", R.layout.item_wallpaper_type);
      sKeys.put("layout/item_weather_background_0", R.layout.item_weather_background);
      sKeys.put("layout/item_widget_0", R.layout.item_widget);
      sKeys.put("layout/layout_add_widget_0", R.layout.layout_add_widget);
      sKeys.put("layout/layout_bottom_sheet_background_color_0", R.layout.layout_bottom_sheet_background_color);
      sKeys.put("layout/layout_bottom_sheet_color_duotone_0", R.layout.layout_bottom_sheet_color_duotone);
      sKeys.put("layout/layout_bottom_sheet_date_0", R.layout.layout_bottom_sheet_date);
      sKeys.put("layout/layout_bottom_sheet_font_color_0", R.layout.layout_bottom_sheet_font_color);
      sKeys.put("layout/layout_bottom_sheet_select_emoji_0", R.layout.layout_bottom_sheet_select_emoji);
      sKeys.put("layout/layout_bottom_sheet_widget_0", R.layout.layout_bottom_sheet_widget);
      sKeys.put("layout/layout_categories_emoji_0", R.layout.layout_categories_emoji);
      sKeys.put("layout/layout_color_filter_0", R.layout.layout_color_filter);
      sKeys.put("layout/layout_control_center_0", R.layout.layout_control_center);
      sKeys.put("layout/layout_current_passcode_0", R.layout.layout_current_passcode);
      sKeys.put("layout/layout_dialog_does_find_action_0", R.layout.layout_dialog_does_find_action);
      sKeys.put("layout/layout_dialog_option_0", R.layout.layout_dialog_option);
      sKeys.put("layout/layout_edit_background_astronomy_0", R.layout.layout_edit_background_astronomy);
      sKeys.put("layout/layout_edit_background_weather_0", R.layout.layout_edit_background_weather);
      sKeys.put("layout/layout_filter_view_pager_0", R.layout.layout_filter_view_pager);
      sKeys.put("layout/layout_function_bg_color_0", R.layout.layout_function_bg_color);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_item_select_theme_in_lock_0", R.layout.layout_item_select_theme_in_lock);
      sKeys.put("layout/layout_more_deep_effect_0", R.layout.layout_more_deep_effect);
      sKeys.put("layout/layout_noty_ver2_0", R.layout.layout_noty_ver2);
      sKeys.put("layout/layout_option_custom_0", R.layout.layout_option_custom);
      sKeys.put("layout/layout_option_pass_code_in_lock_0", R.layout.layout_option_pass_code_in_lock);
      sKeys.put("layout/layout_passcode_0", R.layout.layout_passcode);
      sKeys.put("layout/layout_preview_ads_type_1_0", R.layout.layout_preview_ads_type_1);
      sKeys.put("layout/layout_preview_ads_type_2_0", R.layout.layout_preview_ads_type_2);
      sKeys.put("layout/layout_preview_ads_type_3_0", R.layout.layout_preview_ads_type_3);
      // Entry for the multi-view layout. getLayoutId treats it like any other; the choice between
      // the single-view and array paths is made later, by which getDataBinder overload the caller
      // uses.
      sKeys.put("layout/layout_preview_type_2_0", R.layout.layout_preview_type_2);
      sKeys.put("layout/layout_preview_wallpaper_0", R.layout.layout_preview_wallpaper);
      sKeys.put("layout/layout_question_change_pass_code_0", R.layout.layout_question_change_pass_code);
      sKeys.put("layout/layout_retrieve_passcode_0", R.layout.layout_retrieve_passcode);
      sKeys.put("layout/layout_select_custom_color_0", R.layout.layout_select_custom_color);
      sKeys.put("layout/layout_select_date_0", R.layout.layout_select_date);
      sKeys.put("layout/layout_set_new_pass_0", R.layout.layout_set_new_pass);
      sKeys.put("layout/layout_set_new_pass_in_lock_0", R.layout.layout_set_new_pass_in_lock);
      sKeys.put("layout/layout_settings_header_0", R.layout.layout_settings_header);
      sKeys.put("layout/layout_stub_background_astronomy_0", R.layout.layout_stub_background_astronomy);
      sKeys.put("layout/layout_stub_background_color_0", R.layout.layout_stub_background_color);
      sKeys.put("layout/layout_stub_background_weather_0", R.layout.layout_stub_background_weather);
      sKeys.put("layout/layout_stub_custom_color_0", R.layout.layout_stub_custom_color);
      sKeys.put("layout/layout_stub_function_background_color_0", R.layout.layout_stub_function_background_color);
      sKeys.put("layout/layout_stub_function_background_emoji_0", R.layout.layout_stub_function_background_emoji);
      sKeys.put("layout/layout_toast_content_0", R.layout.layout_toast_content);
      sKeys.put("layout/layout_type_background_emoji_0", R.layout.layout_type_background_emoji);
      sKeys.put("layout/layout_view_filter_0", R.layout.layout_view_filter);
      sKeys.put("layout/layout_widgets_0", R.layout.layout_widgets);
      sKeys.put("layout/type_emoji_view_0", R.layout.type_emoji_view);
      sKeys.put("layout/view_add_note_0", R.layout.view_add_note);
      sKeys.put("layout/view_app_0", R.layout.view_app);
      sKeys.put("layout/view_battery_0", R.layout.view_battery);
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
      sKeys.put("layout/view_clock_0", R.layout.view_clock);
      sKeys.put("layout/view_contact_0", R.layout.view_contact);
      sKeys.put("layout/view_filter_0", R.layout.view_filter);
      sKeys.put("layout/view_frame_ad_0", R.layout.view_frame_ad);
      sKeys.put("layout/view_lock_0", R.layout.view_lock);
      sKeys.put("layout/view_main_lock_0", R.layout.view_main_lock);
      sKeys.put("layout/view_memories_0", R.layout.view_memories);
      sKeys.put("layout/view_more_theme_0", R.layout.view_more_theme);
      sKeys.put("layout/view_music_0", R.layout.view_music);
      sKeys.put("layout/view_note_0", R.layout.view_note);
      sKeys.put("layout/view_remove_widget_0", R.layout.view_remove_widget);
      sKeys.put("layout/view_select_color_0", R.layout.view_select_color);
      sKeys.put("layout/view_select_font_0", R.layout.view_select_font);
      sKeys.put("layout/view_select_theme_0", R.layout.view_select_theme);
      sKeys.put("layout/view_swipe_0", R.layout.view_swipe);
      sKeys.put("layout/view_title_child_noty_0", R.layout.view_title_child_noty);
      sKeys.put("layout/view_weather_0", R.layout.view_weather);
      sKeys.put("layout/widget_calendar_11_0", R.layout.widget_calendar_11);
      sKeys.put("layout/widget_calendar_21_0", R.layout.widget_calendar_21);
      sKeys.put("layout/widget_calendar_circle_11_0", R.layout.widget_calendar_circle_11);
      sKeys.put("layout/widget_calendar_week_11_0", R.layout.widget_calendar_week_11);
      sKeys.put("layout/widget_calendar_week_circle_11_0", R.layout.widget_calendar_week_circle_11);
      sKeys.put("layout/widget_clock_11_0", R.layout.widget_clock_11);
      sKeys.put("layout/widget_clock_circle_11_0", R.layout.widget_clock_circle_11);
      sKeys.put("layout/widget_temperature_11_0", R.layout.widget_temperature_11);
      sKeys.put("layout/widget_temperaturre_circle_11_0", R.layout.widget_temperaturre_circle_11);
      sKeys.put("layout/widget_weather_11_0", R.layout.widget_weather_11);
      sKeys.put("layout/widget_weather_21_0", R.layout.widget_weather_21);
      sKeys.put("layout/widget_weather_circle_11_0", R.layout.widget_weather_circle_11);
      sKeys.put("layout/widget_weather_temperature_21_0", R.layout.widget_weather_temperature_21);
      // The last two entries pair with local numbers 178 and 179. A HashMap ignores insertion
      // order, so their place at the end has no effect, but a repeated key would replace the
      // earlier value without any error.
      sKeys.put("layout/fragment_notify_0", R.layout.fragment_notify);
      sKeys.put("layout/fragment_show_preview_0", R.layout.fragment_show_preview);
    }
  }
}
