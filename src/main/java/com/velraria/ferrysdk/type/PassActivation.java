/*
 * Holds two required string ids and five optional values: an integer timestamp, a
 * latitude/longitude pair of doubles and two integer stop ids. Builder gathers them, and build()
 * requires both passId and deviceId. marshaller() writes the two ids and then each optional that
 * was set, in declaration order. The longitude field carries a trailing underscore because long is
 * a reserved word in Java, but it is marshalled under the plain key "long". equals and the
 * memoized hash span all seven fields.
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

public final class PassActivation implements InputType {
  private final @NotNull String passId;

  private final @NotNull String deviceId;

  /**
   * Held as Integer and written with writeInt, so only values within the 32-bit int range can be
   * carried.
   */
  private final Input<Integer> timestamp;

  private final Input<Double> lat;

  private final Input<Double> long_;

  private final Input<Integer> pickupStopId;

  private final Input<Integer> dropOffStopId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PassActivation(@NotNull String passId, @NotNull String deviceId, Input<Integer> timestamp,
      Input<Double> lat, Input<Double> long_, Input<Integer> pickupStopId,
      Input<Integer> dropOffStopId) {
    this.passId = passId;
    this.deviceId = deviceId;
    this.timestamp = timestamp;
    this.lat = lat;
    this.long_ = long_;
    this.pickupStopId = pickupStopId;
    this.dropOffStopId = dropOffStopId;
  }

  public @NotNull String passId() {
    return this.passId;
  }

  public @NotNull String deviceId() {
    return this.deviceId;
  }

  public @Nullable Integer timestamp() {
    return this.timestamp.value;
  }

  public @Nullable Double lat() {
    return this.lat.value;
  }

  public @Nullable Double long_() {
    return this.long_.value;
  }

  public @Nullable Integer pickupStopId() {
    return this.pickupStopId.value;
  }

  public @Nullable Integer dropOffStopId() {
    return this.dropOffStopId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both ids are written unconditionally, since build() guarantees they are non-null.
        writer.writeString("passId", passId);
        writer.writeString("deviceId", deviceId);
        if (timestamp.defined) {
          // The boxed value passed here may be null when the field was set through
          // timestamp(null), and the writer then receives null under the key.
          writer.writeInt("timestamp", timestamp.value);
        }
        if (lat.defined) {
          writer.writeDouble("lat", lat.value);
        }
        if (long_.defined) {
          // Here the key and the field name differ: the field is long_, but the payload key is
          // "long".
          writer.writeDouble("long", long_.value);
        }
        if (pickupStopId.defined) {
          writer.writeInt("pickupStopId", pickupStopId.value);
        }
        if (dropOffStopId.defined) {
          writer.writeInt("dropOffStopId", dropOffStopId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiply-by-1000003 then XOR. For example, passId "a" leaves 999970 after
    // the first round, and each later round multiplies the running value again, so the field order
    // determines the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= timestamp.hashCode();
      h *= 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      h ^= long_.hashCode();
      h *= 1000003;
      h ^= pickupStopId.hashCode();
      h *= 1000003;
      h ^= dropOffStopId.hashCode();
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
    if (o instanceof PassActivation) {
      PassActivation that = (PassActivation) o;
      // The two required ids are compared first, then each optional wrapper; the first mismatch
      // ends the check.
      return this.passId.equals(that.passId)
       && this.deviceId.equals(that.deviceId)
       && this.timestamp.equals(that.timestamp)
       && this.lat.equals(that.lat)
       && this.long_.equals(that.long_)
       && this.pickupStopId.equals(that.pickupStopId)
       && this.dropOffStopId.equals(that.dropOffStopId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String passId;

    private @NotNull String deviceId;

    /**
     * Every optional starts absent, so a PassActivation built from only the two ids marshals to
     * exactly two keys.
     */
    private Input<Integer> timestamp = Input.absent();

    private Input<Double> lat = Input.absent();

    private Input<Double> long_ = Input.absent();

    private Input<Integer> pickupStopId = Input.absent();

    private Input<Integer> dropOffStopId = Input.absent();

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

    public Builder lat(@Nullable Double lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    /**
     * Passing null sends an explicit null under "long" rather than omitting the key.
     */
    public Builder long_(@Nullable Double long_) {
      this.long_ = Input.fromNullable(long_);
      return this;
    }

    public Builder pickupStopId(@Nullable Integer pickupStopId) {
      this.pickupStopId = Input.fromNullable(pickupStopId);
      return this;
    }

    public Builder dropOffStopId(@Nullable Integer dropOffStopId) {
      this.dropOffStopId = Input.fromNullable(dropOffStopId);
      return this;
    }

    public Builder timestampInput(@NotNull Input<Integer> timestamp) {
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    public Builder latInput(@NotNull Input<Double> lat) {
      this.lat = Utils.checkNotNull(lat, "lat == null");
      return this;
    }

    /**
     * Accepts an Input directly, for example Input.absent() to clear a longitude set earlier.
     */
    public Builder long_Input(@NotNull Input<Double> long_) {
      this.long_ = Utils.checkNotNull(long_, "long_ == null");
      return this;
    }

    public Builder pickupStopIdInput(@NotNull Input<Integer> pickupStopId) {
      this.pickupStopId = Utils.checkNotNull(pickupStopId, "pickupStopId == null");
      return this;
    }

    public Builder dropOffStopIdInput(@NotNull Input<Integer> dropOffStopId) {
      this.dropOffStopId = Utils.checkNotNull(dropOffStopId, "dropOffStopId == null");
      return this;
    }

    public PassActivation build() {
      // passId is checked before deviceId, so when both are missing the exception message names
      // passId.
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      // The builder stays usable after build(); calling it again yields a new instance that shares
      // the same Input objects.
      return new PassActivation(passId, deviceId, timestamp, lat, long_, pickupStopId, dropOffStopId);
    }
  }
}
