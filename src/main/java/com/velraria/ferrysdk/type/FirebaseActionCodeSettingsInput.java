/*
 * Top-level action-code settings input: a required url plus four optional members, two of which
 * are the nested iOS and Android settings objects of the sibling types. Builder starts every
 * optional as absent and collects values, and build() checks only the url. marshaller() writes url
 * first and then each defined optional in a fixed order, handing the nested objects to their own
 * marshallers so they are written as sub-objects. hashCode and equals fold in all five fields,
 * with the nested objects taking part through their wrappers.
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

public final class FirebaseActionCodeSettingsInput implements InputType {
  private final @NotNull String url;

  private final Input<FirebaseActionCodeIosSettingsInput> iOS;

  private final Input<FirebaseActionCodeAndroidSettingsInput> android;

  private final Input<Boolean> handleCodeInApp;

  private final Input<String> dynamicLinkDomain;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FirebaseActionCodeSettingsInput(@NotNull String url,
      Input<FirebaseActionCodeIosSettingsInput> iOS,
      Input<FirebaseActionCodeAndroidSettingsInput> android, Input<Boolean> handleCodeInApp,
      Input<String> dynamicLinkDomain) {
    this.url = url;
    this.iOS = iOS;
    this.android = android;
    this.handleCodeInApp = handleCodeInApp;
    this.dynamicLinkDomain = dynamicLinkDomain;
  }

  public @NotNull String url() {
    return this.url;
  }

  /**
   * Returns the stored nested object itself, or null when the field was absent or set to null.
   */
  public @Nullable FirebaseActionCodeIosSettingsInput iOS() {
    return this.iOS.value;
  }

  public @Nullable FirebaseActionCodeAndroidSettingsInput android() {
    return this.android.value;
  }

  public @Nullable Boolean handleCodeInApp() {
    return this.handleCodeInApp.value;
  }

  public @Nullable String dynamicLinkDomain() {
    return this.dynamicLinkDomain.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("url", url);
        // A defined but null nested value passes a null marshaller, which writes an explicit null
        // under the key. A non-null value hands over its own marshaller, so its fields are nested
        // inside this object.
        if (iOS.defined) {
          writer.writeObject("iOS", iOS.value != null ? iOS.value.marshaller() : null);
        }
        if (android.defined) {
          writer.writeObject("android", android.value != null ? android.value.marshaller() : null);
        }
        if (handleCodeInApp.defined) {
          writer.writeBoolean("handleCodeInApp", handleCodeInApp.value);
        }
        if (dynamicLinkDomain.defined) {
          writer.writeString("dynamicLinkDomain", dynamicLinkDomain.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and XORs in the next field's hash, letting int overflow
    // wrap. With url "a" the running value is 999970 after the first round, and it is multiplied
    // again before the iOS hash is mixed in, so reordering these rounds changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      h ^= iOS.hashCode();
      h *= 1000003;
      h ^= android.hashCode();
      h *= 1000003;
      h ^= handleCodeInApp.hashCode();
      h *= 1000003;
      h ^= dynamicLinkDomain.hashCode();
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
    if (o instanceof FirebaseActionCodeSettingsInput) {
      FirebaseActionCodeSettingsInput that = (FirebaseActionCodeSettingsInput) o;
      // Compares all five fields in declaration order and stops at the first mismatch; the
      // optional fields are compared as Input wrappers, not as their unwrapped values.
      return this.url.equals(that.url)
       && this.iOS.equals(that.iOS)
       && this.android.equals(that.android)
       && this.handleCodeInApp.equals(that.handleCodeInApp)
       && this.dynamicLinkDomain.equals(that.dynamicLinkDomain);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String url;

    /**
     * Every optional starts absent, so building with only url(...) set yields an input that
     * marshals to the url key alone.
     */
    private Input<FirebaseActionCodeIosSettingsInput> iOS = Input.absent();

    private Input<FirebaseActionCodeAndroidSettingsInput> android = Input.absent();

    private Input<Boolean> handleCodeInApp = Input.absent();

    private Input<String> dynamicLinkDomain = Input.absent();

    Builder() {
    }

    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    /**
     * Passing null records an explicit null for iOS, which marshal then writes as a null object;
     * never calling this setter omits the key instead.
     */
    public Builder iOS(@Nullable FirebaseActionCodeIosSettingsInput iOS) {
      this.iOS = Input.fromNullable(iOS);
      return this;
    }

    public Builder android(@Nullable FirebaseActionCodeAndroidSettingsInput android) {
      this.android = Input.fromNullable(android);
      return this;
    }

    public Builder handleCodeInApp(@Nullable Boolean handleCodeInApp) {
      this.handleCodeInApp = Input.fromNullable(handleCodeInApp);
      return this;
    }

    public Builder dynamicLinkDomain(@Nullable String dynamicLinkDomain) {
      this.dynamicLinkDomain = Input.fromNullable(dynamicLinkDomain);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier iOS(...) call; a
     * null wrapper is rejected at once.
     */
    public Builder iOSInput(@NotNull Input<FirebaseActionCodeIosSettingsInput> iOS) {
      this.iOS = Utils.checkNotNull(iOS, "iOS == null");
      return this;
    }

    public Builder androidInput(@NotNull Input<FirebaseActionCodeAndroidSettingsInput> android) {
      this.android = Utils.checkNotNull(android, "android == null");
      return this;
    }

    public Builder handleCodeInAppInput(@NotNull Input<Boolean> handleCodeInApp) {
      this.handleCodeInApp = Utils.checkNotNull(handleCodeInApp, "handleCodeInApp == null");
      return this;
    }

    public Builder dynamicLinkDomainInput(@NotNull Input<String> dynamicLinkDomain) {
      this.dynamicLinkDomain = Utils.checkNotNull(dynamicLinkDomain, "dynamicLinkDomain == null");
      return this;
    }

    public FirebaseActionCodeSettingsInput build() {
      // Only url is required; a missing url throws NullPointerException here, while unset
      // optionals pass through as absent.
      Utils.checkNotNull(url, "url == null");
      return new FirebaseActionCodeSettingsInput(url, iOS, android, handleCodeInApp, dynamicLinkDomain);
    }
  }
}
