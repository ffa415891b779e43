package com.velraria.islandqueen.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * packageName: The Android package name of the app where a link should be opened. installApp:
 * Indicates whether the app should be installed on the device if it is not already installed.
 * minimumVersion: The minimum version of the app that is required to open the flow.
 */
public final class FirebaseActionCodeAndroidSettingsInput implements InputType {
  /**
   * Required field: always written, and build() rejects a null.
   */
  @NotNull
  private final String packageName;

  private final Input<Boolean> installApp;

  private final Input<String> minimumVersion;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come only from the Builder, whose build() checks packageName.
   */
  FirebaseActionCodeAndroidSettingsInput(@NotNull String packageName, Input<Boolean> installApp,
      Input<String> minimumVersion) {
    this.packageName = packageName;
    this.installApp = installApp;
    this.minimumVersion = minimumVersion;
  }

  @NotNull
  public String packageName() {
    return this.packageName;
  }

  @Nullable
  public Boolean installApp() {
    return this.installApp.value;
  }

  @Nullable
  public String minimumVersion() {
    return this.minimumVersion.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // packageName is written unconditionally; installApp and minimumVersion are written only
        // when their Input is defined.
        writer.writeString("packageName", packageName);
        if (installApp.defined) {
          writer.writeBoolean("installApp", installApp.value);
        }
        if (minimumVersion.defined) {
          writer.writeString("minimumVersion", minimumVersion.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Computed once and cached; the fields are final, so the cached value stays correct. Example:
    // 1 * 1000003 = 1000003, XORed with the package name hash, then multiplied and XORed again for
    // each further field.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= packageName.hashCode();
      h *= 1000003;
      h ^= installApp.hashCode();
      h *= 1000003;
      h ^= minimumVersion.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the Input wrappers themselves, not only the values they carry.
    if (o instanceof FirebaseActionCodeAndroidSettingsInput) {
      FirebaseActionCodeAndroidSettingsInput that = (FirebaseActionCodeAndroidSettingsInput) o;
      return this.packageName.equals(that.packageName)
       && this.installApp.equals(that.installApp)
       && this.minimumVersion.equals(that.minimumVersion);
    }
    return false;
  }

  /**
   * Prepares a {@link FirebaseActionCodeAndroidSettingsInput} instance.
   */
  public static final class Builder {
    /**
     * Has no default; stays null until packageName() is called.
     */
    @NotNull
    private String packageName;

    private Input<Boolean> installApp = Input.absent();

    private Input<String> minimumVersion = Input.absent();

    Builder() {
    }

    /**
     * The Android package name of the app where a link should be opened.
     */
    public Builder packageName(@NotNull String packageName) {
      // No null check here; a missing package name is only caught when build() runs.
      this.packageName = packageName;
      return this;
    }

    /**
     * Indicates whether the app should be installed on the device if it is not already installed.
     */
    public Builder installApp(@Nullable Boolean installApp) {
      this.installApp = Input.fromNullable(installApp);
      return this;
    }

    /**
     * The minimum version of the app that is required to open the flow.
     */
    public Builder minimumVersion(@Nullable String minimumVersion) {
      this.minimumVersion = Input.fromNullable(minimumVersion);
      return this;
    }

    /**
     * Indicates whether the app should be installed on the device if it is not already installed.
     */
    public Builder installAppInput(@NotNull Input<Boolean> installApp) {
      // Lets a caller pass Input.absent() to drop a value set earlier through installApp(); a null
      // Input is rejected.
      this.installApp = Utils.checkNotNull(installApp, "installApp == null");
      return this;
    }

    /**
     * The minimum version of the app that is required to open the flow.
     */
    public Builder minimumVersionInput(@NotNull Input<String> minimumVersion) {
      this.minimumVersion = Utils.checkNotNull(minimumVersion, "minimumVersion == null");
      return this;
    }

    /**
     * Returns a new {@link FirebaseActionCodeAndroidSettingsInput}.
     */
    public FirebaseActionCodeAndroidSettingsInput build() {
      // Throws if packageName was never set or was set to null.
      Utils.checkNotNull(packageName, "packageName == null");
      return new FirebaseActionCodeAndroidSettingsInput(packageName, installApp, minimumVersion);
    }
  }
}
