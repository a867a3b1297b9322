/*
 * Holds typed references to the views of the fragment_incognito layout and offers static inflate
 * and bind entry points. Its fields match FragmentHomeBinding's, with three extra views:
 * engineBtn, msg and title. logo is typed as a plain ImageView here. MotionLayout is one of the
 * views held. Short overloads add DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass AppResources.layout.fragment_incognito to ViewDataBinding, which
 * chooses the concrete binding for this tree. Callers use these final fields after inflation
 * instead of finding views by id.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;
import com.peldeto.sousuo.widget.voice.VoiceWaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentIncognitoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backOption;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final ShapeLinearLayout engineBody;

  /**
   * A ShapeLinearLayout that FragmentHomeBinding does not have.
   */
  @NonNull
  public final ShapeLinearLayout engineBtn;

  @NonNull
  public final RecyclerView engineRv;

  @NonNull
  public final RecyclerView engineRvLine;

  @NonNull
  public final AppCompatImageButton handoff;

  @NonNull
  public final LinearLayoutCompat inputBody;

  @NonNull
  public final ClearEditText inputKey;

  @NonNull
  public final ShapeLinearLayout keyBody;

  /**
   * Typed as ImageView, so callers get only ImageView methods without a cast, unlike the
   * ShapeableImageView logo in FragmentHomeBinding.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * One of two TextViews that only this layout's binding exposes, along with title.
   */
  @NonNull
  public final TextView msg;

  @NonNull
  public final AppCompatImageButton scanBtn;

  @NonNull
  public final ShapeLinearLayout searchBody;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayoutCompat searchInput;

  @NonNull
  public final RecyclerView shortcutRv;

  /**
   * Held as a plain View, so any subtype-specific call needs a cast.
   */
  @NonNull
  public final View starSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final VoiceWaveView voiceBody;

  @NonNull
  public final AppCompatImageButton voiceBtn;

  /**
   * Takes all views in field order; a subclass must pass arguments in exactly this order, because
   * several parameters share a type and a swap would still compile.
   */
  public FragmentIncognitoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backOption, AppCompatImageView engine, ShapeLinearLayout engineBody,
      ShapeLinearLayout engineBtn, RecyclerView engineRv, RecyclerView engineRvLine,
      AppCompatImageButton handoff, LinearLayoutCompat inputBody, ClearEditText inputKey,
      ShapeLinearLayout keyBody, ImageView logo, MotionLayout motionLayout, TextView msg,
      AppCompatImageButton scanBtn, ShapeLinearLayout searchBody, TextView searchBtn,
      LinearLayoutCompat searchInput, RecyclerView shortcutRv, View starSearch, TextView title,
      VoiceWaveView voiceBody, AppCompatImageButton voiceBtn) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backOption = backOption;
    this.engine = engine;
    this.engineBody = engineBody;
    this.engineBtn = engineBtn;
    this.engineRv = engineRv;
    this.engineRvLine = engineRvLine;
    this.handoff = handoff;
    this.inputBody = inputBody;
    this.inputKey = inputKey;
    this.keyBody = keyBody;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.msg = msg;
    this.scanBtn = scanBtn;
    this.searchBody = searchBody;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.shortcutRv = shortcutRv;
    this.starSearch = starSearch;
    this.title = title;
    this.voiceBody = voiceBody;
    this.voiceBtn = voiceBtn;
  }

  /**
   * root provides layout params for the inflated tree; the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a fragment_incognito layout that has already been inflated.
   */
  public static FragmentIncognitoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class that matches this tree.
    return ViewDataBinding.<FragmentIncognitoBinding>inflateInternal(inflater, AppResources.layout.fragment_incognito, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncognitoBinding>inflateInternal(inflater, AppResources.layout.fragment_incognito, null, false, component);
  }

  @Deprecated
  public static FragmentIncognitoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a FragmentIncognitoBinding.
    return (FragmentIncognitoBinding)bind(component, view, AppResources.layout.fragment_incognito);
  }
}
