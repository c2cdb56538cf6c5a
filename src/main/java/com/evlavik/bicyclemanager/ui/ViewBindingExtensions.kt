package com.evlavik.bicyclemanager.ui
