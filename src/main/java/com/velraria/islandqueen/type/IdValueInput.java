/*
 * Builds an immutable GraphQL input pair made of a required id and an optional string value,
 * through a Builder. marshaller() always writes "id", and writes "value" only when the value was
 * defined. For example, builder().id("a").build() sends only id, while adding .value(null) sends
 * id plus an explicit null value.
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

public final class IdValueInput implements InputType {
  private final @NotNull String id;

  /**
   * When absent, marshal leaves this field out. When defined, marshal writes the value, null
   * included.
   */
  private final Input<String> value;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  IdValueInput(@NotNull String id, Input<String> value) {
    this.id = id;
    this.value = value;
  }

  public @NotNull String id() {
    return id;
  }

  /**
   * Returns null both for an absent value and for an explicit null.
   */
  public @Nullable String value() {
    return value.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);

        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-by-1000003-then-XOR fold as the other input types. id goes in
      // first, then the value wrapper.
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      // Set after $hashCode, so a reader that sees the flag as true also sees the stored hash.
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

    /**
     * Absent until value(...) or valueInput(...) is called.
     */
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
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public IdValueInput build() {
      // Only id is required. A builder without id(...) fails here with "id == null".
      Utils.checkNotNull(id, "id == null");
      return new IdValueInput(id, value);
    }
  }
}
