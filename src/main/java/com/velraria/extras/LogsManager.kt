/*
 * Posts an action name and payload to a remote log intake through app.sdkApiManager, but only when
 * the app tour config enables verbose logging. logVerbose stamps the payload with the local time,
 * rewrites separator and quote characters, sends it on an IO thread and writes the outcome to
 * Logcat on the main thread.
 */
package com.velraria.extras

import android.util.Log
import com.velraria.models.BaseResponse
import com.velraria.utils.DateUtils
import com.velraria.utils.TourUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date

class LogsManager(private val app: FerryApp) {
    fun logVerbose(action: String, payload: String) {
        val appTourConfig = TourUtils.getAppTourConfig(app.propertyConfigManager.appTourConfig, 0)
        var newPayload = payload
        // A null config counts as disabled, so nothing is posted.
        if (appTourConfig?.enableVerboseLogging() == true) {

            val tourDateFormat = DateUtils.getDateString(
                Date(),
                "MM/dd/yyyy h:mm:ss a",
                false
            )
            newPayload += " . timestamp: $tourDateFormat"
            // Rewrite separators and quotes in the payload before posting it
            val datadogLog = newPayload.replace("=", ":").replace("\"", "").replace("'", "\"").replace("&", "**")

            app.sdkApiManager.datadogApi.postLog(
                "https://http-intake.logs.datadoghq.com/v1/input/?ddtags=service:android&ddsource=FifnyLog&service=AndroidApp&hostname=apps.tours.example",
                "action : $action\npayload : $datadogLog"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSingleObserver<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        Log.d("hbappDebug", "success")
                    }

                    // A failed post is only written to Logcat and is not retried.
                    override fun onError(e: Throwable) {
                        Log.d("hbappDebug", "error dude")
                    }
                })
        }

    }


}
