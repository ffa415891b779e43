/*
 * Carries a required passId and an optional integer timestamp as an immutable input object, built
 * through its Builder and written out by marshaller(). It follows PassLock without deviceId:
 * build() checks only passId, and the timestamp is written only when it was set. equals and
 * hashCode fold in the passId and the timestamp's Input wrapper.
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

// Type: INPUT_OBJECT
public final class PassUnlock implements InputType {
  private final @NotNull String passId;

  /**
   * Defaults to Input.absent() in the builder, which keeps the field out of the marshalled output.
   */
  private final Input<Integer> timestamp;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PassUnlock(@NotNull String passId, Input<Integer> timestamp) {
    this.passId = passId;
    this.timestamp = timestamp;
  }

  public @NotNull String passId() {
    return this.passId;
  }

  public @Nullable Integer timestamp() {
    return this.timestamp.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("passId", passId);
        if (timestamp.defined) {
          writer.writeInt("timestamp", timestamp.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded as h = (h * 1000003) ^ fieldHash, in order, with int overflow
      // wrapping. The first step always turns 1 into 1000003 before the passId hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= timestamp.hashCode();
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
    if (o instanceof PassUnlock) {
      PassUnlock that = (PassUnlock) o;
      return this.passId.equals(that.passId)
       && this.timestamp.equals(that.timestamp);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String passId;

    private Input<Integer> timestamp = Input.absent();

    Builder() {
    }

    public Builder passId(@NotNull String passId) {
      this.passId = passId;
      return this;
    }

    public Builder timestamp(@Nullable Integer timestamp) {
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    /**
     * Takes a ready-made Input, which is the way to set the field back to absent after timestamp()
     * has been called; only a null wrapper is rejected.
     */
    public Builder timestampInput(@NotNull Input<Integer> timestamp) {
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    public PassUnlock build() {
      Utils.checkNotNull(passId, "passId == null");
      return new PassUnlock(passId, timestamp);
    }
  }
}
