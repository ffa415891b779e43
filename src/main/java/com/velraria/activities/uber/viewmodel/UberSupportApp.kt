/*
 * Abstract application base that has two view models injected into it and exposes them to callers
 * through read-only getters.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.activities.uber.sandbox.UberSandboxViewModel
import com.velraria.extras.FerryApp
import javax.inject.Inject

abstract class UberSupportApp : FerryApp() {

    @Inject lateinit var uberViewModel: UberViewModel
    @Inject lateinit var uberSandboxViewModel: UberSandboxViewModel
	
	
    /**
     * Each getter reads its lateinit field, so calling it before injection has filled that field
     * throws.
     */
    val applicationUberViewModel get() = uberViewModel
    val applicationUberSandboxViewModel get() = uberSandboxViewModel
}
