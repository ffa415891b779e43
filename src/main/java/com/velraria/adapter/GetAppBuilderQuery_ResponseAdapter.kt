/*
 * Converts the JSON response of the GetAppBuilderQuery GraphQL operation into its Kotlin model
 * types and back, using Apollo Kotlin's Adapter interface. Each nested JSON object has one
 * adapter: its fromJson reads fields by their position in its RESPONSE_NAMES list and builds the
 * model, and its toJson writes the same fields in that fixed order. Data is the root and delegates
 * to GetAppBuilder, which hands off to App, City and Main_tag, and these in turn to their
 * localized-info, value and name/url adapters. Nested values pass through the obj(), nullable()
 * and list() wrappers, which handle object braces, JSON null and arrays, so each adapter body only
 * deals with keys and values. The adapters keep no state between calls; all parsing state lives in
 * the reader and in local variables.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetAppBuilderQuery

/**
 * Silences two compiler warnings for every adapter nested below; it has no effect at runtime.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAppBuilderQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data object, whose only field is getAppBuilder.
   */
  object Data: Adapter<GetAppBuilderQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, and the when branches in
     * fromJson match on those numbers. The same holds in every adapter below: adding, removing or
     * reordering a name means renumbering the branches, or values land in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "getAppBuilder"
    )

    /**
     * Calls selectName without first opening an object, so the caller must pass a reader already
     * positioned inside the data object. Nested adapters get that positioning from the obj()
     * wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Data {
      // Stays null if the key never appears, so a response without getAppBuilder yields a Data
      // with a null field rather than an error.
      var getAppBuilder: GetAppBuilderQuery.GetAppBuilder? = null
      // Each pass handles one key/value pair. A key seen twice simply overwrites the earlier
      // value, so the last occurrence wins.
      loop@while(true) {
        // selectName yields the index of the next key listed in RESPONSE_NAMES, so keys not in the
        // list never reach a branch. Any other result signals that the object has no more fields;
        // it falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around GetAppBuilder.fromJson.
          // nullable() turns a JSON null into a Kotlin null, and in that case obj() is never asked
          // to read anything.
          0 -> getAppBuilder = GetAppBuilder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Data(
        getAppBuilder = getAppBuilder
      )
    }

    /**
     * Writes only the name/value pairs; like fromJson, it leaves the enclosing object braces to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Data) {
      writer.name("getAppBuilder")
      // A null getAppBuilder is written as an explicit JSON null, so the key is present in the
      // output either way.
      GetAppBuilder.obj().nullable().toJson(writer, customScalarAdapters, value.getAppBuilder)
    }
  }

  /**
   * Adapter for the getAppBuilder object, which splits into one app object plus the cities and
   * main_tags arrays.
   */
  object GetAppBuilder: Adapter<GetAppBuilderQuery.GetAppBuilder> {
    /**
     * Indices 0, 1 and 2 map to app, cities and main_tags in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "app",
      "cities",
      "main_tags"
    )

    /**
     * Reads until the object's fields run out, then builds the model from whatever was found; none
     * of the three fields is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.GetAppBuilder {
      var app: GetAppBuilderQuery.App? = null
      // Both the list and each of its elements may be null, matching the
      // nullable().list().nullable() chain used to read it.
      var cities: List<GetAppBuilderQuery.City?>? = null
      var main_tags: List<GetAppBuilderQuery.Main_tag?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> app = App.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read the wrapper chain from the inside out: each element is a nullable City object,
          // and the whole array is nullable. For example, [{"name":"A"}, null] gives a two-element
          // list whose second item is null, while "cities": null gives a null list.
          1 -> cities = City.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> main_tags = Main_tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields that were absent from the JSON are passed on as null.
      return GetAppBuilderQuery.GetAppBuilder(
        app = app,
        cities = cities,
        main_tags = main_tags
      )
    }

    /**
     * Output order is always app, cities, main_tags, whatever order the keys had when they were
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.GetAppBuilder) {
      writer.name("app")
      App.obj().nullable().toJson(writer, customScalarAdapters, value.app)

      writer.name("cities")
      // Uses the same wrapper chain as fromJson, so a list read in writes back as an array with
      // its null elements in the same places.
      City.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cities)

      writer.name("main_tags")
      Main_tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.main_tags)
    }
  }

  /**
   * Adapter for the app object. Every leaf is a string or a list of strings, and localizedInfo is
   * the only nested object type.
   */
  object App: Adapter<GetAppBuilderQuery.App> {
    /**
     * Sixteen names, indices 0 to 15; the when branches in fromJson use the same numbering.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "appName",
      "appType",
      "audioFileUrl",
      "backgroundVideo",
      "bg_start",
      "feedBackUrl",
      "ferryLogoUrl",
      "gtfsFileUrl",
      "imageWidth",
      "isLoginRequired",
      "localizedInfo",
      "logoUrl",
      "longDescription",
      "q1",
      "remoteConfigDefault",
      "ticketType"
    )

    /**
     * Uses the same select-and-assign loop as the other adapters, with one local per name. None of
     * the sixteen fields is required, so an empty object {} yields an App with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.App {
      var appName: String? = null
      var appType: String? = null
      var audioFileUrl: String? = null
      var backgroundVideo: String? = null
      // bg_start, q1 and ticketType are the three list fields; all the others are single strings.
      var bg_start: List<String?>? = null
      var feedBackUrl: String? = null
      var ferryLogoUrl: String? = null
      var gtfsFileUrl: String? = null
      // imageWidth and isLoginRequired stay strings. No number or boolean conversion happens in
      // this adapter, so any parsing of these values is left to the code that reads the model.
      var imageWidth: String? = null
      var isLoginRequired: String? = null
      var localizedInfo: List<GetAppBuilderQuery.LocalizedInfo?>? = null
      var logoUrl: String? = null
      var longDescription: String? = null
      var q1: List<String?>? = null
      var remoteConfigDefault: String? = null
      var ticketType: List<String?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter maps a JSON null to a Kotlin null and otherwise returns the
          // string as read.
          0 -> appName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> audioFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> backgroundVideo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as a nullable list of nullable strings; for example, ["a", null] becomes
          // listOf("a", null).
          4 -> bg_start = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> feedBackUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> ferryLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> gtfsFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> imageWidth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> isLoginRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Entries go through the LocalizedInfo adapter below. LocalizedInfo1 and LocalizedInfo2
          // serve City and Main_tag instead.
          10 -> localizedInfo = LocalizedInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> q1 = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> remoteConfigDefault = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> ticketType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All sixteen values go straight into the model, with no defaults or validation.
      return GetAppBuilderQuery.App(
        appName = appName,
        appType = appType,
        audioFileUrl = audioFileUrl,
        backgroundVideo = backgroundVideo,
        bg_start = bg_start,
        feedBackUrl = feedBackUrl,
        ferryLogoUrl = ferryLogoUrl,
        gtfsFileUrl = gtfsFileUrl,
        imageWidth = imageWidth,
        isLoginRequired = isLoginRequired,
        localizedInfo = localizedInfo,
        logoUrl = logoUrl,
        longDescription = longDescription,
        q1 = q1,
        remoteConfigDefault = remoteConfigDefault,
        ticketType = ticketType
      )
    }

    /**
     * Emits all sixteen keys in RESPONSE_NAMES order; null values are written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.App) {
      writer.name("appName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appName)

      writer.name("appType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appType)

      writer.name("audioFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioFileUrl)

      writer.name("backgroundVideo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundVideo)

      writer.name("bg_start")
      // Lists are written with the same wrapper chain they were read with, so both a null list and
      // a list containing nulls survive a round trip.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bg_start)

      writer.name("feedBackUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedBackUrl)

      writer.name("ferryLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ferryLogoUrl)

      writer.name("gtfsFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gtfsFileUrl)

      writer.name("imageWidth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageWidth)

      writer.name("isLoginRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isLoginRequired)

      writer.name("localizedInfo")
      // Each non-null element is written through LocalizedInfo.obj(), which supplies the braces
      // around that element.
      LocalizedInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.localizedInfo)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("q1")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.q1)

      writer.name("remoteConfigDefault")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remoteConfigDefault)

      writer.name("ticketType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ticketType)
    }
  }

  /**
   * Adapter for one locale entry under app.localizedInfo: a required locale string plus a list of
   * Value entries.
   */
  object LocalizedInfo: Adapter<GetAppBuilderQuery.LocalizedInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locale",
      "values"
    )

    /**
     * Unlike most adapters in this file, this one has a required field, so reading can fail here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.LocalizedInfo {
      var locale: String? = null
      var values: List<GetAppBuilderQuery.Value?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable counterpart of NullableStringAdapter, so locale is
          // read as a plain String.
          0 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the locale key was never seen, the local is still null and !! throws a
      // NullPointerException, which fails the parse of the whole response.
      return GetAppBuilderQuery.LocalizedInfo(
        locale = locale!!,
        values = values
      )
    }

    /**
     * locale is non-null in the model, so the plain StringAdapter writes it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.LocalizedInfo) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Adapter for one id/value pair inside a LocalizedInfo entry; id is required and value may be
   * null.
   */
  object Value: Adapter<GetAppBuilderQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Value {
      var id: String? = null
      var value: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through StringAdapter, like locale above, so every pair must carry it.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on id throws when a pair has no id key. For example, {"value":"x"} fails, while
      // {"id":"k"} succeeds with a null value.
      return GetAppBuilderQuery.Value(
        id = id!!,
        value = value
      )
    }

    /**
     * Here the parameter named value holds the whole pair, and value.value is its string. id is
     * written first, then value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for one entry of the cities array: twelve plain strings, the custom list, the
   * localizedInfo list and nine single name/url objects.
   */
  object City: Adapter<GetAppBuilderQuery.City> {
    /**
     * Twenty-three names, indices 0 to 22. twitter (20) comes before term (21), so the list is not
     * alphabetical; the branch numbers must follow this list, not the sorted order of the names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "contactUs",
      "country",
      "custom",
      "desc",
      "facebook",
      "faq",
      "height",
      "imageUrl",
      "lat",
      "leftMenuLogoUrl",
      "linkedin",
      "localizedInfo",
      "long",
      "name",
      "order",
      "pinterest",
      "primaryColor",
      "privacy",
      "propertyId",
      "secondaryColor",
      "twitter",
      "term",
      "youtube"
    )

    /**
     * Each nested type has its own adapter even where the shapes match. ContactUs and the other
     * name/url adapters each return a different model type, so one cannot stand in for another.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.City {
      var contactUs: GetAppBuilderQuery.ContactUs? = null
      var country: String? = null
      var custom: List<GetAppBuilderQuery.Custom?>? = null
      var desc: String? = null
      var facebook: GetAppBuilderQuery.Facebook? = null
      var faq: GetAppBuilderQuery.Faq? = null
      var height: String? = null
      var imageUrl: String? = null
      // lat, long, height and order are held as strings, with no numeric parsing here; for
      // example, "12.5" stays "12.5".
      var lat: String? = null
      var leftMenuLogoUrl: String? = null
      var linkedin: GetAppBuilderQuery.Linkedin? = null
      // City's localized entries use LocalizedInfo1 and Value1. These are separate types from the
      // app's LocalizedInfo, even though the JSON shape is the same.
      var localizedInfo: List<GetAppBuilderQuery.LocalizedInfo1?>? = null
      var long: String? = null
      var name: String? = null
      var order: String? = null
      var pinterest: GetAppBuilderQuery.Pinterest? = null
      var primaryColor: String? = null
      var privacy: GetAppBuilderQuery.Privacy? = null
      var propertyId: String? = null
      var secondaryColor: String? = null
      var twitter: GetAppBuilderQuery.Twitter? = null
      var term: GetAppBuilderQuery.Term? = null
      var youtube: GetAppBuilderQuery.Youtube? = null
      // Same loop as the other adapters; with twenty-three branches, index mistakes are the main
      // risk when editing.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A single name/url object; either a JSON null or a missing key leaves contactUs null.
          0 -> contactUs = ContactUs.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // custom is the only list of name/url objects in City, read as a nullable array of
          // nullable Custom objects.
          2 -> custom = Custom.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> facebook = Facebook.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> faq = Faq.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> height = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> leftMenuLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> linkedin = Linkedin.obj().nullable().fromJson(reader, customScalarAdapters)
          // Must use LocalizedInfo1 so the list's type matches the local declared above.
          11 -> localizedInfo = LocalizedInfo1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> order = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> pinterest = Pinterest.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> privacy = Privacy.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> secondaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> twitter = Twitter.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> term = Term.obj().nullable().fromJson(reader, customScalarAdapters)
          // The last branch, index 22; an added name would take index 23 and need its own branch.
          22 -> youtube = Youtube.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the City from all twenty-three locals; keys that were missing become null.
      return GetAppBuilderQuery.City(
        contactUs = contactUs,
        country = country,
        custom = custom,
        desc = desc,
        facebook = facebook,
        faq = faq,
        height = height,
        imageUrl = imageUrl,
        lat = lat,
        leftMenuLogoUrl = leftMenuLogoUrl,
        linkedin = linkedin,
        localizedInfo = localizedInfo,
        long = long,
        name = name,
        order = order,
        pinterest = pinterest,
        primaryColor = primaryColor,
        privacy = privacy,
        propertyId = propertyId,
        secondaryColor = secondaryColor,
        twitter = twitter,
        term = term,
        youtube = youtube
      )
    }

    /**
     * Writes all twenty-three keys in RESPONSE_NAMES order, each null written explicitly, so the
     * output object always has every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.City) {
      writer.name("contactUs")
      ContactUs.obj().nullable().toJson(writer, customScalarAdapters, value.contactUs)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("custom")
      Custom.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.custom)

      writer.name("desc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)

      writer.name("facebook")
      Facebook.obj().nullable().toJson(writer, customScalarAdapters, value.facebook)

      writer.name("faq")
      Faq.obj().nullable().toJson(writer, customScalarAdapters, value.faq)

      writer.name("height")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("leftMenuLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leftMenuLogoUrl)

      writer.name("linkedin")
      Linkedin.obj().nullable().toJson(writer, customScalarAdapters, value.linkedin)

      writer.name("localizedInfo")
      // Must stay LocalizedInfo1 to match the model's field type; LocalizedInfo would not
      // type-check here.
      LocalizedInfo1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.localizedInfo)

      writer.name("long")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("order")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("pinterest")
      Pinterest.obj().nullable().toJson(writer, customScalarAdapters, value.pinterest)

      writer.name("primaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)

      writer.name("privacy")
      Privacy.obj().nullable().toJson(writer, customScalarAdapters, value.privacy)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("secondaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)

      writer.name("twitter")
      Twitter.obj().nullable().toJson(writer, customScalarAdapters, value.twitter)

      writer.name("term")
      Term.obj().nullable().toJson(writer, customScalarAdapters, value.term)

      writer.name("youtube")
      Youtube.obj().nullable().toJson(writer, customScalarAdapters, value.youtube)
    }
  }

  /**
   * Adapter for a name/url pair. Both fields are optional strings, so {} becomes a ContactUs with
   * two nulls.
   */
  object ContactUs: Adapter<GetAppBuilderQuery.ContactUs> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    /**
     * For {"url":"u","name":"n"}, selectName returns 1 and then 0, so both fields are filled even
     * though the keys arrive in a different order from RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.ContactUs {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.ContactUs(
        name = name,
        url = url
      )
    }

    /**
     * Always writes name before url, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.ContactUs) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same name/url shape as ContactUs but builds its own model type; it reads each element of
   * City's custom list.
   */
  object Custom: Adapter<GetAppBuilderQuery.Custom> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    /**
     * The list() wrapper in City calls this once per non-null array element; null elements are
     * handled by nullable() before they get here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Custom {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Custom(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Custom) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for the City field of the same name; parsing matches ContactUs.
   */
  object Facebook: Adapter<GetAppBuilderQuery.Facebook> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    /**
     * Both keys are optional; missing keys leave nulls in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Facebook {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Facebook(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Facebook) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for City's faq field, with the same two optional strings.
   */
  object Faq: Adapter<GetAppBuilderQuery.Faq> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Faq {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Faq(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Faq) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same locale/values shape as LocalizedInfo, but tied to City's localizedInfo and to Value1
   * entries. Edits to one of the three localized adapters do not carry over to the others.
   */
  object LocalizedInfo1: Adapter<GetAppBuilderQuery.LocalizedInfo1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locale",
      "values"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.LocalizedInfo1 {
      var locale: String? = null
      var values: List<GetAppBuilderQuery.Value1?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // locale is required here too, so it is read with the non-null StringAdapter.
          0 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> values = Value1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws a NullPointerException when locale is missing, just as in LocalizedInfo.
      return GetAppBuilderQuery.LocalizedInfo1(
        locale = locale!!,
        values = values
      )
    }

    /**
     * Writes locale first, then the values array through Value1.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.LocalizedInfo1) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("values")
      Value1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Id/value pair for City's localized entries; as in Value, id is required and value is optional.
   */
  object Value1: Adapter<GetAppBuilderQuery.Value1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Value1 {
      var id: String? = null
      var value: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! fails the parse for any pair without an id.
      return GetAppBuilderQuery.Value1(
        id = id!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Value1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Name/url adapter for the City field of the same name; both strings are optional.
   */
  object Linkedin: Adapter<GetAppBuilderQuery.Linkedin> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Linkedin {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Linkedin(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Linkedin) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Another name/url adapter for the City field of the same name, with identical parsing.
   */
  object Pinterest: Adapter<GetAppBuilderQuery.Pinterest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Pinterest {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Pinterest(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Pinterest) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for City's privacy field; an empty object gives two nulls.
   */
  object Privacy: Adapter<GetAppBuilderQuery.Privacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Privacy {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Privacy(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Privacy) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for the City field of the same name, read at index 20 there.
   */
  object Twitter: Adapter<GetAppBuilderQuery.Twitter> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Twitter {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Twitter(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Twitter) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for City's term field, read at index 21, just after twitter.
   */
  object Term: Adapter<GetAppBuilderQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Term {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Term(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Term) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name/url adapter for the last City field, index 22.
   */
  object Youtube: Adapter<GetAppBuilderQuery.Youtube> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Youtube {
      var name: String? = null
      var url: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppBuilderQuery.Youtube(
        name = name,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Youtube) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for one entry of the main_tags array: eleven nullable strings plus a localizedInfo
   * list.
   */
  object Main_tag: Adapter<GetAppBuilderQuery.Main_tag> {
    /**
     * Twelve names, indices 0 to 11. localizedInfo comes last rather than in alphabetical
     * position, so it is branch 11 below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "audioTours",
      "augmentedReality",
      "bookNow",
      "city",
      "custom",
      "iconUrl",
      "mixnmatch",
      "name",
      "propertyId",
      "searchTerm",
      "type",
      "localizedInfo"
    )

    /**
     * Same select-and-assign loop; every field is optional, so reading cannot fail at this level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Main_tag {
      var audioTours: String? = null
      var augmentedReality: String? = null
      var bookNow: String? = null
      var city: String? = null
      // custom here is a single string, not the list of name/url objects that City's custom holds;
      // the two share only the key name.
      var custom: String? = null
      var iconUrl: String? = null
      var mixnmatch: String? = null
      var name: String? = null
      var propertyId: String? = null
      var searchTerm: String? = null
      var type: String? = null
      // Uses LocalizedInfo2 and Value2, the third copy of the localized shape.
      var localizedInfo: List<GetAppBuilderQuery.LocalizedInfo2?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> audioTours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> augmentedReality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bookNow = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> custom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mixnmatch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> searchTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The only nested read in this adapter; everything before it is a plain nullable string.
          11 -> localizedInfo = LocalizedInfo2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All twelve values are passed through unchanged; keys that were absent give null.
      return GetAppBuilderQuery.Main_tag(
        audioTours = audioTours,
        augmentedReality = augmentedReality,
        bookNow = bookNow,
        city = city,
        custom = custom,
        iconUrl = iconUrl,
        mixnmatch = mixnmatch,
        name = name,
        propertyId = propertyId,
        searchTerm = searchTerm,
        type = type,
        localizedInfo = localizedInfo
      )
    }

    /**
     * Writes localizedInfo last, matching its position in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Main_tag) {
      writer.name("audioTours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioTours)

      writer.name("augmentedReality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.augmentedReality)

      writer.name("bookNow")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookNow)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("custom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.custom)

      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.name("mixnmatch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mixnmatch)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("searchTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("localizedInfo")
      LocalizedInfo2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.localizedInfo)
    }
  }

  /**
   * Locale entry for Main_tag's localizedInfo; locale is required and values optional, as in the
   * other two localized adapters.
   */
  object LocalizedInfo2: Adapter<GetAppBuilderQuery.LocalizedInfo2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locale",
      "values"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.LocalizedInfo2 {
      var locale: String? = null
      var values: List<GetAppBuilderQuery.Value2?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> values = Value2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws a NullPointerException when locale is absent, failing the whole response.
      return GetAppBuilderQuery.LocalizedInfo2(
        locale = locale!!,
        values = values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.LocalizedInfo2) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("values")
      Value2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Id/value pair inside LocalizedInfo2; id is required and value optional.
   */
  object Value2: Adapter<GetAppBuilderQuery.Value2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery.Value2 {
      var id: String? = null
      var value: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on id rejects a pair that lacks an id key.
      return GetAppBuilderQuery.Value2(
        id = id!!,
        value = value
      )
    }

    /**
     * Writes id with StringAdapter because the model's id is non-null, then writes value, which
     * may be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppBuilderQuery.Value2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
