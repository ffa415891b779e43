/*
 * Holds an immutable Apollo GraphQL input object with two required strings and an optional integer
 * timestamp. Callers fill a Builder, and its build() rejects a missing passId or deviceId.
 * marshaller() then writes the fields to an InputFieldWriter in a fixed order. equals and hashCode
 * cover all three fields, and for timestamp they compare the Input wrappers rather than the bare
 * values.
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
public final class PassLock implements InputType {
  private final @NotNull String passId;

  private final @NotNull String deviceId;

  /**
   * Wrapped in Input so a timestamp that was never set (absent, the builder default) can be told
   * apart from one set explicitly, including one set to null.
   */
  private final Input<Integer> timestamp;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PassLock(@NotNull String passId, @NotNull String deviceId, Input<Integer> timestamp) {
    this.passId = passId;
    this.deviceId = deviceId;
    this.timestamp = timestamp;
  }

  public @NotNull String passId() {
    return this.passId;
  }

  public @NotNull String deviceId() {
    return this.deviceId;
  }

  /**
   * Returns null both when timestamp was never set and when it was set to null; the wrapper that
   * tells these apart is not exposed.
   */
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
        writer.writeString("deviceId", deviceId);
        // An absent timestamp is left out of the output entirely, while one set to null still
        // reaches writeInt, with a null value.
        if (timestamp.defined) {
          writer.writeInt("timestamp", timestamp.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= timestamp.hashCode();
      // The hash is stored before the flag is raised, and both are volatile, so a thread that
      // reads the flag as true also sees the stored hash. Two threads may both compute it, but
      // with final fields they get the same value.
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
    if (o instanceof PassLock) {
      PassLock that = (PassLock) o;
      return this.passId.equals(that.passId)
       && this.deviceId.equals(that.deviceId)
       && this.timestamp.equals(that.timestamp);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String passId;

    private @NotNull String deviceId;

    private Input<Integer> timestamp = Input.absent();

    Builder() {
    }

    public Builder passId(@NotNull String passId) {
      this.passId = passId;
      return this;
    }

    public Builder deviceId(@NotNull String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder timestamp(@Nullable Integer timestamp) {
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    public Builder timestampInput(@NotNull Input<Integer> timestamp) {
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    public PassLock build() {
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new PassLock(passId, deviceId, timestamp);
    }
  }
}
