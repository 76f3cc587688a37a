/*
 * Holds typed references to the voice search bottom sheet's views and offers the static ways to
 * obtain them. Each inflate overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload hands
 * R.layout.bottom_sheet_voice_search to ViewDataBinding.inflateInternal. bind wraps a view already
 * inflated from that layout. The constructor is protected, so instances come from the library
 * through these factories.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.visualizer.amplitude.AudioRecordView;

public abstract class BottomSheetVoiceSearchBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes view references the subclass has already located and keeps them final; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected BottomSheetVoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BottomSheetVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVoiceSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_voice_search, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<BottomSheetVoiceSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_voice_search, null, false, component);
  }

  public static BottomSheetVoiceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVoiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so pass only a
    // root view inflated from bottom_sheet_voice_search.
    return (BottomSheetVoiceSearchBinding)bind(component, view, R.layout.bottom_sheet_voice_search);
  }
}
