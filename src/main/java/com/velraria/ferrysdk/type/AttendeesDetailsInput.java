/*
 * Holds one attendee's details as a GraphQL input object. A Builder collects the values, build()
 * checks the required names, and marshaller() writes the fields for Apollo to send. The names are
 * plain strings, while weight, height and dob are wrapped in Input, so an unset field can be told
 * apart from one set to null. The instance is immutable after build(), which lets hashCode()
 * compute its result once and cache it.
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

public final class AttendeesDetailsInput implements InputType {
  @NotNull private final String firstName;

  @NotNull private final String lastName;

  /**
   * Input.absent() means the field is left out of the request. A defined Input is written even
   * when its value is null.
   */
  private final Input<String> weight;

  private final Input<String> height;

  private final Input<String> dob;

  /**
   * Cached hash. If two threads compute it at once, both store the same value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AttendeesDetailsInput(@NotNull String firstName, @NotNull String lastName,
      Input<String> weight, Input<String> height, Input<String> dob) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.weight = weight;
    this.height = height;
    this.dob = dob;
  }

  @NotNull
  public String firstName() {
    return firstName;
  }

  @NotNull
  public String lastName() {
    return lastName;
  }

  @Nullable
  public String weight() {
    // Returns null both when weight was never set and when it was set to null.
    return weight.value;
  }

  @Nullable
  public String height() {
    return height.value;
  }

  @Nullable
  public String dob() {
    return dob.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields are always written, because build() has already rejected null for them.
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        // Only fields marked defined are emitted, so omitted optional fields do not appear in the
        // request variables at all.
        if (weight.defined) {
          writer.writeString("weight", weight.value);
        }
        if (height.defined) {
          writer.writeString("height", height.value);
        }
        if (dob.defined) {
          writer.writeString("dob", dob.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call only. The fields are final, so the cached value never
    // goes stale.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by the prime 1000003 and XORs in the next field's hash, so the order
      // of the fields affects the result.
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= dob.hashCode();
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
    if (o instanceof AttendeesDetailsInput) {
      AttendeesDetailsInput that = (AttendeesDetailsInput) o;
      return this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.weight.equals(that.weight)
       && this.height.equals(that.height)
       && this.dob.equals(that.dob);
    }
    return false;
  }

  public static final class Builder {
    @NotNull private String firstName;

    @NotNull private String lastName;

    /**
     * Optional fields start absent, so a builder that never touches them produces an input without
     * those keys.
     */
    private Input<String> weight = Input.absent();

    private Input<String> height = Input.absent();

    private Input<String> dob = Input.absent();

    Builder() {
    }

    public Builder firstName(@NotNull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so weight(null) sends an explicit
     * null rather than leaving the key out.
     */
    public Builder weight(@Nullable String weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder height(@Nullable String height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder dob(@Nullable String dob) {
      this.dob = Input.fromNullable(dob);
      return this;
    }

    /**
     * Lets a caller pass an Input directly, for example Input.absent() to undo an earlier
     * weight(...) call. A null wrapper throws.
     */
    public Builder weightInput(@NotNull Input<String> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    public Builder heightInput(@NotNull Input<String> height) {
      this.height = Utils.checkNotNull(height, "height == null");
      return this;
    }

    public Builder dobInput(@NotNull Input<String> dob) {
      this.dob = Utils.checkNotNull(dob, "dob == null");
      return this;
    }

    /**
     * firstName and lastName have no default, so build() throws NullPointerException if either
     * setter was skipped or given null.
     */
    public AttendeesDetailsInput build() {
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      return new AttendeesDetailsInput(firstName, lastName, weight, height, dob);
    }
  }
}
