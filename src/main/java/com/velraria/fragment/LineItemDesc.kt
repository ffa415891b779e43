/*
 * Describes one booking line item: text for the description, quantity, ticket and price, a ticket
 * id, flags for the item's kind, and a pass type, all nullable.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Fragment
import com.velraria.type.PassType

data class LineItemDesc(
  val desc: String?,
  val qty: String?,
  val ticketDesc: String?,
  val ticketPrice: String?,
  val ticketId: Int?,
  val total: String?,
  val isInsurance: String?,
  val isTicket: Boolean?,
  val isEnhancement: Boolean?,
  val isCelebrationPackageEnh: Boolean?,
  val isBeverageEnh: Boolean?,
  val isFoodEnh: Boolean?,
  val isMerchEnh: Boolean?,
  val passType: PassType?
) : Fragment.Data
