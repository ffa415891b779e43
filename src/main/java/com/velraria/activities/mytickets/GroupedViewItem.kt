/*
 * Renders the grouped ticket at a given index with the view model's tab and title settings. A
 * click reports that same ticket back through onGroupClick.
 */
package com.velraria.activities.mytickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class GroupedViewItem(
    private val items: List<GroupedTicket>, private val viewModel: FerrySDKTicketViewModel, private val onGroupClick: (GroupedTicket) -> Unit
) {
        @Composable
        operator fun invoke(scope: LazyItemScope, i: Int) {
            GroupedTicketView(
                items[i],
                viewModel.useTabsForMyTickets,
                viewModel.ticketGroupTitleType
            ) {
                onGroupClick(items[i])
            }
        }
}
