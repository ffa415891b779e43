/*
 * Bridges a Firebase token task to a coroutine by resuming the waiting continuation with the token
 * result on success, or with null on failure.
 */
package com.velraria.networks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetTokenIdListener(private val continuation: Continuation<GetTokenResult?>) :
    OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resume(null)
        }
    }

}
