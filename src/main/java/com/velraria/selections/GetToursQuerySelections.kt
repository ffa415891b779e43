/*
 * Describes the field tree of a tour search: the searchTours list, returned under the response key
 * Tour, with localized text, media and settings for each tour. Child lists are declared before
 * searchTours, and __root then wraps searchTours with the propertyId argument taken from an
 * operation variable.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.Tour
import com.velraria.type.TourLocalizedInfo
import com.velraria.type.TourLocalizedInfoValues
import com.velraria.type.TourMedia
import com.velraria.type.TourSettings

public object GetToursQuerySelections {
  private val values: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  /**
   * locale is required for each entry, and values holds the id/value pairs for that locale.
   */
  private val localizedInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "locale", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "values", 
      type = TourLocalizedInfoValues.type.list()
      ).selections(values).build()
  )

  /**
   * type and url are both required for every media entry.
   */
  private val media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Unlike the product settings in the ticket queries, id is nullable here as well as value.
   */
  private val settings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  /**
   * bookingTypeId and propertyId are required for every tour, while weightScaled is a nullable
   * string.
   */
  private val searchTours: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "bookingTypeId", 
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "propertyId", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "weightScaled", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "localizedInfo", 
      type = TourLocalizedInfo.type.list()
      ).selections(localizedInfo).build(),
      CompiledField.Builder(
      name = "media", 
      type = TourMedia.type.list()
      ).selections(media).build(),
      CompiledField.Builder(
      name = "settings", 
      type = TourSettings.type.list()
      ).selections(settings).build()
  )

  /**
   * Because of the alias, each tour list appears in the response under the key Tour, while the
   * server resolves the field searchTours with the propertyId argument. Code that reads the
   * response must look it up by Tour.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "searchTours", 
      type = Tour.type.list()
      ).alias("Tour").arguments(listOf(
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      )).selections(searchTours).build()
  )
}
