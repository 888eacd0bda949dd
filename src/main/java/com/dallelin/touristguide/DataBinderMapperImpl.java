/*
 * Maps Android layout resource IDs to binding classes for the app's 32 data-bound layouts, and
 * maps root-view tags and binding-variable indices back to names. A layout resource ID is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches
 * on that number, checks the root view's tag against the one string expected for that layout, and
 * builds the matching binding from the given component and view. getLayoutId goes the other way,
 * from a tag string back to a resource ID, through InnerLayoutIdLookup. All tables are filled in
 * static initializers, so they are complete before any of their lookups runs.
 */
package com.dallelin.touristguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.databinding.ActivityBuyAllAudioBindingImpl;
import com.dallelin.touristguide.databinding.ActivityBuyAudioGuideBindingImpl;
import com.dallelin.touristguide.databinding.ActivityContactUsBindingImpl;
import com.dallelin.touristguide.databinding.ActivityFeedbackBindingImpl;
import com.dallelin.touristguide.databinding.ActivityHistoryBindingImpl;
import com.dallelin.touristguide.databinding.ActivityLoginBindingImpl;
import com.dallelin.touristguide.databinding.ActivityNotificationBindingImpl;
import com.dallelin.touristguide.databinding.ActivityPrefixBindingImpl;
import com.dallelin.touristguide.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dallelin.touristguide.databinding.ActivitySubmitFeedbackBindingImpl;
import com.dallelin.touristguide.databinding.ActivityVerificationCodeBindingImpl;
import com.dallelin.touristguide.databinding.BuyEnglishAudioFragmentBindingImpl;
import com.dallelin.touristguide.databinding.DetailFragmentBindingImpl;
import com.dallelin.touristguide.databinding.HomeFragmentBindingImpl;
import com.dallelin.touristguide.databinding.ItemBuyAudioBindingImpl;
import com.dallelin.touristguide.databinding.ItemCountryBindingImpl;
import com.dallelin.touristguide.databinding.ItemFeedbackBindingImpl;
import com.dallelin.touristguide.databinding.ItemHistoryBindingImpl;
import com.dallelin.touristguide.databinding.ItemHistoryHeaderBindingImpl;
import com.dallelin.touristguide.databinding.ItemLoadingStateBindingImpl;
import com.dallelin.touristguide.databinding.ItemNotificationBindingImpl;
import com.dallelin.touristguide.databinding.ItemRecommendBindingImpl;
import com.dallelin.touristguide.databinding.ItemSearchAreaBindingImpl;
import com.dallelin.touristguide.databinding.LayoutBottomSheetRecommendBindingImpl;
import com.dallelin.touristguide.databinding.LayoutBottomSheetUploadOptionBindingImpl;
import com.dallelin.touristguide.databinding.LayoutBuyAudioDialogBindingImpl;
import com.dallelin.touristguide.databinding.LayoutBuyComflexAudioDialogBindingImpl;
import com.dallelin.touristguide.databinding.LayoutCustomInfoBindingImpl;
import com.dallelin.touristguide.databinding.LayoutLoadingFailedBindingImpl;
import com.dallelin.touristguide.databinding.LayoutPaymentMethodDialogBindingImpl;
import com.dallelin.touristguide.databinding.LayoutToolbarBindingImpl;
import com.dallelin.touristguide.databinding.SearchFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every override answers from a static table, a fixed switch or a
 * fresh list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps, one per data-bound layout. They start at 1
   * because SparseIntArray.get returns 0 for a key it does not hold, so 0 in getDataBinder means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBUYALLAUDIO = 1;

  private static final int LAYOUT_ACTIVITYBUYAUDIOGUIDE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYHISTORY = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPREFIX = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 9;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 11;

  private static final int LAYOUT_BUYENGLISHAUDIOFRAGMENT = 12;

  private static final int LAYOUT_DETAILFRAGMENT = 13;

  private static final int LAYOUT_HOMEFRAGMENT = 14;

  private static final int LAYOUT_ITEMBUYAUDIO = 15;

  private static final int LAYOUT_ITEMCOUNTRY = 16;

  private static final int LAYOUT_ITEMFEEDBACK = 17;

  private static final int LAYOUT_ITEMHISTORY = 18;

  private static final int LAYOUT_ITEMHISTORYHEADER = 19;

  private static final int LAYOUT_ITEMLOADINGSTATE = 20;

  private static final int LAYOUT_ITEMNOTIFICATION = 21;

  private static final int LAYOUT_ITEMRECOMMEND = 22;

  private static final int LAYOUT_ITEMSEARCHAREA = 23;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETRECOMMEND = 24;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETUPLOADOPTION = 25;

  private static final int LAYOUT_LAYOUTBUYAUDIODIALOG = 26;

  private static final int LAYOUT_LAYOUTBUYCOMFLEXAUDIODIALOG = 27;

  private static final int LAYOUT_LAYOUTCUSTOMINFO = 28;

  private static final int LAYOUT_LAYOUTLOADINGFAILED = 29;

  private static final int LAYOUT_LAYOUTPAYMENTMETHODDIALOG = 30;

  private static final int LAYOUT_LAYOUTTOOLBAR = 31;

  /**
   * This is the highest local number and equals the capacity 32 given to both lookup tables.
   * Adding a layout means a new constant 33, a new put in INTERNAL_LAYOUT_ID_LOOKUP and in
   * InnerLayoutIdLookup, and a new case in getDataBinder.
   */
  private static final int LAYOUT_SEARCHFRAGMENT = 32;

  /**
   * Keyed by R.layout resource ID and valued by the local numbers above; the initial capacity 32
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its local number. The same layout must also have a
    // case in getDataBinder and a tag in InnerLayoutIdLookup, or the tables disagree and that
    // layout is not bound. For example, R.layout.item_country is stored under 16,
    // LAYOUT_ITEMCOUNTRY.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_all_audio, LAYOUT_ACTIVITYBUYALLAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_audio_guide, LAYOUT_ACTIVITYBUYAUDIOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prefix, LAYOUT_ACTIVITYPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_english_audio_fragment, LAYOUT_BUYENGLISHAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment, LAYOUT_DETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_audio, LAYOUT_ITEMBUYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_state, LAYOUT_ITEMLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_area, LAYOUT_ITEMSEARCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_recommend, LAYOUT_LAYOUTBOTTOMSHEETRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_upload_option, LAYOUT_LAYOUTBOTTOMSHEETUPLOADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_audio_dialog, LAYOUT_LAYOUTBUYAUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_comflex_audio_dialog, LAYOUT_LAYOUTBUYCOMFLEXAUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_info, LAYOUT_LAYOUTCUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_failed, LAYOUT_LAYOUTLOADINGFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method_dialog, LAYOUT_LAYOUTPAYMENTMETHODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. A resource ID missing from the table
   * yields null rather than an exception, and in that case the view's tag is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign ID gives 0 here; R.layout.home_fragment gives 14, which selects the
    // LAYOUT_HOMEFRAGMENT case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it. A tagless root
      // fails here with a RuntimeException rather than with a per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". Any other
      // tag makes it throw IllegalArgumentException with the received tag, so a view from a
      // different layout is rejected instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_buy_all_audio gives local number 1, and the tag
        // "layout/activity_buy_all_audio_0" builds ActivityBuyAllAudioBindingImpl. A tag of
        // "layout/activity_login_0" on that view throws instead.
        case  LAYOUT_ACTIVITYBUYALLAUDIO: {
          if ("layout/activity_buy_all_audio_0".equals(tag)) {
            return new ActivityBuyAllAudioBindingImpl(component, view);
          }
          // Reached only when the tag is non-null and differs from the expected string. equals is
          // called on the literal, so a tag of any type, including a non-String, is compared
          // without a cast and simply fails the test.
          throw new IllegalArgumentException("The tag for activity_buy_all_audio is invalid. Received: " + tag);
        }
        // Cases follow the local numbers in ascending order from 1. The order does not change the
        // result, but it makes each case easy to match to its constant.
        case  LAYOUT_ACTIVITYBUYAUDIOGUIDE: {
          if ("layout/activity_buy_audio_guide_0".equals(tag)) {
            return new ActivityBuyAudioGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_audio_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFIX: {
          if ("layout/activity_prefix_0".equals(tag)) {
            return new ActivityPrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prefix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
          if ("layout/activity_submit_feedback_0".equals(tag)) {
            return new ActivitySubmitFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYENGLISHAUDIOFRAGMENT: {
          if ("layout/buy_english_audio_fragment_0".equals(tag)) {
            return new BuyEnglishAudioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_english_audio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENT: {
          if ("layout/detail_fragment_0".equals(tag)) {
            return new DetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYAUDIO: {
          if ("layout/item_buy_audio_0".equals(tag)) {
            return new ItemBuyAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHEADER: {
          if ("layout/item_history_header_0".equals(tag)) {
            return new ItemHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGSTATE: {
          if ("layout/item_loading_state_0".equals(tag)) {
            return new ItemLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHAREA: {
          if ("layout/item_search_area_0".equals(tag)) {
            return new ItemSearchAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETRECOMMEND: {
          if ("layout/layout_bottom_sheet_recommend_0".equals(tag)) {
            return new LayoutBottomSheetRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETUPLOADOPTION: {
          if ("layout/layout_bottom_sheet_upload_option_0".equals(tag)) {
            return new LayoutBottomSheetUploadOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_upload_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUYAUDIODIALOG: {
          if ("layout/layout_buy_audio_dialog_0".equals(tag)) {
            return new LayoutBuyAudioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_audio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUYCOMFLEXAUDIODIALOG: {
          if ("layout/layout_buy_comflex_audio_dialog_0".equals(tag)) {
            return new LayoutBuyComflexAudioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_comflex_audio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMINFO: {
          if ("layout/layout_custom_info_0".equals(tag)) {
            return new LayoutCustomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGFAILED: {
          if ("layout/layout_loading_failed_0".equals(tag)) {
            return new LayoutLoadingFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTMETHODDIALOG: {
          if ("layout/layout_payment_method_dialog_0".equals(tag)) {
            return new LayoutPaymentMethodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_method_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          // This is the last case. The table holds only the values 1 to 32 and each has a case, so
          // any localizedLayoutId above 0 returns or throws inside the switch.
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload that takes an array of root views. A null or empty array gives null at once.
   * Otherwise only the first view's tag is checked, and only for layouts in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown resource ID skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the null and empty cases returned above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs,
    // including a known layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource ID, with 0 standing for no
   * such layout. Example: "layout/home_fragment_0" gives R.layout.home_fragment, and
   * "layout/home_fragment_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup. For example, 6 gives
   * "clickHandler". An index outside 0 to 17 gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper: the base adapters mapper from the data
   * binding library. The list is sized 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables. As a nested class, it is initialized on the first
   * access to sKeys, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Index 0 is "_all", and the 17 names at 1 to 17 are in alphabetical order. The capacity 18
      // counts all entries including index 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "areaWithAudio");
      sKeys.put(2, "areaWithAudioData");
      sKeys.put(3, "audioDetail");
      sKeys.put(4, "buyAudioData");
      sKeys.put(5, "buyAudioModel");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "country");
      sKeys.put(8, "feedbackData");
      sKeys.put(9, "historyData");
      sKeys.put(10, "historyGroupByDate");
      sKeys.put(11, "index");
      sKeys.put(12, "isEnglish");
      sKeys.put(13, "isKhmer");
      sKeys.put(14, "no");
      sKeys.put(15, "notificationData");
      sKeys.put(16, "phoneNumber");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys are the same 32 strings that getDataBinder
   * compares against, so a tag found here also passes the matching case there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Example entry: "layout/activity_buy_all_audio_0" maps to R.layout.activity_buy_all_audio,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 1.
      sKeys.put("layout/activity_buy_all_audio_0", R.layout.activity_buy_all_audio);
      sKeys.put("layout/activity_buy_audio_guide_0", R.layout.activity_buy_audio_guide);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_prefix_0", R.layout.activity_prefix);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_submit_feedback_0", R.layout.activity_submit_feedback);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/buy_english_audio_fragment_0", R.layout.buy_english_audio_fragment);
      sKeys.put("layout/detail_fragment_0", R.layout.detail_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/item_buy_audio_0", R.layout.item_buy_audio);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_history_header_0", R.layout.item_history_header);
      sKeys.put("layout/item_loading_state_0", R.layout.item_loading_state);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_search_area_0", R.layout.item_search_area);
      sKeys.put("layout/layout_bottom_sheet_recommend_0", R.layout.layout_bottom_sheet_recommend);
      sKeys.put("layout/layout_bottom_sheet_upload_option_0", R.layout.layout_bottom_sheet_upload_option);
      sKeys.put("layout/layout_buy_audio_dialog_0", R.layout.layout_buy_audio_dialog);
      sKeys.put("layout/layout_buy_comflex_audio_dialog_0", R.layout.layout_buy_comflex_audio_dialog);
      sKeys.put("layout/layout_custom_info_0", R.layout.layout_custom_info);
      sKeys.put("layout/layout_loading_failed_0", R.layout.layout_loading_failed);
      sKeys.put("layout/layout_payment_method_dialog_0", R.layout.layout_payment_method_dialog);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
    }
  }
}
