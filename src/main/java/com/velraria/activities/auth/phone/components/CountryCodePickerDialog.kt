/*
 * Shows a modal country search. The query is remembered state, the filtered list is recomputed
 * from it on each recomposition, and a lazy list draws only the matches. A selection only calls
 * onCountrySelected, so whether the dialog then goes away is up to the caller.
 */
package com.velraria.activities.auth.phone.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velraria.R
import com.velraria.activities.auth.phone.models.CountryCodes

/**
 * Lists CountryCodes.DEFAULT_COUNTRIES, filtered by the search text (name, dialing code or ISO
 * code). Tapping a row passes its dialing code and name to onCountrySelected.
 */
@Composable
fun CountryCodePickerDialog(
    onDismiss: () -> Unit,
    onCountrySelected: (String, String) -> Unit
) {
    // The query starts empty, and remember keeps it across recompositions, so each keystroke
    // reruns the filter below with the new text.
    var query by remember { mutableStateOf("") }
    // A blank query shows every entry. Otherwise the three tests differ: name is a
    // case-insensitive substring match, code a case-sensitive substring match, and countryCode
    // must equal the whole query, ignoring case. For example, the query "1" matches any code
    // containing "1", but a countryCode only if it is exactly "1".
    val countries = CountryCodes.DEFAULT_COUNTRIES.filter {
        query.isBlank() ||
            it.name.contains(query, ignoreCase = true) ||
            it.code.contains(query) ||
            it.countryCode.equals(query, ignoreCase = true)
    }

    // onDismissRequest fires on a back press or a tap outside the dialog, which is the same
    // callback the Cancel button uses.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(12.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.auth_select_country),
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.auth_search_country)) },
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The 400 dp cap makes a long result list scroll inside the dialog, so the Cancel
                // button stays reachable below it.
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    // An empty filter result draws no rows and no message, leaving only the search
                    // field and Cancel.
                    items(countries) { country ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onCountrySelected(country.code, country.name) }
                                .padding(vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the name all the width the code text leaves, which
                            // pushes the code to the end of the row.
                            Text(
                                text = country.name,
                                style = MaterialTheme.typography.body1,
                                modifier = Modifier.weight(1f)
                            )
                            Text(
                                text = country.code,
                                style = MaterialTheme.typography.body1,
                                color = Color.Gray
                            )
                        }
                    }
                }
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Text(stringResource(R.string.auth_cancel))
                }
            }
        }
    }
}
