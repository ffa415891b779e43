/*
 * Describes a ticket reservation request as an immutable input object. It has a date string, two
 * int type ids and a required list of ReservationQtyInput lines, plus optional cost rate,
 * property, tour, hold reference and a list of lists of linked event ids. build() requires date
 * and qtys to be non-null. marshaller() writes the optional ids when set, then the required
 * fields, then the qtys list through each line's own marshaller, and finally the optional hold
 * reference and nested id lists. equals and hashCode cover all nine fields in the same order.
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
public final class TicketReservationInput implements InputType {
  private final Input<Integer> costRateId;

  private final Input<String> propertyId;

  private final Input<Integer> tourId;

  /**
   * Required; the string is passed through as given, with no parsing or format check in this
   * class.
   */
  private final @NotNull String date;

  private final int timedTicketTypeId;

  private final int bookingTypeId;

  /**
   * Always written. build() makes sure the list itself is non-null, but entries may be null, and a
   * null entry is written as a null object.
   */
  private final @NotNull List<ReservationQtyInput> qtys;

  private final Input<String> tourHoldRef;

  /**
   * Each inner list becomes a nested list in the output. For example, [[1, 2], null] is written as
   * a list holding one list of 1 and 2, followed by a null.
   */
  private final Input<List<List<Integer>>> linkedTourEventIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TicketReservationInput(Input<Integer> costRateId, Input<String> propertyId,
      Input<Integer> tourId, @NotNull String date, int timedTicketTypeId, int bookingTypeId,
      @NotNull List<ReservationQtyInput> qtys, Input<String> tourHoldRef,
      Input<List<List<Integer>>> linkedTourEventIds) {
    this.costRateId = costRateId;
    this.propertyId = propertyId;
    this.tourId = tourId;
    this.date = date;
    this.timedTicketTypeId = timedTicketTypeId;
    this.bookingTypeId = bookingTypeId;
    this.qtys = qtys;
    this.tourHoldRef = tourHoldRef;
    this.linkedTourEventIds = linkedTourEventIds;
  }

  public @Nullable Integer costRateId() {
    return this.costRateId.value;
  }

  public @Nullable String propertyId() {
    return this.propertyId.value;
  }

  public @Nullable Integer tourId() {
    return this.tourId.value;
  }

  public @NotNull String date() {
    return this.date;
  }

  public int timedTicketTypeId() {
    return this.timedTicketTypeId;
  }

  public int bookingTypeId() {
    return this.bookingTypeId;
  }

  public @NotNull List<ReservationQtyInput> qtys() {
    return this.qtys;
  }

  public @Nullable String tourHoldRef() {
    return this.tourHoldRef.value;
  }

  public @Nullable List<List<Integer>> linkedTourEventIds() {
    return this.linkedTourEventIds.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (costRateId.defined) {
          writer.writeInt("costRateId", costRateId.value);
        }
        if (propertyId.defined) {
          writer.writeString("propertyId", propertyId.value);
        }
        if (tourId.defined) {
          writer.writeInt("tourId", tourId.value);
        }
        writer.writeString("date", date);
        writer.writeInt("timedTicketTypeId", timedTicketTypeId);
        writer.writeInt("bookingTypeId", bookingTypeId);
        // No defined check here: qtys has no Input wrapper, and build() has already rejected a
        // null list.
        writer.writeList("qtys", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each non-null line writes itself through its own marshaller(), so its optional
            // fields follow ReservationQtyInput's rules.
            for (ReservationQtyInput $item : qtys) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        if (tourHoldRef.defined) {
          writer.writeString("tourHoldRef", tourHoldRef.value);
        }
        if (linkedTourEventIds.defined) {
          // When set to null, the whole field is written as a null list. Otherwise the outer
          // ListWriter runs over the outer list when the writer invokes it.
          writer.writeList("linkedTourEventIds", linkedTourEventIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Integer> $item : linkedTourEventIds.value) {
                // A null inner list becomes a null entry in the outer list rather than being
                // skipped, so the positions in the outer list are kept.
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Integer $item$item : $item) {
                      // Each Integer, including a null one, is passed to writeInt as it is.
                      listItemWriter.writeInt($item$item);
                    }
                  }
                } : null);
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
      // Fields are folded in the same order that equals compares them. The int ids are XORed in
      // directly, and each object field contributes its own hashCode. The result is stored before
      // the memo flag is set.
      int h = 1;
      h *= 1000003;
      h ^= costRateId.hashCode();
      h *= 1000003;
      h ^= propertyId.hashCode();
      h *= 1000003;
      h ^= tourId.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= timedTicketTypeId;
      h *= 1000003;
      h ^= bookingTypeId;
      h *= 1000003;
      h ^= qtys.hashCode();
      h *= 1000003;
      h ^= tourHoldRef.hashCode();
      h *= 1000003;
      h ^= linkedTourEventIds.hashCode();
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
    // The class is final, so instanceof accepts only TicketReservationInput itself, and the
    // comparison is symmetric.
    if (o instanceof TicketReservationInput) {
      TicketReservationInput that = (TicketReservationInput) o;
      return this.costRateId.equals(that.costRateId)
       && this.propertyId.equals(that.propertyId)
       && this.tourId.equals(that.tourId)
       && this.date.equals(that.date)
       && this.timedTicketTypeId == that.timedTicketTypeId
       && this.bookingTypeId == that.bookingTypeId
       && this.qtys.equals(that.qtys)
       && this.tourHoldRef.equals(that.tourHoldRef)
       && this.linkedTourEventIds.equals(that.linkedTourEventIds);
    }
    return false;
  }

  /**
   * The required fields date and qtys start null and are checked only in build(). The int ids
   * default to 0 with no check, and each optional field starts absent.
   */
  public static final class Builder {
    private Input<Integer> costRateId = Input.absent();

    private Input<String> propertyId = Input.absent();

    private Input<Integer> tourId = Input.absent();

    private @NotNull String date;

    private int timedTicketTypeId;

    private int bookingTypeId;

    private @NotNull List<ReservationQtyInput> qtys;

    private Input<String> tourHoldRef = Input.absent();

    private Input<List<List<Integer>>> linkedTourEventIds = Input.absent();

    Builder() {
    }

    /**
     * Passing null here sets costRateId to an explicit null that is written out. Never calling
     * this leaves the field absent instead.
     */
    public Builder costRateId(@Nullable Integer costRateId) {
      this.costRateId = Input.fromNullable(costRateId);
      return this;
    }

    public Builder propertyId(@Nullable String propertyId) {
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    public Builder tourId(@Nullable Integer tourId) {
      this.tourId = Input.fromNullable(tourId);
      return this;
    }

    public Builder date(@NotNull String date) {
      this.date = date;
      return this;
    }

    public Builder timedTicketTypeId(int timedTicketTypeId) {
      this.timedTicketTypeId = timedTicketTypeId;
      return this;
    }

    public Builder bookingTypeId(int bookingTypeId) {
      this.bookingTypeId = bookingTypeId;
      return this;
    }

    public Builder qtys(@NotNull List<ReservationQtyInput> qtys) {
      this.qtys = qtys;
      return this;
    }

    public Builder tourHoldRef(@Nullable String tourHoldRef) {
      this.tourHoldRef = Input.fromNullable(tourHoldRef);
      return this;
    }

    public Builder linkedTourEventIds(@Nullable List<List<Integer>> linkedTourEventIds) {
      this.linkedTourEventIds = Input.fromNullable(linkedTourEventIds);
      return this;
    }

    /**
     * The *Input setters accept a prepared Input, so a caller can reset a field to absent; they
     * reject only a null wrapper.
     */
    public Builder costRateIdInput(@NotNull Input<Integer> costRateId) {
      this.costRateId = Utils.checkNotNull(costRateId, "costRateId == null");
      return this;
    }

    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public Builder tourIdInput(@NotNull Input<Integer> tourId) {
      this.tourId = Utils.checkNotNull(tourId, "tourId == null");
      return this;
    }

    public Builder tourHoldRefInput(@NotNull Input<String> tourHoldRef) {
      this.tourHoldRef = Utils.checkNotNull(tourHoldRef, "tourHoldRef == null");
      return this;
    }

    public Builder linkedTourEventIdsInput(@NotNull Input<List<List<Integer>>> linkedTourEventIds) {
      this.linkedTourEventIds = Utils.checkNotNull(linkedTourEventIds, "linkedTourEventIds == null");
      return this;
    }

    public TicketReservationInput build() {
      // A missing date or qtys fails here, with a message naming the field, before any object is
      // constructed.
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(qtys, "qtys == null");
      return new TicketReservationInput(costRateId, propertyId, tourId, date, timedTicketTypeId, bookingTypeId, qtys, tourHoldRef, linkedTourEventIds);
    }
  }
}
