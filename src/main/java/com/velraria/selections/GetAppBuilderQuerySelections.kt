/*
 * Describes for Apollo's runtime the field tree returned by getAppBuilder. The result is one
 * nullable AppBuilder object, selected with the correlationId, propertyId and token variables. It
 * holds an app settings object, a list of cities and a list of main_tags. Each part is assembled
 * from private selection lists declared above it, leaves first, so every list exists before a
 * later one refers to it. No level here selects __typename, and the translation shape (locale plus
 * id/value pairs) is repeated as three separate list pairs, one for each place it is used.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.AppBuilder
import com.velraria.type.AppBuilderApp
import com.velraria.type.AppBuilderCities
import com.velraria.type.AppBuilderCitiesUrlName
import com.velraria.type.AppBuilderMainTags
import com.velraria.type.GraphQLString
import com.velraria.type.TranslationValues
import com.velraria.type.Translations

/**
 * Only __root is public; every other list is private and is reached only through it.
 */
object GetAppBuilderQuerySelections {
  /**
   * An id/value pair inside app.localizedInfo. id is String!, so each pair must carry one, while
   * value may be null. For example, {id: "title", value: null} matches the declared type, but an
   * element without id does not.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * One locale entry for app.localizedInfo: locale is non-null and values is a nullable list of
   * the pairs above. __localizedInfo1/__values1 and __localizedInfo2/__values2 repeat this shape
   * for cities and main_tags, so a change to translations has to be made in all three.
   */
  private val __localizedInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "values",
      type = TranslationValues.type.list()
    )
    .selections(__values)
    .build()
  )

  /**
   * Settings of the app object; every field is nullable. bg_start, q1 and ticketType are lists of
   * Strings. Values such as isLoginRequired and imageWidth are selected as Strings too, so callers
   * compare or parse text.
   */
  private val __app: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "appType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "audioFileUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundVideo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bg_start",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "feedBackUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ferryLogoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "gtfsFileUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageWidth",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLoginRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "localizedInfo",
      type = Translations.type.list()
    )
    .selections(__localizedInfo)
    .build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "q1",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "remoteConfigDefault",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ticketType",
      type = GraphQLString.type.list()
    )
    .build()
  )

  /**
   * contactUs and the nine name/url lists after it (custom, facebook, faq, linkedin, pinterest,
   * privacy, twitter, term, youtube) are identical selections on AppBuilderCitiesUrlName. Each
   * field of __cities references its own copy, so editing one changes only that link.
   */
  private val __contactUs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Used by cities.custom, the only link field declared as a list. It therefore yields many
   * name/url pairs, where each of the others yields one object.
   */
  private val __custom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __facebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __faq: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Like facebook and faq above, linkedin is a single nullable object whose name and url may each
   * be null.
   */
  private val __linkedin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The same id/value pair as __values, reached here through cities.localizedInfo; the numeric
   * suffix only keeps the property names distinct.
   */
  private val __values1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Per-city translations. The shape is identical to __localizedInfo but wired to __values1, so
   * city and app translations are described by matching yet separate lists.
   */
  private val __localizedInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "values",
      type = TranslationValues.type.list()
    )
    .selections(__values1)
    .build()
  )

  private val __pinterest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __privacy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __twitter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __term: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __youtube: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields of one city. Scalars such as lat, long, height, order and the two colors are all
   * nullable Strings. Nine link fields are single AppBuilderCitiesUrlName objects, custom is a
   * list of them, and localizedInfo points at __localizedInfo1. Every list referenced here is
   * declared above, so each is already built when this one is initialized.
   */
  private val __cities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactUs",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__contactUs)
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "custom",
      type = AppBuilderCitiesUrlName.type.list()
    )
    .selections(__custom)
    .build(),
    CompiledField.Builder(
      name = "desc",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "facebook",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__facebook)
    .build(),
    CompiledField.Builder(
      name = "faq",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__faq)
    .build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "leftMenuLogoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "linkedin",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__linkedin)
    .build(),
    CompiledField.Builder(
      name = "localizedInfo",
      type = Translations.type.list()
    )
    .selections(__localizedInfo1)
    .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pinterest",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__pinterest)
    .build(),
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "privacy",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__privacy)
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "twitter",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__twitter)
    .build(),
    CompiledField.Builder(
      name = "term",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__term)
    .build(),
    CompiledField.Builder(
      name = "youtube",
      type = AppBuilderCitiesUrlName.type
    )
    .selections(__youtube)
    .build()
  )

  /**
   * Third copy of the id/value pair, used by the main_tags translations.
   */
  private val __values2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Per-tag translations, with the same shape as the other two localizedInfo lists.
   */
  private val __localizedInfo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "values",
      type = TranslationValues.type.list()
    )
    .selections(__values2)
    .build()
  )

  /**
   * Fields of one main tag, all nullable. Here custom is a plain String, unlike cities.custom,
   * which is a list of link objects, so the two are not interchangeable despite the shared name.
   */
  private val __main_tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audioTours",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "augmentedReality",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bookNow",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "custom",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mixnmatch",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "searchTerm",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "localizedInfo",
      type = Translations.type.list()
    )
    .selections(__localizedInfo2)
    .build()
  )

  /**
   * Top-level object of the result. app is a single nullable object, while cities and main_tags
   * are nullable lists with nullable elements; for example, [null, {...}] fits the declared type.
   */
  private val __getAppBuilder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app",
      type = AppBuilderApp.type
    )
    .selections(__app)
    .build(),
    CompiledField.Builder(
      name = "cities",
      type = AppBuilderCities.type.list()
    )
    .selections(__cities)
    .build(),
    CompiledField.Builder(
      name = "main_tags",
      type = AppBuilderMainTags.type.list()
    )
    .selections(__main_tags)
    .build()
  )

  /**
   * Public entry point. Its three arguments read correlationId, propertyId and token by name from
   * the operation variables. With a normalized cache these values also become part of the field's
   * key, so a different token is stored as a separate AppBuilder entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAppBuilder",
      type = AppBuilder.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__getAppBuilder)
    .build()
  )
}
