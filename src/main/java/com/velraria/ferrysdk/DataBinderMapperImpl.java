/*
 * Maps Android layout resource ids to data-binding classes for 56 layouts, and maps view tag
 * strings back to layout ids. getDataBinder turns a resource id into a dense internal number from
 * 1 to 56 through INTERNAL_LAYOUT_ID_LOOKUP. It then uses (n - 1) / 50 to pick one of two switch
 * methods, and each of these checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId does the reverse through a string map that is
 * filled on first use, and convertBrIdToString reads a one-entry table. A layout the tables don't
 * know yields null or 0, while a known layout whose view has a null tag, or in the single-view
 * path a different tag, throws.
 */
package com.velraria.ferrysdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.databinding.ActivityFerryHomeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryImageViewerBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryProfileBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkHomeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaddPaymentBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkcheckoutBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkeditPaymentMethodBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbselfServeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbwalletBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkjourneyNavigationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkmanagePaymentsBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkorderHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkpassActivationHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkscheduleBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkserviceAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdksplashBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkstopListBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketActivationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStorageBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStoreBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdktripOverviewBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebstoreBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryWalletBindingImpl;
import com.velraria.ferrysdk.databinding.FerryContentHomeBindingImpl;
import com.velraria.ferrysdk.databinding.FerryCustomMarkerInfoBindingImpl;
import com.velraria.ferrysdk.databinding.FerryDockMarkerInfoBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentFsdkPastAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentFsdkRecentAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryNavbarBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryShoppingCartBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryTicketContentBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryTicketTitleBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryAutoCompleteBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryFoldableTicketsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryGroupedScheduleItemsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryHbTicketsProductBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryInappMessageBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningStepsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryOrderHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassActivationHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassInuseBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassLockedBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassUsableBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPaymentMethodBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemFilterBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryServiceAlertBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryShoppingCartBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStepsFerryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStepsWalkBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStopBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTicketProductBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTripDetailStopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime asks this DataBinderMapper subclass which binding class to build for an
 * inflated layout. All tables are static and filled once in static initializers, so instances hold
 * no state of their own and any instance behaves the same as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 56 with no gaps. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean the resource id is not
   * one of these layouts. The numbers also decide the block split in getDataBinder. Inserting a
   * number in the middle shifts every later layout and can move one across the 50 boundary into
   * the other switch method.
   */
  private static final int LAYOUT_ACTIVITYFERRYHOME = 1;

  private static final int LAYOUT_ACTIVITYFERRYIMAGEVIEWER = 2;

  private static final int LAYOUT_ACTIVITYFERRYPROFILE = 3;

  private static final int LAYOUT_ACTIVITYFERRYSDKHOME = 4;

  private static final int LAYOUT_ACTIVITYFERRYSDKADDPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYFERRYSDKCHECKOUT = 6;

  private static final int LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD = 7;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE = 8;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBWALLET = 9;

  private static final int LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION = 10;

  private static final int LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS = 11;

  private static final int LAYOUT_ACTIVITYFERRYSDKORDERHISTORY = 12;

  private static final int LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY = 13;

  private static final int LAYOUT_ACTIVITYFERRYSDKSCHEDULE = 14;

  private static final int LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION = 15;

  private static final int LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS = 16;

  private static final int LAYOUT_ACTIVITYFERRYSDKSPLASH = 17;

  private static final int LAYOUT_ACTIVITYFERRYSDKSTOPLIST = 18;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION = 19;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE = 20;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORE = 21;

  private static final int LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW = 22;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEB = 23;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEBSTORE = 24;

  private static final int LAYOUT_ACTIVITYFERRYWALLET = 25;

  private static final int LAYOUT_FERRYCONTENTHOME = 26;

  private static final int LAYOUT_FERRYCUSTOMMARKERINFO = 27;

  private static final int LAYOUT_FERRYDOCKMARKERINFO = 28;

  private static final int LAYOUT_FRAGMENTFSDKPASTALERTS = 29;

  private static final int LAYOUT_FRAGMENTFSDKRECENTALERTS = 30;

  private static final int LAYOUT_LAYOUTFERRYNAVBAR = 31;

  private static final int LAYOUT_LAYOUTFERRYSHOPPINGCART = 32;

  private static final int LAYOUT_LAYOUTFERRYTICKETCONTENT = 33;

  private static final int LAYOUT_LAYOUTFERRYTICKETTITLE = 34;

  private static final int LAYOUT_ROWFERRYAUTOCOMPLETE = 35;

  private static final int LAYOUT_ROWFERRYFOLDABLETICKETS = 36;

  private static final int LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS = 37;

  private static final int LAYOUT_ROWFERRYHBTICKETSPRODUCT = 38;

  private static final int LAYOUT_ROWFERRYINAPPMESSAGE = 39;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNING = 40;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS = 41;

  private static final int LAYOUT_ROWFERRYORDERHISTORY = 42;

  private static final int LAYOUT_ROWFERRYPASSACTIVATIONHISTORY = 43;

  private static final int LAYOUT_ROWFERRYPASSINUSE = 44;

  private static final int LAYOUT_ROWFERRYPASSLOCKED = 45;

  private static final int LAYOUT_ROWFERRYPASSUSABLE = 46;

  private static final int LAYOUT_ROWFERRYPAYMENTMETHOD = 47;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEM = 48;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEMFILTER = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ROWFERRYSERVICEALERT = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ROWFERRYSHOPPINGCART = 51;

  private static final int LAYOUT_ROWFERRYSTEPSFERRY = 52;

  private static final int LAYOUT_ROWFERRYSTEPSWALK = 53;

  private static final int LAYOUT_ROWFERRYSTOP = 54;

  private static final int LAYOUT_ROWFERRYTICKETPRODUCT = 55;

  /**
   * 56 is the highest number. It has to match the last entry put into INTERNAL_LAYOUT_ID_LOOKUP
   * and the last case in internalGetViewDataBinding1. Otherwise a layout resolves to a number that
   * no case handles, and getDataBinder returns null for it.
   */
  private static final int LAYOUT_ROWFERRYTRIPDETAILSTOP = 56;

  /**
   * Translates the sparse, large R.layout resource ids into the dense internal numbers above. The
   * capacity of 56 is only an initial size hint, because SparseIntArray grows if more keys are
   * put. Lookups are binary searches over sorted keys, and an absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is initialised, before any of its methods can run, so getDataBinder
    // never sees a partly filled table. Each R.layout id is put once; putting the same resource id
    // twice would let the later number replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_home, LAYOUT_ACTIVITYFERRYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_image_viewer, LAYOUT_ACTIVITYFERRYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_profile, LAYOUT_ACTIVITYFERRYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_home, LAYOUT_ACTIVITYFERRYSDKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkadd_payment, LAYOUT_ACTIVITYFERRYSDKADDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkcheckout, LAYOUT_ACTIVITYFERRYSDKCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkedit_payment_method, LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbself_serve, LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbwallet, LAYOUT_ACTIVITYFERRYSDKHBWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkjourney_navigation, LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkmanage_payments, LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkweb, LAYOUT_ACTIVITYFERRYSDKWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwebstore, LAYOUT_ACTIVITYFERRYSDKWEBSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_wallet, LAYOUT_ACTIVITYFERRYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_content_home, LAYOUT_FERRYCONTENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_custom_marker_info, LAYOUT_FERRYCUSTOMMARKERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_dock_marker_info, LAYOUT_FERRYDOCKMARKERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_past_alerts, LAYOUT_FRAGMENTFSDKPASTALERTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_recent_alerts, LAYOUT_FRAGMENTFSDKRECENTALERTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_navbar, LAYOUT_LAYOUTFERRYNAVBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_shopping_cart, LAYOUT_LAYOUTFERRYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_content, LAYOUT_LAYOUTFERRYTICKETCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_title, LAYOUT_LAYOUTFERRYTICKETTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_auto_complete, LAYOUT_ROWFERRYAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_foldable_tickets, LAYOUT_ROWFERRYFOLDABLETICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_grouped_schedule_items, LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_hb_tickets_product, LAYOUT_ROWFERRYHBTICKETSPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_inapp_message, LAYOUT_ROWFERRYINAPPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning, LAYOUT_ROWFERRYJOURNEYPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning_steps, LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_ticket_product, LAYOUT_ROWFERRYTICKETPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_trip_detail_stop, LAYOUT_ROWFERRYTRIPDETAILSTOP);
      }

  /**
   * Builds the binding for internal numbers 1 to 50. For each number it requires the view tag to
   * equal the exact string that InnerLayoutIdLookup maps back to the same layout, then passes the
   * component and view to that layout's binding constructor. A number outside 1 to 50 falls
   * through the switch and returns null, but the block arithmetic in getDataBinder only sends
   * numbers 1 to 50 here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: activity_ferry_home resolves to 1. If the root view is tagged
      // "layout/activity_ferry_home_0" this returns a new ActivityFerryHomeBindingImpl; any other
      // tag, such as one naming another layout, throws.
      case  LAYOUT_ACTIVITYFERRYHOME: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast;
        // a tag that is not that exact String never matches and reaches the throw.
        if ("layout/activity_ferry_home_0".equals(tag)) {
          return new ActivityFerryHomeBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually came
        // from when it was bound with the wrong layout id.
        throw new IllegalArgumentException("The tag for activity_ferry_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYIMAGEVIEWER: {
        if ("layout/activity_ferry_image_viewer_0".equals(tag)) {
          return new ActivityFerryImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYPROFILE: {
        if ("layout/activity_ferry_profile_0".equals(tag)) {
          return new ActivityFerryProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKHOME: {
        if ("layout/activity_ferry_sdk_home_0".equals(tag)) {
          return new ActivityFerrySdkHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdk_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKADDPAYMENT: {
        if ("layout/activity_ferry_sdkadd_payment_0".equals(tag)) {
          return new ActivityFerrySdkaddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkadd_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFERRYSDKCHECKOUT: {
        if ("layout/activity_ferry_sdkcheckout_0".equals(tag)) {
          return new ActivityFerrySdkcheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkcheckout is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS: {
        if ("layout/activity_ferry_sdkmanage_payments_0".equals(tag)) {
          return new ActivityFerrySdkmanagePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_sdkmanage_payments is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYFERRYWALLET: {
        if ("layout/activity_ferry_wallet_0".equals(tag)) {
          return new ActivityFerryWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ferry_wallet is invalid. Received: " + tag);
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
      // As in every case, the tag string is the layout's resource name plus the "_0" suffix, and
      // the same string must appear in InnerLayoutIdLookup for getLayoutId to resolve it back.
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
      case  LAYOUT_LAYOUTFERRYNAVBAR: {
        if ("layout/layout_ferry_navbar_0".equals(tag)) {
          return new LayoutFerryNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ferry_navbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFERRYSHOPPINGCART: {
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
      case  LAYOUT_ROWFERRYAUTOCOMPLETE: {
        if ("layout/row_ferry_auto_complete_0".equals(tag)) {
          return new RowFerryAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFERRYFOLDABLETICKETS: {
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
      // Number 50, the last case in this method; numbers from 51 on are handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_ROWFERRYSERVICEALERT: {
        if ("layout/row_ferry_service_alert_0".equals(tag)) {
          return new RowFerryServiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_service_alert is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here, so a number outside 1 to 50 yields no
    // binding rather than an error.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 56, the second block of 50, with the same tag check
   * and constructor call as internalGetViewDataBinding0. Splitting at 50 means each switch method
   * holds at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: internal number 51 gives (51 - 1) / 50 = 1 in getDataBinder, so it lands here and
      // not in the first block.
      case  LAYOUT_ROWFERRYSHOPPINGCART: {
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
      case  LAYOUT_ROWFERRYTICKETPRODUCT: {
        if ("layout/row_ferry_ticket_product_0".equals(tag)) {
          return new RowFerryTicketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ferry_ticket_product is invalid. Received: " + tag);
      }
      // Number 56 is the highest. (56 - 1) / 50 is still 1, and numbers up to 100 would stay in
      // block 1; 101 would give block 2, which getDataBinder has no case for, so it would return
      // null.
      case  LAYOUT_ROWFERRYTRIPDETAILSTOP: {
        if ("layout/row_ferry_trip_detail_stop_0".equals(tag)) {
          return new RowFerryTripDetailStopBindingImpl(component, view);
        }
        // The same failure as every other case: the layout is known but the view has some other
        // tag.
        throw new IllegalArgumentException("The tag for row_ferry_trip_detail_stop is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 56.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It translates the id to
   * an internal number, returns null for unknown ids, requires a non-null tag, chooses the block
   * by (n - 1) / 50 and hands off to that block's method. The tag check comes after the unknown-id
   * check, so a view without a tag only throws when the layout belongs to this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not registered in the static block read back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout is registered. 0 means another module's layout or an
    // unknown id, which falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // Read once into a final local so the same tag object is checked here and passed to the
      // block method.
      final Object tag = view.getTag();
      if(tag == null) {
        // The root view of a known layout has to carry its layout tag, because the tag check in
        // the block methods depends on it; a missing tag is treated as an error, not as a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first makes the 50-wide blocks start at 1: 1 gives 0 / 50 = 0, 50 gives 49 /
      // 50 = 0, 51 gives 50 / 50 = 1 and 56 gives 55 / 50 = 1. Without the subtraction, 50 would
      // land in block 1 and match no case there.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null reports that this mapper has no binding for the layout, leaving it to other mappers
    // such as the one returned by collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null at once. For a registered layout only the first view's tag is inspected and a null tag
   * throws. The switch has no cases, so every other path returns null and none of the 56 layouts
   * gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below never reads from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views' tags are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls through to the null return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null tag, or any string that is
   * not one of the 56 keys, returns 0. That includes a layout name without the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access makes the JVM initialise InnerLayoutIdLookup and fill its map, so the map is
    // built only once getLayoutId is called. The JVM runs that initialiser once even if several
    // threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because returning tmpVal directly for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is registered, as "_all"; any other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null goes straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, which the data-binding runtime also consults for
   * layouts and ids not found here. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table behind convertBrIdToString. As a nested class its table is built on first
   * use of convertBrIdToString, not when the outer class loads. The capacity of 2 is a size hint;
   * one entry is stored.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Without this entry convertBrIdToString(0) would also return null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built on first use. Its 56 keys are
   * the same strings the switch methods compare against, so a tag that resolves here also passes
   * getDataBinder's tag check for the matching layout. Changing a string in one place but not the
   * other breaks that pairing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is "layout/", then the resource name, then "_0", and each value is the R.layout
      // id. Round trip: getLayoutId("layout/row_ferry_stop_0") gives R.layout.row_ferry_stop, and
      // getDataBinder maps that to internal number 54, block (54 - 1) / 50 = 1, which is
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_ferry_home_0", R.layout.activity_ferry_home);
      sKeys.put("layout/activity_ferry_image_viewer_0", R.layout.activity_ferry_image_viewer);
      sKeys.put("layout/activity_ferry_profile_0", R.layout.activity_ferry_profile);
      sKeys.put("layout/activity_ferry_sdk_home_0", R.layout.activity_ferry_sdk_home);
      sKeys.put("layout/activity_ferry_sdkadd_payment_0", R.layout.activity_ferry_sdkadd_payment);
      sKeys.put("layout/activity_ferry_sdkcheckout_0", R.layout.activity_ferry_sdkcheckout);
      sKeys.put("layout/activity_ferry_sdkedit_payment_method_0", R.layout.activity_ferry_sdkedit_payment_method);
      sKeys.put("layout/activity_ferry_sdkhbself_serve_0", R.layout.activity_ferry_sdkhbself_serve);
      sKeys.put("layout/activity_ferry_sdkhbwallet_0", R.layout.activity_ferry_sdkhbwallet);
      sKeys.put("layout/activity_ferry_sdkjourney_navigation_0", R.layout.activity_ferry_sdkjourney_navigation);
      sKeys.put("layout/activity_ferry_sdkmanage_payments_0", R.layout.activity_ferry_sdkmanage_payments);
      sKeys.put("layout/activity_ferry_sdkorder_history_0", R.layout.activity_ferry_sdkorder_history);
      sKeys.put("layout/activity_ferry_sdkpass_activation_history_0", R.layout.activity_ferry_sdkpass_activation_history);
      sKeys.put("layout/activity_ferry_sdkschedule_0", R.layout.activity_ferry_sdkschedule);
      sKeys.put("layout/activity_ferry_sdkselect_location_0", R.layout.activity_ferry_sdkselect_location);
      sKeys.put("layout/activity_ferry_sdkservice_alerts_0", R.layout.activity_ferry_sdkservice_alerts);
      sKeys.put("layout/activity_ferry_sdksplash_0", R.layout.activity_ferry_sdksplash);
      sKeys.put("layout/activity_ferry_sdkstop_list_0", R.layout.activity_ferry_sdkstop_list);
      sKeys.put("layout/activity_ferry_sdkticket_activation_0", R.layout.activity_ferry_sdkticket_activation);
      sKeys.put("layout/activity_ferry_sdkticket_storage_0", R.layout.activity_ferry_sdkticket_storage);
      sKeys.put("layout/activity_ferry_sdkticket_store_0", R.layout.activity_ferry_sdkticket_store);
      sKeys.put("layout/activity_ferry_sdktrip_overview_0", R.layout.activity_ferry_sdktrip_overview);
      sKeys.put("layout/activity_ferry_sdkweb_0", R.layout.activity_ferry_sdkweb);
      sKeys.put("layout/activity_ferry_sdkwebstore_0", R.layout.activity_ferry_sdkwebstore);
      sKeys.put("layout/activity_ferry_wallet_0", R.layout.activity_ferry_wallet);
      sKeys.put("layout/ferry_content_home_0", R.layout.ferry_content_home);
      sKeys.put("layout/ferry_custom_marker_info_0", R.layout.ferry_custom_marker_info);
      sKeys.put("layout/ferry_dock_marker_info_0", R.layout.ferry_dock_marker_info);
      sKeys.put("layout/fragment_fsdk_past_alerts_0", R.layout.fragment_fsdk_past_alerts);
      sKeys.put("layout/fragment_fsdk_recent_alerts_0", R.layout.fragment_fsdk_recent_alerts);
      sKeys.put("layout/layout_ferry_navbar_0", R.layout.layout_ferry_navbar);
      sKeys.put("layout/layout_ferry_shopping_cart_0", R.layout.layout_ferry_shopping_cart);
      sKeys.put("layout/layout_ferry_ticket_content_0", R.layout.layout_ferry_ticket_content);
      sKeys.put("layout/layout_ferry_ticket_title_0", R.layout.layout_ferry_ticket_title);
      sKeys.put("layout/row_ferry_auto_complete_0", R.layout.row_ferry_auto_complete);
      sKeys.put("layout/row_ferry_foldable_tickets_0", R.layout.row_ferry_foldable_tickets);
      sKeys.put("layout/row_ferry_grouped_schedule_items_0", R.layout.row_ferry_grouped_schedule_items);
      sKeys.put("layout/row_ferry_hb_tickets_product_0", R.layout.row_ferry_hb_tickets_product);
      sKeys.put("layout/row_ferry_inapp_message_0", R.layout.row_ferry_inapp_message);
      sKeys.put("layout/row_ferry_journey_planning_0", R.layout.row_ferry_journey_planning);
      sKeys.put("layout/row_ferry_journey_planning_steps_0", R.layout.row_ferry_journey_planning_steps);
      sKeys.put("layout/row_ferry_order_history_0", R.layout.row_ferry_order_history);
      sKeys.put("layout/row_ferry_pass_activation_history_0", R.layout.row_ferry_pass_activation_history);
      sKeys.put("layout/row_ferry_pass_inuse_0", R.layout.row_ferry_pass_inuse);
      sKeys.put("layout/row_ferry_pass_locked_0", R.layout.row_ferry_pass_locked);
      sKeys.put("layout/row_ferry_pass_usable_0", R.layout.row_ferry_pass_usable);
      sKeys.put("layout/row_ferry_payment_method_0", R.layout.row_ferry_payment_method);
      sKeys.put("layout/row_ferry_schedule_item_0", R.layout.row_ferry_schedule_item);
      sKeys.put("layout/row_ferry_schedule_item_filter_0", R.layout.row_ferry_schedule_item_filter);
      sKeys.put("layout/row_ferry_service_alert_0", R.layout.row_ferry_service_alert);
      sKeys.put("layout/row_ferry_shopping_cart_0", R.layout.row_ferry_shopping_cart);
      sKeys.put("layout/row_ferry_steps_ferry_0", R.layout.row_ferry_steps_ferry);
      sKeys.put("layout/row_ferry_steps_walk_0", R.layout.row_ferry_steps_walk);
      sKeys.put("layout/row_ferry_stop_0", R.layout.row_ferry_stop);
      sKeys.put("layout/row_ferry_ticket_product_0", R.layout.row_ferry_ticket_product);
      // Last of the 56 entries. HashMap replaces the value on a duplicate key, so two layouts
      // sharing a tag string would leave only the later id.
      sKeys.put("layout/row_ferry_trip_detail_stop_0", R.layout.row_ferry_trip_detail_stop);
    }
  }
}
