/*
 * Describes one ticket line of a reservation. It has an int ticketId and qty that are always
 * written, plus an optional price, item name, attendee list and barcode list. build() performs no
 * checks, so ints that were never set go out as 0. marshaller() writes the two ints, then writes
 * each optional field only if it was set, and list entries are written by calling each entry's own
 * marshaller(). equals and hashCode use the same six fields.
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

// Type: INPUT_OBJECT
public final class ReservationQtyInput implements InputType {
  /**
   * ticketId and qty are plain ints, so they cannot be absent or null and are written on every
   * marshal.
   */
  private final int ticketId;

  private final int qty;

  private final Input<Double> price;

  private final Input<String> itemName;

  private final Input<List<AttendeesDetailsInput>> attendees;

  private final Input<List<BarcodeInput>> barcodes;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ReservationQtyInput(int ticketId, int qty, Input<Double> price, Input<String> itemName,
      Input<List<AttendeesDetailsInput>> attendees, Input<List<BarcodeInput>> barcodes) {
    this.ticketId = ticketId;
    this.qty = qty;
    this.price = price;
    this.itemName = itemName;
    this.attendees = attendees;
    this.barcodes = barcodes;
  }

  public int ticketId() {
    return this.ticketId;
  }

  public int qty() {
    return this.qty;
  }

  public @Nullable Double price() {
    return this.price.value;
  }

  public @Nullable String itemName() {
    return this.itemName.value;
  }

  public @Nullable List<AttendeesDetailsInput> attendees() {
    return this.attendees.value;
  }

  public @Nullable List<BarcodeInput> barcodes() {
    return this.barcodes.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("ticketId", ticketId);
        writer.writeInt("qty", qty);
        if (price.defined) {
          writer.writeDouble("price", price.value);
        }
        if (itemName.defined) {
          writer.writeString("itemName", itemName.value);
        }
        // A list set to null is written as a null list. A non-null list is written through a
        // ListWriter that walks the list when the writer calls back, so its contents are read at
        // marshal time.
        if (attendees.defined) {
          writer.writeList("attendees", attendees.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AttendeesDetailsInput $item : attendees.value) {
                // A null entry is written as a null object, which keeps the list's length and
                // positions. Every other entry supplies its own field marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (barcodes.defined) {
          writer.writeList("barcodes", barcodes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BarcodeInput $item : barcodes.value) {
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
      // Take ticketId 2 as an example. h goes from 1 to 1000003, then XOR 2 gives 1000001 because
      // 1000003 ends in binary 11. The next multiply exceeds the int range and wraps.
      h *= 1000003;
      h ^= ticketId;
      h *= 1000003;
      h ^= qty;
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= itemName.hashCode();
      h *= 1000003;
      h ^= attendees.hashCode();
      h *= 1000003;
      h ^= barcodes.hashCode();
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
    if (o instanceof ReservationQtyInput) {
      ReservationQtyInput that = (ReservationQtyInput) o;
      return this.ticketId == that.ticketId
       && this.qty == that.qty
       && this.price.equals(that.price)
       && this.itemName.equals(that.itemName)
       && this.attendees.equals(that.attendees)
       && this.barcodes.equals(that.barcodes);
    }
    return false;
  }

  /**
   * Optional fields start as Input.absent(). The plain setters wrap a value with
   * Input.fromNullable, so passing null marks the field as set to null rather than leaving it
   * absent.
   */
  public static final class Builder {
    private int ticketId;

    private int qty;

    private Input<Double> price = Input.absent();

    private Input<String> itemName = Input.absent();

    private Input<List<AttendeesDetailsInput>> attendees = Input.absent();

    private Input<List<BarcodeInput>> barcodes = Input.absent();

    Builder() {
    }

    public Builder ticketId(int ticketId) {
      this.ticketId = ticketId;
      return this;
    }

    public Builder qty(int qty) {
      this.qty = qty;
      return this;
    }

    public Builder price(@Nullable Double price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder itemName(@Nullable String itemName) {
      this.itemName = Input.fromNullable(itemName);
      return this;
    }

    public Builder attendees(@Nullable List<AttendeesDetailsInput> attendees) {
      this.attendees = Input.fromNullable(attendees);
      return this;
    }

    public Builder barcodes(@Nullable List<BarcodeInput> barcodes) {
      this.barcodes = Input.fromNullable(barcodes);
      return this;
    }

    /**
     * The *Input setters take a prepared Input instead, which allows restoring absent. They reject
     * a null wrapper but not a null value inside it.
     */
    public Builder priceInput(@NotNull Input<Double> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder itemNameInput(@NotNull Input<String> itemName) {
      this.itemName = Utils.checkNotNull(itemName, "itemName == null");
      return this;
    }

    public Builder attendeesInput(@NotNull Input<List<AttendeesDetailsInput>> attendees) {
      this.attendees = Utils.checkNotNull(attendees, "attendees == null");
      return this;
    }

    public Builder barcodesInput(@NotNull Input<List<BarcodeInput>> barcodes) {
      this.barcodes = Utils.checkNotNull(barcodes, "barcodes == null");
      return this;
    }

    /**
     * No field is required here. A Builder with no setters called still builds, with ticketId and
     * qty at 0 and every optional field absent.
     */
    public ReservationQtyInput build() {
      return new ReservationQtyInput(ticketId, qty, price, itemName, attendees, barcodes);
    }
  }
}
