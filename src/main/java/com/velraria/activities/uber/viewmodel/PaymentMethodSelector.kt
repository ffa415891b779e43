/*
 * Picks a stored payment: the one whose id equals selectedId, else the first with isDefault true,
 * else the first entry; the result is null only when the list is null or empty.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.PaymentMethodQuery.StoredPayment

internal object PaymentMethodSelector :
    (List<StoredPayment>?, String?) -> StoredPayment? by { payments, selectedId ->
        selectedId?.let { id -> payments?.firstOrNull { it.id == id } }
            ?: payments?.firstOrNull { it.isDefault == true }
            ?: payments?.firstOrNull()
    }
