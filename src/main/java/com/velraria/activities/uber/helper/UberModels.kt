package com.velraria.activities.uber.helper
