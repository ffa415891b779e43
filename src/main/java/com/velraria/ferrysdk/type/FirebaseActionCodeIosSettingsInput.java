/*
 * Wraps one required bundle identifier. It is built through Builder and written by marshaller() as
 * a single string field, and equality and the cached hash depend only on that string.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class FirebaseActionCodeIosSettingsInput implements InputType {
  private final @NotNull String bundleId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FirebaseActionCodeIosSettingsInput(@NotNull String bundleId) {
    this.bundleId = bundleId;
  }

  public @NotNull String bundleId() {
    return this.bundleId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("bundleId", bundleId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Trace for bundleId "a": h = 1 * 1000003 = 1000003, then XOR with "a".hashCode() = 97 gives
    // 999970, which is cached before the flag is set.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= bundleId.hashCode();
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
    if (o instanceof FirebaseActionCodeIosSettingsInput) {
      FirebaseActionCodeIosSettingsInput that = (FirebaseActionCodeIosSettingsInput) o;
      return this.bundleId.equals(that.bundleId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String bundleId;

    Builder() {
    }

    public Builder bundleId(@NotNull String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    public FirebaseActionCodeIosSettingsInput build() {
      // Fails with NullPointerException when bundleId was not set; with no optional fields, this
      // is the only check.
      Utils.checkNotNull(bundleId, "bundleId == null");
      return new FirebaseActionCodeIosSettingsInput(bundleId);
    }
  }
}
