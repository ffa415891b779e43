package com.velraria.activities.auth.email.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** Digits in an e-mail sign-in code, the length EmailAuthViewModel.verifyOtp accepts. */
private const val OTP_LENGTH = 6

/**
 * One text field drawn as a row of digit boxes. Only digits are kept, up to OTP_LENGTH of them.
 * onValueChange gets the digits and whether every box is filled.
 */
@Composable
fun OtpTextField(
  value: String,
  onValueChange: (String, Boolean) -> Unit,
) {
  BasicTextField(
    value = value,
    onValueChange = { input ->
      val digits = input.filter { it.isDigit() }.take(OTP_LENGTH)
      onValueChange(digits, digits.length == OTP_LENGTH)
    },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    singleLine = true,
    modifier = Modifier.fillMaxWidth(),
    decorationBox = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        repeat(OTP_LENGTH) { index ->
          val char = value.getOrNull(index)?.toString() ?: ""
          // The box the next digit goes into is outlined in the primary colour.
          val focused = index == value.length
          Box(
            modifier = Modifier
              .size(44.dp)
              .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) MaterialTheme.colors.primary else Color.Gray,
                shape = RoundedCornerShape(8.dp),
              ),
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = char,
              style = MaterialTheme.typography.h6,
            )
          }
        }
      }
    },
  )
}
