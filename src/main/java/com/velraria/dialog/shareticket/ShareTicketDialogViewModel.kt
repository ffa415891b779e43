/*
 * Runs the share request for the ticket dialog and reports it through two LiveData flags, loading
 * and response, which both start false. loading is true for the duration of the request.
 */
package com.velraria.dialog.shareticket

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velraria.extras.FerryApp
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShareTicketDialogViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val graphqlRepository: GraphqlRepository
) : ViewModel() {
    /**
     * The cast throws if the application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _response = MutableLiveData(false)
    val response: LiveData<Boolean> = _response

    /**
     * Shares the signed-in customer's usable passes, as the wallet lists them, with the address;
     * response turns true once the backend has shared them.
     */
    fun shareTicket(email: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            // Drops null entries, entries with no pass, and passes whose isUsable is false or
            // null.
            val passIds = graphqlRepository.customerPassQuery()?.mapNotNull { it?.pass?.takeIf { p -> p.isUsable == true }?.id }
            // True only when at least one id was found and sharePasses returned a result with
            // error false. An empty list skips the share call.
            _response.postValue(!passIds.isNullOrEmpty() && graphqlRepository.sharePasses(passIds, email)?.error == false)
            _loading.postValue(false)

        }
    }

}
