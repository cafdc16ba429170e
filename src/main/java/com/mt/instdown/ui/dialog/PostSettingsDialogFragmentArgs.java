/*
 * Holds the one required transactionType argument for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * and validate the value, toBundle and toSavedStateHandle write it back, and Builder creates or
 * changes instances. Every path that fills the internal map either stores a non-null value under
 * the key or throws, so a built object always holds the entry.
 */
package com.mt.instdown.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PostSettingsDialogFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and "transactionType" is the only key this class reads or
   * writes.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private PostSettingsDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostSettingsDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostSettingsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostSettingsDialogFragmentArgs __result = new PostSettingsDialogFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal app-defined types such as TransactionType
    // before the value is read.
    bundle.setClassLoader(PostSettingsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transactionType")) {
      TransactionType transactionType;
      // The check depends only on the class, so it gives the same result on every call; if
      // TransactionType implemented neither interface, every bundle holding the key would fail
      // here.
      if (Parcelable.class.isAssignableFrom(TransactionType.class) || Serializable.class.isAssignableFrom(TransactionType.class)) {
        transactionType = (TransactionType) bundle.get("transactionType");
      } else {
        throw new UnsupportedOperationException(TransactionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionType", transactionType);
    } else {
      // There is no default value, so a bundle without the key is rejected rather than producing
      // an object with an empty map.
      throw new IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostSettingsDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostSettingsDialogFragmentArgs __result = new PostSettingsDialogFragmentArgs();
    if (savedStateHandle.contains("transactionType")) {
      TransactionType transactionType;
      // This path skips the Parcelable/Serializable check and casts directly, so a stored value of
      // another type fails with a ClassCastException.
      transactionType = (TransactionType) savedStateHandle.get("transactionType");
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionType", transactionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public TransactionType getTransactionType() {
    return (TransactionType) arguments.get("transactionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transactionType")) {
      TransactionType transactionType = (TransactionType) arguments.get("transactionType");
      // Parcelable is tried before Serializable, so a type implementing both is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(TransactionType.class) || transactionType == null) {
        __result.putParcelable("transactionType", Parcelable.class.cast(transactionType));
      } else if (Serializable.class.isAssignableFrom(TransactionType.class)) {
        __result.putSerializable("transactionType", Serializable.class.cast(transactionType));
      } else {
        throw new UnsupportedOperationException(TransactionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transactionType")) {
      TransactionType transactionType = (TransactionType) arguments.get("transactionType");
      if (Parcelable.class.isAssignableFrom(TransactionType.class) || transactionType == null) {
        __result.set("transactionType", Parcelable.class.cast(transactionType));
      } else if (Serializable.class.isAssignableFrom(TransactionType.class)) {
        __result.set("transactionType", Serializable.class.cast(transactionType));
      } else {
        throw new UnsupportedOperationException(TransactionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PostSettingsDialogFragmentArgs that = (PostSettingsDialogFragmentArgs) object;
    // Key presence is compared first, so two objects differ if only one of them holds the key.
    if (arguments.containsKey("transactionType") != that.arguments.containsKey("transactionType")) {
      return false;
    }
    // Values are compared with equals, so two instances holding the same TransactionType are
    // equal.
    if (getTransactionType() != null ? !getTransactionType().equals(that.getTransactionType()) : that.getTransactionType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1, a value whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null value gives
    // 31.
    result = 31 * result + (getTransactionType() != null ? getTransactionType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PostSettingsDialogFragmentArgs{"
        + "transactionType=" + getTransactionType()
        + "}";
  }

  /**
   * Builder keeps its own map, so changing it never alters an existing instance.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PostSettingsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
    }

    @NonNull
    public PostSettingsDialogFragmentArgs build() {
      // The private constructor copies the builder's map, so setting a value on the builder after
      // build does not change the result.
      PostSettingsDialogFragmentArgs result = new PostSettingsDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransactionType(@NonNull TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransactionType getTransactionType() {
      return (TransactionType) arguments.get("transactionType");
    }
  }
}
