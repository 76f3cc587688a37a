#!/usr/bin/env python3
"""Writes the Hilt_X base classes that Hilt 2.50's processor would generate for com.app.lulu.

No Hilt processor runs in this build, so this script stands in for it. It reads every
@AndroidEntryPoint class under src/main/java (piece files A.N.kt left out) whose injector
interface X_GeneratedInjector is checked in, and writes Hilt_X.java next to its source:
activities, fragments (plain, dialog and bottom-sheet) and services, each joined to the checked-in
component through X_GeneratedInjector. A class that still extends its library base directly
(the Hilt Gradle plugin would have rewritten it) is pointed at Hilt_X in its source.

Run from the project root: python3 build/gen_hilt.py
"""
import os
import re
import sys

ROOT = "src/main/java"
PIECE = re.compile(r"\.\d+\.(kt|java)$")

BASES = {
    "AppCompatActivity": ("activity", "androidx.appcompat.app.AppCompatActivity", True),
    "Fragment": ("fragment", "androidx.fragment.app.Fragment", True),
    "DialogFragment": ("fragment", "androidx.fragment.app.DialogFragment", True),
    "BottomSheetDialogFragment": ("fragment", "com.google.android.material.bottomsheet.BottomSheetDialogFragment", False),
    "FirebaseMessagingService": ("service", "com.google.firebase.messaging.FirebaseMessagingService", False),
}


def first_supertype(text, start):
    """Returns (begin, end) of the first supertype call after the class header at start."""
    i, depth, n = start, 0, len(text)
    while i < n:
        c = text[i]
        if c in "(<":
            depth += 1
        elif c == ")" or (c == ">" and text[i - 1] != "-"):
            depth -= 1
        elif c == ":" and depth == 0:
            break
        elif c == "{" and depth == 0:
            return None
        i += 1
    j = i + 1
    while text[j].isspace():
        j += 1
    k, depth = j, 0
    while k < n:
        c = text[k]
        if c in "(<":
            depth += 1
        elif c in ")>":
            depth -= 1
            if depth == 0 and c == ")":
                return j, k + 1
        elif depth == 0 and c in ",{\n":
            return j, k
        k += 1
    return None


def pick_base(name, text, body):
    """The base of a class that already extends Hilt_X: its imported library base, else by name."""
    for base in ("BottomSheetDialogFragment", "DialogFragment", "FirebaseMessagingService"):
        if re.search(r"^import [\w.]+\.%s$" % base, text, re.M):
            return base
    if name.endswith("Activity"):
        return "AppCompatActivity"
    if "BottomSheet" in name:
        return "BottomSheetDialogFragment"
    if re.search(r"override fun (getTheme|onCreateDialog|onDismiss)\b", body):
        return "DialogFragment"
    return "Fragment"


ACTIVITY = """package {pkg};

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import {base_fq};
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that {name} extends: builds {name}'s activity component, injects it once its context is
 * available and hands its view models Hilt's factory.
 */
public abstract class Hilt_{name} extends {base} implements GeneratedComponentManagerHolder {{
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_{name}() {{
    super();
    _initHiltInternal();
  }}

  public Hilt_{name}(int contentLayoutId) {{
    super(contentLayoutId);
    _initHiltInternal();
  }}

  private void _initHiltInternal() {{
    addOnContextAvailableListener(new OnContextAvailableListener() {{
      @Override
      public void onContextAvailable(Context context) {{
        inject();
      }}
    }});
  }}

  private void initSavedStateHandleHolder() {{
    if (getApplication() instanceof GeneratedComponentManager) {{
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {{
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }}
    }}
  }}

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {{
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }}

  @Override
  protected void onDestroy() {{
    super.onDestroy();
    if (savedStateHandleHolder != null) {{
      savedStateHandleHolder.clear();
    }}
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected ActivityComponentManager createComponentManager() {{
    return new ActivityComponentManager(this);
  }}

  @Override
  public final ActivityComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
"""

FRAGMENT = """package {pkg};

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import {base_fq};
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that {name} extends: injects {name} when it is attached, through a fragment component
 * built under its activity's component, and wraps its context so views can reach that component.
 */
public abstract class Hilt_{name} extends {base} implements GeneratedComponentManagerHolder {{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_{name}() {{
    super();
  }}
{layout_ctor}
  @Override
  @CallSuper
  public void onAttach(Context context) {{
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }}

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {{
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }}

  private void initializeComponentContext() {{
    if (componentContext == null) {{
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }}
  }}

  @Override
  public Context getContext() {{
    if (super.getContext() == null && !disableGetContextFix) {{
      return null;
    }}
    initializeComponentContext();
    return componentContext;
  }}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {{
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected FragmentComponentManager createComponentManager() {{
    return new FragmentComponentManager(this);
  }}

  @Override
  public final FragmentComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
"""

LAYOUT_CTOR = """
  public Hilt_{name}(int contentLayoutId) {{
    super(contentLayoutId);
  }}
"""

SERVICE = """package {pkg};

import androidx.annotation.CallSuper;
import {base_fq};
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that {name} extends: injects {name} in onCreate, before the service's own setup runs,
 * through a service component built under the application's component.
 */
public abstract class Hilt_{name} extends {base} implements GeneratedComponentManagerHolder {{
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {{
    inject();
    super.onCreate();
  }}

  @Override
  public final ServiceComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected ServiceComponentManager createComponentManager() {{
    return new ServiceComponentManager(this);
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}
}}
"""

TEMPLATES = {"activity": ACTIVITY, "fragment": FRAGMENT, "service": SERVICE}


def main():
    written = []
    for dirpath, _, files in os.walk(ROOT):
        for f in sorted(files):
            if not f.endswith(".kt") or PIECE.search(f):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r"@AndroidEntryPoint\s+(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:open|abstract|internal)\s+)*class\s+(\w+)", text):
                name = m.group(1)
                if not os.path.exists(os.path.join(dirpath, name + "_GeneratedInjector.java")):
                    continue
                span = first_supertype(text, m.end())
                if span is None:
                    continue
                sup = text[span[0]:span[1]]
                sup_name = re.match(r"[\w.]+", sup).group(0).split(".")[-1]
                if sup_name == "Hilt_" + name:
                    base = pick_base(name, text, text[m.end():])
                elif sup_name in BASES:
                    base = sup_name
                    text = text[:span[0]] + "Hilt_" + name + sup[len(re.match(r"[\w.]+", sup).group(0)):] + text[span[1]:]
                    open(path, "w", encoding="utf-8").write(text)
                else:
                    print("skipped %s: supertype %s" % (path, sup_name), file=sys.stderr)
                    continue
                kind, base_fq, layout = BASES[base]
                pkg = re.search(r"^package\s+([\w.]+)", text, re.M).group(1)
                body = TEMPLATES[kind].format(pkg=pkg, name=name, base=base, base_fq=base_fq,
                                              layout_ctor=LAYOUT_CTOR.format(name=name) if layout else "")
                out = os.path.join(dirpath, "Hilt_%s.java" % name)
                open(out, "w", encoding="utf-8").write(body)
                written.append(out)
    print("%d Hilt bases written" % len(written))


if __name__ == "__main__":
    main()
