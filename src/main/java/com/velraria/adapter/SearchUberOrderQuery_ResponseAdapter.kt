package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.SearchUberOrderQuery
import com.velraria.fragment.BookingConfirmationImpl_ResponseAdapter

object SearchUberOrderQuery_ResponseAdapter {

  /**
   * @generated from {@link SearchUberOrderQuery.Data}
   */
  object Data : Adapter<SearchUberOrderQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Data {
      var _searchOrders: SearchUberOrderQuery.SearchOrders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchOrders = SearchOrders.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Data(
        searchOrders = _searchOrders
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Data) {
      writer.name("searchOrders")
      SearchOrders.obj().nullable().toJson(writer, customScalarAdapters, value.searchOrders)
    }

    val RESPONSE_NAMES = listOf("searchOrders")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.SearchOrders}
   */
  object SearchOrders : Adapter<SearchUberOrderQuery.SearchOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.SearchOrders {
      var __typename: String? = null
      var _orders: List<SearchUberOrderQuery.Order?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _orders = Order.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.SearchOrders(
        __typename = __typename!!,
        orders = _orders
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.SearchOrders) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("orders")
      Order.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orders)
    }

    val RESPONSE_NAMES = listOf("__typename", "orders")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Order}
   */
  object Order : Adapter<SearchUberOrderQuery.Order> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Order {
      var __typename: String? = null
      var orderId: String? = null
      var customerId: String? = null
      var bookingId: String? = null
      var accountingFreeze: Boolean? = null
      var expiration: String? = null
      var email: String? = null
      var bookingNotes: String? = null
      var _notes: List<String?>? = null
      var _officeComments: List<String?>? = null
      var companyId: String? = null
      var costRateId: String? = null
      var propertyId: String? = null
      var sourceId: String? = null
      var currency: String? = null
      var loggedInUsername: String? = null
      var showPricesOnConfirm: Boolean? = null
      var _invoices: List<String?>? = null
      var items: SearchUberOrderQuery.Items? = null
      var _summary: List<SearchUberOrderQuery.Summary?>? = null
      var confirmation: SearchUberOrderQuery.Confirmation? = null
      var uberInfo: SearchUberOrderQuery.UberInfo? = null
      var payment: List<SearchUberOrderQuery.Payment?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bookingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> accountingFreeze = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> expiration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> bookingNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _notes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _officeComments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> companyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> costRateId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> sourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> loggedInUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> showPricesOnConfirm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _invoices = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          18 -> items = Items.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _summary = Summary.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          20 -> confirmation = Confirmation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          21 -> uberInfo = UberInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> payment = Payment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Order(
        __typename = __typename!!,
        orderId = orderId,
        customerId = customerId,
        bookingId = bookingId,
        accountingFreeze = accountingFreeze,
        expiration = expiration,
        email = email,
        bookingNotes = bookingNotes,
        notes = _notes,
        officeComments = _officeComments,
        companyId = companyId,
        costRateId = costRateId,
        propertyId = propertyId,
        sourceId = sourceId,
        currency = currency,
        loggedInUsername = loggedInUsername,
        showPricesOnConfirm = showPricesOnConfirm,
        invoices = _invoices,
        items = items,
        summary = _summary,
        confirmation = confirmation,
        uberInfo = uberInfo,
        payment = payment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("bookingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingId)
      writer.name("accountingFreeze")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountingFreeze)
      writer.name("expiration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("bookingNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingNotes)
      writer.name("notes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.notes)
      writer.name("officeComments")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.officeComments)
      writer.name("companyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyId)
      writer.name("costRateId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.costRateId)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("sourceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("loggedInUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loggedInUsername)
      writer.name("showPricesOnConfirm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showPricesOnConfirm)
      writer.name("invoices")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.invoices)
      writer.name("items")
      Items.obj().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("summary")
      Summary.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("confirmation")
      Confirmation.obj(true).nullable().toJson(writer, customScalarAdapters, value.confirmation)
      writer.name("uberInfo")
      UberInfo.obj().nullable().toJson(writer, customScalarAdapters, value.uberInfo)
      writer.name("payment")
      Payment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.payment)
    }

    val RESPONSE_NAMES = listOf("__typename", "orderId", "customerId", "bookingId", "accountingFreeze", "expiration", "email", "bookingNotes", "notes", "officeComments", "companyId", "costRateId", "propertyId", "sourceId", "currency", "loggedInUsername", "showPricesOnConfirm", "invoices", "items", "summary", "confirmation", "uberInfo", "payment")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Payment}
   */
  object Payment : Adapter<SearchUberOrderQuery.Payment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Payment {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Payment(
        __typename = __typename!!,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Payment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("__typename", "id")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.UberInfo}
   */
  object UberInfo : Adapter<SearchUberOrderQuery.UberInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.UberInfo {
      var __typename: String? = null
      var uberRequestId: String? = null
      var uberHoldPaymentId: String? = null
      var uberTripInfo: Any? = null
      var _uberEvents: List<SearchUberOrderQuery.UberEvent?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uberRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uberHoldPaymentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uberTripInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _uberEvents = UberEvent.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.UberInfo(
        __typename = __typename!!,
        uberRequestId = uberRequestId,
        uberHoldPaymentId = uberHoldPaymentId,
        uberTripInfo = uberTripInfo,
        uberEvents = _uberEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.UberInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uberRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uberRequestId)
      writer.name("uberHoldPaymentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uberHoldPaymentId)
      writer.name("uberTripInfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uberTripInfo)
      writer.name("uberEvents")
      UberEvent.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.uberEvents)
    }

    val RESPONSE_NAMES = listOf("__typename", "uberRequestId", "uberHoldPaymentId", "uberTripInfo", "uberEvents")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.UberEvent}
   */
  object UberEvent : Adapter<SearchUberOrderQuery.UberEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.UberEvent {
      var __typename: String? = null
      var eventId: String? = null
      var eventTime: Int? = null
      var eventType: String? = null
      var userId: String? = null
      var resourceId: String? = null
      var status: String? = null
      var resourceHref: String? = null
      var location: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> resourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> resourceHref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> location = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.UberEvent(
        __typename = __typename!!,
        eventId = eventId,
        eventTime = eventTime,
        eventType = eventType,
        userId = userId,
        resourceId = resourceId,
        status = status,
        resourceHref = resourceHref,
        location = location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.UberEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("eventTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventTime)
      writer.name("eventType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("resourceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("resourceHref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceHref)
      writer.name("location")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.location)
    }

    val RESPONSE_NAMES = listOf("__typename", "eventId", "eventTime", "eventType", "userId", "resourceId", "status", "resourceHref", "location")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Items}
   */
  object Items : Adapter<SearchUberOrderQuery.Items> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Items {
      var __typename: String? = null
      var _tickets: List<SearchUberOrderQuery.Ticket?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tickets = Ticket.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Items(
        __typename = __typename!!,
        tickets = _tickets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Items) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tickets")
      Ticket.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tickets)
    }

    val RESPONSE_NAMES = listOf("__typename", "tickets")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Ticket}
   */
  object Ticket : Adapter<SearchUberOrderQuery.Ticket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Ticket {
      var __typename: String? = null
      var tourId: Int? = null
      var bookingTypeId: Int? = null
      var date: String? = null
      var _qtys: List<SearchUberOrderQuery.Qty?>? = null
      var timedTicketTypeId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tourId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _qtys = Qty.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> timedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Ticket(
        __typename = __typename!!,
        tourId = tourId,
        bookingTypeId = bookingTypeId,
        date = date,
        qtys = _qtys,
        timedTicketTypeId = timedTicketTypeId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Ticket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tourId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("bookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("qtys")
      Qty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.qtys)
      writer.name("timedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timedTicketTypeId)
    }

    val RESPONSE_NAMES = listOf("__typename", "tourId", "bookingTypeId", "date", "qtys", "timedTicketTypeId")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Qty}
   */
  object Qty : Adapter<SearchUberOrderQuery.Qty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Qty {
      var __typename: String? = null
      var qty: Int? = null
      var ticketId: Int? = null
      var price: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> qty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Qty(
        __typename = __typename!!,
        qty = qty,
        ticketId = ticketId,
        price = price
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Qty) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("qty")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.qty)
      writer.name("ticketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }

    val RESPONSE_NAMES = listOf("__typename", "qty", "ticketId", "price")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Summary}
   */
  object Summary : Adapter<SearchUberOrderQuery.Summary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Summary {
      var __typename: String? = null
      var subtotal: Double? = null
      var tax: Double? = null
      var total: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> tax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUberOrderQuery.Summary(
        __typename = __typename!!,
        subtotal = subtotal,
        tax = tax,
        total = total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Summary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("subtotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.subtotal)
      writer.name("tax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.tax)
      writer.name("total")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    val RESPONSE_NAMES = listOf("__typename", "subtotal", "tax", "total")
  }

  /**
   * @generated from {@link SearchUberOrderQuery.Confirmation}
   */
  object Confirmation : Adapter<SearchUberOrderQuery.Confirmation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUberOrderQuery.Confirmation {
      var __typename: String? = null
      var tourName: String? = null
      var tourCity: String? = null
      var tourAddress: String? = null
      var city: String? = null
      var departure: String? = null
      var destination: String? = null
      var boardingTime: String? = null
      var boardTime: String? = null
      var departTime: String? = null
      var dockTime: String? = null
      var fullName: String? = null
      var address: String? = null
      var tourDate: String? = null
      var bookingId: String? = null
      var tourTimeStart: String? = null
      var tourTimeEnd: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tourCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tourAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> departure = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> boardingTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> boardTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> departTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> dockTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> tourDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> bookingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> tourTimeStart = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> tourTimeEnd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same buffered object, so go back to its start first
      reader.rewind()
      val _bookingConfirmation = BookingConfirmationImpl_ResponseAdapter.BookingConfirmation.fromJson(reader, customScalarAdapters)

      return SearchUberOrderQuery.Confirmation(
        __typename = __typename!!,
        tourName = tourName,
        tourCity = tourCity,
        tourAddress = tourAddress,
        city = city,
        departure = departure,
        destination = destination,
        boardingTime = boardingTime,
        boardTime = boardTime,
        departTime = departTime,
        dockTime = dockTime,
        fullName = fullName,
        address = address,
        tourDate = tourDate,
        bookingId = bookingId,
        tourTimeStart = tourTimeStart,
        tourTimeEnd = tourTimeEnd,
        bookingConfirmation = _bookingConfirmation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUberOrderQuery.Confirmation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)
      writer.name("tourCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourCity)
      writer.name("tourAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("departure")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departure)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("boardingTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardingTime)
      writer.name("boardTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardTime)
      writer.name("departTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departTime)
      writer.name("dockTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dockTime)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("tourDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourDate)
      writer.name("bookingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingId)
      writer.name("tourTimeStart")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourTimeStart)
      writer.name("tourTimeEnd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourTimeEnd)
      BookingConfirmationImpl_ResponseAdapter.BookingConfirmation.toJson(writer, customScalarAdapters, value.bookingConfirmation)
    }

    val RESPONSE_NAMES = listOf("__typename", "tourName", "tourCity", "tourAddress", "city", "departure", "destination", "boardingTime", "boardTime", "departTime", "dockTime", "fullName", "address", "tourDate", "bookingId", "tourTimeStart", "tourTimeEnd")
  }
}
