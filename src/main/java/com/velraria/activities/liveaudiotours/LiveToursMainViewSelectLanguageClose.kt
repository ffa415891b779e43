/*
 * Close action for the language dialog: passes false to the view model's selectLanguageDialog.
 */
package com.velraria.activities.liveaudiotours

class LiveToursMainViewSelectLanguageClose(
    private val liveAudioToursViewModel: LiveAudioToursViewModel
) : () -> Unit {
    override fun invoke() {
        liveAudioToursViewModel.selectLanguageDialog(false)
    }
}
