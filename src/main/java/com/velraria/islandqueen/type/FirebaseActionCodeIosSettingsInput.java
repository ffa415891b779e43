/*
 * Holds the one required bundle id of a GraphQL input object and writes it under the key
 * "bundleId" when the request is marshalled. Because the field is required, it is a plain String
 * rather than an Input wrapper, it is always written, and build rejects a missing value. After the
 * first call, the hash is cached in two transient volatile fields.
 */
package com.velraria.islandqueen.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * bundleId: The iOS bundle ID of the app where a link should be opened.
 */
public final class FirebaseActionCodeIosSettingsInput implements InputType {
  @NotNull
  private final String bundleId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build, which has already checked bundleId for
   * null.
   */
  FirebaseActionCodeIosSettingsInput(@NotNull String bundleId) {
    this.bundleId = bundleId;
  }

  @NotNull
  public String bundleId() {
    return this.bundleId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written every time, with no defined check, because the field cannot be absent.
        writer.writeString("bundleId", bundleId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash starts at 1, is multiplied by 1000003, and is then XORed with the one field's
      // hash.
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

  /**
   * Prepares a {@link FirebaseActionCodeIosSettingsInput} instance.
   */
  public static final class Builder {
    @NotNull
    private String bundleId;

    Builder() {
    }

    /**
     * The iOS bundle ID of the app where a link should be opened.
     */
    public Builder bundleId(@NotNull String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    /**
     * Returns a new {@link FirebaseActionCodeIosSettingsInput}.
     */
    public FirebaseActionCodeIosSettingsInput build() {
      // The null check happens here, not in the setter, so a bundleId that was never set only
      // fails at build, with the message "bundleId == null".
      Utils.checkNotNull(bundleId, "bundleId == null");
      return new FirebaseActionCodeIosSettingsInput(bundleId);
    }
  }
}
