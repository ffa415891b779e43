/*
 * Holds the device fields of a GraphQL input object, an id, a token and a list of id-value
 * entries, and writes them into a request through marshaller. Each field is wrapped in Input, so a
 * field that was never set is left out of the request, while a field set to null still reaches the
 * writer with a null value. The Builder starts every field absent. Its plain setters wrap values
 * with Input.fromNullable, its Input setters store a wrapper as given, and build passes all three
 * to the package-private constructor.
 */
package com.velraria.islandqueen.type;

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

  /**
   * Caches the hash. hashCode writes the value before setting the volatile flag, so a thread that
   * sees the flag also sees the value, and a race only recomputes the same number.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  DeviceInput(Input<String> id, Input<String> deviceToken, Input<List<IdValueInput>> deviceInfo) {
    this.id = id;
    this.deviceToken = deviceToken;
    this.deviceInfo = deviceInfo;
  }

  @Nullable
  public String id() {
    // Returns null both when the field is absent and when it was set to null; only the Input
    // wrapper tells these apart.
    return this.id.value;
  }

  @Nullable
  public String deviceToken() {
    return this.deviceToken.value;
  }

  /**
   * Device information
   */
  @Nullable
  public List<IdValueInput> deviceInfo() {
    return this.deviceInfo.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields that are not defined are skipped, which keeps them out of the request entirely.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (deviceToken.defined) {
          writer.writeString("deviceToken", deviceToken.value);
        }
        if (deviceInfo.defined) {
          // A list that is defined but null is written as null. Otherwise the writer receives a
          // ListWriter that it calls to emit each entry.
          writer.writeList("deviceInfo", deviceInfo.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (IdValueInput $item : deviceInfo.value) {
                // Each entry is written through its own marshaller, and a null entry becomes a
                // null list item.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused after that, which holds because all three fields are
    // final. Starting from 1, each step multiplies by 1000003 and XORs in one field's hash, so the
    // order of the fields changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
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
      // Compares the same three wrappers that hashCode mixes, keeping equals and hashCode
      // consistent.
      return this.id.equals(that.id)
       && this.deviceToken.equals(that.deviceToken)
       && this.deviceInfo.equals(that.deviceInfo);
    }
    return false;
  }

  /**
   * Prepares a {@link DeviceInput} instance.
   */
  public static final class Builder {
    /**
     * A field never set before build stays absent, and the marshaller omits it.
     */
    private Input<String> id = Input.absent();

    private Input<String> deviceToken = Input.absent();

    private Input<List<IdValueInput>> deviceInfo = Input.absent();

    Builder() {
    }

    public Builder id(@Nullable String id) {
      // A null argument still marks the field as set, unlike never calling this setter.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder deviceToken(@Nullable String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    /**
     * Device information
     */
    public Builder deviceInfo(@Nullable List<IdValueInput> deviceInfo) {
      this.deviceInfo = Input.fromNullable(deviceInfo);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      // Stores the wrapper as given, so passing Input.absent() clears a field set earlier. A null
      // wrapper throws at once.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder deviceTokenInput(@NotNull Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    /**
     * Device information
     */
    public Builder deviceInfoInput(@NotNull Input<List<IdValueInput>> deviceInfo) {
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return this;
    }

    /**
     * Returns a new {@link DeviceInput}.
     */
    public DeviceInput build() {
      return new DeviceInput(id, deviceToken, deviceInfo);
    }
  }
}
