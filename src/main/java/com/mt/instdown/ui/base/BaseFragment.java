package com.mt.instdown.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the fragment's view binding from onCreateView to onDestroyView. Written in Java so that
 * Kotlin subclasses can read it both as {@code binding} and as {@code getBinding()}.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
  private VB binding;

  public VB getBinding() {
    return binding;
  }

  protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

  /** Called once the view exists; the binding and the view lifecycle owner are ready. */
  protected void onFragmentCreate() {
  }

  /** Called from onDestroyView while the binding is still set. */
  protected void onDestroyFragment() {
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = getViewBinding(inflater, container, savedInstanceState);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onFragmentCreate();
  }

  @Override
  public void onDestroyView() {
    onDestroyFragment();
    super.onDestroyView();
    binding = null;
  }
}
