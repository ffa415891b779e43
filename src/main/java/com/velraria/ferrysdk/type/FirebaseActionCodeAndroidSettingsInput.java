/*
 * Holds the Android part of an action-code settings input: a required package name plus two
 * optional values, each wrapped in Input so that "never set" and "set to null" stay distinct.
 * Instances come only from Builder, which checks the package name at build time. marshaller()
 * reads the finished object to write GraphQL input fields, and hashCode/equals compare instances
 * by value.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirebaseActionCodeAndroidSettingsInput implements InputType {
  private final @NotNull String packageName;

  private final Input<Boolean> installApp;

  private final Input<String> minimumVersion;

  /**
   * Cached hash, stored before $hashCodeMemoized is set, so a thread that sees the flag as true
   * also sees this value through volatile ordering.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and does no checks of its own; Builder.build() is where packageName is
   * null-checked.
   */
  FirebaseActionCodeAndroidSettingsInput(@NotNull String packageName, Input<Boolean> installApp,
      Input<String> minimumVersion) {
    this.packageName = packageName;
    this.installApp = installApp;
    this.minimumVersion = minimumVersion;
  }

  public @NotNull String packageName() {
    return this.packageName;
  }

  public @Nullable Boolean installApp() {
    // Returns null both when the field was never set and when it was set to null, because only the
    // wrapped Input records which of the two happened.
    return this.installApp.value;
  }

  public @Nullable String minimumVersion() {
    return this.minimumVersion.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("packageName", packageName);
        // Absent fields are skipped entirely, so the key is left out of the payload rather than
        // sent as null.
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
    // Two threads may both compute the hash at the same time, but they get the same number, so the
    // race only repeats work.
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
    if (o instanceof FirebaseActionCodeAndroidSettingsInput) {
      FirebaseActionCodeAndroidSettingsInput that = (FirebaseActionCodeAndroidSettingsInput) o;
      return this.packageName.equals(that.packageName)
       && this.installApp.equals(that.installApp)
       && this.minimumVersion.equals(that.minimumVersion);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String packageName;

    /**
     * Starts absent, so a builder that never touches this field produces an input that omits
     * installApp.
     */
    private Input<Boolean> installApp = Input.absent();

    private Input<String> minimumVersion = Input.absent();

    Builder() {
    }

    public Builder packageName(@NotNull String packageName) {
      this.packageName = packageName;
      return this;
    }

    /**
     * fromNullable marks the field as defined even for a null argument, so installApp(null) sends
     * an explicit null instead of omitting the key.
     */
    public Builder installApp(@Nullable Boolean installApp) {
      this.installApp = Input.fromNullable(installApp);
      return this;
    }

    public Builder minimumVersion(@Nullable String minimumVersion) {
      this.minimumVersion = Input.fromNullable(minimumVersion);
      return this;
    }

    /**
     * Stores the given Input as it is, so passing Input.absent() undoes an earlier installApp(...)
     * call; only the wrapper itself must be non-null.
     */
    public Builder installAppInput(@NotNull Input<Boolean> installApp) {
      this.installApp = Utils.checkNotNull(installApp, "installApp == null");
      return this;
    }

    public Builder minimumVersionInput(@NotNull Input<String> minimumVersion) {
      this.minimumVersion = Utils.checkNotNull(minimumVersion, "minimumVersion == null");
      return this;
    }

    public FirebaseActionCodeAndroidSettingsInput build() {
      // Throws NullPointerException with this message if packageName(...) was never called or was
      // given null.
      Utils.checkNotNull(packageName, "packageName == null");
      return new FirebaseActionCodeAndroidSettingsInput(packageName, installApp, minimumVersion);
    }
  }
}
