/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object, and answers the reverse lookups the binding runtime asks a mapper for. A static
 * SparseIntArray converts the resource id into a dense local number from 1 to 149. getDataBinder
 * then picks one of three switch methods by 50-id block, and the chosen case constructs the
 * binding only if the view's tag is that layout's exact "layout/<name>_0" string. getLayoutId maps
 * tag strings back to resource ids through a HashMap in a nested class built on first use. Every
 * table is static, filled once and afterwards only read.
 */
package com.velraria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.databinding.ActivityAugmentedRealityBindingImpl;
import com.velraria.databinding.ActivityBaseErrorBindingImpl;
import com.velraria.databinding.ActivityBookNowBindingImpl;
import com.velraria.databinding.ActivityCommerceBindingImpl;
import com.velraria.databinding.ActivityCompleteProfileBindingImpl;
import com.velraria.databinding.ActivityCongratulationBindingImpl;
import com.velraria.databinding.ActivityCsdkCheckoutSummaryBindingImpl;
import com.velraria.databinding.ActivityCsdkCompassTabbarWalletBindingImpl;
import com.velraria.databinding.ActivityCsdkCompassWalletBindingImpl;
import com.velraria.databinding.ActivityCsdkCompassWalletRouteSelectionBindingImpl;
import com.velraria.databinding.ActivityCsdkTourListBindingImpl;
import com.velraria.databinding.ActivityEmailLoginBindingImpl;
import com.velraria.databinding.ActivityFerryHomeBindingImpl;
import com.velraria.databinding.ActivityFerryImageViewerBindingImpl;
import com.velraria.databinding.ActivityFerryPdfViewerBindingImpl;
import com.velraria.databinding.ActivityFerryProfileBindingImpl;
import com.velraria.databinding.ActivityFerrySdkCartWebstoreBindingImpl;
import com.velraria.databinding.ActivityFerrySdkFeedbackBindingImpl;
import com.velraria.databinding.ActivityFerrySdkHomeBindingImpl;
import com.velraria.databinding.ActivityFerrySdkMapBindingImpl;
import com.velraria.databinding.ActivityFerrySdkaddPaymentBindingImpl;
import com.velraria.databinding.ActivityFerrySdkaudioTourBindingImpl;
import com.velraria.databinding.ActivityFerrySdkcheckoutBindingImpl;
import com.velraria.databinding.ActivityFerrySdkdepartureSelectionBindingImpl;
import com.velraria.databinding.ActivityFerrySdkeditPaymentMethodBindingImpl;
import com.velraria.databinding.ActivityFerrySdkhbselfServeBindingImpl;
import com.velraria.databinding.ActivityFerrySdkhbwalletBindingImpl;
import com.velraria.databinding.ActivityFerrySdkjourneyNavigationBindingImpl;
import com.velraria.databinding.ActivityFerrySdklanguageSelectionBindingImpl;
import com.velraria.databinding.ActivityFerrySdkmanagePaymentsBindingImpl;
import com.velraria.databinding.ActivityFerrySdknativeCheckoutBindingImpl;
import com.velraria.databinding.ActivityFerrySdknotificationBindingImpl;
import com.velraria.databinding.ActivityFerrySdkonepageCheckoutBindingImpl;
import com.velraria.databinding.ActivityFerrySdkorderHistoryBindingImpl;
import com.velraria.databinding.ActivityFerrySdkpassActivationHistoryBindingImpl;
import com.velraria.databinding.ActivityFerrySdkscheduleBindingImpl;
import com.velraria.databinding.ActivityFerrySdkselectLocationBindingImpl;
import com.velraria.databinding.ActivityFerrySdkserviceAlertsBindingImpl;
import com.velraria.databinding.ActivityFerrySdksplashBindingImpl;
import com.velraria.databinding.ActivityFerrySdkstopListBindingImpl;
import com.velraria.databinding.ActivityFerrySdkticketActivationBindingImpl;
import com.velraria.databinding.ActivityFerrySdkticketStorageBindingImpl;
import com.velraria.databinding.ActivityFerrySdkticketStoreBindingImpl;
import com.velraria.databinding.ActivityFerrySdktripOverviewBindingImpl;
import com.velraria.databinding.ActivityFerrySdkwalletBookingBindingImpl;
import com.velraria.databinding.ActivityFerrySdkwalletTourBindingImpl;
import com.velraria.databinding.ActivityFerrySdkwebBindingImpl;
import com.velraria.databinding.ActivityFerrySdkwebstoreBindingImpl;
import com.velraria.databinding.ActivityFerryUserAccountBindingImpl;
import com.velraria.databinding.ActivityFerryWalletBindingImpl;
import com.velraria.databinding.ActivityHomeBindingImpl;
import com.velraria.databinding.ActivityImageSliderLandingBindingImpl;
import com.velraria.databinding.ActivityLandingVideoBindingImpl;
import com.velraria.databinding.ActivityLoginBindingImpl;
import com.velraria.databinding.ActivityMagicLinkBindingImpl;
import com.velraria.databinding.ActivityOnboardingLocationBindingImpl;
import com.velraria.databinding.ActivityQuestionBindingImpl;
import com.velraria.databinding.ActivitySelfServeBindingImpl;
import com.velraria.databinding.ActivitySplashBindingImpl;
import com.velraria.databinding.ActivityTourDetailBindingImpl;
import com.velraria.databinding.ActivityWebBindingImpl;
import com.velraria.databinding.AddEmailLayoutBindingImpl;
import com.velraria.databinding.AppBarHomeBindingImpl;
import com.velraria.databinding.AviLoaderBindingImpl;
import com.velraria.databinding.ContentScrollingBindingImpl;
import com.velraria.databinding.DialogTicketActivationBindingImpl;
import com.velraria.databinding.FerryContentHomeBindingImpl;
import com.velraria.databinding.FerryCustomMarkerInfoBindingImpl;
import com.velraria.databinding.FerryDockMarkerInfoBindingImpl;
import com.velraria.databinding.FerryVesselInfoJsonSourceBindingImpl;
import com.velraria.databinding.FragmentCsdkTicketBindingImpl;
import com.velraria.databinding.FragmentCsdkTourListBindingImpl;
import com.velraria.databinding.FragmentFeedBackBindingImpl;
import com.velraria.databinding.FragmentFsdkPastAlertsBindingImpl;
import com.velraria.databinding.FragmentFsdkRecentAlertsBindingImpl;
import com.velraria.databinding.FragmentHomeBindingImpl;
import com.velraria.databinding.FragmentMapWrapperBindingImpl;
import com.velraria.databinding.FragmentMoreInfoBindingImpl;
import com.velraria.databinding.FragmentMyTicketsBindingImpl;
import com.velraria.databinding.FragmentTourlistMultiPropertyBindingImpl;
import com.velraria.databinding.FragmentWebBindingImpl;
import com.velraria.databinding.HomeRowLayoutBindingImpl;
import com.velraria.databinding.LayoutCommerceEnhancementBindingImpl;
import com.velraria.databinding.LayoutCouponDialogBindingImpl;
import com.velraria.databinding.LayoutCsdkBarcodeContentBindingImpl;
import com.velraria.databinding.LayoutCsdkBarcodeTitleBindingImpl;
import com.velraria.databinding.LayoutCsdkBookingContentBindingImpl;
import com.velraria.databinding.LayoutCsdkBookingTitleBindingImpl;
import com.velraria.databinding.LayoutCsdkRatingsDialogBindingImpl;
import com.velraria.databinding.LayoutFerryButtonDropdownBindingImpl;
import com.velraria.databinding.LayoutFerryDropdownBindingImpl;
import com.velraria.databinding.LayoutFerryNavbarBindingImpl;
import com.velraria.databinding.LayoutFerrySelectTicketsBindingImpl;
import com.velraria.databinding.LayoutFerrySelectTimeBindingImpl;
import com.velraria.databinding.LayoutFerryShoppingCartBindingImpl;
import com.velraria.databinding.LayoutFerryTicketContentBindingImpl;
import com.velraria.databinding.LayoutFerryTicketTitleBindingImpl;
import com.velraria.databinding.LayoutFeryAudioRouteDialogBindingImpl;
import com.velraria.databinding.LayoutNavbarBindingImpl;
import com.velraria.databinding.LayoutSegmentControlBindingImpl;
import com.velraria.databinding.LayoutTicketContentBindingImpl;
import com.velraria.databinding.LayoutTicketTitleBindingImpl;
import com.velraria.databinding.MoreInfoRowLayoutBindingImpl;
import com.velraria.databinding.NavHeaderHomeBindingImpl;
import com.velraria.databinding.NavigationRecyclerviewLayoutBindingImpl;
import com.velraria.databinding.QuestionLayoutBindingImpl;
import com.velraria.databinding.RowCommerceEnhancementBindingImpl;
import com.velraria.databinding.RowCsdkBannerBindingImpl;
import com.velraria.databinding.RowCsdkFoldableBarcodeBindingImpl;
import com.velraria.databinding.RowCsdkFoldableBookingBindingImpl;
import com.velraria.databinding.RowCsdkSimpleTourBindingImpl;
import com.velraria.databinding.RowCsdkTicketRouteSelectionBindingImpl;
import com.velraria.databinding.RowCsdkTourBindingImpl;
import com.velraria.databinding.RowFerryAudioPlaylistBindingImpl;
import com.velraria.databinding.RowFerryAudioRouteNameBindingImpl;
import com.velraria.databinding.RowFerryAutoCompleteBindingImpl;
import com.velraria.databinding.RowFerryCartBindingImpl;
import com.velraria.databinding.RowFerryCouponBindingImpl;
import com.velraria.databinding.RowFerryDepartureBindingImpl;
import com.velraria.databinding.RowFerryFoldableTicketsBindingImpl;
import com.velraria.databinding.RowFerryGroupedScheduleItemsBindingImpl;
import com.velraria.databinding.RowFerryHbTicketsProductBindingImpl;
import com.velraria.databinding.RowFerryInappMessageBindingImpl;
import com.velraria.databinding.RowFerryJourneyPlanningBindingImpl;
import com.velraria.databinding.RowFerryJourneyPlanningStepsBindingImpl;
import com.velraria.databinding.RowFerryLanguageBindingImpl;
import com.velraria.databinding.RowFerryNotificationBindingImpl;
import com.velraria.databinding.RowFerryOrderHistoryBindingImpl;
import com.velraria.databinding.RowFerryPassActivationHistoryBindingImpl;
import com.velraria.databinding.RowFerryPassInuseBindingImpl;
import com.velraria.databinding.RowFerryPassLockedBindingImpl;
import com.velraria.databinding.RowFerryPassUsableBindingImpl;
import com.velraria.databinding.RowFerryPaymentMethodBindingImpl;
import com.velraria.databinding.RowFerryScheduleItemBindingImpl;
import com.velraria.databinding.RowFerryScheduleItemFilterBindingImpl;
import com.velraria.databinding.RowFerryServiceAlertBindingImpl;
import com.velraria.databinding.RowFerryShoppingCartBindingImpl;
import com.velraria.databinding.RowFerryStepsFerryBindingImpl;
import com.velraria.databinding.RowFerryStepsWalkBindingImpl;
import com.velraria.databinding.RowFerryStopBindingImpl;
import com.velraria.databinding.RowFerryStoreProductBindingImpl;
import com.velraria.databinding.RowFerryTicketProductBindingImpl;
import com.velraria.databinding.RowFerryTimeSelectionBindingImpl;
import com.velraria.databinding.RowFerryTourWalletBindingImpl;
import com.velraria.databinding.RowFerryTripDetailStopBindingImpl;
import com.velraria.databinding.RowFoldableTicketsBindingImpl;
import com.velraria.databinding.RowMyTicketsBindingImpl;
import com.velraria.databinding.RowMyTicketsProductBindingImpl;
import com.velraria.databinding.RowNavigationWeblinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static, so any number of mapper instances share the
 * same lookups, and creating one costs nothing beyond the object itself. The class's own static
 * initializer fills INTERNAL_LAYOUT_ID_LOOKUP before any method can run. The two nested lookup
 * classes are initialized separately, the first time getLayoutId or convertBrIdToString reads
 * them. Because nothing is written after initialization, concurrent readers see the same fixed
 * contents.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this mapper's layouts", so no real layout may ever be
   * given 0. The numbers run without gaps from 1 to 149 and follow the layout resource names in
   * ascending order, which is also the order of the switch cases below. Inserting a layout by name
   * therefore shifts every later number by one.
   */
  private static final int LAYOUT_ACTIVITYAUGMENTEDREALITY = 1;

  private static final int LAYOUT_ACTIVITYBASEERROR = 2;

  private static final int LAYOUT_ACTIVITYBOOKNOW = 3;

  private static final int LAYOUT_ACTIVITYCOMMERCE = 4;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 5;

  private static final int LAYOUT_ACTIVITYCONGRATULATION = 6;

  private static final int LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET = 8;

  private static final int LAYOUT_ACTIVITYCSDKCOMPASSWALLET = 9;

  /**
   * Ranks right after LAYOUT_ACTIVITYCSDKCOMPASSWALLET because "activity_csdk_compass_wallet" is a
   * prefix of "activity_csdk_compass_wallet_route_selection", and the shorter name sorts first,
   * giving 9 and 10.
   */
  private static final int LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION = 10;

  private static final int LAYOUT_ACTIVITYCSDKTOURLIST = 11;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 12;

  private static final int LAYOUT_ACTIVITYFERRYHOME = 13;

  private static final int LAYOUT_ACTIVITYFERRYIMAGEVIEWER = 14;

  private static final int LAYOUT_ACTIVITYFERRYPDFVIEWER = 15;

  private static final int LAYOUT_ACTIVITYFERRYPROFILE = 16;

  /**
   * "activity_ferry_sdk_cart_webstore" gets 17 while "activity_ferry_sdkadd_payment" gets 21. The
   * underscore after "sdk" sorts before any lowercase letter, so the four "sdk_" names (17 to 20)
   * come ahead of the run of "sdk<word>" names that starts at 21.
   */
  private static final int LAYOUT_ACTIVITYFERRYSDKCARTWEBSTORE = 17;

  private static final int LAYOUT_ACTIVITYFERRYSDKFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFERRYSDKHOME = 19;

  private static final int LAYOUT_ACTIVITYFERRYSDKMAP = 20;

  private static final int LAYOUT_ACTIVITYFERRYSDKADDPAYMENT = 21;

  private static final int LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR = 22;

  private static final int LAYOUT_ACTIVITYFERRYSDKCHECKOUT = 23;

  private static final int LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION = 24;

  private static final int LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD = 25;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE = 26;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBWALLET = 27;

  private static final int LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION = 28;

  private static final int LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION = 29;

  private static final int LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS = 30;

  private static final int LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT = 31;

  private static final int LAYOUT_ACTIVITYFERRYSDKNOTIFICATION = 32;

  private static final int LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT = 33;

  private static final int LAYOUT_ACTIVITYFERRYSDKORDERHISTORY = 34;

  private static final int LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY = 35;

  private static final int LAYOUT_ACTIVITYFERRYSDKSCHEDULE = 36;

  private static final int LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION = 37;

  private static final int LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS = 38;

  private static final int LAYOUT_ACTIVITYFERRYSDKSPLASH = 39;

  private static final int LAYOUT_ACTIVITYFERRYSDKSTOPLIST = 40;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION = 41;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE = 42;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORE = 43;

  private static final int LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW = 44;

  private static final int LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING = 45;

  private static final int LAYOUT_ACTIVITYFERRYSDKWALLETTOUR = 46;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEB = 47;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEBSTORE = 48;

  private static final int LAYOUT_ACTIVITYFERRYUSERACCOUNT = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, whose switch ends with this layout's case. Renumbering that moves
   * an id across a multiple of 50 must also move its case to the other block method. Otherwise
   * getDataBinder reaches a switch with no matching case and returns null.
   */
  private static final int LAYOUT_ACTIVITYFERRYWALLET = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so LAYOUT_ACTIVITYHOME is handled by
   * internalGetViewDataBinding1, whose switch opens with its case.
   */
  private static final int LAYOUT_ACTIVITYHOME = 51;

  private static final int LAYOUT_ACTIVITYIMAGESLIDERLANDING = 52;

  private static final int LAYOUT_ACTIVITYLANDINGVIDEO = 53;

  private static final int LAYOUT_ACTIVITYLOGIN = 54;

  private static final int LAYOUT_ACTIVITYMAGICLINK = 55;

  private static final int LAYOUT_ACTIVITYONBOARDINGLOCATION = 56;

  private static final int LAYOUT_ACTIVITYQUESTION = 57;

  private static final int LAYOUT_ACTIVITYSELFSERVE = 58;

  private static final int LAYOUT_ACTIVITYSPLASH = 59;

  private static final int LAYOUT_ACTIVITYTOURDETAIL = 60;

  private static final int LAYOUT_ACTIVITYWEB = 61;

  /**
   * From here the names no longer start with "activity_". The numbering still continues from 61
   * without a gap, because the local ids rank all layouts together, not separately per prefix.
   */
  private static final int LAYOUT_ADDEMAILLAYOUT = 62;

  private static final int LAYOUT_APPBARHOME = 63;

  private static final int LAYOUT_AVILOADER = 64;

  private static final int LAYOUT_CONTENTSCROLLING = 65;

  private static final int LAYOUT_DIALOGTICKETACTIVATION = 66;

  private static final int LAYOUT_FERRYCONTENTHOME = 67;

  private static final int LAYOUT_FERRYCUSTOMMARKERINFO = 68;

  private static final int LAYOUT_FERRYDOCKMARKERINFO = 69;

  private static final int LAYOUT_FERRYVESSELINFOJSONSOURCE = 70;

  private static final int LAYOUT_FRAGMENTCSDKTICKET = 71;

  private static final int LAYOUT_FRAGMENTCSDKTOURLIST = 72;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 73;

  private static final int LAYOUT_FRAGMENTFSDKPASTALERTS = 74;

  private static final int LAYOUT_FRAGMENTFSDKRECENTALERTS = 75;

  private static final int LAYOUT_FRAGMENTHOME = 76;

  private static final int LAYOUT_FRAGMENTMAPWRAPPER = 77;

  private static final int LAYOUT_FRAGMENTMOREINFO = 78;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 79;

  private static final int LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY = 80;

  private static final int LAYOUT_FRAGMENTWEB = 81;

  private static final int LAYOUT_HOMEROWLAYOUT = 82;

  /**
   * Distinct from LAYOUT_ROWCOMMERCEENHANCEMENT despite the similar name. This one is 83 and falls
   * in the second block, since (83 - 1) / 50 = 1. The row layout is 107 and falls in the third,
   * since (107 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTCOMMERCEENHANCEMENT = 83;

  private static final int LAYOUT_LAYOUTCOUPONDIALOG = 84;

  private static final int LAYOUT_LAYOUTCSDKBARCODECONTENT = 85;

  private static final int LAYOUT_LAYOUTCSDKBARCODETITLE = 86;

  private static final int LAYOUT_LAYOUTCSDKBOOKINGCONTENT = 87;

  private static final int LAYOUT_LAYOUTCSDKBOOKINGTITLE = 88;

  private static final int LAYOUT_LAYOUTCSDKRATINGSDIALOG = 89;

  private static final int LAYOUT_LAYOUTFERRYBUTTONDROPDOWN = 90;

  private static final int LAYOUT_LAYOUTFERRYDROPDOWN = 91;

  private static final int LAYOUT_LAYOUTFERRYNAVBAR = 92;

  private static final int LAYOUT_LAYOUTFERRYSELECTTICKETS = 93;

  private static final int LAYOUT_LAYOUTFERRYSELECTTIME = 94;

  private static final int LAYOUT_LAYOUTFERRYSHOPPINGCART = 95;

  private static final int LAYOUT_LAYOUTFERRYTICKETCONTENT = 96;

  private static final int LAYOUT_LAYOUTFERRYTICKETTITLE = 97;

  private static final int LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG = 98;

  private static final int LAYOUT_LAYOUTNAVBAR = 99;

  /**
   * Value 100 closes the second block, since (100 - 1) / 50 = 1; its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTSEGMENTCONTROL = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTICKETCONTENT = 101;

  private static final int LAYOUT_LAYOUTTICKETTITLE = 102;

  private static final int LAYOUT_MOREINFOROWLAYOUT = 103;

  private static final int LAYOUT_NAVHEADERHOME = 104;

  private static final int LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT = 105;

  private static final int LAYOUT_QUESTIONLAYOUT = 106;

  /**
   * Row layouts begin here at 107 and fill the rest of the range up to 149. All of them sit in the
   * third block, because every id from 101 upward divides to 2.
   */
  private static final int LAYOUT_ROWCOMMERCEENHANCEMENT = 107;

  private static final int LAYOUT_ROWCSDKBANNER = 108;

  private static final int LAYOUT_ROWCSDKFOLDABLEBARCODE = 109;

  private static final int LAYOUT_ROWCSDKFOLDABLEBOOKING = 110;

  private static final int LAYOUT_ROWCSDKSIMPLETOUR = 111;

  private static final int LAYOUT_ROWCSDKTICKETROUTESELECTION = 112;

  private static final int LAYOUT_ROWCSDKTOUR = 113;

  private static final int LAYOUT_ROWFERRYAUDIOPLAYLIST = 114;

  private static final int LAYOUT_ROWFERRYAUDIOROUTENAME = 115;

  private static final int LAYOUT_ROWFERRYAUTOCOMPLETE = 116;

  private static final int LAYOUT_ROWFERRYCART = 117;

  private static final int LAYOUT_ROWFERRYCOUPON = 118;

  private static final int LAYOUT_ROWFERRYDEPARTURE = 119;

  private static final int LAYOUT_ROWFERRYFOLDABLETICKETS = 120;

  private static final int LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS = 121;

  private static final int LAYOUT_ROWFERRYHBTICKETSPRODUCT = 122;

  private static final int LAYOUT_ROWFERRYINAPPMESSAGE = 123;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNING = 124;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS = 125;

  private static final int LAYOUT_ROWFERRYLANGUAGE = 126;

  private static final int LAYOUT_ROWFERRYNOTIFICATION = 127;

  private static final int LAYOUT_ROWFERRYORDERHISTORY = 128;

  private static final int LAYOUT_ROWFERRYPASSACTIVATIONHISTORY = 129;

  private static final int LAYOUT_ROWFERRYPASSINUSE = 130;

  private static final int LAYOUT_ROWFERRYPASSLOCKED = 131;

  private static final int LAYOUT_ROWFERRYPASSUSABLE = 132;

  private static final int LAYOUT_ROWFERRYPAYMENTMETHOD = 133;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEM = 134;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEMFILTER = 135;

  private static final int LAYOUT_ROWFERRYSERVICEALERT = 136;

  private static final int LAYOUT_ROWFERRYSHOPPINGCART = 137;

  private static final int LAYOUT_ROWFERRYSTEPSFERRY = 138;

  private static final int LAYOUT_ROWFERRYSTEPSWALK = 139;

  private static final int LAYOUT_ROWFERRYSTOP = 140;

  private static final int LAYOUT_ROWFERRYSTOREPRODUCT = 141;

  private static final int LAYOUT_ROWFERRYTICKETPRODUCT = 142;

  private static final int LAYOUT_ROWFERRYTIMESELECTION = 143;

  private static final int LAYOUT_ROWFERRYTOURWALLET = 144;

  private static final int LAYOUT_ROWFERRYTRIPDETAILSTOP = 145;

  /**
   * Not the same layout as LAYOUT_ROWFERRYFOLDABLETICKETS (120). Both names end in
   * "foldable_tickets", but "row_foldable_tickets" sorts after every "row_ferry_" name, so it gets
   * 146, and each has its own tag string.
   */
  private static final int LAYOUT_ROWFOLDABLETICKETS = 146;

  private static final int LAYOUT_ROWMYTICKETS = 147;

  private static final int LAYOUT_ROWMYTICKETSPRODUCT = 148;

  /**
   * The highest local id, 149, equals the number of layouts this mapper knows and the capacity
   * given to both 149-sized tables; (149 - 1) / 50 = 2 keeps it in the third block. An id of 151
   * or more would need a fourth block method and a matching case in getDataBinder's switch.
   * Without them, methodIndex 3 falls out of that switch and yields null.
   */
  private static final int LAYOUT_ROWNAVIGATIONWEBLINK = 149;

  /**
   * Maps R.layout resource ids to the local ids above. The initial capacity of 149 matches the
   * number of put calls in the static block, so the backing arrays need not grow while it runs.
   * Lookups binary-search the sorted keys, and an absent key yields 0, which every caller treats
   * as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // Runs once, when the class is initialized. Each put pairs a resource id from the R class with
    // a local id. If two resource ids were equal, the later put would overwrite the earlier one,
    // and the first layout could no longer be resolved through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_augmented_reality, LAYOUT_ACTIVITYAUGMENTEDREALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_error, LAYOUT_ACTIVITYBASEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_now, LAYOUT_ACTIVITYBOOKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commerce, LAYOUT_ACTIVITYCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulation, LAYOUT_ACTIVITYCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_checkout_summary, LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_tabbar_wallet, LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_wallet, LAYOUT_ACTIVITYCSDKCOMPASSWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_wallet_route_selection, LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_tour_list, LAYOUT_ACTIVITYCSDKTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_home, LAYOUT_ACTIVITYFERRYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_image_viewer, LAYOUT_ACTIVITYFERRYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_pdf_viewer, LAYOUT_ACTIVITYFERRYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_profile, LAYOUT_ACTIVITYFERRYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_cart_webstore, LAYOUT_ACTIVITYFERRYSDKCARTWEBSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_feedback, LAYOUT_ACTIVITYFERRYSDKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_home, LAYOUT_ACTIVITYFERRYSDKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_map, LAYOUT_ACTIVITYFERRYSDKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkadd_payment, LAYOUT_ACTIVITYFERRYSDKADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkaudio_tour, LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkcheckout, LAYOUT_ACTIVITYFERRYSDKCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkdeparture_selection, LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkedit_payment_method, LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbself_serve, LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbwallet, LAYOUT_ACTIVITYFERRYSDKHBWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkjourney_navigation, LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdklanguage_selection, LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkmanage_payments, LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdknative_checkout, LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdknotification, LAYOUT_ACTIVITYFERRYSDKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkonepage_checkout, LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkorder_history, LAYOUT_ACTIVITYFERRYSDKORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkpass_activation_history, LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkschedule, LAYOUT_ACTIVITYFERRYSDKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkselect_location, LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkservice_alerts, LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdksplash, LAYOUT_ACTIVITYFERRYSDKSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkstop_list, LAYOUT_ACTIVITYFERRYSDKSTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_activation, LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_storage, LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_store, LAYOUT_ACTIVITYFERRYSDKTICKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdktrip_overview, LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwallet_booking, LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwallet_tour, LAYOUT_ACTIVITYFERRYSDKWALLETTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkweb, LAYOUT_ACTIVITYFERRYSDKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwebstore, LAYOUT_ACTIVITYFERRYSDKWEBSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_user_account, LAYOUT_ACTIVITYFERRYUSERACCOUNT);
    // Last entry whose value lies in the first block (50). The order of the puts has no effect on
    // lookups, since SparseIntArray keeps its keys sorted by resource id whatever order they
    // arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_wallet, LAYOUT_ACTIVITYFERRYWALLET);
    // From here the values enter the second block: activity_home maps to 51 and is therefore
    // resolved by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider_landing, LAYOUT_ACTIVITYIMAGESLIDERLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_video, LAYOUT_ACTIVITYLANDINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_link, LAYOUT_ACTIVITYMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_location, LAYOUT_ACTIVITYONBOARDINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_serve, LAYOUT_ACTIVITYSELFSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_detail, LAYOUT_ACTIVITYTOURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_layout, LAYOUT_ADDEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avi_loader, LAYOUT_AVILOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_activation, LAYOUT_DIALOGTICKETACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_content_home, LAYOUT_FERRYCONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_custom_marker_info, LAYOUT_FERRYCUSTOMMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_dock_marker_info, LAYOUT_FERRYDOCKMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_vessel_info_json_source, LAYOUT_FERRYVESSELINFOJSONSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csdk_ticket, LAYOUT_FRAGMENTCSDKTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csdk_tour_list, LAYOUT_FRAGMENTCSDKTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_past_alerts, LAYOUT_FRAGMENTFSDKPASTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_recent_alerts, LAYOUT_FRAGMENTFSDKRECENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_wrapper, LAYOUT_FRAGMENTMAPWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_info, LAYOUT_FRAGMENTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tourlist_multi_property, LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_layout, LAYOUT_HOMEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commerce_enhancement, LAYOUT_LAYOUTCOMMERCEENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_dialog, LAYOUT_LAYOUTCOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_barcode_content, LAYOUT_LAYOUTCSDKBARCODECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_barcode_title, LAYOUT_LAYOUTCSDKBARCODETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_booking_content, LAYOUT_LAYOUTCSDKBOOKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_booking_title, LAYOUT_LAYOUTCSDKBOOKINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_ratings_dialog, LAYOUT_LAYOUTCSDKRATINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_button_dropdown, LAYOUT_LAYOUTFERRYBUTTONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_dropdown, LAYOUT_LAYOUTFERRYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_navbar, LAYOUT_LAYOUTFERRYNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_select_tickets, LAYOUT_LAYOUTFERRYSELECTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_select_time, LAYOUT_LAYOUTFERRYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_shopping_cart, LAYOUT_LAYOUTFERRYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_content, LAYOUT_LAYOUTFERRYTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_title, LAYOUT_LAYOUTFERRYTICKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fery_audio_route_dialog, LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navbar, LAYOUT_LAYOUTNAVBAR);
    // Last entry of the second block (100); its case closes internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_control, LAYOUT_LAYOUTSEGMENTCONTROL);
    // Values from 101 on belong to the third block and are resolved by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_content, LAYOUT_LAYOUTTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_title, LAYOUT_LAYOUTTICKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_row_layout, LAYOUT_MOREINFOROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_recyclerview_layout, LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_layout, LAYOUT_QUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commerce_enhancement, LAYOUT_ROWCOMMERCEENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_banner, LAYOUT_ROWCSDKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_foldable_barcode, LAYOUT_ROWCSDKFOLDABLEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_foldable_booking, LAYOUT_ROWCSDKFOLDABLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_simple_tour, LAYOUT_ROWCSDKSIMPLETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_ticket_route_selection, LAYOUT_ROWCSDKTICKETROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_tour, LAYOUT_ROWCSDKTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_audio_playlist, LAYOUT_ROWFERRYAUDIOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_audio_route_name, LAYOUT_ROWFERRYAUDIOROUTENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_auto_complete, LAYOUT_ROWFERRYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_cart, LAYOUT_ROWFERRYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_coupon, LAYOUT_ROWFERRYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_departure, LAYOUT_ROWFERRYDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_foldable_tickets, LAYOUT_ROWFERRYFOLDABLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_grouped_schedule_items, LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_hb_tickets_product, LAYOUT_ROWFERRYHBTICKETSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_inapp_message, LAYOUT_ROWFERRYINAPPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning, LAYOUT_ROWFERRYJOURNEYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning_steps, LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_language, LAYOUT_ROWFERRYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_notification, LAYOUT_ROWFERRYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_order_history, LAYOUT_ROWFERRYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_activation_history, LAYOUT_ROWFERRYPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_inuse, LAYOUT_ROWFERRYPASSINUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_locked, LAYOUT_ROWFERRYPASSLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_usable, LAYOUT_ROWFERRYPASSUSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_payment_method, LAYOUT_ROWFERRYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_schedule_item, LAYOUT_ROWFERRYSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_schedule_item_filter, LAYOUT_ROWFERRYSCHEDULEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_service_alert, LAYOUT_ROWFERRYSERVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_shopping_cart, LAYOUT_ROWFERRYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_steps_ferry, LAYOUT_ROWFERRYSTEPSFERRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_steps_walk, LAYOUT_ROWFERRYSTEPSWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_stop, LAYOUT_ROWFERRYSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_store_product, LAYOUT_ROWFERRYSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_ticket_product, LAYOUT_ROWFERRYTICKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_time_selection, LAYOUT_ROWFERRYTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_tour_wallet, LAYOUT_ROWFERRYTOURWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_trip_detail_stop, LAYOUT_ROWFERRYTRIPDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foldable_tickets, LAYOUT_ROWFOLDABLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_tickets, LAYOUT_ROWMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_tickets_product, LAYOUT_ROWMYTICKETSPRODUCT);
    // Final entry, giving the array its 149th mapping. A layout absent from this block can never
    // yield a binding from getDataBinder, whatever tag its root view carries, because its resource
    // id looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_navigation_weblink, LAYOUT_ROWNAVIGATIONWEBLINK);
  }

  /**
   * Resolves a single root view. The resource id is first converted to a local id, and an unknown
   * id returns null without touching the view. For a known id, the root view must carry a tag; the
   * block is chosen from the local id, and the block method returns a new binding or throws if the
   * tag names a different layout. Example: local id 72 gives methodIndex (72 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs and compares the tag with "layout/fragment_csdk_tour_list_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a resource id not in the table; that zero
    // is what the next test screens out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values stored in the table are 1 to 149, so a positive result is always one of this mapper's
    // local ids. Anything else skips straight to the final return of null.
    if(localizedLayoutId > 0) {
      // Read once and passed down unchanged, so every case in the chosen block compares the same
      // object against its expected string.
      final Object tag = view.getTag();
      // A missing tag is reported here, before any block runs, with a RuntimeException. The block
      // methods therefore never receive null, and a tagless view fails with this message rather
      // than the invalid-tag message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of 50 per method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The three cases cover methodIndex 0 to 2, which is every value (local id - 1) / 50 can
      // take for ids 1 to 149. No case has a default, so an index outside that range falls through
      // to the null return.
      switch(methodIndex) {
        case 0: {
          // Local ids 1 to 50, from activity_augmented_reality to activity_ferry_wallet.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local ids 51 to 100, from activity_home to layout_segment_control.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local ids 101 to 149. This last block holds 49 layouts, one fewer than the others.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or when a block method itself returns null. The null
    // tells the caller this mapper has no binding for the layout; that case raises no exception.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Every case follows one pattern. If the tag equals
   * the layout's "layout/<name>_0" string, a new binding object is constructed from the component
   * and the root view. Otherwise an IllegalArgumentException reports the layout name and the tag
   * actually received. A new object is created on every call and nothing is cached, so two calls
   * with the same view produce two separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local id rather than the resource id. Java requires case labels to be
    // constant expressions, and the private static final ints declared above qualify.
    switch(localizedLayoutId) {
      // Calling equals on the string literal, not on the tag, means a tag of any type can be
      // passed in. A non-String tag, or a String with another layout name or a suffix other than
      // "_0", simply fails the comparison and reaches the throw below.
      case  LAYOUT_ACTIVITYAUGMENTEDREALITY: {
        if ("layout/activity_augmented_reality_0".equals(tag)) {
          return new ActivityAugmentedRealityBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, which uses its toString. The
        // message therefore shows whatever value the view actually carried, such as another
        // layout's tag string.
        throw new IllegalArgumentException("The tag for activity_augmented_reality is invalid. Received: " + tag);
      }
      // Each case either returns or throws inside its own braces, so control never falls through
      // into the next label even though there are no break statements.
      case  LAYOUT_ACTIVITYBASEERROR: {
        if ("layout/activity_base_error_0".equals(tag)) {
          return new ActivityBaseErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKNOW: {
        if ("layout/activity_book_now_0".equals(tag)) {
          return new ActivityBookNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMERCE: {
        if ("layout/activity_commerce_0".equals(tag)) {
          return new ActivityCommerceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commerce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONGRATULATION: {
        if ("layout/activity_congratulation_0".equals(tag)) {
          return new ActivityCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY: {
        if ("layout/activity_csdk_checkout_summary_0".equals(tag)) {
          return new ActivityCsdkCheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csdk_checkout_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET: {
        if ("layout/activity_csdk_compass_tabbar_wallet_0".equals(tag)) {
          return new ActivityCsdkCompassTabbarWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csdk_compass_tabbar_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSDKCOMPASSWALLET: {
        if ("layout/activity_csdk_compass_wallet_0".equals(tag)) {
          return new ActivityCsdkCompassWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csdk_compass_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION: {
        if ("layout/activity_csdk_compass_wallet_route_selection_0".equals(tag)) {
          return new ActivityCsdkCompassWalletRouteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csdk_compass_wallet_route_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSDKTOURLIST: {
        if ("layout/activity_csdk_tour_list_0".equals(tag)) {
          return new ActivityCsdkTourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csdk_tour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYHOME: {
        if ("layout/activity_ferry_home_0".equals(tag)) {
          return new ActivityFerryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYIMAGEVIEWER: {
        if ("layout/activity_ferry_image_viewer_0".equals(tag)) {
          return new ActivityFerryImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYPDFVIEWER: {
        if ("layout/activity_ferry_pdf_viewer_0".equals(tag)) {
          return new ActivityFerryPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYPROFILE: {
        if ("layout/activity_ferry_profile_0".equals(tag)) {
          return new ActivityFerryProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKCARTWEBSTORE: {
        if ("layout/activity_ferry_sdk_cart_webstore_0".equals(tag)) {
          return new ActivityFerrySdkCartWebstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdk_cart_webstore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKFEEDBACK: {
        if ("layout/activity_ferry_sdk_feedback_0".equals(tag)) {
          return new ActivityFerrySdkFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdk_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKHOME: {
        if ("layout/activity_ferry_sdk_home_0".equals(tag)) {
          return new ActivityFerrySdkHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdk_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKMAP: {
        if ("layout/activity_ferry_sdk_map_0".equals(tag)) {
          return new ActivityFerrySdkMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdk_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKADDPAYMENT: {
        // The expected tag keeps the resource name's exact spelling,
        // "activity_ferry_sdkadd_payment", while the constant drops every underscore, so the tag
        // cannot be rebuilt from the constant's name. This string and the matching key in
        // InnerLayoutIdLookup must change together if the resource is renamed.
        if ("layout/activity_ferry_sdkadd_payment_0".equals(tag)) {
          return new ActivityFerrySdkaddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkadd_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR: {
        if ("layout/activity_ferry_sdkaudio_tour_0".equals(tag)) {
          return new ActivityFerrySdkaudioTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkaudio_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKCHECKOUT: {
        if ("layout/activity_ferry_sdkcheckout_0".equals(tag)) {
          return new ActivityFerrySdkcheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkcheckout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION: {
        if ("layout/activity_ferry_sdkdeparture_selection_0".equals(tag)) {
          return new ActivityFerrySdkdepartureSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkdeparture_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD: {
        if ("layout/activity_ferry_sdkedit_payment_method_0".equals(tag)) {
          return new ActivityFerrySdkeditPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkedit_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE: {
        if ("layout/activity_ferry_sdkhbself_serve_0".equals(tag)) {
          return new ActivityFerrySdkhbselfServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkhbself_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKHBWALLET: {
        if ("layout/activity_ferry_sdkhbwallet_0".equals(tag)) {
          return new ActivityFerrySdkhbwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkhbwallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION: {
        if ("layout/activity_ferry_sdkjourney_navigation_0".equals(tag)) {
          return new ActivityFerrySdkjourneyNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkjourney_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION: {
        if ("layout/activity_ferry_sdklanguage_selection_0".equals(tag)) {
          return new ActivityFerrySdklanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdklanguage_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS: {
        if ("layout/activity_ferry_sdkmanage_payments_0".equals(tag)) {
          return new ActivityFerrySdkmanagePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkmanage_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT: {
        if ("layout/activity_ferry_sdknative_checkout_0".equals(tag)) {
          return new ActivityFerrySdknativeCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdknative_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKNOTIFICATION: {
        if ("layout/activity_ferry_sdknotification_0".equals(tag)) {
          return new ActivityFerrySdknotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdknotification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT: {
        if ("layout/activity_ferry_sdkonepage_checkout_0".equals(tag)) {
          return new ActivityFerrySdkonepageCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkonepage_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKORDERHISTORY: {
        if ("layout/activity_ferry_sdkorder_history_0".equals(tag)) {
          return new ActivityFerrySdkorderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkorder_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY: {
        if ("layout/activity_ferry_sdkpass_activation_history_0".equals(tag)) {
          return new ActivityFerrySdkpassActivationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkpass_activation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKSCHEDULE: {
        if ("layout/activity_ferry_sdkschedule_0".equals(tag)) {
          return new ActivityFerrySdkscheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkschedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION: {
        if ("layout/activity_ferry_sdkselect_location_0".equals(tag)) {
          return new ActivityFerrySdkselectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkselect_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS: {
        if ("layout/activity_ferry_sdkservice_alerts_0".equals(tag)) {
          return new ActivityFerrySdkserviceAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkservice_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKSPLASH: {
        // activity_ferry_sdksplash is local id 39 and is handled in this first block, since (39 -
        // 1) / 50 = 0. The similarly named activity_splash is 59 and lands in
        // internalGetViewDataBinding1.
        if ("layout/activity_ferry_sdksplash_0".equals(tag)) {
          return new ActivityFerrySdksplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdksplash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKSTOPLIST: {
        if ("layout/activity_ferry_sdkstop_list_0".equals(tag)) {
          return new ActivityFerrySdkstopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkstop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION: {
        if ("layout/activity_ferry_sdkticket_activation_0".equals(tag)) {
          return new ActivityFerrySdkticketActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE: {
        if ("layout/activity_ferry_sdkticket_storage_0".equals(tag)) {
          return new ActivityFerrySdkticketStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKTICKETSTORE: {
        if ("layout/activity_ferry_sdkticket_store_0".equals(tag)) {
          return new ActivityFerrySdkticketStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW: {
        if ("layout/activity_ferry_sdktrip_overview_0".equals(tag)) {
          return new ActivityFerrySdktripOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdktrip_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING: {
        if ("layout/activity_ferry_sdkwallet_booking_0".equals(tag)) {
          return new ActivityFerrySdkwalletBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkwallet_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKWALLETTOUR: {
        if ("layout/activity_ferry_sdkwallet_tour_0".equals(tag)) {
          return new ActivityFerrySdkwalletTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkwallet_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKWEB: {
        if ("layout/activity_ferry_sdkweb_0".equals(tag)) {
          return new ActivityFerrySdkwebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkweb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKWEBSTORE: {
        if ("layout/activity_ferry_sdkwebstore_0".equals(tag)) {
          return new ActivityFerrySdkwebstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkwebstore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYUSERACCOUNT: {
        if ("layout/activity_ferry_user_account_0".equals(tag)) {
          return new ActivityFerryUserAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_user_account is invalid. Received: " + tag);
      }
      // Last case of the first block (id 50). A case for any id above 50 placed in this switch
      // could never be reached, because getDataBinder sends ids 51 and up to the other methods.
      case  LAYOUT_ACTIVITYFERRYWALLET: {
        if ("layout/activity_ferry_wallet_0".equals(tag)) {
          return new ActivityFerryWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50. getDataBinder picks this method only when (id -
    // 1) / 50 is 0, so it never passes such an id.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100 with the same check-then-construct pattern as the
   * first block: match the tag exactly, or throw IllegalArgumentException naming the expected
   * layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block, id 51. A view whose tag is "layout/activity_home_0" gets
      // an ActivityHomeBindingImpl; any other tag throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESLIDERLANDING: {
        if ("layout/activity_image_slider_landing_0".equals(tag)) {
          return new ActivityImageSliderLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_slider_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGVIDEO: {
        if ("layout/activity_landing_video_0".equals(tag)) {
          return new ActivityLandingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGICLINK: {
        if ("layout/activity_magic_link_0".equals(tag)) {
          return new ActivityMagicLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magic_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGLOCATION: {
        if ("layout/activity_onboarding_location_0".equals(tag)) {
          return new ActivityOnboardingLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFSERVE: {
        if ("layout/activity_self_serve_0".equals(tag)) {
          return new ActivitySelfServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        // activity_splash is local id 59, so (59 - 1) / 50 = 1 places it here. Its tag
        // "layout/activity_splash_0" differs from activity_ferry_sdksplash's, so a view from one
        // layout cannot be bound under the other's id.
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURDETAIL: {
        if ("layout/activity_tour_detail_0".equals(tag)) {
          return new ActivityTourDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEMAILLAYOUT: {
        // Names that do not start with "activity_" follow the same rule: the tag is "layout/" plus
        // the resource name plus "_0", here "layout/add_email_layout_0" for id 62.
        if ("layout/add_email_layout_0".equals(tag)) {
          return new AddEmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_email_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARHOME: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_AVILOADER: {
        if ("layout/avi_loader_0".equals(tag)) {
          return new AviLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avi_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSCROLLING: {
        if ("layout/content_scrolling_0".equals(tag)) {
          return new ContentScrollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTICKETACTIVATION: {
        if ("layout/dialog_ticket_activation_0".equals(tag)) {
          return new DialogTicketActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticket_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FERRYCONTENTHOME: {
        if ("layout/ferry_content_home_0".equals(tag)) {
          return new FerryContentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ferry_content_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FERRYCUSTOMMARKERINFO: {
        if ("layout/ferry_custom_marker_info_0".equals(tag)) {
          return new FerryCustomMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ferry_custom_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FERRYDOCKMARKERINFO: {
        if ("layout/ferry_dock_marker_info_0".equals(tag)) {
          return new FerryDockMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ferry_dock_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FERRYVESSELINFOJSONSOURCE: {
        if ("layout/ferry_vessel_info_json_source_0".equals(tag)) {
          return new FerryVesselInfoJsonSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ferry_vessel_info_json_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSDKTICKET: {
        if ("layout/fragment_csdk_ticket_0".equals(tag)) {
          return new FragmentCsdkTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csdk_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSDKTOURLIST: {
        if ("layout/fragment_csdk_tour_list_0".equals(tag)) {
          return new FragmentCsdkTourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csdk_tour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        // The constant reads FRAGMENTFEEDBACK, but the resource name, and therefore the tag, is
        // "fragment_feed_back". The string compared here follows the resource name, not the
        // constant.
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFSDKPASTALERTS: {
        if ("layout/fragment_fsdk_past_alerts_0".equals(tag)) {
          return new FragmentFsdkPastAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fsdk_past_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFSDKRECENTALERTS: {
        if ("layout/fragment_fsdk_recent_alerts_0".equals(tag)) {
          return new FragmentFsdkRecentAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fsdk_recent_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // fragment_home (76) and activity_home (51) are separate layouts in the same block, each
        // with its own tag. A root view tagged "layout/activity_home_0" but passed with
        // fragment_home's resource id throws here instead of building the wrong binding.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPWRAPPER: {
        if ("layout/fragment_map_wrapper_0".equals(tag)) {
          return new FragmentMapWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREINFO: {
        if ("layout/fragment_more_info_0".equals(tag)) {
          return new FragmentMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKETS: {
        if ("layout/fragment_my_tickets_0".equals(tag)) {
          return new FragmentMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY: {
        if ("layout/fragment_tourlist_multi_property_0".equals(tag)) {
          return new FragmentTourlistMultiPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tourlist_multi_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEROWLAYOUT: {
        if ("layout/home_row_layout_0".equals(tag)) {
          return new HomeRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMERCEENHANCEMENT: {
        if ("layout/layout_commerce_enhancement_0".equals(tag)) {
          return new LayoutCommerceEnhancementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_commerce_enhancement is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONDIALOG: {
        if ("layout/layout_coupon_dialog_0".equals(tag)) {
          return new LayoutCouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSDKBARCODECONTENT: {
        if ("layout/layout_csdk_barcode_content_0".equals(tag)) {
          return new LayoutCsdkBarcodeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csdk_barcode_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSDKBARCODETITLE: {
        if ("layout/layout_csdk_barcode_title_0".equals(tag)) {
          return new LayoutCsdkBarcodeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csdk_barcode_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSDKBOOKINGCONTENT: {
        if ("layout/layout_csdk_booking_content_0".equals(tag)) {
          return new LayoutCsdkBookingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csdk_booking_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSDKBOOKINGTITLE: {
        if ("layout/layout_csdk_booking_title_0".equals(tag)) {
          return new LayoutCsdkBookingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csdk_booking_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSDKRATINGSDIALOG: {
        if ("layout/layout_csdk_ratings_dialog_0".equals(tag)) {
          return new LayoutCsdkRatingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csdk_ratings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYBUTTONDROPDOWN: {
        if ("layout/layout_ferry_button_dropdown_0".equals(tag)) {
          return new LayoutFerryButtonDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_button_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYDROPDOWN: {
        if ("layout/layout_ferry_dropdown_0".equals(tag)) {
          return new LayoutFerryDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYNAVBAR: {
        if ("layout/layout_ferry_navbar_0".equals(tag)) {
          return new LayoutFerryNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_navbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYSELECTTICKETS: {
        if ("layout/layout_ferry_select_tickets_0".equals(tag)) {
          return new LayoutFerrySelectTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_select_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYSELECTTIME: {
        if ("layout/layout_ferry_select_time_0".equals(tag)) {
          return new LayoutFerrySelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYSHOPPINGCART: {
        // layout_ferry_shopping_cart (95) is a different layout from row_ferry_shopping_cart (137)
        // and row_ferry_cart (117). The first is handled in this block, the other two in
        // internalGetViewDataBinding2.
        if ("layout/layout_ferry_shopping_cart_0".equals(tag)) {
          return new LayoutFerryShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYTICKETCONTENT: {
        if ("layout/layout_ferry_ticket_content_0".equals(tag)) {
          return new LayoutFerryTicketContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_ticket_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYTICKETTITLE: {
        if ("layout/layout_ferry_ticket_title_0".equals(tag)) {
          return new LayoutFerryTicketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_ticket_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG: {
        // The tag keeps the resource name's spelling "layout_fery_audio_route_dialog". It must
        // stay identical to the key InnerLayoutIdLookup stores for this layout, or getLayoutId and
        // getDataBinder would disagree about it.
        if ("layout/layout_fery_audio_route_dialog_0".equals(tag)) {
          return new LayoutFeryAudioRouteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fery_audio_route_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVBAR: {
        if ("layout/layout_navbar_0".equals(tag)) {
          return new LayoutNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navbar is invalid. Received: " + tag);
      }
      // Last case of the second block (id 100); ids from 101 on are handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTSEGMENTCONTROL: {
        if ("layout/layout_segment_control_0".equals(tag)) {
          return new LayoutSegmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_control is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 149 with the same tag check as the other two blocks.
   * Every row layout in this mapper is resolved here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the third block, id 101, reached because (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTTICKETCONTENT: {
        if ("layout/layout_ticket_content_0".equals(tag)) {
          return new LayoutTicketContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETTITLE: {
        if ("layout/layout_ticket_title_0".equals(tag)) {
          return new LayoutTicketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREINFOROWLAYOUT: {
        if ("layout/more_info_row_layout_0".equals(tag)) {
          return new MoreInfoRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_info_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT: {
        if ("layout/navigation_recyclerview_layout_0".equals(tag)) {
          return new NavigationRecyclerviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_recyclerview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONLAYOUT: {
        if ("layout/question_layout_0".equals(tag)) {
          return new QuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_layout is invalid. Received: " + tag);
      }
      // First row layout, id 107. Its tag "layout/row_commerce_enhancement_0" differs from the tag
      // for layout_commerce_enhancement (83), which is matched in internalGetViewDataBinding1.
      case  LAYOUT_ROWCOMMERCEENHANCEMENT: {
        if ("layout/row_commerce_enhancement_0".equals(tag)) {
          return new RowCommerceEnhancementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_commerce_enhancement is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKBANNER: {
        if ("layout/row_csdk_banner_0".equals(tag)) {
          return new RowCsdkBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKFOLDABLEBARCODE: {
        if ("layout/row_csdk_foldable_barcode_0".equals(tag)) {
          return new RowCsdkFoldableBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_foldable_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKFOLDABLEBOOKING: {
        if ("layout/row_csdk_foldable_booking_0".equals(tag)) {
          return new RowCsdkFoldableBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_foldable_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKSIMPLETOUR: {
        if ("layout/row_csdk_simple_tour_0".equals(tag)) {
          return new RowCsdkSimpleTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_simple_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKTICKETROUTESELECTION: {
        if ("layout/row_csdk_ticket_route_selection_0".equals(tag)) {
          return new RowCsdkTicketRouteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_ticket_route_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCSDKTOUR: {
        if ("layout/row_csdk_tour_0".equals(tag)) {
          return new RowCsdkTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_csdk_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYAUDIOPLAYLIST: {
        if ("layout/row_ferry_audio_playlist_0".equals(tag)) {
          return new RowFerryAudioPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_audio_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYAUDIOROUTENAME: {
        if ("layout/row_ferry_audio_route_name_0".equals(tag)) {
          return new RowFerryAudioRouteNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_audio_route_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYAUTOCOMPLETE: {
        if ("layout/row_ferry_auto_complete_0".equals(tag)) {
          return new RowFerryAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYCART: {
        if ("layout/row_ferry_cart_0".equals(tag)) {
          return new RowFerryCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYCOUPON: {
        if ("layout/row_ferry_coupon_0".equals(tag)) {
          return new RowFerryCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYDEPARTURE: {
        if ("layout/row_ferry_departure_0".equals(tag)) {
          return new RowFerryDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_departure is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYFOLDABLETICKETS: {
        // Two layouts end in "foldable_tickets": row_ferry_foldable_tickets here (id 120) and
        // row_foldable_tickets further down (id 146). Their tags differ, so a view inflated from
        // one throws if looked up under the other's resource id.
        if ("layout/row_ferry_foldable_tickets_0".equals(tag)) {
          return new RowFerryFoldableTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_foldable_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS: {
        if ("layout/row_ferry_grouped_schedule_items_0".equals(tag)) {
          return new RowFerryGroupedScheduleItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_grouped_schedule_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYHBTICKETSPRODUCT: {
        if ("layout/row_ferry_hb_tickets_product_0".equals(tag)) {
          return new RowFerryHbTicketsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_hb_tickets_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYINAPPMESSAGE: {
        if ("layout/row_ferry_inapp_message_0".equals(tag)) {
          return new RowFerryInappMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_inapp_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYJOURNEYPLANNING: {
        if ("layout/row_ferry_journey_planning_0".equals(tag)) {
          return new RowFerryJourneyPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_journey_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS: {
        if ("layout/row_ferry_journey_planning_steps_0".equals(tag)) {
          return new RowFerryJourneyPlanningStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_journey_planning_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYLANGUAGE: {
        if ("layout/row_ferry_language_0".equals(tag)) {
          return new RowFerryLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYNOTIFICATION: {
        if ("layout/row_ferry_notification_0".equals(tag)) {
          return new RowFerryNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYORDERHISTORY: {
        if ("layout/row_ferry_order_history_0".equals(tag)) {
          return new RowFerryOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYPASSACTIVATIONHISTORY: {
        if ("layout/row_ferry_pass_activation_history_0".equals(tag)) {
          return new RowFerryPassActivationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_pass_activation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYPASSINUSE: {
        // The three pass rows (ids 130, 131, 132) are separate layouts with separate tags. The
        // same root view cannot be bound as more than one of them.
        if ("layout/row_ferry_pass_inuse_0".equals(tag)) {
          return new RowFerryPassInuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_pass_inuse is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYPASSLOCKED: {
        if ("layout/row_ferry_pass_locked_0".equals(tag)) {
          return new RowFerryPassLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_pass_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYPASSUSABLE: {
        if ("layout/row_ferry_pass_usable_0".equals(tag)) {
          return new RowFerryPassUsableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_pass_usable is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYPAYMENTMETHOD: {
        if ("layout/row_ferry_payment_method_0".equals(tag)) {
          return new RowFerryPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSCHEDULEITEM: {
        if ("layout/row_ferry_schedule_item_0".equals(tag)) {
          return new RowFerryScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSCHEDULEITEMFILTER: {
        if ("layout/row_ferry_schedule_item_filter_0".equals(tag)) {
          return new RowFerryScheduleItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_schedule_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSERVICEALERT: {
        if ("layout/row_ferry_service_alert_0".equals(tag)) {
          return new RowFerryServiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_service_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSHOPPINGCART: {
        // row_ferry_shopping_cart (137) and row_ferry_cart (117) are distinct layouts in this
        // block. A view tagged for one throws IllegalArgumentException if passed with the other's
        // resource id.
        if ("layout/row_ferry_shopping_cart_0".equals(tag)) {
          return new RowFerryShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSTEPSFERRY: {
        if ("layout/row_ferry_steps_ferry_0".equals(tag)) {
          return new RowFerryStepsFerryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_steps_ferry is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSTEPSWALK: {
        if ("layout/row_ferry_steps_walk_0".equals(tag)) {
          return new RowFerryStepsWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_steps_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSTOP: {
        if ("layout/row_ferry_stop_0".equals(tag)) {
          return new RowFerryStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYSTOREPRODUCT: {
        if ("layout/row_ferry_store_product_0".equals(tag)) {
          return new RowFerryStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYTICKETPRODUCT: {
        if ("layout/row_ferry_ticket_product_0".equals(tag)) {
          return new RowFerryTicketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_ticket_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYTIMESELECTION: {
        if ("layout/row_ferry_time_selection_0".equals(tag)) {
          return new RowFerryTimeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_time_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYTOURWALLET: {
        if ("layout/row_ferry_tour_wallet_0".equals(tag)) {
          return new RowFerryTourWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_tour_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYTRIPDETAILSTOP: {
        if ("layout/row_ferry_trip_detail_stop_0".equals(tag)) {
          return new RowFerryTripDetailStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_trip_detail_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOLDABLETICKETS: {
        // The case for row_foldable_tickets (id 146), not to be confused with
        // row_ferry_foldable_tickets (id 120) above. The expected tag has no "ferry_" in it.
        if ("layout/row_foldable_tickets_0".equals(tag)) {
          return new RowFoldableTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_foldable_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYTICKETS: {
        if ("layout/row_my_tickets_0".equals(tag)) {
          return new RowMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYTICKETSPRODUCT: {
        if ("layout/row_my_tickets_product_0".equals(tag)) {
          return new RowMyTicketsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_tickets_product is invalid. Received: " + tag);
      }
      // Last case overall, local id 149, the highest value getDataBinder can produce.
      case  LAYOUT_ROWNAVIGATIONWEBLINK: {
        if ("layout/row_navigation_weblink_0".equals(tag)) {
          return new RowNavigationWeblinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_navigation_weblink is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 101 to 149, which getDataBinder never routes here.
    return null;
  }

  /**
   * Handles the variant of the lookup that supplies several root views. Null or empty input
   * returns null at once. Otherwise only the first view's tag is examined: for a layout this
   * mapper knows, a missing tag throws the same RuntimeException as the single-view method. No
   * branch here constructs a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null array cannot cause a NullPointerException and an
    // empty one cannot cause an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown resource id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; tags on later views are not read. A null element 0 would
      // throw a NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag string such as "layout/row_ferry_stop_0" into
   * R.layout.row_ferry_stop. It returns the resource id, not the local id, so the result can be
   * passed straight back to getDataBinder. Any string not in the table yields 0, including a tag
   * with another suffix such as "layout/row_ferry_stop_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before InnerLayoutIdLookup is touched, so a null tag returns 0 without forcing that
    // class to initialize and fill its map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer; later
    // calls read the already filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tested before unboxing, because auto-unboxing a null Integer would throw a
    // NullPointerException. An unknown tag therefore becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id. The table holds a single entry, so 0
   * gives "_all", and any other id, for example 5, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. No default value is supplied, so an unknown
    // id comes back as null and is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on: a single mapper from
   * androidx.databinding.library.baseAdapters. A fresh list and a fresh mapper instance are built
   * on every call. The list is an ordinary ArrayList, so a caller may change its copy without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Being a nested static class, it is
   * initialized only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the one put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key; convertBrIdToString returns "_all" for it and null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. As a nested static class, it is
   * initialized on the first getLayoutId call with a non-null tag, so the 149 entries are built
   * only if that method is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 149 makes HashMap size its table to 256 buckets, the next power of
     * two. With the default load factor of 0.75, the resize threshold is 192, so all 149 puts fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Keys follow the same "layout/<name>_0" form that the switch cases compare against. A
      // duplicate key would replace the earlier value, so each tag must appear once. Values use
      // the same R.layout ids as INTERNAL_LAYOUT_ID_LOOKUP's keys, because com.velraria.R is the
      // R referred to above.
      sKeys.put("layout/activity_augmented_reality_0", com.velraria.R.layout.activity_augmented_reality);
      // Insertion order carries no meaning for this map: lookups hash the full tag string, so
      // entries may be listed in any order without changing results.
      sKeys.put("layout/activity_base_error_0", com.velraria.R.layout.activity_base_error);
      sKeys.put("layout/activity_book_now_0", com.velraria.R.layout.activity_book_now);
      sKeys.put("layout/activity_commerce_0", com.velraria.R.layout.activity_commerce);
      sKeys.put("layout/activity_complete_profile_0", com.velraria.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_congratulation_0", com.velraria.R.layout.activity_congratulation);
      sKeys.put("layout/activity_csdk_checkout_summary_0", com.velraria.R.layout.activity_csdk_checkout_summary);
      sKeys.put("layout/activity_csdk_compass_tabbar_wallet_0", com.velraria.R.layout.activity_csdk_compass_tabbar_wallet);
      sKeys.put("layout/activity_csdk_compass_wallet_0", com.velraria.R.layout.activity_csdk_compass_wallet);
      sKeys.put("layout/activity_csdk_compass_wallet_route_selection_0", com.velraria.R.layout.activity_csdk_compass_wallet_route_selection);
      sKeys.put("layout/activity_csdk_tour_list_0", com.velraria.R.layout.activity_csdk_tour_list);
      sKeys.put("layout/activity_email_login_0", com.velraria.R.layout.activity_email_login);
      sKeys.put("layout/activity_ferry_home_0", com.velraria.R.layout.activity_ferry_home);
      sKeys.put("layout/activity_ferry_image_viewer_0", com.velraria.R.layout.activity_ferry_image_viewer);
      sKeys.put("layout/activity_ferry_pdf_viewer_0", com.velraria.R.layout.activity_ferry_pdf_viewer);
      sKeys.put("layout/activity_ferry_profile_0", com.velraria.R.layout.activity_ferry_profile);
      sKeys.put("layout/activity_ferry_sdk_cart_webstore_0", com.velraria.R.layout.activity_ferry_sdk_cart_webstore);
      sKeys.put("layout/activity_ferry_sdk_feedback_0", com.velraria.R.layout.activity_ferry_sdk_feedback);
      sKeys.put("layout/activity_ferry_sdk_home_0", com.velraria.R.layout.activity_ferry_sdk_home);
      sKeys.put("layout/activity_ferry_sdk_map_0", com.velraria.R.layout.activity_ferry_sdk_map);
      sKeys.put("layout/activity_ferry_sdkadd_payment_0", com.velraria.R.layout.activity_ferry_sdkadd_payment);
      sKeys.put("layout/activity_ferry_sdkaudio_tour_0", com.velraria.R.layout.activity_ferry_sdkaudio_tour);
      sKeys.put("layout/activity_ferry_sdkcheckout_0", com.velraria.R.layout.activity_ferry_sdkcheckout);
      sKeys.put("layout/activity_ferry_sdkdeparture_selection_0", com.velraria.R.layout.activity_ferry_sdkdeparture_selection);
      sKeys.put("layout/activity_ferry_sdkedit_payment_method_0", com.velraria.R.layout.activity_ferry_sdkedit_payment_method);
      sKeys.put("layout/activity_ferry_sdkhbself_serve_0", com.velraria.R.layout.activity_ferry_sdkhbself_serve);
      sKeys.put("layout/activity_ferry_sdkhbwallet_0", com.velraria.R.layout.activity_ferry_sdkhbwallet);
      sKeys.put("layout/activity_ferry_sdkjourney_navigation_0", com.velraria.R.layout.activity_ferry_sdkjourney_navigation);
      sKeys.put("layout/activity_ferry_sdklanguage_selection_0", com.velraria.R.layout.activity_ferry_sdklanguage_selection);
      sKeys.put("layout/activity_ferry_sdkmanage_payments_0", com.velraria.R.layout.activity_ferry_sdkmanage_payments);
      sKeys.put("layout/activity_ferry_sdknative_checkout_0", com.velraria.R.layout.activity_ferry_sdknative_checkout);
      sKeys.put("layout/activity_ferry_sdknotification_0", com.velraria.R.layout.activity_ferry_sdknotification);
      sKeys.put("layout/activity_ferry_sdkonepage_checkout_0", com.velraria.R.layout.activity_ferry_sdkonepage_checkout);
      sKeys.put("layout/activity_ferry_sdkorder_history_0", com.velraria.R.layout.activity_ferry_sdkorder_history);
      sKeys.put("layout/activity_ferry_sdkpass_activation_history_0", com.velraria.R.layout.activity_ferry_sdkpass_activation_history);
      sKeys.put("layout/activity_ferry_sdkschedule_0", com.velraria.R.layout.activity_ferry_sdkschedule);
      sKeys.put("layout/activity_ferry_sdkselect_location_0", com.velraria.R.layout.activity_ferry_sdkselect_location);
      sKeys.put("layout/activity_ferry_sdkservice_alerts_0", com.velraria.R.layout.activity_ferry_sdkservice_alerts);
      sKeys.put("layout/activity_ferry_sdksplash_0", com.velraria.R.layout.activity_ferry_sdksplash);
      sKeys.put("layout/activity_ferry_sdkstop_list_0", com.velraria.R.layout.activity_ferry_sdkstop_list);
      sKeys.put("layout/activity_ferry_sdkticket_activation_0", com.velraria.R.layout.activity_ferry_sdkticket_activation);
      sKeys.put("layout/activity_ferry_sdkticket_storage_0", com.velraria.R.layout.activity_ferry_sdkticket_storage);
      sKeys.put("layout/activity_ferry_sdkticket_store_0", com.velraria.R.layout.activity_ferry_sdkticket_store);
      sKeys.put("layout/activity_ferry_sdktrip_overview_0", com.velraria.R.layout.activity_ferry_sdktrip_overview);
      sKeys.put("layout/activity_ferry_sdkwallet_booking_0", com.velraria.R.layout.activity_ferry_sdkwallet_booking);
      sKeys.put("layout/activity_ferry_sdkwallet_tour_0", com.velraria.R.layout.activity_ferry_sdkwallet_tour);
      sKeys.put("layout/activity_ferry_sdkweb_0", com.velraria.R.layout.activity_ferry_sdkweb);
      sKeys.put("layout/activity_ferry_sdkwebstore_0", com.velraria.R.layout.activity_ferry_sdkwebstore);
      sKeys.put("layout/activity_ferry_user_account_0", com.velraria.R.layout.activity_ferry_user_account);
      sKeys.put("layout/activity_ferry_wallet_0", com.velraria.R.layout.activity_ferry_wallet);
      // No block split applies to this map. Unlike the local ids, the keys here are tag strings
      // looked up by hash, so the 51st entry and later need no special handling.
      sKeys.put("layout/activity_home_0", com.velraria.R.layout.activity_home);
      sKeys.put("layout/activity_image_slider_landing_0", com.velraria.R.layout.activity_image_slider_landing);
      sKeys.put("layout/activity_landing_video_0", com.velraria.R.layout.activity_landing_video);
      sKeys.put("layout/activity_login_0", com.velraria.R.layout.activity_login);
      sKeys.put("layout/activity_magic_link_0", com.velraria.R.layout.activity_magic_link);
      sKeys.put("layout/activity_onboarding_location_0", com.velraria.R.layout.activity_onboarding_location);
      sKeys.put("layout/activity_question_0", com.velraria.R.layout.activity_question);
      sKeys.put("layout/activity_self_serve_0", com.velraria.R.layout.activity_self_serve);
      sKeys.put("layout/activity_splash_0", com.velraria.R.layout.activity_splash);
      sKeys.put("layout/activity_tour_detail_0", com.velraria.R.layout.activity_tour_detail);
      sKeys.put("layout/activity_web_0", com.velraria.R.layout.activity_web);
      sKeys.put("layout/add_email_layout_0", com.velraria.R.layout.add_email_layout);
      sKeys.put("layout/app_bar_home_0", com.velraria.R.layout.app_bar_home);
      sKeys.put("layout/avi_loader_0", com.velraria.R.layout.avi_loader);
      sKeys.put("layout/content_scrolling_0", com.velraria.R.layout.content_scrolling);
      sKeys.put("layout/dialog_ticket_activation_0", com.velraria.R.layout.dialog_ticket_activation);
      sKeys.put("layout/ferry_content_home_0", com.velraria.R.layout.ferry_content_home);
      sKeys.put("layout/ferry_custom_marker_info_0", com.velraria.R.layout.ferry_custom_marker_info);
      sKeys.put("layout/ferry_dock_marker_info_0", com.velraria.R.layout.ferry_dock_marker_info);
      sKeys.put("layout/ferry_vessel_info_json_source_0", com.velraria.R.layout.ferry_vessel_info_json_source);
      sKeys.put("layout/fragment_csdk_ticket_0", com.velraria.R.layout.fragment_csdk_ticket);
      sKeys.put("layout/fragment_csdk_tour_list_0", com.velraria.R.layout.fragment_csdk_tour_list);
      sKeys.put("layout/fragment_feed_back_0", com.velraria.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_fsdk_past_alerts_0", com.velraria.R.layout.fragment_fsdk_past_alerts);
      sKeys.put("layout/fragment_fsdk_recent_alerts_0", com.velraria.R.layout.fragment_fsdk_recent_alerts);
      sKeys.put("layout/fragment_home_0", com.velraria.R.layout.fragment_home);
      sKeys.put("layout/fragment_map_wrapper_0", com.velraria.R.layout.fragment_map_wrapper);
      sKeys.put("layout/fragment_more_info_0", com.velraria.R.layout.fragment_more_info);
      sKeys.put("layout/fragment_my_tickets_0", com.velraria.R.layout.fragment_my_tickets);
      sKeys.put("layout/fragment_tourlist_multi_property_0", com.velraria.R.layout.fragment_tourlist_multi_property);
      sKeys.put("layout/fragment_web_0", com.velraria.R.layout.fragment_web);
      sKeys.put("layout/home_row_layout_0", com.velraria.R.layout.home_row_layout);
      sKeys.put("layout/layout_commerce_enhancement_0", com.velraria.R.layout.layout_commerce_enhancement);
      sKeys.put("layout/layout_coupon_dialog_0", com.velraria.R.layout.layout_coupon_dialog);
      sKeys.put("layout/layout_csdk_barcode_content_0", com.velraria.R.layout.layout_csdk_barcode_content);
      sKeys.put("layout/layout_csdk_barcode_title_0", com.velraria.R.layout.layout_csdk_barcode_title);
      sKeys.put("layout/layout_csdk_booking_content_0", com.velraria.R.layout.layout_csdk_booking_content);
      sKeys.put("layout/layout_csdk_booking_title_0", com.velraria.R.layout.layout_csdk_booking_title);
      sKeys.put("layout/layout_csdk_ratings_dialog_0", com.velraria.R.layout.layout_csdk_ratings_dialog);
      sKeys.put("layout/layout_ferry_button_dropdown_0", com.velraria.R.layout.layout_ferry_button_dropdown);
      sKeys.put("layout/layout_ferry_dropdown_0", com.velraria.R.layout.layout_ferry_dropdown);
      sKeys.put("layout/layout_ferry_navbar_0", com.velraria.R.layout.layout_ferry_navbar);
      sKeys.put("layout/layout_ferry_select_tickets_0", com.velraria.R.layout.layout_ferry_select_tickets);
      sKeys.put("layout/layout_ferry_select_time_0", com.velraria.R.layout.layout_ferry_select_time);
      sKeys.put("layout/layout_ferry_shopping_cart_0", com.velraria.R.layout.layout_ferry_shopping_cart);
      sKeys.put("layout/layout_ferry_ticket_content_0", com.velraria.R.layout.layout_ferry_ticket_content);
      sKeys.put("layout/layout_ferry_ticket_title_0", com.velraria.R.layout.layout_ferry_ticket_title);
      // The key keeps the resource name's spelling "layout_fery_audio_route_dialog", matching the
      // tag tested for LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG in internalGetViewDataBinding1. Changing
      // only one of the two makes getLayoutId and getDataBinder disagree about this layout.
      sKeys.put("layout/layout_fery_audio_route_dialog_0", com.velraria.R.layout.layout_fery_audio_route_dialog);
      sKeys.put("layout/layout_navbar_0", com.velraria.R.layout.layout_navbar);
      sKeys.put("layout/layout_segment_control_0", com.velraria.R.layout.layout_segment_control);
      sKeys.put("layout/layout_ticket_content_0", com.velraria.R.layout.layout_ticket_content);
      sKeys.put("layout/layout_ticket_title_0", com.velraria.R.layout.layout_ticket_title);
      sKeys.put("layout/more_info_row_layout_0", com.velraria.R.layout.more_info_row_layout);
      sKeys.put("layout/nav_header_home_0", com.velraria.R.layout.nav_header_home);
      sKeys.put("layout/navigation_recyclerview_layout_0", com.velraria.R.layout.navigation_recyclerview_layout);
      sKeys.put("layout/question_layout_0", com.velraria.R.layout.question_layout);
      sKeys.put("layout/row_commerce_enhancement_0", com.velraria.R.layout.row_commerce_enhancement);
      sKeys.put("layout/row_csdk_banner_0", com.velraria.R.layout.row_csdk_banner);
      sKeys.put("layout/row_csdk_foldable_barcode_0", com.velraria.R.layout.row_csdk_foldable_barcode);
      sKeys.put("layout/row_csdk_foldable_booking_0", com.velraria.R.layout.row_csdk_foldable_booking);
      sKeys.put("layout/row_csdk_simple_tour_0", com.velraria.R.layout.row_csdk_simple_tour);
      sKeys.put("layout/row_csdk_ticket_route_selection_0", com.velraria.R.layout.row_csdk_ticket_route_selection);
      sKeys.put("layout/row_csdk_tour_0", com.velraria.R.layout.row_csdk_tour);
      sKeys.put("layout/row_ferry_audio_playlist_0", com.velraria.R.layout.row_ferry_audio_playlist);
      sKeys.put("layout/row_ferry_audio_route_name_0", com.velraria.R.layout.row_ferry_audio_route_name);
      sKeys.put("layout/row_ferry_auto_complete_0", com.velraria.R.layout.row_ferry_auto_complete);
      sKeys.put("layout/row_ferry_cart_0", com.velraria.R.layout.row_ferry_cart);
      sKeys.put("layout/row_ferry_coupon_0", com.velraria.R.layout.row_ferry_coupon);
      sKeys.put("layout/row_ferry_departure_0", com.velraria.R.layout.row_ferry_departure);
      sKeys.put("layout/row_ferry_foldable_tickets_0", com.velraria.R.layout.row_ferry_foldable_tickets);
      sKeys.put("layout/row_ferry_grouped_schedule_items_0", com.velraria.R.layout.row_ferry_grouped_schedule_items);
      sKeys.put("layout/row_ferry_hb_tickets_product_0", com.velraria.R.layout.row_ferry_hb_tickets_product);
      sKeys.put("layout/row_ferry_inapp_message_0", com.velraria.R.layout.row_ferry_inapp_message);
      sKeys.put("layout/row_ferry_journey_planning_0", com.velraria.R.layout.row_ferry_journey_planning);
      sKeys.put("layout/row_ferry_journey_planning_steps_0", com.velraria.R.layout.row_ferry_journey_planning_steps);
      sKeys.put("layout/row_ferry_language_0", com.velraria.R.layout.row_ferry_language);
      sKeys.put("layout/row_ferry_notification_0", com.velraria.R.layout.row_ferry_notification);
      sKeys.put("layout/row_ferry_order_history_0", com.velraria.R.layout.row_ferry_order_history);
      sKeys.put("layout/row_ferry_pass_activation_history_0", com.velraria.R.layout.row_ferry_pass_activation_history);
      sKeys.put("layout/row_ferry_pass_inuse_0", com.velraria.R.layout.row_ferry_pass_inuse);
      sKeys.put("layout/row_ferry_pass_locked_0", com.velraria.R.layout.row_ferry_pass_locked);
      sKeys.put("layout/row_ferry_pass_usable_0", com.velraria.R.layout.row_ferry_pass_usable);
      sKeys.put("layout/row_ferry_payment_method_0", com.velraria.R.layout.row_ferry_payment_method);
      sKeys.put("layout/row_ferry_schedule_item_0", com.velraria.R.layout.row_ferry_schedule_item);
      sKeys.put("layout/row_ferry_schedule_item_filter_0", com.velraria.R.layout.row_ferry_schedule_item_filter);
      sKeys.put("layout/row_ferry_service_alert_0", com.velraria.R.layout.row_ferry_service_alert);
      sKeys.put("layout/row_ferry_shopping_cart_0", com.velraria.R.layout.row_ferry_shopping_cart);
      sKeys.put("layout/row_ferry_steps_ferry_0", com.velraria.R.layout.row_ferry_steps_ferry);
      sKeys.put("layout/row_ferry_steps_walk_0", com.velraria.R.layout.row_ferry_steps_walk);
      sKeys.put("layout/row_ferry_stop_0", com.velraria.R.layout.row_ferry_stop);
      sKeys.put("layout/row_ferry_store_product_0", com.velraria.R.layout.row_ferry_store_product);
      sKeys.put("layout/row_ferry_ticket_product_0", com.velraria.R.layout.row_ferry_ticket_product);
      sKeys.put("layout/row_ferry_time_selection_0", com.velraria.R.layout.row_ferry_time_selection);
      sKeys.put("layout/row_ferry_tour_wallet_0", com.velraria.R.layout.row_ferry_tour_wallet);
      sKeys.put("layout/row_ferry_trip_detail_stop_0", com.velraria.R.layout.row_ferry_trip_detail_stop);
      sKeys.put("layout/row_foldable_tickets_0", com.velraria.R.layout.row_foldable_tickets);
      sKeys.put("layout/row_my_tickets_0", com.velraria.R.layout.row_my_tickets);
      sKeys.put("layout/row_my_tickets_product_0", com.velraria.R.layout.row_my_tickets_product);
      // 149th and last entry, matching the map's capacity and the size of
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout given a case and a local id but no line here could
      // still be bound, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/row_navigation_weblink_0", com.velraria.R.layout.row_navigation_weblink);
    }
  }
}
