/*
 * Turns a root view that carries a layout tag into the binding object for one of 43 layouts, and
 * turns tag strings back into layout resource ids. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small case number, and that number picks the branch of
 * getDataBinder. The branch then checks the view's tag against the one string that layout expects
 * before it builds the binding. The lookup tables here and in InnerLayoutIdLookup and
 * InnerBrLookup are filled once in static initializers and only read afterwards, so the methods
 * share no state that changes. Ids and tags this class does not know give null or 0, and
 * collectDependencies names the mappers of two other modules.
 */
package com.peldeto.sousuo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.databinding.ActivityAboutBindingImpl;
import com.peldeto.sousuo.databinding.ActivityBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.ActivityBookmarkUrlBindingImpl;
import com.peldeto.sousuo.databinding.ActivityDownloadBindingImpl;
import com.peldeto.sousuo.databinding.ActivityEngineBindingImpl;
import com.peldeto.sousuo.databinding.ActivityFeedbackBindingImpl;
import com.peldeto.sousuo.databinding.ActivityHomeImageBindingImpl;
import com.peldeto.sousuo.databinding.ActivityIncognitoBindingImpl;
import com.peldeto.sousuo.databinding.ActivityLabelBindingImpl;
import com.peldeto.sousuo.databinding.ActivityMainBindingImpl;
import com.peldeto.sousuo.databinding.ActivityProtocolBindingImpl;
import com.peldeto.sousuo.databinding.ActivityPurgeBindingImpl;
import com.peldeto.sousuo.databinding.ActivityScanBindingImpl;
import com.peldeto.sousuo.databinding.ActivitySettingBindingImpl;
import com.peldeto.sousuo.databinding.ActivitySplashBindingImpl;
import com.peldeto.sousuo.databinding.DialogBookmarkAddBindingImpl;
import com.peldeto.sousuo.databinding.DialogDownDetailsBindingImpl;
import com.peldeto.sousuo.databinding.DialogEditFolderBindingImpl;
import com.peldeto.sousuo.databinding.DialogHistoryClearBindingImpl;
import com.peldeto.sousuo.databinding.DialogMenuHomeBindingImpl;
import com.peldeto.sousuo.databinding.DialogTextSizeBindingImpl;
import com.peldeto.sousuo.databinding.DialogUrlDetailsBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBrowserBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBrowsingHistoryBindingImpl;
import com.peldeto.sousuo.databinding.FragmentDoneBindingImpl;
import com.peldeto.sousuo.databinding.FragmentDownloadingBindingImpl;
import com.peldeto.sousuo.databinding.FragmentHomeBindingImpl;
import com.peldeto.sousuo.databinding.FragmentIncognitoBindingImpl;
import com.peldeto.sousuo.databinding.ItemBookmarkAddFileBindingImpl;
import com.peldeto.sousuo.databinding.ItemBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.ItemBrowseHistoryBindingImpl;
import com.peldeto.sousuo.databinding.ItemBrowseHistoryTimeBindingImpl;
import com.peldeto.sousuo.databinding.ItemCenterDownloadBindingImpl;
import com.peldeto.sousuo.databinding.ItemDownCompletedBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeLineBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeSetBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineSetBindingImpl;
import com.peldeto.sousuo.databinding.ItemHistoryClearBindingImpl;
import com.peldeto.sousuo.databinding.ItemHomeMenuBindingImpl;
import com.peldeto.sousuo.databinding.ItemLabelPageBindingImpl;
import com.peldeto.sousuo.databinding.ItemSearchShortcutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 43 layouts appears in three places that must agree: a LAYOUT_ constant with its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. A layout added to only some of these places resolves in one direction
 * and not in the other, so any change has to touch all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The case numbers run from 1 to 43 with no gaps, and 0 is left unused. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads that 0 as a layout outside this
   * module, so no real layout may ever be given 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKURL = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 4;

  private static final int LAYOUT_ACTIVITYENGINE = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYHOMEIMAGE = 7;

  private static final int LAYOUT_ACTIVITYINCOGNITO = 8;

  private static final int LAYOUT_ACTIVITYLABEL = 9;

  /**
   * Worked example: R.layout.activity_main is stored against 10 in the static block below.
   * getDataBinder for that id therefore lands in case 10 and builds ActivityMainBindingImpl, but
   * only when the root view's tag is exactly layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 11;

  private static final int LAYOUT_ACTIVITYPURGE = 12;

  private static final int LAYOUT_ACTIVITYSCAN = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_DIALOGBOOKMARKADD = 16;

  private static final int LAYOUT_DIALOGDOWNDETAILS = 17;

  private static final int LAYOUT_DIALOGEDITFOLDER = 18;

  private static final int LAYOUT_DIALOGHISTORYCLEAR = 19;

  private static final int LAYOUT_DIALOGMENUHOME = 20;

  private static final int LAYOUT_DIALOGTEXTSIZE = 21;

  private static final int LAYOUT_DIALOGURLDETAILS = 22;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 23;

  private static final int LAYOUT_FRAGMENTBROWSER = 24;

  private static final int LAYOUT_FRAGMENTBROWSINGHISTORY = 25;

  private static final int LAYOUT_FRAGMENTDONE = 26;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTINCOGNITO = 29;

  /**
   * The numbers follow the alphabetical order of the layout names, so item_bookmark gets 30 and
   * item_bookmark_add_file gets 31. The switch needs the values to be distinct, and the lookup
   * check needs them to be positive, but nothing depends on their order.
   */
  private static final int LAYOUT_ITEMBOOKMARK = 30;

  private static final int LAYOUT_ITEMBOOKMARKADDFILE = 31;

  private static final int LAYOUT_ITEMBROWSEHISTORY = 32;

  private static final int LAYOUT_ITEMBROWSEHISTORYTIME = 33;

  private static final int LAYOUT_ITEMCENTERDOWNLOAD = 34;

  private static final int LAYOUT_ITEMDOWNCOMPLETED = 35;

  private static final int LAYOUT_ITEMENGINEHOME = 36;

  private static final int LAYOUT_ITEMENGINEHOMELINE = 37;

  private static final int LAYOUT_ITEMENGINEHOMESET = 38;

  private static final int LAYOUT_ITEMENGINESET = 39;

  private static final int LAYOUT_ITEMHISTORYCLEAR = 40;

  private static final int LAYOUT_ITEMHOMEMENU = 41;

  private static final int LAYOUT_ITEMLABELPAGE = 42;

  /**
   * 43 is both the highest case number and the number of layouts, which is why both lookup tables
   * start with a capacity of 43.
   */
  private static final int LAYOUT_ITEMSEARCHSHORTCUT = 43;

  /**
   * Keys are R.layout resource ids and values are the case numbers above. The capacity of 43 lets
   * the 43 puts in the static block fit without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized. Each line pairs a layout resource with its own
    // constant. If a line is missing, getDataBinder returns null for that layout even though its
    // switch case still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_url, LAYOUT_ACTIVITYBOOKMARKURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engine, LAYOUT_ACTIVITYENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_image, LAYOUT_ACTIVITYHOMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incognito, LAYOUT_ACTIVITYINCOGNITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purge, LAYOUT_ACTIVITYPURGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookmark_add, LAYOUT_DIALOGBOOKMARKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_details, LAYOUT_DIALOGDOWNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_folder, LAYOUT_DIALOGEDITFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_clear, LAYOUT_DIALOGHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu_home, LAYOUT_DIALOGMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_size, LAYOUT_DIALOGTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_details, LAYOUT_DIALOGURLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browsing_history, LAYOUT_FRAGMENTBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_done, LAYOUT_FRAGMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incognito, LAYOUT_FRAGMENTINCOGNITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_add_file, LAYOUT_ITEMBOOKMARKADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_history, LAYOUT_ITEMBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_history_time, LAYOUT_ITEMBROWSEHISTORYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_download, LAYOUT_ITEMCENTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_down_completed, LAYOUT_ITEMDOWNCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engine_home, LAYOUT_ITEMENGINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engine_home_line, LAYOUT_ITEMENGINEHOMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engine_home_set, LAYOUT_ITEMENGINEHOMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engine_set, LAYOUT_ITEMENGINESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_clear, LAYOUT_ITEMHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_page, LAYOUT_ITEMLABELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shortcut, LAYOUT_ITEMSEARCHSHORTCUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table reads back as 0, and the check below treats that as a layout
    // this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other layouts never need to carry a tag to get a plain null.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null. The id claims one
      // of this module's layouts, but there is no tag to confirm that the view really came from
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern. It compares the tag with one exact string,
      // builds the matching binding when they are equal, and otherwise throws with the received
      // tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // _0 is the only suffix accepted. A tag that names the same layout with another suffix
          // fails the equals test and throws, and so does a tag that is not a String at all,
          // because String.equals returns false for any other type.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is built from the same component and view that were passed in. This
            // method keeps no reference to it, so each call builds a new instance.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Worked example: a root tagged layout/activity_main_0 but passed with
          // R.layout.activity_about reaches this case and throws. The tag must match the layout
          // the id names, not just any layout this class knows.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARK: {
          if ("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKURL: {
          if ("layout/activity_bookmark_url_0".equals(tag)) {
            return new ActivityBookmarkUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENGINE: {
          if ("layout/activity_engine_0".equals(tag)) {
            return new ActivityEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEIMAGE: {
          if ("layout/activity_home_image_0".equals(tag)) {
            return new ActivityHomeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOGNITO: {
          if ("layout/activity_incognito_0".equals(tag)) {
            return new ActivityIncognitoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incognito is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        // This branch is where the activity_main example traced at its constant ends. The tag
        // string here and the key for activity_main in InnerLayoutIdLookup must stay identical.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURGE: {
          if ("layout/activity_purge_0".equals(tag)) {
            return new ActivityPurgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARKADD: {
          if ("layout/dialog_bookmark_add_0".equals(tag)) {
            return new DialogBookmarkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNDETAILS: {
          if ("layout/dialog_down_details_0".equals(tag)) {
            return new DialogDownDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITFOLDER: {
          if ("layout/dialog_edit_folder_0".equals(tag)) {
            return new DialogEditFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHISTORYCLEAR: {
          if ("layout/dialog_history_clear_0".equals(tag)) {
            return new DialogHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENUHOME: {
          if ("layout/dialog_menu_home_0".equals(tag)) {
            return new DialogMenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTSIZE: {
          if ("layout/dialog_text_size_0".equals(tag)) {
            return new DialogTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGURLDETAILS: {
          if ("layout/dialog_url_details_0".equals(tag)) {
            return new DialogUrlDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_url_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        // Names that share a prefix, such as fragment_browser and fragment_browsing_history, are
        // told apart by the whole tag, because equals compares every character and the lengths
        // differ.
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSINGHISTORY: {
          if ("layout/fragment_browsing_history_0".equals(tag)) {
            return new FragmentBrowsingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browsing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONE: {
          if ("layout/fragment_done_0".equals(tag)) {
            return new FragmentDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADING: {
          if ("layout/fragment_downloading_0".equals(tag)) {
            return new FragmentDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOGNITO: {
          if ("layout/fragment_incognito_0".equals(tag)) {
            return new FragmentIncognitoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incognito is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKADDFILE: {
          if ("layout/item_bookmark_add_file_0".equals(tag)) {
            return new ItemBookmarkAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_add_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEHISTORY: {
          if ("layout/item_browse_history_0".equals(tag)) {
            return new ItemBrowseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_history is invalid. Received: " + tag);
        }
        // Item layouts use the same exact tag test as activity and dialog layouts. A view inflated
        // from item_browse_history_time but passed with the id of item_browse_history reaches the
        // item_browse_history case and throws IllegalArgumentException there.
        case  LAYOUT_ITEMBROWSEHISTORYTIME: {
          if ("layout/item_browse_history_time_0".equals(tag)) {
            return new ItemBrowseHistoryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_history_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTERDOWNLOAD: {
          if ("layout/item_center_download_0".equals(tag)) {
            return new ItemCenterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNCOMPLETED: {
          if ("layout/item_down_completed_0".equals(tag)) {
            return new ItemDownCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_down_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGINEHOME: {
          if ("layout/item_engine_home_0".equals(tag)) {
            return new ItemEngineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_engine_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGINEHOMELINE: {
          if ("layout/item_engine_home_line_0".equals(tag)) {
            return new ItemEngineHomeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_engine_home_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGINEHOMESET: {
          if ("layout/item_engine_home_set_0".equals(tag)) {
            return new ItemEngineHomeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_engine_home_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGINESET: {
          if ("layout/item_engine_set_0".equals(tag)) {
            return new ItemEngineSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_engine_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYCLEAR: {
          if ("layout/item_history_clear_0".equals(tag)) {
            return new ItemHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELPAGE: {
          if ("layout/item_label_page_0".equals(tag)) {
            return new ItemLabelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_page is invalid. Received: " + tag);
        }
        // This is the last case. Every number the table can produce from 1 to 43 has a branch, so
        // the switch itself never falls through for a known layout.
        case  LAYOUT_ITEMSEARCHSHORTCUT: {
          if ("layout/item_search_shortcut_0".equals(tag)) {
            return new ItemSearchShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_shortcut is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Follows the same untagged-root rule as the single-view overload, so an untagged first
        // view for a known layout throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call, so a caller may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 is only a size hint; two mappers are added below. Each entry is another module's
    // own mapper, and layouts this class does not own are resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Both mappers are created fresh on every call rather than cached, and they appear in the list
    // in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new qncx.external.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so it gives the same result as a tag that does
    // not match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. A missing key gives null, which becomes 0 here; unboxing that
    // null directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the index-to-name table that convertBrIdToString reads. The private constructor keeps
   * the class from being instantiated, so its table is reached only as a static field.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below. The field is package-private, so other
     * code in this package can read it directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The indices run from 0 with no gaps, and convertBrIdToString returns exactly these names
      // for exactly these keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps each expected root tag to its layout resource id. Its keys are exactly the strings
   * getDataBinder compares against, so a tag renamed in one place has to be renamed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Starts with a capacity of 43, which is the number of tags put below. The field is
     * package-private, and getLayoutId reads it directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the layout name with a layout/ prefix and an _0 suffix, and its value is the
      // resource id of the layout with that name.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bookmark_0", R.layout.activity_bookmark);
      sKeys.put("layout/activity_bookmark_url_0", R.layout.activity_bookmark_url);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_engine_0", R.layout.activity_engine);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_image_0", R.layout.activity_home_image);
      sKeys.put("layout/activity_incognito_0", R.layout.activity_incognito);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_purge_0", R.layout.activity_purge);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_bookmark_add_0", R.layout.dialog_bookmark_add);
      sKeys.put("layout/dialog_down_details_0", R.layout.dialog_down_details);
      sKeys.put("layout/dialog_edit_folder_0", R.layout.dialog_edit_folder);
      sKeys.put("layout/dialog_history_clear_0", R.layout.dialog_history_clear);
      sKeys.put("layout/dialog_menu_home_0", R.layout.dialog_menu_home);
      sKeys.put("layout/dialog_text_size_0", R.layout.dialog_text_size);
      sKeys.put("layout/dialog_url_details_0", R.layout.dialog_url_details);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_browsing_history_0", R.layout.fragment_browsing_history);
      sKeys.put("layout/fragment_done_0", R.layout.fragment_done);
      sKeys.put("layout/fragment_downloading_0", R.layout.fragment_downloading);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_incognito_0", R.layout.fragment_incognito);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_bookmark_add_file_0", R.layout.item_bookmark_add_file);
      sKeys.put("layout/item_browse_history_0", R.layout.item_browse_history);
      sKeys.put("layout/item_browse_history_time_0", R.layout.item_browse_history_time);
      sKeys.put("layout/item_center_download_0", R.layout.item_center_download);
      sKeys.put("layout/item_down_completed_0", R.layout.item_down_completed);
      sKeys.put("layout/item_engine_home_0", R.layout.item_engine_home);
      sKeys.put("layout/item_engine_home_line_0", R.layout.item_engine_home_line);
      sKeys.put("layout/item_engine_home_set_0", R.layout.item_engine_home_set);
      sKeys.put("layout/item_engine_set_0", R.layout.item_engine_set);
      sKeys.put("layout/item_history_clear_0", R.layout.item_history_clear);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_label_page_0", R.layout.item_label_page);
      // This is the last of the 43 entries. It matches the final case of getDataBinder and the
      // final put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_search_shortcut_0", R.layout.item_search_shortcut);
    }

    /**
     * Private, so the class serves only as a holder for its static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
