/*
 * Holds the settings object for a Firebase email action link as a GraphQL input value, with one
 * required url and four optional fields. Instances are immutable and are made only through
 * Builder, since the constructor is package-private. Each optional field sits in an Apollo Input
 * wrapper, so a field can be left out of the request or sent with a value or an explicit null.
 * marshaller() writes the fields in a fixed order, and equals and hashCode cover the same five
 * fields.
 */
package com.velraria.islandqueen.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** URL input object for Firebase Dynamic Links. */
public final class FirebaseActionCodeSettingsInput implements InputType {
  /**
   * Required. build() rejects null, and marshal always writes this field.
   */
  private final @NotNull String url;

  /**
   * For each optional field, "defined" tells marshal whether to write the field at all, and
   * "value" is what gets written, which may be null.
   */
  private final Input<FirebaseActionCodeIosSettingsInput> iOS;

  private final Input<FirebaseActionCodeAndroidSettingsInput> android;

  private final Input<Boolean> handleCodeInApp;

  private final Input<String> dynamicLinkDomain;

  /**
   * Cached result of hashCode(). It is only valid once $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Takes the Builder's values as they are, with no checks. Builder.build() verifies url before it
   * gets here.
   */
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
    return url;
  }

  /** Settings for iOS users. */
  public @Nullable FirebaseActionCodeIosSettingsInput iOS() {
    // Returns null both when the field was never set and when it was set to null. Check the
    // wrapper's "defined" flag to tell the two apart.
    return iOS.value;
  }

  /** Settings for Android users. */
  public @Nullable FirebaseActionCodeAndroidSettingsInput android() {
    return android.value;
  }

  /** Whether or not to open user's email link inside the app. */
  public @Nullable Boolean handleCodeInApp() {
    return handleCodeInApp.value;
  }

  /** Dynamic Link Domain. */
  public @Nullable String dynamicLinkDomain() {
    return dynamicLinkDomain.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // url is written unconditionally. Each optional field is written only if it was defined.
        // For example, a builder given only url and handleCodeInApp(true) produces exactly two
        // fields.
        writer.writeString("url", url);

        if (iOS.defined) {
          // A defined but null value writes an explicit null object. Otherwise the nested settings
          // serialize themselves through their own marshaller.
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

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before the flag is set. This does no harm, because
    // every field is final and the result is the same each time.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and XOR-ing in the field's hash, in
      // declaration order. Reordering the steps changes every hash value.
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
      // Compares the Input wrappers themselves, not just their values, which matches the fields
      // hashed above.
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
     * Optional fields start absent, so any field whose setter is never called is left out of
     * marshal.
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

    /** Settings for iOS users. */
    public Builder iOS(@Nullable FirebaseActionCodeIosSettingsInput iOS) {
      // Input.fromNullable marks the field as defined even when the argument is null. Passing null
      // therefore sends an explicit null rather than omitting the field.
      this.iOS = Input.fromNullable(iOS);
      return this;
    }

    /** Settings for Android users. */
    public Builder android(@Nullable FirebaseActionCodeAndroidSettingsInput android) {
      this.android = Input.fromNullable(android);
      return this;
    }

    /** Whether or not to open user's email link inside the app. */
    public Builder handleCodeInApp(@Nullable Boolean handleCodeInApp) {
      this.handleCodeInApp = Input.fromNullable(handleCodeInApp);
      return this;
    }

    /** Dynamic Link Domain. */
    public Builder dynamicLinkDomain(@Nullable String dynamicLinkDomain) {
      this.dynamicLinkDomain = Input.fromNullable(dynamicLinkDomain);
      return this;
    }

    /**
     * Accepts a ready-made wrapper, for example Input.absent() to undo an earlier iOS(...) call. A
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
      // url is the only field checked. If url(...) was never called, this fails with "url == null"
      // before any object is built.
      Utils.checkNotNull(url, "url == null");
      return new FirebaseActionCodeSettingsInput(url, iOS, android, handleCodeInApp, dynamicLinkDomain);
    }
  }
}
