/*
 * Holds typed references to the views of the fragment_home layout and offers static ways to
 * inflate or bind it. The root is the MotionLayout field, and the other fields are views inside
 * it, including three RecyclerViews, several image buttons, a ClearEditText and a VoiceWaveView.
 * Short overloads add DataBindingUtil's default component and forward to deprecated overloads.
 * Those overloads pass AppResources.layout.fragment_home to ViewDataBinding, which builds the
 * concrete binding. Callers read the views through these final fields after inflation instead of
 * looking them up by id.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.peldeto.sousuo.AppResources;
import com.peldeto.sousuo.widget.voice.VoiceWaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backOption;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final ShapeLinearLayout engineBody;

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

  @NonNull
  public final ShapeableImageView logo;

  /**
   * The root view of the layout, as filled in by the implementing class from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final MotionLayout motionLayout;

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
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View starSearch;

  @NonNull
  public final VoiceWaveView voiceBody;

  @NonNull
  public final AppCompatImageButton voiceBtn;

  /**
   * Arguments arrive in field order, not in slot order; the subclass reorders bindings array
   * entries to match this parameter list, so both lists must change together.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backOption, AppCompatImageView engine, ShapeLinearLayout engineBody,
      RecyclerView engineRv, RecyclerView engineRvLine, AppCompatImageButton handoff,
      LinearLayoutCompat inputBody, ClearEditText inputKey, ShapeLinearLayout keyBody,
      ShapeableImageView logo, MotionLayout motionLayout, AppCompatImageButton scanBtn,
      ShapeLinearLayout searchBody, TextView searchBtn, LinearLayoutCompat searchInput,
      RecyclerView shortcutRv, View starSearch, VoiceWaveView voiceBody,
      AppCompatImageButton voiceBtn) {
    // _localFieldCount is passed to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backOption = backOption;
    this.engine = engine;
    this.engineBody = engineBody;
    this.engineRv = engineRv;
    this.engineRvLine = engineRvLine;
    this.handoff = handoff;
    this.inputBody = inputBody;
    this.inputKey = inputKey;
    this.keyBody = keyBody;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.scanBtn = scanBtn;
    this.searchBody = searchBody;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.shortcutRv = shortcutRv;
    this.starSearch = starSearch;
    this.voiceBody = voiceBody;
    this.voiceBtn = voiceBtn;
  }

  /**
   * The layout inflates inside root for its layout params and is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a fragment_home layout that has already been inflated.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for this tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching a FragmentHomeBinding layout.
    return (FragmentHomeBinding)bind(component, view, AppResources.layout.fragment_home);
  }
}
