/*
 * Describes a device as a GraphQL input object: an id, a token and a list of IdValueInput entries,
 * each optional and wrapped in Input. The Builder sets fields, build() creates the immutable
 * instance, and marshaller() writes only the defined fields. For the list, marshaller() hands each
 * element to that element's own marshaller. hashCode() is computed once and cached.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceInput implements InputType {
  private final Input<String> id;

  private final Input<String> deviceToken;

  private final Input<List<IdValueInput>> deviceInfo;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceInput(Input<String> id, Input<String> deviceToken,
      Input<List<IdValueInput>> deviceInfo) {
    this.id = id;
    this.deviceToken = deviceToken;
    this.deviceInfo = deviceInfo;
  }

  @Nullable
  public String id() {
    return id.value;
  }

  @Nullable
  public String deviceToken() {
    return deviceToken.value;
  }

  @Nullable
  public List<IdValueInput> deviceInfo() {
    return deviceInfo.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (deviceToken.defined) {
          writer.writeString("deviceToken", deviceToken.value);
        }
        if (deviceInfo.defined) {
          // A defined but null list is written as a null value. Otherwise a ListWriter is passed,
          // and its loop runs when the writer calls it.
          writer.writeList("deviceInfo", deviceInfo.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (IdValueInput $item : deviceInfo.value) {
                // Null elements are written as null objects, so the list keeps its length and
                // element positions. Each non-null item writes its own fields through its
                // marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Same 1000003 multiply-and-XOR mix, applied to the three wrappers in declaration order.
      h ^= id.hashCode();
      h *= 1000003;
      h ^= deviceToken.hashCode();
      h *= 1000003;
      h ^= deviceInfo.hashCode();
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
    if (o instanceof DeviceInput) {
      DeviceInput that = (DeviceInput) o;
      return this.id.equals(that.id)
       && this.deviceToken.equals(that.deviceToken)
       && this.deviceInfo.equals(that.deviceInfo);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> deviceToken = Input.absent();

    /**
     * All fields start absent, so an untouched builder produces an input that marshals to an empty
     * object.
     */
    private Input<List<IdValueInput>> deviceInfo = Input.absent();

    Builder() {
    }

    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder deviceToken(@Nullable String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    /**
     * Passing null still marks deviceInfo defined, which sends an explicit null list.
     */
    public Builder deviceInfo(@Nullable List<IdValueInput> deviceInfo) {
      this.deviceInfo = Input.fromNullable(deviceInfo);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder deviceTokenInput(@NotNull Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    /**
     * Accepts a ready-made Input, for example Input.absent() to drop the field again. A null
     * wrapper throws NullPointerException.
     */
    public Builder deviceInfoInput(@NotNull Input<List<IdValueInput>> deviceInfo) {
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return this;
    }

    /**
     * No field is required, so there are no checks before construction.
     */
    public DeviceInput build() {
      return new DeviceInput(id, deviceToken, deviceInfo);
    }
  }
}
