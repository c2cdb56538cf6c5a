package com.evlavik.bicyclemanager.ui.adapter.base
