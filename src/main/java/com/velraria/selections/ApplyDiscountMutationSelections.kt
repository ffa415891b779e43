/*
 * Describes, for Apollo's runtime, the field tree that the applyDiscount mutation selects and that
 * its response parser reads. The tree is built from the bottom up: the tax lists feed
 * __couponHolds, the hold lists feed __applyDiscount, and that feeds the public __root. Object
 * properties are initialized in declaration order, so each list must be declared before any list
 * that nests it; otherwise the nesting list would capture a null at initialization. The nine
 * mutation arguments are all bound to operation variables, so their values come from the caller at
 * execution time.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.CouponHolds
import com.velraria.type.Discount
import com.velraria.type.GiftcardHold
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLString
import com.velraria.type.TaxDiscount

object ApplyDiscountMutationSelections {
  /**
   * Each gift card hold reports its number, hold reference, the amount held and the balance left
   * on the card.
   */
  private val __giftcardHolds: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "giftcardNo",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "giftcardHoldRef",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "giftcardHoldAmount",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "giftcardBalanceRemaining",
      type = GraphQLFloat.type
  ).build()
  )

  /**
   * Per-tax discount entries for the coupon hold's base amounts, each with the tax name and its
   * discount.
   */
  private val __taxes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "TaxName",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "TaxDiscount",
      type = GraphQLFloat.type
  ).build()
  )

  /**
   * Selects the same two fields as __taxes under a separate list so the taxesInCurrency field gets
   * its own selection set.
   */
  private val __taxesInCurrency: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "TaxName",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "TaxDiscount",
      type = GraphQLFloat.type
  ).build()
  )

  /**
   * Must come after __taxes and __taxesInCurrency, since its last two fields nest those lists and
   * read them during initialization.
   */
  private val __couponHolds: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "couponCode",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "couponHold",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "discount",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "totalDiscount",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "discountInCurrency",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "totalDiscountInCurrency",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "taxes",
      type = TaxDiscount.type.list()
  ).selections(
      selections = __taxes
  ).build(),
      CompiledField.Builder(
      name = "taxesInCurrency",
      type = TaxDiscount.type.list()
  ).selections(
      selections = __taxesInCurrency
  ).build()
  )

  /**
   * The mutation result exposes only two lists here, gift card holds and coupon holds, each of
   * which may be absent or empty.
   */
  private val __applyDiscount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "giftcardHolds",
      type = GiftcardHold.type.list()
  ).selections(
      selections = __giftcardHolds
  ).build(),
      CompiledField.Builder(
      name = "couponHolds",
      type = CouponHolds.type.list()
  ).selections(
      selections = __couponHolds
  ).build()
  )

  /**
   * Each argument name is bound to a variable of the same name, so the operation must supply
   * correlationId, costRateId, couponCodes, couponHolds, gcHolds, gcNumbers, propertyId,
   * reservation and token.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "applyDiscount",
      type = Discount.type
  ).arguments(listOf(
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("costRateId", CompiledVariable("costRateId")).build(),
      CompiledArgument.Builder("couponCodes", CompiledVariable("couponCodes")).build(),
      CompiledArgument.Builder("couponHolds", CompiledVariable("couponHolds")).build(),
      CompiledArgument.Builder("gcHolds", CompiledVariable("gcHolds")).build(),
      CompiledArgument.Builder("gcNumbers", CompiledVariable("gcNumbers")).build(),
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
      CompiledArgument.Builder("reservation", CompiledVariable("reservation")).build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(
      selections = __applyDiscount
  ).build()
  )
}
