/*
 * Pairs a required string id with an optional string value. Builder collects both, build() rejects
 * a missing id, and marshaller() always writes id but writes value only when it was set, possibly
 * as an explicit null. equals and the cached hash cover both fields.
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

public final class IdValueInput implements InputType {
  private final @NotNull String id;

  private final Input<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  IdValueInput(@NotNull String id, Input<String> value) {
    this.id = id;
    this.value = value;
  }

  public @NotNull String id() {
    return this.id;
  }

  /**
   * A null result can mean either that value was never set or that it was set to null.
   */
  public @Nullable String value() {
    return this.value.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        // Skipping an absent value keeps the key out of the payload, while a value set through
        // value(null) is still defined and is written as null.
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // For id "a", h is 999970 after the id round; it is then multiplied by 1000003 with int
    // wrap-around and XORed with the hash of the value wrapper.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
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
    if (o instanceof IdValueInput) {
      IdValueInput that = (IdValueInput) o;
      return this.id.equals(that.id)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String id;

    private Input<String> value = Input.absent();

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder value(@Nullable String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(@NotNull Input<String> value) {
      // A null wrapper is rejected here straight away with NullPointerException, whereas id is
      // only checked in build().
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public IdValueInput build() {
      Utils.checkNotNull(id, "id == null");
      return new IdValueInput(id, value);
    }
  }
}
