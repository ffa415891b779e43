package com.velraria.networks.vessels
