/*
 * Converts between the JSON of a customer order history response and the nested
 * CustomerOrderHistoryQuery model classes, with one adapter object per model type. Data reads
 * orderHistory through OrderHistory, which reads a list of Order entries. Each Order then hands
 * its nested lists and object to LineItemsDesc, Barcode, Pass and ReturnTrip. Every fromJson walks
 * the fields of one already-opened JSON object by index into its own RESPONSE_NAMES, and every
 * toJson writes all fields of one object in that same order. The obj() wrapper that parents
 * compose around each nested adapter opens and closes the braces. Every field is nullable, so a
 * missing key or a JSON null gives null rather than an error.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerOrderHistoryQuery

// @formatter:off
object CustomerOrderHistoryQuery_ResponseAdapter {

  /**
   * Maps one element of Order.barcodes; its eight fields are all scalars, so it delegates to no
   * other adapter in this file.
   */
  object Barcode: Adapter<CustomerOrderHistoryQuery.Barcode> {
    /**
     * Each local starts as null and is set only when its key appears, so a key missing from the
     * JSON leaves the matching property null. A key repeated in the input overwrites the earlier
     * value, because the last assignment wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.Barcode {
      var _qr: String? = null
      var _ticketNumber: String? = null
      // The Booleans here are nullable, so a missing "active" or "scanned" key gives null, which
      // code reading the model has to treat differently from false.
      var _active: Boolean? = null
      var _productName: String? = null
      var _scanned: Boolean? = null
      var _count: Int? = null
      var _lastScanTime: String? = null
      var _productId: Int? = null
      // The loop runs once per recognised key, and the when maps the index returned by selectName
      // to the field at that position in RESPONSE_NAMES. Any other result, which selectName
      // returns at the end of the object, leaves through else -> break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _qr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ticketNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _scanned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastScanTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor runs only after the loop finishes, so the object is built from whatever
      // subset of keys was present, in any input order.
      return CustomerOrderHistoryQuery.Barcode(
          qr = _qr,
          ticketNumber = _ticketNumber,
          active = _active,
          productName = _productName,
          scanned = _scanned,
          count = _count,
          lastScanTime = _lastScanTime,
          productId = _productId
      )
    }

    /**
     * Every key is written, including those whose value is null, in RESPONSE_NAMES order, so the
     * output always has all eight names even when the value was read from input with fewer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.Barcode) {
      writer.name("qr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qr)

      writer.name("ticketNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketNumber)

      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)

      writer.name("scanned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.scanned)

      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("lastScanTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastScanTime)

      writer.name("productId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)
    }

    /**
     * The position of each name here is the index that the when in fromJson matches on. Reordering
     * or inserting a name without renumbering the branches would put values into the wrong
     * properties; for example, swapping "qr" and "ticketNumber" would store the ticket number in
     * qr.
     */
    val RESPONSE_NAMES: List<String> = listOf("qr", "ticketNumber", "active", "productName", "scanned", "count", "lastScanTime", "productId")
  }

  /**
   * Root adapter for the query result; its single field orderHistory is parsed by OrderHistory.
   */
  object Data: Adapter<CustomerOrderHistoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.Data {
      var _orderHistory: CustomerOrderHistoryQuery.OrderHistory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around OrderHistory.fromJson, and
          // nullable() returns null for a JSON null without calling it, so "orderHistory": null
          // gives Data(orderHistory = null).
          0 -> _orderHistory = OrderHistory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerOrderHistoryQuery.Data(
          orderHistory = _orderHistory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.Data) {
      writer.name("orderHistory")
      // Uses the same composed adapter as fromJson, so a null orderHistory is written as a JSON
      // null and a non-null one as a braced object.
      OrderHistory.obj().nullable().toJson(writer, customScalarAdapters, value.orderHistory)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderHistory")
  }

  /**
   * For input {"qty":"2","ticketId":5}, selectName returns 0 and then 1, setting qty = "2" and
   * ticketId = 5. The end of the object then exits the loop, and ticketDesc stays null. qty is
   * read as a String and ticketId as an Int, matching the adapter chosen for each index.
   */
  object LineItemsDesc: Adapter<CustomerOrderHistoryQuery.LineItemsDesc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.LineItemsDesc {
      var _qty: String? = null
      var _ticketId: Int? = null
      var _ticketDesc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _qty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ticketDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerOrderHistoryQuery.LineItemsDesc(
          qty = _qty,
          ticketId = _ticketId,
          ticketDesc = _ticketDesc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.LineItemsDesc) {
      writer.name("qty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qty)

      writer.name("ticketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)

      writer.name("ticketDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketDesc)
    }

    /**
     * Three names: qty at index 0, ticketId at 1 and ticketDesc at 2, as used by the when in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("qty", "ticketId", "ticketDesc")
  }

  /**
   * Largest adapter, with sixteen fields: twelve scalars read directly, plus three lists and one
   * nested object handed to the sibling adapters through composed wrappers.
   */
  object Order: Adapter<CustomerOrderHistoryQuery.Order> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.Order {
      var _bookingId: String? = null
      var _orderId: String? = null
      var _propertyId: String? = null
      var _purchaseDate: String? = null
      var _tourName: String? = null
      var _bookingTypeId: Int? = null
      var _departure: String? = null
      var _destination: String? = null
      var _tourDate: String? = null
      var _tourTimeStart: String? = null
      // The lists are typed List<T?>? because of the wrapper chain. The outer nullable allows the
      // whole list to be null, and the inner one allows single null elements, so "lineItemsDesc":
      // [null, {...}] yields a two-element list whose first entry is null.
      var _lineItemsDesc: List<CustomerOrderHistoryQuery.LineItemsDesc?>? = null
      var _barcodes: List<CustomerOrderHistoryQuery.Barcode?>? = null
      var _fromStopId: Int? = null
      var _toStopId: Int? = null
      var _passes: List<CustomerOrderHistoryQuery.Pass?>? = null
      var _returnTrip: CustomerOrderHistoryQuery.ReturnTrip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _purchaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _departure = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _tourDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tourTimeStart = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain inside-out: obj() handles the braces of each element, nullable()
          // accepts a null element, list() reads the JSON array, and the final nullable() accepts
          // a null array.
          10 -> _lineItemsDesc = LineItemsDesc.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _barcodes = Barcode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _fromStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _toStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _passes = Pass.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // returnTrip is a single object rather than a list, so its chain has no list() step.
          15 -> _returnTrip = ReturnTrip.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerOrderHistoryQuery.Order(
          bookingId = _bookingId,
          orderId = _orderId,
          propertyId = _propertyId,
          purchaseDate = _purchaseDate,
          tourName = _tourName,
          bookingTypeId = _bookingTypeId,
          departure = _departure,
          destination = _destination,
          tourDate = _tourDate,
          tourTimeStart = _tourTimeStart,
          lineItemsDesc = _lineItemsDesc,
          barcodes = _barcodes,
          fromStopId = _fromStopId,
          toStopId = _toStopId,
          passes = _passes,
          returnTrip = _returnTrip
      )
    }

    /**
     * Nested values are written through the same wrapper chains as in fromJson, so the JSON
     * produced here has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.Order) {
      writer.name("bookingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingId)

      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("purchaseDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)

      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)

      writer.name("bookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)

      writer.name("departure")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departure)

      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)

      writer.name("tourDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourDate)

      writer.name("tourTimeStart")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourTimeStart)

      writer.name("lineItemsDesc")
      LineItemsDesc.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineItemsDesc)

      writer.name("barcodes")
      Barcode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.barcodes)

      writer.name("fromStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fromStopId)

      writer.name("toStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.toStopId)

      writer.name("passes")
      Pass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.passes)

      writer.name("returnTrip")
      ReturnTrip.obj().nullable().toJson(writer, customScalarAdapters, value.returnTrip)
    }

    /**
     * Sixteen names at indices 0 to 15, matching the sixteen branches in fromJson one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf("bookingId", "orderId", "propertyId", "purchaseDate", "tourName", "bookingTypeId", "departure", "destination", "tourDate", "tourTimeStart", "lineItemsDesc", "barcodes", "fromStopId", "toStopId", "passes", "returnTrip")
  }

  /**
   * Holds the orders list and a nextPage value, which is read and written as a plain nullable
   * string with no further handling here.
   */
  object OrderHistory: Adapter<CustomerOrderHistoryQuery.OrderHistory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.OrderHistory {
      var _orders: List<CustomerOrderHistoryQuery.Order?>? = null
      var _nextPage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty list, while a JSON null gives null, so code using
          // orders has to tell the two apart.
          0 -> _orders = Order.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _nextPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both properties stay null when their keys are absent, so an empty object {} yields
      // OrderHistory(orders = null, nextPage = null).
      return CustomerOrderHistoryQuery.OrderHistory(
          orders = _orders,
          nextPage = _nextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.OrderHistory) {
      writer.name("orders")
      Order.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orders)

      writer.name("nextPage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("orders", "nextPage")
  }

  /**
   * Some Pass types differ from the same-named Order fields. Here bookingId is an Int and
   * bookingTypeId a String, while Order reads bookingId as a String and bookingTypeId as an Int,
   * so each adapter must keep its own type for these names.
   */
  object Pass: Adapter<CustomerOrderHistoryQuery.Pass> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.Pass {
      var _bookingId: Int? = null
      var _bookingTypeId: String? = null
      var _id: String? = null
      var _isActive: Boolean? = null
      var _isUsable: Boolean? = null
      var _orderId: String? = null
      var _productId: Int? = null
      var _propertyId: String? = null
      var _timesUsed: Int? = null
      // validUntil and date are read as Ints and carried exactly as received; nothing in this
      // adapter converts them.
      var _validUntil: Int? = null
      var _cancelled: Boolean? = null
      var _date: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bookingTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isUsable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _timesUsed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerOrderHistoryQuery.Pass(
          bookingId = _bookingId,
          bookingTypeId = _bookingTypeId,
          id = _id,
          isActive = _isActive,
          isUsable = _isUsable,
          orderId = _orderId,
          productId = _productId,
          propertyId = _propertyId,
          timesUsed = _timesUsed,
          validUntil = _validUntil,
          cancelled = _cancelled,
          date = _date
      )
    }

    /**
     * Writes all twelve names in list order, nulls included, using the same scalar adapter for
     * each field as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.Pass) {
      writer.name("bookingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingId)

      writer.name("bookingTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

      writer.name("isUsable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUsable)

      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)

      writer.name("productId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("timesUsed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesUsed)

      writer.name("validUntil")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.validUntil)

      writer.name("cancelled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)

      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    /**
     * Twelve names at indices 0 to 11; the index of each name must equal its branch number in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("bookingId", "bookingTypeId", "id", "isActive", "isUsable", "orderId", "productId", "propertyId", "timesUsed", "validUntil", "cancelled", "date")
  }

  /**
   * Read from Order.returnTrip. Its date and time fields are kept as Strings exactly as received,
   * and only peakHours has a typed value, a Boolean.
   */
  object ReturnTrip: Adapter<CustomerOrderHistoryQuery.ReturnTrip> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery.ReturnTrip {
      var _startDate: String? = null
      var _startTime: String? = null
      var _boardingDateTime: String? = null
      var _endTime: String? = null
      var _peakHours: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _boardingDateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _peakHours = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerOrderHistoryQuery.ReturnTrip(
          startDate = _startDate,
          startTime = _startTime,
          boardingDateTime = _boardingDateTime,
          endTime = _endTime,
          peakHours = _peakHours
      )
    }

    /**
     * Writes five names in fixed order, so a ReturnTrip with every property null still produces an
     * object with five null entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery.ReturnTrip) {
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("boardingDateTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardingDateTime)

      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)

      writer.name("peakHours")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.peakHours)
    }

    /**
     * Five names at indices 0 to 4, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "startTime", "boardingDateTime", "endTime", "peakHours")
  }
}
