/*
 * Describes, as a static tree of Apollo compiled selections, every field this
 * customer-profile-with-passes query asks for and the type each field is declared with. The Apollo
 * runtime walks this tree when it reads or normalizes a response. The tree has one entry point,
 * __root. From there it nests customer profile, then properties and passes, then products,
 * translations and values. Each private list is the child selection set of exactly one parent
 * field. Arguments are bound to operation variables by name. Two fields are gated by Boolean
 * variables, so the shape of the response depends on the variables the caller supplies.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.CustomerDependents
import com.velraria.type.CustomerProfile
import com.velraria.type.CustomerProperty
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.IdValue
import com.velraria.type.PassActivations
import com.velraria.type.Passes
import com.velraria.type.Product
import com.velraria.type.ProductTranslationValues
import com.velraria.type.ProductTranslations
import com.velraria.type.StoredPayments

public object CustomerProfileForPassesQuerySelections {
  /**
   * Leaf selection for a stored payment, made only of nullable scalars. It is reached only through
   * properties, and only when the withStoredPayments condition there holds.
   */
  private val storedPayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cardNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cardType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expMonth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "expYear",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * dependentName is declared list().notNull(), so the list itself must be present while its
   * elements may be null. dependentType is a non-null string, unlike most fields in this tree.
   */
  private val dependents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dependentName",
      type = GraphQLString.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "dependentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "costRate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "storedPayments",
      type = StoredPayments.type.list()
    )
      .condition(listOf(
        CompiledCondition("withStoredPayments", false)
      ))
      .selections(storedPayments).build(),
    CompiledField.Builder(
      name = "dependents",
      type = CustomerDependents.type.list()
    )
      .selections(dependents).build()
  )

  /**
   * Same shape as pendingActivations but a separate list, so changing one leaves the other
   * untouched.
   */
  private val activations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Key/value pairs under product.settings: id is non-null and value may be null.
   */
  private val settings: List<CompiledSelection> = listOf(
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
   * Innermost level of the chain product, then translations, then values. It has the same shape as
   * settings but is a distinct list.
   */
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

  private val translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = ProductTranslationValues.type.list()
    )
      .selections(values).build()
  )

  /**
   * Unlike pendingProduct, this includes pairedProducts, so that field is present only on products
   * reached through passes.
   */
  private val product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pairedProducts",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = IdValue.type.list()
    )
      .selections(settings).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductTranslations.type.list()
    )
      .selections(translations).build()
  )

  /**
   * Product is declared as Product.type without list(), so each pass carries a single product
   * object, while activations and locks are lists. Compared with pendingPasses, this set lacks
   * sharedWithEmail.
   */
  private val passes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "activationDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cancelled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "activations",
      type = PassActivations.type.list()
    )
      .selections(activations).build(),
    CompiledField.Builder(
      name = "locks",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isUsable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
      .selections(product).build()
  )

  /**
   * Child of pendingPasses.activations, with fields identical to activations.
   */
  private val pendingActivations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLInt.type
    ).build()
  )

  private val pendingSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val pendingValues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val pendingTranslations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = ProductTranslationValues.type.list()
    )
      .selections(pendingValues).build()
  )

  /**
   * Holds only settings and translations. pairedProducts is absent here, although it is selected
   * under passes.
   */
  private val pendingProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settings",
      type = IdValue.type.list()
    )
      .selections(pendingSettings).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductTranslations.type.list()
    )
      .selections(pendingTranslations).build()
  )

  /**
   * Selected under pendingPasses. It adds sharedWithEmail, which passes does not request, and it
   * nests its own product subtree.
   */
  private val pendingPasses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sharedWithEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activationDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cancelled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "activations",
      type = PassActivations.type.list()
    )
      .selections(pendingActivations).build(),
    CompiledField.Builder(
      name = "locks",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isUsable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tourName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
      .selections(pendingProduct).build()
  )

  /**
   * firstName, lastName and email are declared non-null. passes is gated by includePasses
   * (inverted false) and takes four variable arguments. pendingPasses has no condition and takes
   * only correlationId and propertyId. With includePasses=false, only pendingPasses comes back.
   * Apollo's normalized cache keys a field by its name plus its argument values. So passes fetched
   * with propertyId "A" and with propertyId "B" are stored under different keys.
   */
  private val customerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "properties",
      type = CustomerProperty.type.list()
    )
      .selections(properties).build(),
    CompiledField.Builder(
      name = "passes",
      type = Passes.type.list()
    )
      .condition(listOf(
        CompiledCondition("includePasses", false)
      ))
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "includeRecentBookings",
          value = CompiledVariable("includeRecentBookings")
        ).build(),
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        ).build(),
        CompiledArgument.Builder(
          name = "usableOrActivePassesOnly",
          value = CompiledVariable("usableOrActivePassesOnly")
        ).build(),
      ))
      .selections(passes).build(),
    CompiledField.Builder(
      name = "pendingPasses",
      type = Passes.type.list()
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
      ))
      .selections(pendingPasses).build(),
  )

  /**
   * The only public member and the only way into the tree. It binds correlationId, customerId,
   * propertyId and token to the root customerProfile field. Every private list above is reachable
   * only by nesting from here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerProfile",
      type = CustomerProfile.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "customerId",
          value = CompiledVariable("customerId")
        ).build(),
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build(),
      ))
      .selections(customerProfile).build(),
  )
}
