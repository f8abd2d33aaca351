/*
 * Turns a layout resource id and an inflated view into the matching data binding object for this
 * app's 46 layouts. A resource id is first mapped through a static table to a small local
 * constant, and a switch on that constant picks the binding class. The chosen class is built only
 * if the root view's tag equals that layout's tag string exactly. A second table maps tag strings
 * back to resource ids, and a third maps binding ids to names. All three tables are filled once in
 * static initializers and only read after that. Every lookup method returns 0 or null for ids and
 * tags it does not know.
 */
package com.belneno.xuande;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.databinding.ActivityAnnouncementCenterBindingImpl;
import com.belneno.xuande.databinding.ActivityBindPhoneBindingImpl;
import com.belneno.xuande.databinding.ActivityChangeOrBindPhoneBindingImpl;
import com.belneno.xuande.databinding.ActivityChangePswBindingImpl;
import com.belneno.xuande.databinding.ActivityLoginBindingImpl;
import com.belneno.xuande.databinding.ActivityMainBindingImpl;
import com.belneno.xuande.databinding.ActivityMyClassTimeBindingImpl;
import com.belneno.xuande.databinding.ActivityMyOrderBindingImpl;
import com.belneno.xuande.databinding.ActivityMyOrderDetailsBindingImpl;
import com.belneno.xuande.databinding.ActivityPdfBindingImpl;
import com.belneno.xuande.databinding.ActivityPlayLiveBindingImpl;
import com.belneno.xuande.databinding.ActivityQrCodeBindingImpl;
import com.belneno.xuande.databinding.ActivityRecommendAllBindingImpl;
import com.belneno.xuande.databinding.ActivityRecommendInfoBindingImpl;
import com.belneno.xuande.databinding.ActivityUserInfoBindingImpl;
import com.belneno.xuande.databinding.ActivityVodPlayBindingImpl;
import com.belneno.xuande.databinding.ActivityWebBindingImpl;
import com.belneno.xuande.databinding.ActivityWxPayEntryBindingImpl;
import com.belneno.xuande.databinding.FloatAppBindingImpl;
import com.belneno.xuande.databinding.FragmentHomeBindingImpl;
import com.belneno.xuande.databinding.FragmentLearningRecordsBackBindingImpl;
import com.belneno.xuande.databinding.FragmentLearningRecordsBindingImpl;
import com.belneno.xuande.databinding.FragmentLrfSelectBindingImpl;
import com.belneno.xuande.databinding.FragmentMeBindingImpl;
import com.belneno.xuande.databinding.FragmentMyClassTimeBindingImpl;
import com.belneno.xuande.databinding.FragmentMyCourseBindingImpl;
import com.belneno.xuande.databinding.FragmentMyOrderBindingImpl;
import com.belneno.xuande.databinding.FragmentRecommendAllBindingImpl;
import com.belneno.xuande.databinding.FragmentRecommendInfoBindingImpl;
import com.belneno.xuande.databinding.ItemFragmentLrfBindingImpl;
import com.belneno.xuande.databinding.ItemGgBindingImpl;
import com.belneno.xuande.databinding.ItemHomeCourseBindingImpl;
import com.belneno.xuande.databinding.ItemHomeCourseRecommendBindingImpl;
import com.belneno.xuande.databinding.ItemMeBindingImpl;
import com.belneno.xuande.databinding.ItemMyClassTimeBindingImpl;
import com.belneno.xuande.databinding.ItemMyCourseBindingImpl;
import com.belneno.xuande.databinding.ItemMyOrderBindingImpl;
import com.belneno.xuande.databinding.ItemPopBottomBindingImpl;
import com.belneno.xuande.databinding.ItemRecommendinfoFourBindingImpl;
import com.belneno.xuande.databinding.ItemRecommendinfoOneBindingImpl;
import com.belneno.xuande.databinding.ItemRecommendinfoThreeBindingImpl;
import com.belneno.xuande.databinding.ItemRecommendinfoTwoBindingImpl;
import com.belneno.xuande.databinding.ItemUserInfoBindingImpl;
import com.belneno.xuande.databinding.MyCourseDrawerBindingImpl;
import com.belneno.xuande.databinding.PopBottomBindingImpl;
import com.belneno.xuande.databinding.PopQqMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; the framework asks it for bindings by layout id or tag,
 * and it passes on the base adapters mapper as its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 46 with none at 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTCENTER = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEORBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPSW = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYCLASSTIME = 7;

  private static final int LAYOUT_ACTIVITYMYORDER = 8;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPDF = 10;

  private static final int LAYOUT_ACTIVITYPLAYLIVE = 11;

  private static final int LAYOUT_ACTIVITYQRCODE = 12;

  private static final int LAYOUT_ACTIVITYRECOMMENDALL = 13;

  private static final int LAYOUT_ACTIVITYRECOMMENDINFO = 14;

  private static final int LAYOUT_ACTIVITYUSERINFO = 15;

  private static final int LAYOUT_ACTIVITYVODPLAY = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 18;

  /**
   * The numbers follow the alphabetical order of the layout names, so activity_* layouts come
   * first (1 to 18) and the rest follow, not any grouping by screen.
   */
  private static final int LAYOUT_FLOATAPP = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLEARNINGRECORDS = 21;

  private static final int LAYOUT_FRAGMENTLEARNINGRECORDSBACK = 22;

  private static final int LAYOUT_FRAGMENTLRFSELECT = 23;

  private static final int LAYOUT_FRAGMENTME = 24;

  private static final int LAYOUT_FRAGMENTMYCLASSTIME = 25;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 26;

  private static final int LAYOUT_FRAGMENTMYORDER = 27;

  private static final int LAYOUT_FRAGMENTRECOMMENDALL = 28;

  private static final int LAYOUT_FRAGMENTRECOMMENDINFO = 29;

  private static final int LAYOUT_ITEMFRAGMENTLRF = 30;

  private static final int LAYOUT_ITEMGG = 31;

  private static final int LAYOUT_ITEMHOMECOURSE = 32;

  private static final int LAYOUT_ITEMHOMECOURSERECOMMEND = 33;

  private static final int LAYOUT_ITEMME = 34;

  private static final int LAYOUT_ITEMMYCLASSTIME = 35;

  private static final int LAYOUT_ITEMMYCOURSE = 36;

  private static final int LAYOUT_ITEMMYORDER = 37;

  private static final int LAYOUT_ITEMPOPBOTTOM = 38;

  /**
   * Alphabetical order puts four at 39, one at 40, three at 41 and two at 42; the numbers carry no
   * meaning beyond being distinct, positive and matched by a case in getDataBinder.
   */
  private static final int LAYOUT_ITEMRECOMMENDINFOFOUR = 39;

  private static final int LAYOUT_ITEMRECOMMENDINFOONE = 40;

  private static final int LAYOUT_ITEMRECOMMENDINFOTHREE = 41;

  private static final int LAYOUT_ITEMRECOMMENDINFOTWO = 42;

  private static final int LAYOUT_ITEMUSERINFO = 43;

  private static final int LAYOUT_MYCOURSEDRAWER = 44;

  private static final int LAYOUT_POPBOTTOM = 45;

  private static final int LAYOUT_POPQQMSG = 46;

  /**
   * Keyed by framework resource id (R.layout.*), valued by the local constant above; the capacity
   * of 46 equals the number of puts below, so the array never grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put ties one resource id to its local constant; for example R.layout.activity_login
    // maps to 5, and getDataBinder then takes the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_center, LAYOUT_ACTIVITYANNOUNCEMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_or_bind_phone, LAYOUT_ACTIVITYCHANGEORBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_class_time, LAYOUT_ACTIVITYMYCLASSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_details, LAYOUT_ACTIVITYMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_live, LAYOUT_ACTIVITYPLAYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_all, LAYOUT_ACTIVITYRECOMMENDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_info, LAYOUT_ACTIVITYRECOMMENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_play, LAYOUT_ACTIVITYVODPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_app, LAYOUT_FLOATAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_records, LAYOUT_FRAGMENTLEARNINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_records_back, LAYOUT_FRAGMENTLEARNINGRECORDSBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lrf_select, LAYOUT_FRAGMENTLRFSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_class_time, LAYOUT_FRAGMENTMYCLASSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_all, LAYOUT_FRAGMENTRECOMMENDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_info, LAYOUT_FRAGMENTRECOMMENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_lrf, LAYOUT_ITEMFRAGMENTLRF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gg, LAYOUT_ITEMGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_recommend, LAYOUT_ITEMHOMECOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, LAYOUT_ITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_class_time, LAYOUT_ITEMMYCLASSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_bottom, LAYOUT_ITEMPOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendinfo_four, LAYOUT_ITEMRECOMMENDINFOFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendinfo_one, LAYOUT_ITEMRECOMMENDINFOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendinfo_three, LAYOUT_ITEMRECOMMENDINFOTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendinfo_two, LAYOUT_ITEMRECOMMENDINFOTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_course_drawer, LAYOUT_MYCOURSEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom, LAYOUT_POPBOTTOM);
    // To add a layout, you need a new constant, a put here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; if one of these is left out, lookups fail or return null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_qq_msg, LAYOUT_POPQQMSG);
  }

  /**
   * Builds a binding for a single root view; the result depends on both layoutId and the tag
   * already set on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the table comes back as 0, which is how ids from other modules or layouts
    // without bindings are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag checks; any other id skips to the final return null, so
    // the caller gets no binding and no exception.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // here, whatever case it would have taken.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same shape: compare the tag with one fixed string, construct the
      // matching binding on a match, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENTCENTER: {
          // The string literal is the receiver of equals, so a tag that is not a String just
          // compares false and leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_announcement_center_0".equals(tag)) {
            return new ActivityAnnouncementCenterBindingImpl(component, view);
          }
          // The received tag is put into the message so a mismatch between the layout id and the
          // inflated view can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_announcement_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEORBINDPHONE: {
          if ("layout/activity_change_or_bind_phone_0".equals(tag)) {
            return new ActivityChangeOrBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_or_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPSW: {
          if ("layout/activity_change_psw_0".equals(tag)) {
            return new ActivityChangePswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix test: a root tagged "layout/activity_main_1" for this
        // layout id would throw here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLASSTIME: {
          if ("layout/activity_my_class_time_0".equals(tag)) {
            return new ActivityMyClassTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_class_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAILS: {
          if ("layout/activity_my_order_details_0".equals(tag)) {
            return new ActivityMyOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIVE: {
          if ("layout/activity_play_live_0".equals(tag)) {
            return new ActivityPlayLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDALL: {
          if ("layout/activity_recommend_all_0".equals(tag)) {
            return new ActivityRecommendAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDINFO: {
          if ("layout/activity_recommend_info_0".equals(tag)) {
            return new ActivityRecommendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODPLAY: {
          if ("layout/activity_vod_play_0".equals(tag)) {
            return new ActivityVodPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Same pattern as above; the layout id picks the case, and only the fixed tag string lets
        // the constructor run.
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if ("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATAPP: {
          if ("layout/float_app_0".equals(tag)) {
            return new FloatAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Exact equality keeps this case apart from fragment_learning_records_back: a view tagged
        // "layout/fragment_learning_records_back_0" passed with this layout id throws instead of
        // getting the wrong binding class.
        case  LAYOUT_FRAGMENTLEARNINGRECORDS: {
          if ("layout/fragment_learning_records_0".equals(tag)) {
            return new FragmentLearningRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_records is invalid. Received: " + tag);
        }
        // Likewise, the tag "layout/fragment_learning_records_0" passed with this layout id
        // (constant 22) fails the compare and throws, even though it shares a prefix with this
        // tag.
        case  LAYOUT_FRAGMENTLEARNINGRECORDSBACK: {
          if ("layout/fragment_learning_records_back_0".equals(tag)) {
            return new FragmentLearningRecordsBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_records_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLRFSELECT: {
          if ("layout/fragment_lrf_select_0".equals(tag)) {
            return new FragmentLrfSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lrf_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSTIME: {
          if ("layout/fragment_my_class_time_0".equals(tag)) {
            return new FragmentMyClassTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_class_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSE: {
          if ("layout/fragment_my_course_0".equals(tag)) {
            return new FragmentMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDALL: {
          if ("layout/fragment_recommend_all_0".equals(tag)) {
            return new FragmentRecommendAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDINFO: {
          if ("layout/fragment_recommend_info_0".equals(tag)) {
            return new FragmentRecommendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTLRF: {
          if ("layout/item_fragment_lrf_0".equals(tag)) {
            return new ItemFragmentLrfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_lrf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGG: {
          if ("layout/item_gg_0".equals(tag)) {
            return new ItemGgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOURSE: {
          if ("layout/item_home_course_0".equals(tag)) {
            return new ItemHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
        }
        // item_home_course and item_home_course_recommend have distinct constants (32 and 33) and
        // distinct tags, so each id builds only its own binding class.
        case  LAYOUT_ITEMHOMECOURSERECOMMEND: {
          if ("layout/item_home_course_recommend_0".equals(tag)) {
            return new ItemHomeCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMME: {
          if ("layout/item_me_0".equals(tag)) {
            return new ItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCLASSTIME: {
          if ("layout/item_my_class_time_0".equals(tag)) {
            return new ItemMyClassTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_class_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOURSE: {
          if ("layout/item_my_course_0".equals(tag)) {
            return new ItemMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        // item_pop_bottom (38) and pop_bottom (45) are separate entries; a view inflated from one
        // and looked up with the other's id throws because the tags differ.
        case  LAYOUT_ITEMPOPBOTTOM: {
          if ("layout/item_pop_bottom_0".equals(tag)) {
            return new ItemPopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDINFOFOUR: {
          if ("layout/item_recommendinfo_four_0".equals(tag)) {
            return new ItemRecommendinfoFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendinfo_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDINFOONE: {
          if ("layout/item_recommendinfo_one_0".equals(tag)) {
            return new ItemRecommendinfoOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendinfo_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDINFOTHREE: {
          if ("layout/item_recommendinfo_three_0".equals(tag)) {
            return new ItemRecommendinfoThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendinfo_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDINFOTWO: {
          if ("layout/item_recommendinfo_two_0".equals(tag)) {
            return new ItemRecommendinfoTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendinfo_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new ItemUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        // my_course_drawer is one of the three layouts after the item_* group; its case works the
        // same as the others.
        case  LAYOUT_MYCOURSEDRAWER: {
          if ("layout/my_course_drawer_0".equals(tag)) {
            return new MyCourseDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_course_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOM: {
          if ("layout/pop_bottom_0".equals(tag)) {
            return new PopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom is invalid. Received: " + tag);
        }
        // Last case; a switch value outside 1 to 46 cannot occur here because only values put into
        // INTERNAL_LAYOUT_ID_LOOKUP reach the switch.
        case  LAYOUT_POPQQMSG: {
          if ("layout/pop_qq_msg_0".equals(tag)) {
            return new PopQqMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_qq_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; every known layout has either returned a
    // binding or thrown by this point.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views, with the same lookup table and tag rule
   * as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-constant step as the single-view overload, with 0 again meaning the
    // layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several roots, so after the tag check the result is null
    // for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string, returns the layout resource id,
   * or 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the inner table, so InnerLayoutIdLookup is not loaded
    // for this case.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup makes Java run its static block, so the 46-entry map is
    // built only when a tag lookup first happens, and only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException; for example "layout/item_me_0" returns R.layout.item_me.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so 0 gives "_all" and any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on so the framework can search them too; here that is
   * only the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new mapper instance are made on each call; the capacity of 1 fits the
    // single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table, read only by convertBrIdToString; being a nested
   * class, it is initialized on first access.
   */
  private static class InnerBrLookup {
    /**
     * Room is reserved for two entries, but the static block below puts in one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId; its keys must be the same strings
   * that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 is rounded up by HashMap to 64 buckets; with the default 0.75 load
     * factor the resize threshold is 48, so the 46 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is the exact tag that the matching case in getDataBinder expects, and each value
      // is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps for that layout, so the two tables
      // stay in step.
      sKeys.put("layout/activity_announcement_center_0", R.layout.activity_announcement_center);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_or_bind_phone_0", R.layout.activity_change_or_bind_phone);
      sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_class_time_0", R.layout.activity_my_class_time);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_details_0", R.layout.activity_my_order_details);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_play_live_0", R.layout.activity_play_live);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_recommend_all_0", R.layout.activity_recommend_all);
      sKeys.put("layout/activity_recommend_info_0", R.layout.activity_recommend_info);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vod_play_0", R.layout.activity_vod_play);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      sKeys.put("layout/float_app_0", R.layout.float_app);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learning_records_0", R.layout.fragment_learning_records);
      sKeys.put("layout/fragment_learning_records_back_0", R.layout.fragment_learning_records_back);
      sKeys.put("layout/fragment_lrf_select_0", R.layout.fragment_lrf_select);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_my_class_time_0", R.layout.fragment_my_class_time);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_recommend_all_0", R.layout.fragment_recommend_all);
      sKeys.put("layout/fragment_recommend_info_0", R.layout.fragment_recommend_info);
      sKeys.put("layout/item_fragment_lrf_0", R.layout.item_fragment_lrf);
      sKeys.put("layout/item_gg_0", R.layout.item_gg);
      sKeys.put("layout/item_home_course_0", R.layout.item_home_course);
      sKeys.put("layout/item_home_course_recommend_0", R.layout.item_home_course_recommend);
      sKeys.put("layout/item_me_0", R.layout.item_me);
      sKeys.put("layout/item_my_class_time_0", R.layout.item_my_class_time);
      sKeys.put("layout/item_my_course_0", R.layout.item_my_course);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_pop_bottom_0", R.layout.item_pop_bottom);
      sKeys.put("layout/item_recommendinfo_four_0", R.layout.item_recommendinfo_four);
      sKeys.put("layout/item_recommendinfo_one_0", R.layout.item_recommendinfo_one);
      sKeys.put("layout/item_recommendinfo_three_0", R.layout.item_recommendinfo_three);
      sKeys.put("layout/item_recommendinfo_two_0", R.layout.item_recommendinfo_two);
      sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
      sKeys.put("layout/my_course_drawer_0", R.layout.my_course_drawer);
      sKeys.put("layout/pop_bottom_0", R.layout.pop_bottom);
      // Last of the 46 entries, one per local layout constant; a layout added elsewhere needs its
      // tag added here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/pop_qq_msg_0", R.layout.pop_qq_msg);
    }
  }
}
