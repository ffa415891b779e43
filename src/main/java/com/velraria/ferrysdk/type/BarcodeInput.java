/*
 * Holds barcode ticket data as a GraphQL input object, built through a Builder and written out by
 * marshaller(). Every field is optional and wrapped in Input, so the request carries only the
 * fields the caller set, explicit nulls included. Instances are immutable after build(), and
 * hashCode() caches its first result.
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

public final class BarcodeInput implements InputType {
  private final Input<String> ticketNumber;

  private final Input<String> barcode;

  private final Input<Boolean> isCancelled;

  private final Input<Integer> productID;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  BarcodeInput(Input<String> ticketNumber, Input<String> barcode, Input<Boolean> isCancelled,
      Input<Integer> productID) {
    this.ticketNumber = ticketNumber;
    this.barcode = barcode;
    this.isCancelled = isCancelled;
    this.productID = productID;
  }

  @Nullable
  public String ticketNumber() {
    return ticketNumber.value;
  }

  @Nullable
  public String barcode() {
    return barcode.value;
  }

  @Nullable
  public Boolean isCancelled() {
    return isCancelled.value;
  }

  @Nullable
  public Integer productID() {
    return productID.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The wire keys are capitalized (TicketNumber, Barcode, IsCancelled, ProductID) and differ
        // from the Java accessor names. Renaming one side alone breaks the mapping the server
        // receives.
        if (ticketNumber.defined) {
          writer.writeString("TicketNumber", ticketNumber.value);
        }
        if (barcode.defined) {
          writer.writeString("Barcode", barcode.value);
        }
        if (isCancelled.defined) {
          // isCancelled.value can be null here when isCancelled(null) was called. The writer then
          // receives a null Boolean for the key.
          writer.writeBoolean("IsCancelled", isCancelled.value);
        }
        if (productID.defined) {
          writer.writeInt("ProductID", productID.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Same multiply-by-1000003-then-XOR mix as the other input types, applied to the four Input
      // wrappers in declaration order.
      h ^= ticketNumber.hashCode();
      h *= 1000003;
      h ^= barcode.hashCode();
      h *= 1000003;
      h ^= isCancelled.hashCode();
      h *= 1000003;
      h ^= productID.hashCode();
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
    if (o instanceof BarcodeInput) {
      BarcodeInput that = (BarcodeInput) o;
      return this.ticketNumber.equals(that.ticketNumber)
       && this.barcode.equals(that.barcode)
       && this.isCancelled.equals(that.isCancelled)
       && this.productID.equals(that.productID);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All four fields start absent. With no setter called, build() yields an object that marshals
     * to no fields.
     */
    private Input<String> ticketNumber = Input.absent();

    private Input<String> barcode = Input.absent();

    private Input<Boolean> isCancelled = Input.absent();

    private Input<Integer> productID = Input.absent();

    Builder() {
    }

    public Builder ticketNumber(@Nullable String ticketNumber) {
      this.ticketNumber = Input.fromNullable(ticketNumber);
      return this;
    }

    public Builder barcode(@Nullable String barcode) {
      this.barcode = Input.fromNullable(barcode);
      return this;
    }

    /**
     * A null argument still marks the field defined, so IsCancelled is sent as null rather than
     * left out.
     */
    public Builder isCancelled(@Nullable Boolean isCancelled) {
      this.isCancelled = Input.fromNullable(isCancelled);
      return this;
    }

    public Builder productID(@Nullable Integer productID) {
      this.productID = Input.fromNullable(productID);
      return this;
    }

    /**
     * The *Input setters take the wrapper as-is, which allows resetting a field to Input.absent().
     * Only a null wrapper is rejected.
     */
    public Builder ticketNumberInput(@NotNull Input<String> ticketNumber) {
      this.ticketNumber = Utils.checkNotNull(ticketNumber, "ticketNumber == null");
      return this;
    }

    public Builder barcodeInput(@NotNull Input<String> barcode) {
      this.barcode = Utils.checkNotNull(barcode, "barcode == null");
      return this;
    }

    public Builder isCancelledInput(@NotNull Input<Boolean> isCancelled) {
      this.isCancelled = Utils.checkNotNull(isCancelled, "isCancelled == null");
      return this;
    }

    public Builder productIDInput(@NotNull Input<Integer> productID) {
      this.productID = Utils.checkNotNull(productID, "productID == null");
      return this;
    }

    /**
     * No field is required, so build() performs no checks.
     */
    public BarcodeInput build() {
      return new BarcodeInput(ticketNumber, barcode, isCancelled, productID);
    }
  }
}
