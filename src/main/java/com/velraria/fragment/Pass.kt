/*
 * Holds one pass as an Apollo fragment data object, with nested data classes for its device
 * activations and for its product's settings and translations. Almost every property and list
 * element may be null; only the id of a setting, translation or translation value is required.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Fragment

data class Pass(
	val id: String?,
	val customerId: String?,
	val orderId: String?,
	val bookingId: Int?,
	val activationDate: Int?,
    val validUntil: Int?,
    val date: Int?,
	val cancelled: Boolean?,
	val activations: List<Activation?>?,
	val locks: List<String?>?,
	val isUsable: Boolean?,
	val isActive: Boolean?,
	val price: Double?,
	val tax: Double?,
    val total: Double?,
    val propertyId: String?,
	val productId: Int?,
    val bookingTypeId: String?,
    val tourName: String?,
	val product: Product?
) : Fragment.Data {
	data class Activation(
		val deviceId: String?,
		val timestamp: Int?
	)
	data class Product(
		val pairedProducts: List<String?>?,
		val settings: List<Setting?>?,
		val translations: List<Translation?>?
	)
	data class Setting(
		val id: String,
		val value: String?
	)
	/**
	 * Each translation keeps its entries as a nullable list of Value items.
	 */
	data class Translation(
		val id: String,
		val values: List<Value?>?
	)
	data class Value(
		val id: String,
		val value: String?
	)
}
