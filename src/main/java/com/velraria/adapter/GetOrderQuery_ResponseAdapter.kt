/*
 * Converts between the JSON response of the order search query and the GetOrderQuery model tree,
 * with one nested adapter object per level. Data holds searchOrders, which holds a list of orders;
 * each order carries items with tickets and quantities, a confirmation, and a booking with
 * products and guests. Each fromJson walks the fields of one object with reader.selectName, keeps
 * the last value read for each known name, and builds the model once the object ends; each toJson
 * writes the same names in list order. Parents reach child adapters through obj(), list() and
 * nullable() wrappers, which open the object or array and map JSON null. Confirmation and
 * BookingProduct also pass the same object to fragment adapters, which needs the buffered
 * obj(true) wrapper that their parents use.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetOrderQuery
import com.velraria.fragment.BookingConfirmationImpl_ResponseAdapter
import com.velraria.fragment.BookingProductsImpl_ResponseAdapter

object GetOrderQuery_ResponseAdapter {
  /**
   * Root adapter. Its fromJson expects the reader to be inside an object that is already open,
   * because it only reads names and values; the nested adapters below get that from their parents'
   * obj() wrappers.
   */
  object Data : Adapter<GetOrderQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns, so the when
     * branches in fromJson must follow the list order. Reordering one without the other would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "searchOrders"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Data {
      var _searchOrders: GetOrderQuery.SearchOrders? = null

      while (true) {
        // selectName moves to the next name the list knows, skipping names it does not know, and
        // returns -1 when the object ends; the else branch then leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is absent or holds JSON null, searchOrders stays null, so both cases look
          // the same to the caller.
          0 -> _searchOrders = SearchOrders.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.Data(
        searchOrders = _searchOrders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Data
    ) {
      // Only the name and value are written here; the surrounding braces come from whatever
      // wrapper or caller opened the object.
      writer.name("searchOrders")
      SearchOrders.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchOrders)
    }
  }

  object SearchOrders : Adapter<GetOrderQuery.SearchOrders> {
    val RESPONSE_NAMES: List<String> = listOf(
        "orders"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.SearchOrders {
      var _orders: List<GetOrderQuery.Order?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows the whole array to be null, and the inner one allows
          // single null entries. For example, [null, {"orderId":"7"}] gives a list of two whose
          // first element is null.
          0 -> _orders = Order.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.SearchOrders(
        orders = _orders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.SearchOrders
    ) {
      writer.name("orders")
      Order.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.orders)
    }
  }

  /**
   * Reads one order object into seven optional fields; a field missing from the JSON stays null
   * rather than failing.
   */
  object Order : Adapter<GetOrderQuery.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
        "email",
        "bookingId",
        "propertyId",
        "orderId",
        "items",
        "confirmation",
        "centamanBooking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Order {
      var _email: String? = null
      var _bookingId: String? = null
      var _propertyId: String? = null
      var _orderId: String? = null
      var _items: GetOrderQuery.Items? = null
      var _confirmation: GetOrderQuery.Confirmation? = null
      var _centamanBooking: GetOrderQuery.CentamanBooking? = null

      while (true) {
        // Example: for {"email":"a","orderId":"7","extra":1}, selectName returns 0 and then 3,
        // skips "extra", and returns -1. The result has email "a" and orderId "7", and its other
        // five fields are null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bookingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _items = Items.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole confirmation object before Confirmation.fromJson runs.
          // That buffer is what lets Confirmation rewind and read the object a second time for its
          // fragment.
          5 -> _confirmation = Confirmation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _centamanBooking = CentamanBooking.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.Order(
        email = _email,
        bookingId = _bookingId,
        propertyId = _propertyId,
        orderId = _orderId,
        items = _items,
        confirmation = _confirmation,
        centamanBooking = _centamanBooking
      )
    }

    /**
     * Writes all seven keys, nulls included, in the same order as RESPONSE_NAMES, so a written
     * order read back by fromJson gives an equal set of field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Order
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("bookingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingId)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("items")
      Items.obj().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("confirmation")
      // The buffered flag on obj(true) must match the one in fromJson so both directions use the
      // same wrapper.
      Confirmation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.confirmation)
      writer.name("centamanBooking")
      CentamanBooking.obj().nullable().toJson(writer, customScalarAdapters,
          value.centamanBooking)
    }
  }

  /**
   * Unlike the optional fields, __typename is required here: the model takes a non-null String.
   */
  object Items : Adapter<GetOrderQuery.Items> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "tickets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Items {
      var __typename: String? = null
      var _tickets: List<GetOrderQuery.Ticket?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tickets = Ticket.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the object never contained __typename, so such a
      // response fails to parse instead of yielding an Items.
      return GetOrderQuery.Items(
        __typename = __typename!!,
        tickets = _tickets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Items
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tickets")
      Ticket.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tickets)
    }
  }

  /**
   * Reads a single ticket: three integer ids, a date kept as a plain string, and a nested list of
   * quantities.
   */
  object Ticket : Adapter<GetOrderQuery.Ticket> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "tourId",
        "bookingTypeId",
        "date",
        "qtys",
        "timedTicketTypeId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Ticket {
      var __typename: String? = null
      var _tourId: Int? = null
      var _bookingTypeId: Int? = null
      var _date: String? = null
      var _qtys: List<GetOrderQuery.Qty?>? = null
      var _timedTicketTypeId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // tourId, bookingTypeId and timedTicketTypeId go through NullableIntAdapter, so JSON
          // null or a missing key both give null.
          1 -> _tourId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Like orders and tickets, qtys allows both a null list and null entries inside it.
          4 -> _qtys = Qty.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _timedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! fails the whole ticket when the key is absent, even if every other field was
      // read.
      return GetOrderQuery.Ticket(
        __typename = __typename!!,
        tourId = _tourId,
        bookingTypeId = _bookingTypeId,
        date = _date,
        qtys = _qtys,
        timedTicketTypeId = _timedTicketTypeId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Ticket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tourId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("bookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("qtys")
      Qty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.qtys)
      writer.name("timedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timedTicketTypeId)
    }
  }

  /**
   * Reads a single quantity line: two optional integers and an optional price read as a Double.
   */
  object Qty : Adapter<GetOrderQuery.Qty> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "qty",
        "ticketId",
        "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Qty {
      var __typename: String? = null
      var _qty: Int? = null
      var _ticketId: Int? = null
      var _price: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _qty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // price is read with NullableDoubleAdapter, so it becomes a Kotlin Double; a missing or
          // null price leaves it null.
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.Qty(
        __typename = __typename!!,
        qty = _qty,
        ticketId = _ticketId,
        price = _price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Qty
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("qty")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.qty)
      writer.name("ticketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads the confirmation's own fields first, then reads the same object again through the
   * BookingConfirmation fragment adapter and stores that result in bookingConfirmation.
   */
  object Confirmation : Adapter<GetOrderQuery.Confirmation> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "tourDate",
        "tourTimeEnd",
        "tourTimeStart",
        "tourName",
        "departure",
        "destination",
        "returnTrip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.Confirmation {
      var __typename: String? = null
      var _tourDate: String? = null
      var _tourTimeEnd: String? = null
      var _tourTimeStart: String? = null
      var _tourName: String? = null
      var _departure: String? = null
      var _destination: String? = null
      var _returnTrip: GetOrderQuery.ReturnTrip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tourDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tourTimeEnd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tourTimeStart = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _departure = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // returnTrip is a nested object read through its own adapter; JSON null leaves it null.
          7 -> _returnTrip = ReturnTrip.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // By this point the loop has consumed the object up to its end. rewind() moves the reader
      // back to the object's first name so the fragment adapter can pick out its own fields. This
      // only works because Order wraps Confirmation in the buffered obj(true); without the rewind,
      // the fragment adapter would start on an object with no names left.
      reader.rewind()
      // The !! makes a null result from the fragment adapter a parse failure. bookingConfirmation
      // is therefore always present on a parsed Confirmation.
      val _s0 = BookingConfirmationImpl_ResponseAdapter.BookingConfirmation.fromJson(reader, customScalarAdapters)!!
      return GetOrderQuery.Confirmation(
        __typename = __typename!!,
        tourDate = _tourDate,
        tourTimeEnd = _tourTimeEnd,
        tourTimeStart = _tourTimeStart,
        tourName = _tourName,
        departure = _departure,
        destination = _destination,
        returnTrip = _returnTrip,
        bookingConfirmation = _s0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.Confirmation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tourDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourDate)
      writer.name("tourTimeEnd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourTimeEnd)
      writer.name("tourTimeStart")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourTimeStart)
      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)
      writer.name("departure")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departure)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("returnTrip")
      ReturnTrip.obj().nullable().toJson(writer, customScalarAdapters, value.returnTrip)
      // The fragment's fields are written into the same open object right after returnTrip, with
      // no key of their own, which mirrors how fromJson read them from that object.
      BookingConfirmationImpl_ResponseAdapter.BookingConfirmation.toJson(writer, customScalarAdapters, value.bookingConfirmation)
    }
  }

  /**
   * Has no __typename, unlike its siblings: both times are optional, and an empty object gives a
   * ReturnTrip with two nulls.
   */
  object ReturnTrip : Adapter<GetOrderQuery.ReturnTrip> {
    val RESPONSE_NAMES: List<String> = listOf(
        "startTime",
        "endTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.ReturnTrip {
      var _startTime: String? = null
      var _endTime: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.ReturnTrip(
        startTime = _startTime,
        endTime = _endTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.ReturnTrip
    ) {
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    }
  }

  /**
   * The JSON keys start with capitals, while the model fields are camelCase; the two are mapped by
   * hand in fromJson and toJson, so renaming must change both places.
   */
  object CentamanBooking : Adapter<GetOrderQuery.CentamanBooking> {
    val RESPONSE_NAMES: List<String> = listOf(
        "BookingProducts",
        "BookingGuests"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.CentamanBooking {
      var _bookingProducts: List<GetOrderQuery.BookingProduct?>? = null
      var _bookingGuests: List<GetOrderQuery.BookingGuest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are wrapped in obj(true) so that each product object is buffered, which
          // BookingProduct.fromJson needs for its rewind.
          0 -> _bookingProducts = BookingProduct.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _bookingGuests = BookingGuest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.CentamanBooking(
        bookingProducts = _bookingProducts,
        bookingGuests = _bookingGuests
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.CentamanBooking
    ) {
      // The capitalised key is written back, so serialised output keeps the response's spelling
      // instead of the model's field name.
      writer.name("BookingProducts")
      BookingProduct.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.bookingProducts)
      writer.name("BookingGuests")
      BookingGuest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.bookingGuests)
    }
  }

  /**
   * Reads only __typename directly. Everything else on a product comes from the BookingProducts
   * fragment adapter, which reads the same buffered object after a rewind.
   */
  object BookingProduct : Adapter<GetOrderQuery.BookingProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.BookingProduct {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this product object. The selectName loop has already
      // consumed it, and the fragment adapter needs to read it from the first name.
      reader.rewind()
      // The !! turns a null fragment result into a failure, so bookingProducts is never null on a
      // parsed BookingProduct.
      val _s0 = BookingProductsImpl_ResponseAdapter.BookingProducts.fromJson(reader, customScalarAdapters)!!
      return GetOrderQuery.BookingProduct(
        __typename = __typename!!,
        bookingProducts = _s0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.BookingProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same product object after __typename.
      BookingProductsImpl_ResponseAdapter.BookingProducts.toJson(writer, customScalarAdapters, value.bookingProducts)
    }
  }

  /**
   * Maps the single GuestName key to guestName; a guest without that key, or with null there, gets
   * a null name.
   */
  object BookingGuest : Adapter<GetOrderQuery.BookingGuest> {
    val RESPONSE_NAMES: List<String> = listOf(
        "GuestName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderQuery.BookingGuest {
      var _guestName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _guestName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderQuery.BookingGuest(
        guestName = _guestName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrderQuery.BookingGuest
    ) {
      writer.name("GuestName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guestName)
    }
  }
}
