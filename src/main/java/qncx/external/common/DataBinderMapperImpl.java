/*
 * Resolves binding classes for seven layouts of this module. getDataBinder maps a layout resource
 * id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding, while getLayoutId goes the
 * other way, from tag to resource id. Layouts it doesn't know give null or 0, so other mappers,
 * such as the one collectDependencies lists, can answer instead.
 */
package qncx.external.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qncx.external.common.databinding.DialogLoadingBindingImpl;
import qncx.external.common.databinding.DialogPermissionBindingImpl;
import qncx.external.common.databinding.DialogPrivacyBindingImpl;
import qncx.external.common.databinding.DialogPromptBindingImpl;
import qncx.external.common.databinding.DialogRefuseBindingImpl;
import qncx.external.common.databinding.DialogShareBindingImpl;
import qncx.external.common.databinding.IncludeToolbarBindingImpl;

/**
 * The common module's data-binding mapper, in the form the data-binding compiler generates: each
 * layout root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout isn't one of these.
   */
  private static final int LAYOUT_DIALOGLOADING = 1;
  private static final int LAYOUT_DIALOGPERMISSION = 2;
  private static final int LAYOUT_DIALOGPRIVACY = 3;
  private static final int LAYOUT_DIALOGPROMPT = 4;
  private static final int LAYOUT_DIALOGREFUSE = 5;
  private static final int LAYOUT_DIALOGSHARE = 6;
  private static final int LAYOUT_INCLUDETOOLBAR = 7;

  /**
   * Keyed by layout resource id. The same seven layouts are spelled out again in the switch below
   * and in InnerLayoutIdLookup, so adding one means changing all three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_refuse, LAYOUT_DIALOGREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not put in the static block reads 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is treated as an error, not a miss, so this throws
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          // A view from another layout passed with this id lands here; the message carries the tag
          // it had.
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREFUSE: {
          if ("layout/dialog_refuse_0".equals(tag)) {
            return new DialogRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refuse is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. None of the seven layouts has a case here, so even a
    // mapped id with a tagged first view yields null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_share_0" gives ResourceIds.layout.dialog_share; an unlisted tag
    // gives 0, as null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper so its bindings resolve alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in nested classes, these tables are built when first used, not when the mapper class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_loading_0", ResourceIds.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", ResourceIds.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", ResourceIds.layout.dialog_privacy);
      sKeys.put("layout/dialog_prompt_0", ResourceIds.layout.dialog_prompt);
      sKeys.put("layout/dialog_refuse_0", ResourceIds.layout.dialog_refuse);
      sKeys.put("layout/dialog_share_0", ResourceIds.layout.dialog_share);
      sKeys.put("layout/include_toolbar_0", ResourceIds.layout.include_toolbar);
    }
  }
}
