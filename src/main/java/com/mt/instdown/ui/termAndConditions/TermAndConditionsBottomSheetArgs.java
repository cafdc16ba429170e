/*
 * Holds the terms sheet's one navigation argument, a non-null url string, in a raw HashMap under
 * the key "url". It is read from a Bundle or a SavedStateHandle, where a missing key or a null
 * value throws IllegalArgumentException. It can also be assembled through the Builder, whose
 * constructor and setUrl reject null the same way. toBundle and toSavedStateHandle write the same
 * key back, so the matching factory can read either output. Every way of creating an instance
 * stores a non-null url, so getUrl, equals and hashCode all work on that single entry.
 */
package com.mt.instdown.ui.termAndConditions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Argument of the terms sheet: the url its WebView loads, required and non-null.
 */
public class TermAndConditionsBottomSheetArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. Only "url" is ever put into it, and always with a String
   * value, which is why the getters cast without checks.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map before returning the instance.
   */
  private TermAndConditionsBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  private TermAndConditionsBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TermAndConditionsBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    TermAndConditionsBottomSheetArgs __result = new TermAndConditionsBottomSheetArgs();
    bundle.setClassLoader(TermAndConditionsBottomSheetArgs.class.getClassLoader());
    // The url has no default value, so an absent key is an error rather than a fallback. A present
    // key holding null fails separately below.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TermAndConditionsBottomSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TermAndConditionsBottomSheetArgs __result = new TermAndConditionsBottomSheetArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // get is generic, so the assignment to String is unchecked, and a non-String value stored
      // under "url" fails here with ClassCastException.
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance made by the factories or the Builder, so the url is
    // always copied.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TermAndConditionsBottomSheetArgs that = (TermAndConditionsBottomSheetArgs) object;
    // Compares key presence first, then the url values with a null-aware equals.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the url's hash: for a url whose hashCode is 97, the result is 31
    // * 1 + 97 = 128.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermAndConditionsBottomSheetArgs{"
        + "url=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TermAndConditionsBottomSheetArgs original) {
      // Copies the original's entries into this builder's own map, so setUrl here leaves the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public TermAndConditionsBottomSheetArgs build() {
      // The constructor copies the builder's map, so calling setUrl after build does not alter the
      // instance already returned.
      TermAndConditionsBottomSheetArgs result = new TermAndConditionsBottomSheetArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
